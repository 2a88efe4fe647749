/*
 * Concrete binding for the speed dashboard layout. It maps twenty-eight view slots from the
 * inflated tree and passes them in constructor order to the base class. A dirty-flag word guarded
 * by the object's lock records pending work. invalidateAll() sets bit 0x4 and schedules a rebind,
 * and executeBindings() takes and clears the flags.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.viewmodel.BindingViewModel;

import com.ax.hud.compass.R;
import com.ax.hud.compass.activities.SpeedDashboardActivity;

/**
 * Implementation of {@link SpeedDashboardBinding}.
 */

public class SpeedDashboardBindingImpl extends SpeedDashboardBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot per view id. The root takes slot 0 without an entry, and the ids fill 1 to 27, below
     * the 28 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.constraintLayout6, 2);
        sViewsWithIds.put(R.id.iv_speeddashboard_backbtn, 3);
        sViewsWithIds.put(R.id.iv_toggle_orientation, 4);
        sViewsWithIds.put(R.id.constraintLayout7, 5);
        sViewsWithIds.put(R.id.frameLayout5, 6);
        sViewsWithIds.put(R.id.fl_compass, 7);
        sViewsWithIds.put(R.id.tv_compass_heading, 8);
        sViewsWithIds.put(R.id.ivCompassMain, 9);
        sViewsWithIds.put(R.id.tvTimeMain, 10);
        sViewsWithIds.put(R.id.tvCompassReading, 11);
        sViewsWithIds.put(R.id.imageView13, 12);
        sViewsWithIds.put(R.id.frameLayout4, 13);
        sViewsWithIds.put(R.id.fl_speed, 14);

        sViewsWithIds.put(R.id.tv_speed_heading, 15);
        sViewsWithIds.put(R.id.tvCurrentSpeedMain, 16);
        sViewsWithIds.put(R.id.tvSpeedUnitMain, 17);
        sViewsWithIds.put(R.id.layoutMaxSpeed, 18);
        sViewsWithIds.put(R.id.tvMaxSpeedMain, 19);
        sViewsWithIds.put(R.id.layoutAverageSpeed, 20);
        sViewsWithIds.put(R.id.tvAvgSpeedMain, 21);
        sViewsWithIds.put(R.id.frameLayout7, 22);
        sViewsWithIds.put(R.id.btn_hud, 23);
        sViewsWithIds.put(R.id.constraintLayout8, 24);
        sViewsWithIds.put(R.id.btnSky, 25);
        sViewsWithIds.put(R.id.btnSun, 26);
        sViewsWithIds.put(R.id.btnNight, 27);
    }

    /**
     * -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() clears the flags.
     */
    public long mDirtyFlags = -1;

    public SpeedDashboardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 28 is the root plus the twenty-seven id slots; a new id entry needs this count raised to
        // keep the array in range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private SpeedDashboardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 is the count of observed local fields, and the casts then follow
        // the base constructor. For example slot 23 is the HUD button, 27 night, 25 sky and 26
        // sun, with slot 0 the root layout and slot 1 the map frame.
        super(bindingComponent, root, 0, (Button) bindings[23],
                (Button) bindings[27],
                (Button) bindings[25],
                (Button) bindings[26],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[24],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[14],
                (FrameLayout) bindings[13],
                (FrameLayout) bindings[6],
                (FrameLayout) bindings[22],
                (ImageView) bindings[12],
                (ImageView) bindings[9],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[18],
                (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[1],
                (TextView) bindings[21],
                (TextView) bindings[8],
                (TextView) bindings[11],
                (TextView) bindings[16],
                (TextView) bindings[19],
                (TextView) bindings[15],
                (TextView) bindings[17],
                (TextView) bindings[10]);
        // Clears the root's tag before this binding is stored under its own tag id on the same
        // view.
        this.rootLayout.setTag(null);

        root.setTag(app.ids.ViewIds.dataBinding, this);

        // Puts bit 0x4 in the flags and requests the first rebind, so hasPendingBindings() is true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps a concurrent invalidateAll() from setting a
        // flag that is then lost between the read and the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag bit is left, for example right after invalidateAll() sets
        // 0x4, and false once executeBindings() has reset the word to 0.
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(BindingViewModel variable) {
    }

    @Override
    public void setActivity(SpeedDashboardActivity activity) {
    }

}
