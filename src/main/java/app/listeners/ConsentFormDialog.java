package app.listeners;

import android.content.Context;

import app.dialog.BaseDialog;

import com.ax.hud.compass.activities.MainActivity;

/**
 * Adds no behaviour of its own beyond BaseDialog.
 */
public class ConsentFormDialog extends BaseDialog {
    public final MainActivity activity;

    public ConsentFormDialog(MainActivity activity, Context context, String title, String message, final String okText, final String cancelText, final Boolean dividers) {
        super(context, title, message, okText, cancelText, dividers);
        // Keeps the activity so code holding the dialog can reach it.
        this.activity = activity;
    }

}
