/*
 * Concrete binding for the speed limit screen. It maps seventeen view slots, passes them to the
 * base constructor and keeps a dirty-flag word under the object's lock. invalidateAll() sets bit
 * 0x1 and requests a rebind. executeBindings() clears the flags, so hasPendingBindings() then
 * returns false. No variables are bound.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ax.hud.compass.R;
import com.google.android.gms.ads.AdView;

public class SetSpeedBindingImpl extends SetSpeedBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers per view id. Slot 0 is the root, so the ids use 1 to 16 and each must stay
     * below the 17 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.constraintLayout3, 1);
        sViewsWithIds.put(R.id.iv_set_speed_backbtn, 2);
        sViewsWithIds.put(R.id.view3, 3);
        sViewsWithIds.put(R.id.constraintLayout2, 4);
        sViewsWithIds.put(R.id.textView5, 5);
        sViewsWithIds.put(R.id.imageView8, 6);
        sViewsWithIds.put(R.id.et_setspeed_speedlimit, 7);
        sViewsWithIds.put(R.id.tv_setspeed_unit, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.rg_setspeed_speedunit, 10);
        sViewsWithIds.put(R.id.radiokilometer, 11);
        sViewsWithIds.put(R.id.radioMiles, 12);
        sViewsWithIds.put(R.id.btn_setspeed_next, 13);
        sViewsWithIds.put(R.id.frameLayout2, 14);
        sViewsWithIds.put(R.id.imageView7, 15);
        sViewsWithIds.put(R.id.adView, 16);
    }

    /**
     * -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() clears the flags.
     */
    public long mDirtyFlags = -1;

    public SetSpeedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 17 slots are the root plus the sixteen ids above; adding a view means raising this
        // count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SetSpeedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order rather than slot order; for example
        // the next button is slot 13 and the limit input slot 7. Slot 12, the miles button, must
        // come before slot 11, the kilometre button.
        super(bindingComponent, root, 0, (AdView) bindings[16],
                (Button) bindings[13],
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[1],
                (EditText) bindings[7],
                (FrameLayout) bindings[14],
                (ImageView) bindings[15],
                (ImageView) bindings[6],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[9],
                (RadioButton) bindings[12],
                (RadioButton) bindings[11],
                (RadioGroup) bindings[10],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (View) bindings[3]);
        // Clears the root's view tag before the binding is stored under its own tag id.
        this.rootLayout.setTag(null);

        root.setTag(app.ids.ViewIds.dataBinding, this);

        // Sets the dirty flag and schedules the first executeBindings().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // One lock covers the read and the reset, so a concurrent invalidateAll() cannot set a
            // bit that is then lost in between.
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
