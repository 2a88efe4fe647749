// Stand-in for the Firebase Cloud Messaging service base: no messaging service, nothing is delivered.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A new token; does nothing unless overridden. */
    public void onNewToken(String token) {
    }

    /** A message received; does nothing unless overridden. */
    public void onMessageReceived(RemoteMessage message) {
    }
}
