/* Stand-in for Firebase Messaging (no registry here serves it). */
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) { this.data = data == null ? Collections.emptyMap() : data; }

    public Map<String, String> getData() { return data; }

    @Override
    public String toString() { return "RemoteMessage" + data; }
}
