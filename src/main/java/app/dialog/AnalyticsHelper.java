/*
 * Lazily created shared helper that logs a content selection event to Firebase Analytics. The
 * event carries the item id turned into a string, the item name, and a content type fixed to
 * image.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsHelper {
    public static AnalyticsHelper instance;

    public static AnalyticsHelper getInstance() {
        if (instance == null) {
            instance = new AnalyticsHelper();
        }
        return instance;
    }

    public void logItemSelected(Context context, int itemID, String itemName) {
        FirebaseAnalytics mAnalytics = FirebaseAnalytics.getInstance(context);

        Bundle bundle = new Bundle();
        bundle.putString("item_id", String.valueOf(itemID));
        bundle.putString("item_name", itemName);
        bundle.putString("content_type", "image");

        mAnalytics.logEvent("select_content", bundle);
    }
}
