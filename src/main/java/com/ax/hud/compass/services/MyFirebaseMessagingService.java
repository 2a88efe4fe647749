/*
 * Handles Firebase Cloud Messaging callbacks: each refreshed registration token is logged under
 * the "fcmToken" tag, and incoming messages are ignored.
 */
package com.ax.hud.compass.services;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String refreshedToken) {
        Log.i("fcmToken", "refreshedToken: " + refreshedToken);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

    }


 }
