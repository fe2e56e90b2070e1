/* Stand-in for Firebase Analytics (no registry here serves it): records and logs each event. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class FirebaseAnalytics {
    private static final Map<Context, FirebaseAnalytics> INSTANCES = new WeakHashMap<>();
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        return INSTANCES.computeIfAbsent(context.getApplicationContext(), c -> new FirebaseAnalytics());
    }

    public void logEvent(String name, Bundle params) {
        // Only kept in memory and logged; nothing is sent.
        events.add(name);
        Log.i("FirebaseAnalytics", "event " + name + (params == null ? "" : " " + params));
    }

    /** The names of the events logged so far, in order. */
    public List<String> getLoggedEvents() { return new ArrayList<>(events); }
}
