/*
 * Base binding type for the about screen layout, holding the web view that shows its text. The
 * implementation subclass maps the inflated views and passes them to this constructor in a fixed
 * order.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.ax.hud.compass.activities.AboutUsActivity;
import com.google.android.gms.ads.AdView;

public abstract class AboutUsBinding extends ViewDataBinding {

    public final WebView webView;

    public AboutUsBinding(Object obj, View view, int i, AdView adView, ImageView logo, WebView webView) {
        super(obj, view, i);
        this.webView = webView;
    }

    public abstract void setActivity(AboutUsActivity aboutUsActivity);
}
