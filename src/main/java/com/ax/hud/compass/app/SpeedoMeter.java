package com.ax.hud.compass.app;

import a.c.h.a_2;
import a.c.h.b_2;

import android.content.Context;

import app.ads.AdsManager;

/**
 * Main class of the app. 
 */
public class SpeedoMeter extends b_2 {

    public static Context appContext;

    @Override
    public void attachBaseContext(Context base)
    {
        // The base context must be attached before a_2.b receives this object.
        super.attachBaseContext(base);
        a_2.b(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        System.gc();

        // GpsService and SpeedDashboardViewModel read this in field initializers, so it must be
        // set before either is created.
        appContext = getApplicationContext();
        AdsManager.getInstance(appContext);

        d.a.a.a.f.a(this, new c.c.a.a_2());
    }

}
