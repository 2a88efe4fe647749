/*
 * Binds the ad dialog layout. The constructor maps the layout's views into six slots, hands them
 * to the base class and creates two indexed click listeners that report back to onItemClick. Dirty
 * bits in mDirtyFlags drive rebinding: invalidateAll sets 0x2, which makes executeBindings attach
 * the listeners to both buttons, and setHandler sets 0x1. Clicks on either button go to the
 * current handler's handleClick with the clicked view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.BaseDialog;

import com.ax.hud.compass.R;
import com.google.android.gms.ads.AdView;

public class AdDialogBinding extends AdDialogBaseBinding implements app.ui.click.IndexedClickListener.ClickCallback {


    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.dialog_title, 3);
        sViewsWithIds.put(R.id.dialog_body, 4);
        sViewsWithIds.put(R.id.adView, 5);
    }

    public final LinearLayout dialogRoot;
    public final View.OnClickListener onClickListener1;
    public final View.OnClickListener onClickListener2;

    public AdDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed on to the base constructor
    private AdDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AdView) bindings[5],
                (TextView) bindings[4],
                (Button) bindings[1],
                (Button) bindings[2],
                (TextView) bindings[3]);
        // Slots 0 to 2 have no entry in sViewsWithIds, so mapBindings finds them through binding
        // tags in the layout; those tags are cleared here once the views are held.
        this.btnPositive.setTag(null);
        this.btnNegative.setTag(null);
        this.dialogRoot = (LinearLayout) bindings[0];
        this.dialogRoot.setTag(null);
        root.setTag(app.ids.ViewIds.dataBinding, this);
        // Index 1 belongs to the positive button and 2 to the negative one; onItemClick switches
        // on these numbers.
        onClickListener1 = new app.ui.click.IndexedClickListener(this, 1);
        onClickListener2 = new app.ui.click.IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        BaseDialog handler = this.mHandler;
        // Example: setHandler right after construction leaves the flags at 0x2 | 0x1 = 0x3, so the
        // listeners are attached. A later setHandler alone gives 0x1 and leaves the listeners
        // already set in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPositive.setOnClickListener(onClickListener1);
            this.btnNegative.setOnClickListener(onClickListener2);
        }
    }

    @Override
    public void setHandler(app.dialog.BaseDialog handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        app.dialog.BaseDialog handler;
        switch (index) {
            case 1:
                // The handler is read at click time, so a handler set after binding takes effect
                // without re-attaching listeners; with a null handler the click does nothing.
                handler = this.mHandler;
                if (handler != null) {
                    handler.handleClick(view);
                }
                break;
            case 2:
                handler = this.mHandler;
                if (handler != null) {
                    handler.handleClick(view);
                }
                break;
        }
    }
}
