/*
 * Base binding type for the main screen, holding its ad view, drawer layout, needle image, menu
 * icon and menu button, navigation view and the binding of the included drawer layout, plus the
 * activity variable. The implementation supplies setActivity and the click wiring.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ax.hud.compass.activities.MainActivity;
import com.google.android.gms.ads.AdView;

public abstract class MainActivityBinding extends ViewDataBinding {

    public MainActivity mActivity;
    public final AdView adView;
    public final DrawerLayout drawerLayout;
    public final NavDrawerBaseBinding navigationDrawer;
    public final ImageView needleImage;
    public final NavigationView navigationView;

    public final ImageView menuIcon;
    public final Button menuButton;


    /**
     * Arguments arrive in the implementation's cast order; for example menuIcon comes from slot 1
     * and menuButton, the last parameter, from slot 2.
     */
    public MainActivityBinding(Object obj, View view, int i, AdView adView, DrawerLayout drawerLayout, ImageView imageView2, ImageView ivMainCompass, ImageView needleImage, ImageView menuIcon, NavDrawerBaseBinding navigationDrawer, NavigationView navigationView, TextView textView2, TextView textView3, Button menuButton) {
        super(obj, view, i);
        this.adView = adView;
        this.drawerLayout = drawerLayout;
        this.needleImage = needleImage;
        this.menuIcon = menuIcon;
        this.navigationDrawer = navigationDrawer;
        // Links the included drawer binding back to this one as its containing binding. The null
        // check skips the link when no drawer binding was passed.
        if (this.navigationDrawer != null) {
            this.navigationDrawer.mContainingBinding = this;
        }
        this.navigationView = navigationView;

        this.menuButton = menuButton;
    }

    public abstract void setActivity(MainActivity mainActivity);
}
