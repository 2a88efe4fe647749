/*
 * Ties a BaseDialog to MainActivity: the base class takes the text and ad flag, and the activity
 * is kept in a field.
 */
package app.listeners;

import android.content.Context;

import app.dialog.BaseDialog;

import com.ax.hud.compass.activities.MainActivity;

public class ExitDialog extends BaseDialog {
    public final MainActivity activity;

    public ExitDialog(MainActivity activity, Context context, String title, String message, final String okText, final String cancelText, final Boolean showAd) {
        super(context, title, message, okText, cancelText, showAd);
        this.activity = activity;
    }

}
