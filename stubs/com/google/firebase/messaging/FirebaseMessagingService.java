// Stand-in for the Firebase Cloud Messaging service base: no messaging service, nothing is delivered.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import c.e.c.h.b_2;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A new token; does nothing unless overridden. */
    public void b(String token) {
    }

    /** A message received; does nothing unless overridden. */
    public void a(b_2 message) {
    }
}
