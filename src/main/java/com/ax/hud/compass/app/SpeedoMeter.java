package com.ax.hud.compass.app;

import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import android.content.Context;

import app.ads.AdsManager;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

/**
 * Main class of the app. 
 */
public class SpeedoMeter extends MultiDexApplication {

    public static Context appContext;

    @Override
    public void attachBaseContext(Context base)
    {
        // The base context must be attached before MultiDex.install receives this object.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        System.gc();

        // GpsService and SpeedDashboardViewModel read this in field initializers, so it must be
        // set before either is created.
        appContext = getApplicationContext();
        AdsManager.getInstance(appContext);

        Fabric.with(this, new Crashlytics());
    }

}
