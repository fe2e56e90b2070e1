/* Stand-in for Firebase Messaging (no registry here serves it): a Service that receives messages and tokens. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {}
    public void onNewToken(String token) {}
    public void onMessageSent(String msgId) {}
    public void onDeletedMessages() {}

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
