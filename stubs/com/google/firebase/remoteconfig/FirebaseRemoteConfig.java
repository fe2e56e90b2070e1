/* Stand-in for Firebase Remote Config (no registry here serves it): there is no server, so the
 * defaults XML is read for real and a fetch activates those values, which are kept on disk for the
 * next launch as the SDK keeps its activated config. */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    private static final Map<FirebaseApp, FirebaseRemoteConfig> INSTANCES = new WeakHashMap<>();
    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
        for (Map.Entry<String, ?> e : stored().getAll().entrySet()) active.put(e.getKey(), String.valueOf(e.getValue()));
    }

    private SharedPreferences stored() {
        return context.getSharedPreferences("firebase_remote_config_activated", Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        return INSTANCES.computeIfAbsent(app, a -> new FirebaseRemoteConfig(a.getApplicationContext()));
    }

    /**
     * Ignored in this stub; the SDK applies these settings to its fetches.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Reads a defaults map: entry elements holding a key and a value. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String key = null, value = null, tag = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) { key = null; value = null; }
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) key = parser.getText().trim();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) read.put(key, value == null ? "" : value);
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) { defaults.putAll(read); }
        return Tasks.forResult(null);
    }

    /** Nothing newer than the defaults exists, so activating them succeeds. */
    public synchronized Task<Boolean> fetchAndActivate() {
        // No server is contacted, unlike the SDK; the result is true unless active already equals
        // the defaults.
        boolean changed = !active.equals(defaults);
        // Unlike the SDK, defaults are copied into the active set, so activated keys then shadow
        // later defaults.
        active.putAll(defaults);
        SharedPreferences.Editor editor = stored().edit();
        for (Map.Entry<String, String> e : active.entrySet()) editor.putString(e.getKey(), e.getValue());
        editor.apply();
        return Tasks.forResult(changed);
    }

    private synchronized String value(String key) {
        String v = active.get(key);
        return v != null ? v : defaults.get(key);
    }

    public String getString(String key) {
        String v = value(key);
        return v == null ? "" : v;
    }

    public boolean getBoolean(String key) {
        String v = getString(key).trim().toLowerCase();
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("y") || v.equals("on");
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
