/*
 * Concrete binding for the about screen. It maps the inflated view tree into a four-slot array,
 * hands the views to the base class and keeps a dirty-flag word. invalidateAll() sets that word
 * and asks for a rebind. executeBindings() takes and clears the flags under the object's lock, and
 * hasPendingBindings() reports whether any remain.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.ax.hud.compass.R;
import com.ax.hud.compass.activities.AboutUsActivity;
import com.google.android.gms.ads.AdView;

public class AboutUsBindingImpl extends AboutUsBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * these entries start at 1 and must stay below the count of 4 passed in the public
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.wv_about_text, 2);
        sViewsWithIds.put(R.id.adView, 3);
    }

    public final ConstraintLayout rootLayout;
    /**
     * -1 has every bit set, so hasPendingBindings() reports pending work until executeBindings() first clears the flags.
     */
    public long mDirtyFlags = -1;

    public AboutUsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AboutUsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read slots by the indexes above: slot 3 is the ad view, slot 1 the logo and
        // slot 2 the web view.
        super(bindingComponent, root, 0, (AdView) bindings[3],
                (ImageView) bindings[1],
                (WebView) bindings[2]);

        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(app.ids.ViewIds.dataBinding, this);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(AboutUsActivity activity) {

    }
}
