/*
 * Abstract binding base shared by the speed dashboard layout variants. Its constructor takes 27
 * views in a fixed order and keeps 18 of them in final fields. The container layouts, both frame
 * layouts, imageView13, flCompass, flSpeed and the map frame are accepted but not stored, so a
 * variant may pass null for any of them. Subclasses supply setViewModel and setActivity.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.viewmodel.BindingViewModel;

import com.ax.hud.compass.activities.SpeedDashboardActivity;

public abstract class SpeedDashboardBaseBinding extends ViewDataBinding {
    public final Button btnHud;
    public final Button btnNight;
    public final Button btnSky;
    public final Button btnSun;
    public final ImageView ivCompassMain;
    public final ImageView ivBackButton;
    public final ImageView ivToggleOrientation;
    public final LinearLayout layoutAverageSpeed;
    public final LinearLayout layoutMaxSpeed;
    public final ConstraintLayout rootLayout;
    public final TextView tvAvgSpeed;
    public final TextView tvCompassHeading;
    public final TextView tvCompassReading;
    public final TextView tvCurrentSpeed;
    public final TextView tvMaxSpeed;
    public final TextView tvSpeedHeading;
    public final TextView tvSpeedUnit;
    public final TextView tvTime;

    /**
     * Subclasses pass views by slot index in this exact order. Swapping two parameters of the same
     * type, such as btnSky and btnSun, still compiles but binds the wrong view. rootLayout must be
     * non-null because subclasses call setTag on it right after this constructor.
     */
    public SpeedDashboardBaseBinding(Object bindingComponent, View root, int localFieldCount, Button btnHud, Button btnNight, Button btnSky, Button btnSun, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, View flCompass, View flSpeed, FrameLayout frameLayout3, FrameLayout frameLayout6, ImageView imageView13, ImageView ivCompassMain, ImageView ivBackButton, ImageView ivToggleOrientation, LinearLayout layoutAverageSpeed, LinearLayout layoutMaxSpeed, ConstraintLayout rootLayout, FrameLayout map, TextView tvAvgSpeed, TextView tvCompassHeading, TextView tvCompassReading, TextView tvCurrentSpeed, TextView tvMaxSpeed, TextView tvSpeedHeading, TextView tvSpeedUnit, TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.btnHud = btnHud;
        this.btnNight = btnNight;
        this.btnSky = btnSky;
        this.btnSun = btnSun;
        this.ivCompassMain = ivCompassMain;
        this.ivBackButton = ivBackButton;
        this.ivToggleOrientation = ivToggleOrientation;
        this.layoutAverageSpeed = layoutAverageSpeed;
        this.layoutMaxSpeed = layoutMaxSpeed;
        this.rootLayout = rootLayout;
        this.tvAvgSpeed = tvAvgSpeed;
        this.tvCompassHeading = tvCompassHeading;
        this.tvCompassReading = tvCompassReading;
        this.tvCurrentSpeed = tvCurrentSpeed;
        this.tvMaxSpeed = tvMaxSpeed;
        this.tvSpeedHeading = tvSpeedHeading;
        this.tvSpeedUnit = tvSpeedUnit;
        this.tvTime = tvTime;

    }
    /**
     * The framed and plain variants implement this as an empty method, so the view model is not
     * kept.
     */
    public abstract void setViewModel(BindingViewModel viewModel);

    public abstract void setActivity(SpeedDashboardActivity activity);

}
