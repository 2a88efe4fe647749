package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for the crash-report kit: a plain kit that the framework sets up and starts; there is
 * no crash-report service here, so its background work reports nothing.
 */
public class Crashlytics extends Kit<Void> {

    @Override
    public Void doInBackground() {
        return null;
    }

    @Override
    public String getIdentifier() {
        return "crash-report";
    }

    @Override
    public String getVersion() {
        return "0";
    }
}
