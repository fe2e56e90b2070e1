/* Stand-in for Unity Ads (no registry here serves it): records and logs what it is given and calls back success. */
package com.unity3d.ads.metadata;

import android.content.Context;
import android.util.Log;
import java.util.HashMap;
import java.util.Map;

public class MetaData {
    private static final Map<String, Object> COMMITTED = new HashMap<>();
    private final Map<String, Object> values = new HashMap<>();

    public MetaData(Context context) {}

    public boolean set(String key, Object value) {
        values.put(key, value);
        return true;
    }

    public Object get(String key) { return values.get(key); }

    public void commit() {
        COMMITTED.putAll(values);
        Log.i("UnityAds", "metadata " + values);
    }

    /** A value committed so far, for any MetaData object. */
    public static Object committed(String key) { return COMMITTED.get(key); }
}
