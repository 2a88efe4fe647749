/*
 * Concrete binding for the layout selection screen. It maps nine view slots from the inflated
 * tree, passes them to the base constructor and tracks rebinds with a dirty-flag word guarded by
 * the object's lock. No variables are bound, so executeBindings() only takes and clears the flags.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ax.hud.compass.R;
import com.google.android.gms.ads.AdView;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Implementation of {@link LayoutSelectorBinding}.
 */

public class LayoutSelectorBindingImpl extends LayoutSelectorBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for views found by id. Slot 0 is the root and is filled without an entry here,
     * and every slot must be below the 9 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.constraintLayout3, 1);
        sViewsWithIds.put(R.id.iv_layoutselect_backbtn, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.textView6, 4);
        sViewsWithIds.put(R.id.vp_layoutselector_layouts, 5);
        sViewsWithIds.put(R.id.indicator_layoutselect_pages, 6);
        sViewsWithIds.put(R.id.btn_layoutselect_next, 7);
        sViewsWithIds.put(R.id.adView, 8);
    }

    /**
     * -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() clears the flags.
     */
    public long mDirtyFlags = -1;

    public LayoutSelectorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the array size for mapBindings: the root plus the eight id slots above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutSelectorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that the id table assigns; for example slot 5 holds the pager
        // and slot 7 the next button. Reordering the table means reordering these arguments.
        super(bindingComponent, root, 0, (AdView) bindings[8],
                (Button) bindings[7],
                (ConstraintLayout) bindings[1],
                (SpringDotsIndicator) bindings[6],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[4],
                (View) bindings[3],
                (ViewPager) bindings[5]);
        this.rootLayout.setTag(null);

        // Tagging the root with this binding lets code that reads this tag id find the binding
        // from the root view.
        root.setTag(app.ids.ViewIds.dataBinding, this);

        // Sets bit 0x1 and schedules the first executeBindings(), so hasPendingBindings() stays
        // true until that pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
