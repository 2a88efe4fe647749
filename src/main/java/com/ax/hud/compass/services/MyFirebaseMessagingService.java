package com.ax.hud.compass.services;

import android.util.Log;

import c.e.c.h.b_2;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * This only logs the token passed in. Nothing here stores it or sends it anywhere.
     */
    @Override
    public void b(String s) {
        String refreshedToken = s;

        Log.i("fcmToken", "refreshedToken: " + refreshedToken);
    }

    @Override
    public void a(b_2 message) {

    }


 }
