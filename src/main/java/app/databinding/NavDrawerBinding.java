/*
 * Binds the navigation drawer with nine view slots: slot 0 is the root ConstraintLayout and slots
 * 1 to 8 come from the id table below. The views go to the base class, which keeps the four row
 * layouts. No variables are bound, so rebinding only clears the dirty flags.
 */
package app.databinding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ax.hud.compass.R;

public class NavDrawerBinding extends NavDrawerBaseBinding {

    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers follow this table, not the order of the base constructor's parameters.
        sViewsWithIds.put(R.id.drawer_header, 1);
        sViewsWithIds.put(R.id.iv_drawer_cover, 2);
        sViewsWithIds.put(R.id.layout_about, 3);
        sViewsWithIds.put(R.id.layout_rate, 4);
        sViewsWithIds.put(R.id.layout_privacy, 5);
        sViewsWithIds.put(R.id.view4, 6);
        sViewsWithIds.put(R.id.layout_share_app, 7);
        sViewsWithIds.put(R.id.view5, 8);
    }

    public final ConstraintLayout rootLayout;

    public NavDrawerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed on to the base constructor
    private NavDrawerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Rate sits in slot 4 and privacy in slot 5, so bindings[5] comes first to match the
        // parameter order layoutAbout, layoutPrivacy, layoutRate; likewise share_app is slot 7 and
        // view4 is slot 6.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[1],
                (ImageView) bindings[2],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[7],
                (View) bindings[6],
                (View) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(app.ids.ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which replaces the initial -1 and records one pending rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
