/*
 * Binds the land variant of the speed dashboard across 25 view slots: slot 0 is the root
 * ConstraintLayout and slots 1 to 24 come from the id table. Unlike the framed variant, it extends
 * SpeedDashboardBinding and passes the compass and speed containers as ConstraintLayouts, followed
 * by three nulls. Rebinding only drains a dirty mask set to 0x4, and the view model and activity
 * setters do nothing.
 */
package app.databinding;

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

public class SpeedDashboardLandBinding extends SpeedDashboardBinding {


    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // There are no frameLayout3 or frameLayout6 entries, so slots run from 1 to 24 and differ
        // from the framed table: fl_compass is 6, fl_speed 12 and btn_hud 23.
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.constraintLayout6, 2);
        sViewsWithIds.put(R.id.iv_speeddashboard_backbtn, 3);
        sViewsWithIds.put(R.id.iv_toggle_orientation, 4);
        sViewsWithIds.put(R.id.constraintLayout7, 5);
        sViewsWithIds.put(R.id.fl_compass, 6);
        sViewsWithIds.put(R.id.tv_compass_heading, 7);
        sViewsWithIds.put(R.id.ivCompassMain, 8);
        sViewsWithIds.put(R.id.tvTimeMain, 9);
        sViewsWithIds.put(R.id.tvCompassReading, 10);
        sViewsWithIds.put(R.id.imageView13, 11);
        sViewsWithIds.put(R.id.fl_speed, 12);
        sViewsWithIds.put(R.id.tv_speed_heading, 13);
        sViewsWithIds.put(R.id.tvCurrentSpeedMain, 14);
        sViewsWithIds.put(R.id.tvSpeedUnitMain, 15);
        sViewsWithIds.put(R.id.layoutMaxSpeed, 16);
        sViewsWithIds.put(R.id.tvMaxSpeedMain, 17);
        sViewsWithIds.put(R.id.layoutAverageSpeed, 18);
        sViewsWithIds.put(R.id.tvAvgSpeedMain, 19);
        sViewsWithIds.put(R.id.constraintLayout8, 20);
        sViewsWithIds.put(R.id.btnSky, 21);
        sViewsWithIds.put(R.id.btnSun, 22);
        sViewsWithIds.put(R.id.btn_hud, 23);
        sViewsWithIds.put(R.id.btnNight, 24);
    }

    public SpeedDashboardLandBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 is one more than the highest slot index, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed on to the base constructor
    private SpeedDashboardLandBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Buttons are passed as hud 23, night 24, sky 21 and sun 22. Slots 6 and 12, the
        // fl_compass and fl_speed views, are cast to ConstraintLayout, so a different view type
        // there makes the cast throw.
        super(bindingComponent, root, 0,
                (Button) bindings[23],
                (Button) bindings[24],
                (Button) bindings[21],
                (Button) bindings[22],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[20],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[12],
                null,
                null,
                null,
                (ImageView) bindings[11],
                (ImageView) bindings[8],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[16],
                (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[1],
                (TextView) bindings[19],
                (TextView) bindings[7],
                (TextView) bindings[10],
                (TextView) bindings[14],
                (TextView) bindings[17],
                (TextView) bindings[13],
                (TextView) bindings[15],
                (TextView) bindings[9]);
        // Clears the binding tag on the inherited rootLayout view.
        this.rootLayout.setTag(null);
        root.setTag(app.ids.ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The mask is replaced with 0x4, dropping the initial all-ones value; executeBindings
            // tests no bit, so any nonzero value just marks work pending.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the mask out under the lock keeps a concurrent invalidateAll from being lost
        // between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Empty, so a view model passed here is dropped.
     */
    @Override
    public void setViewModel(BindingViewModel viewModel) {}

    /**
     * Also empty: the activity is not kept.
     */
    @Override
    public void setActivity(SpeedDashboardActivity activity) {}
}
