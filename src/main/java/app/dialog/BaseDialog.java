package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.databinding.AdDialogBaseBinding;
import app.listeners.ExitDialog;

import com.ax.hud.compass.R;

/**
 * Holds the shared state of a dialog and handles its button clicks.
 */

public abstract class BaseDialog {

    public Context context;
    /**
     * The constructor never sets this, so it must be assigned before handleClick takes the
     * negative branch.
     */
    public Dialog dialog;

    public AdDialogBaseBinding binding;

    public String title;
    public String message;
    public String positiveLabel;
    public String negativeLabel;
    public boolean showAd;

    public BaseDialog(Context context, String title, String message, String positiveLabel,
                      String negativeLabel, Boolean showAd) {

        this.context = context;
        this.title = title;
        this.message = message;
        this.positiveLabel = positiveLabel;
        this.negativeLabel = negativeLabel;
        // Unboxing throws if showAd is null, because the field is a primitive boolean.
        this.showAd = showAd;
    }

    public void handleClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_btn_negative:
                dialog.dismiss();
                break;

            // This branch requires the instance to be an ExitDialog, or the cast throws.
            case R.id.dialog_btn_positive:
                // The positive button leaves the hosting screen
                ((ExitDialog) this).activity.onBackPressed();
                break;
        }
    }
}
