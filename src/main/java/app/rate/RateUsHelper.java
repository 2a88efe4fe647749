package app.rate;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.constants.AppConstants;

/** Opens the app's store page: in the store app when there is one, else on the web. */
public class RateUsHelper {
    public static RateUsHelper instance;

    public void openStore(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.storeUrlPrefix + packageName)));
        }
    }
}
