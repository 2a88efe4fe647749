/*
 * Abstract binding base for the navigation drawer. Of the eight views it receives, it keeps only
 * the about, privacy, rate and share row layouts and drops the header, the cover image and the two
 * plain views.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class NavDrawerBaseBinding extends ViewDataBinding {
    public final RelativeLayout layoutAbout;
    public final RelativeLayout layoutPrivacy;
    public final RelativeLayout layoutRate;
    public final RelativeLayout layoutShareApp;

    public NavDrawerBaseBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout drawerHeader, ImageView ivDrawerCover, RelativeLayout layoutAbout, RelativeLayout layoutPrivacy, RelativeLayout layoutRate, RelativeLayout layoutShareApp, View view4, View view5) {
        super(bindingComponent, root, localFieldCount);
        this.layoutAbout = layoutAbout;
        this.layoutPrivacy = layoutPrivacy;
        this.layoutRate = layoutRate;
        this.layoutShareApp = layoutShareApp;
    }

}
