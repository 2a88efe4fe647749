/*
 * Concrete binding for the main screen. It maps twelve slots, one of them the included navigation
 * drawer binding, and routes taps on the menu icon and menu button through indexed click listeners
 * to the bound activity's onClick. Dirty flags use bit 0x2 for a new activity and 0x4 for a full
 * invalidation. executeBindings() attaches the listeners when 0x4 is set and runs the drawer
 * binding's pending work on every pass. hasPendingBindings() and invalidateAll() also cover the
 * drawer binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.click.IndexedClickListener;

import com.ax.hud.compass.R;
import com.ax.hud.compass.activities.MainActivity;
import com.google.android.gms.ads.AdView;

/**
 * Implementation of {@link MainActivityBinding}.
 */

public class MainActivityBindingImpl extends MainActivityBinding implements IndexedClickListener.ClickCallback {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 12 matches the slot count that the constructor passes to ViewDataBinding.mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The navigation drawer layout is included at index 3
        sIncludes.layouts[3] = new String[]{"layout_navigation_drawer"};
        // The include sits on the view in slot 3 and its binding goes into slot 4, which the
        // constructor casts to the drawer binding.
        sIncludes.indexes[3] = new int[]{4};
        sIncludes.layoutIds[3] = new int[]{R.layout.layout_navigation_drawer};
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.ivMainCompass, 7);
        sViewsWithIds.put(R.id.ivMainNeedle, 8);
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.adView, 11);
    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener iconClickListener;
    /**
     * invalidateAll() in the constructor replaces -1 with 0x4, so the first executeBindings() attaches the click listeners.
     */
    public long mDirtyFlags = -1;
    public final View.OnClickListener buttonClickListener;


    public MainActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MainActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 is the count of observed local fields passed to the base class. Slots 1
        // to 4 have no id entry; mapBindings fills them from the layout's binding tags and from
        // the include.
        super(bindingComponent, root, 1, (AdView) bindings[11],
                (DrawerLayout) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[1],
                (NavDrawerBaseBinding) bindings[4],
                (NavigationView) bindings[3],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (Button) bindings[2]);
        // Clears the tags that were used to locate these views while the slot array was built.
        this.menuIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.navigationView.setTag(null);

        this.menuButton.setTag(null);
        root.setTag(app.ids.ViewIds.dataBinding, this);
        // Each listener carries a source id, 1 for the icon and 2 for the button, and onItemClick
        // switches on that id.
        this.iconClickListener = new IndexedClickListener(this, 1);
        this.buttonClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Reading and clearing under one lock means a flag set concurrently is either seen now
            // or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MainActivity activity = mActivity;

        // Listeners are attached only when bit 0x4 is set, and invalidateAll() sets it. setActivity's 0x2 bit
        // does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.menuIcon.setOnClickListener(this.iconClickListener);
            this.menuButton.setOnClickListener(this.buttonClickListener);
        }
        // Runs outside the 0x4 check, so a rebind caused only by setActivity() still refreshes the
        // drawer binding.
        ViewDataBinding.executeBindingsOn(navigationDrawer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending drawer binding counts as pending here, because executeBindings() runs the
        // drawer's bindings too.
        if (navigationDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the drawer binding as well, so both rebind in the same pass.
        navigationDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Both ids forward the tapped view to the activity's onClick. The activity is read once
        // into a local, so a tap before setActivity() has set it does nothing.
        boolean temp = false;
        MainActivity activity = mActivity;
        switch (sourceId) {
            case (1): {

                temp = activity != null;

                if (temp) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case (2): {

                temp = activity != null;

                if (temp) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void setActivity(MainActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Set under the same lock that executeBindings() uses to read and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 1 and then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
