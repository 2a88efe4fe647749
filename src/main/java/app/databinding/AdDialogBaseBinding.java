/*
 * Abstract data-binding holder for an ad dialog. It keeps final references to the banner ad view,
 * the title, the body and two buttons, plus a mutable handler that a subclass fills in through
 * setHandler.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.dialog.BaseDialog;

import com.google.android.gms.ads.AdView;

public abstract class AdDialogBaseBinding extends ViewDataBinding {
    public final AdView adView;
    public final TextView dialogBody;
    public final Button btnPositive;
    public final Button btnNegative;
    public final TextView dialogTitle;
    /**
     * Not final: it is assigned after construction by setHandler and stays null until then.
     */
    public BaseDialog mHandler;

    public AdDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, TextView dialogBody,
                                  Button btnPositive, Button btnNegative, TextView dialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.dialogBody = dialogBody;
        this.btnPositive = btnPositive;
        this.btnNegative = btnNegative;
        this.dialogTitle = dialogTitle;
    }

    public abstract void setHandler(BaseDialog baseDialog);
}
