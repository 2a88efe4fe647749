// Stand-in for the AdMob mediation adapter: an empty class, used only as the key of extras bundles.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
