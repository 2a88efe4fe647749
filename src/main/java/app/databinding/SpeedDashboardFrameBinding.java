/*
 * Binds the framed speed dashboard layout across 27 view slots: slot 0 is the root
 * ConstraintLayout and slots 1 to 26 come from the id table. The constructor feeds these to the
 * base class in its parameter order, clears the root's binding tag and stores itself on the root
 * view. The only state is a dirty mask: invalidateAll marks 0x4, executeBindings only clears it,
 * and the view model and activity setters ignore their arguments.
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

public class SpeedDashboardFrameBinding extends SpeedDashboardBaseBinding {


    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        // Unlike the land and plain tables, this one includes frameLayout6 and frameLayout3, which
        // shifts later slots: fl_compass is 7 here and btn_hud is 22.
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.constraintLayout6, 2);
        sViewsWithIds.put(R.id.iv_speeddashboard_backbtn, 3);
        sViewsWithIds.put(R.id.iv_toggle_orientation, 4);
        sViewsWithIds.put(R.id.constraintLayout7, 5);
        sViewsWithIds.put(R.id.frameLayout6, 6);
        sViewsWithIds.put(R.id.fl_compass, 7);
        sViewsWithIds.put(R.id.tv_compass_heading, 8);
        sViewsWithIds.put(R.id.ivCompassMain, 9);
        sViewsWithIds.put(R.id.tvTimeMain, 10);
        sViewsWithIds.put(R.id.tvCompassReading, 11);
        sViewsWithIds.put(R.id.imageView13, 12);
        sViewsWithIds.put(R.id.frameLayout3, 13);
        sViewsWithIds.put(R.id.fl_speed, 14);
        sViewsWithIds.put(R.id.tv_speed_heading, 15);
        sViewsWithIds.put(R.id.tvCurrentSpeedMain, 16);
        sViewsWithIds.put(R.id.tvSpeedUnitMain, 17);
        sViewsWithIds.put(R.id.layoutMaxSpeed, 18);
        sViewsWithIds.put(R.id.tvMaxSpeedMain, 19);
        sViewsWithIds.put(R.id.layoutAverageSpeed, 20);
        sViewsWithIds.put(R.id.tvAvgSpeedMain, 21);
        sViewsWithIds.put(R.id.btn_hud, 22);
        sViewsWithIds.put(R.id.constraintLayout8, 23);
        sViewsWithIds.put(R.id.btnSky, 24);
        sViewsWithIds.put(R.id.btnSun, 25);
        sViewsWithIds.put(R.id.btnNight, 26);
    }

    public SpeedDashboardFrameBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count must exceed the highest slot index, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed on to the base constructor
    private SpeedDashboardFrameBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameters, not slot order: btnHud is slot 22, btnNight 26,
        // btnSky 24 and btnSun 25; slot 0 fills rootLayout and slot 1 the map frame.
        super(bindingComponent, root, 0,
                (Button) bindings[22],
                (Button) bindings[26],
                (Button) bindings[24],
                (Button) bindings[25],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[23],
                (View) bindings[7],
                (View) bindings[14],
                (FrameLayout) bindings[13],
                (FrameLayout) bindings[6],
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
        // rootLayout was assigned by the base constructor from bindings[0].
        this.rootLayout.setTag(null);
        root.setTag(app.ids.ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This layout uses bit 0x4 where the dialog, map and drawer bindings use 0x2; since no
            // bit is read, any nonzero value only signals pending work.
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
        // No views are updated here; draining the mask is what makes hasPendingBindings return
        // false after a rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Empty: the view model is neither stored nor bound.
     */
    @Override
    public void setViewModel(BindingViewModel viewModel) {}

    @Override
    public void setActivity(SpeedDashboardActivity activity) {}
}
