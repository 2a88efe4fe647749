/*
 * Base binding type for the speed dashboard. It exposes the four mode buttons, the compass image
 * with its heading and reading texts, the back and orientation controls, the maximum and average
 * speed rows, and the current speed, unit and time texts. The implementation passes twenty-eight
 * mapped views in constructor order and supplies the view model and activity setters.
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

public abstract class SpeedDashboardBinding extends ViewDataBinding {

    public final Button hudButton;
    public final Button nightButton;
    public final Button skyButton;
    public final Button sunButton;

    public final ImageView compassImage;

    public final ImageView backButton;

    public final ImageView orientationToggle;

    public final LinearLayout averageSpeedLayout;
    public final LinearLayout maxSpeedLayout;

    public final ConstraintLayout rootLayout;
    /**
     * Text views for the live readings. Each is cast from its own id slot in the implementation,
     * such as currentSpeedText from slot 16 and timeText from slot 10.
     */
    public final TextView averageSpeedText;
    public final TextView compassHeadingText;
    public final TextView compassReadingText;
    public final TextView currentSpeedText;
    public final TextView maxSpeedText;
    public final TextView speedHeadingText;
    public final TextView speedUnitText;
    public final TextView timeText;

    /**
     * Parameter order differs from slot order; for example nightButton comes from slot 27 and
     * skyButton from slot 25. A change here must be mirrored in the implementation's casts, or a
     * view lands in the wrong field or fails its cast.
     */
    public SpeedDashboardBinding(Object obj, View view, int i, Button hudButton, Button nightButton, Button skyButton, Button sunButton, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, ConstraintLayout fl_compass, ConstraintLayout fl_speed, FrameLayout frameLayout4, FrameLayout frameLayout5, FrameLayout frameLayout7, ImageView imageView13, ImageView compassImage, ImageView backButton, ImageView orientationToggle, LinearLayout averageSpeedLayout, LinearLayout maxSpeedLayout, ConstraintLayout rootLayout, FrameLayout map, TextView averageSpeedText, TextView compassHeadingText, TextView compassReadingText, TextView currentSpeedText, TextView maxSpeedText, TextView speedHeadingText, TextView speedUnitText, TextView timeText) {
        super(obj, view, i);

        this.hudButton = hudButton;
        this.nightButton = nightButton;
        this.skyButton = skyButton;
        this.sunButton = sunButton;
        this.compassImage = compassImage;
        this.backButton = backButton;
        this.orientationToggle = orientationToggle;
        this.averageSpeedLayout = averageSpeedLayout;
        this.maxSpeedLayout = maxSpeedLayout;

        this.rootLayout = rootLayout;
        this.averageSpeedText = averageSpeedText;
        this.compassHeadingText = compassHeadingText;
        this.compassReadingText = compassReadingText;
        this.currentSpeedText = currentSpeedText;
        this.maxSpeedText = maxSpeedText;
        this.speedHeadingText = speedHeadingText;
        this.speedUnitText = speedUnitText;
        this.timeText = timeText;
    }

    public abstract void setViewModel(BindingViewModel viewModel);

    public abstract void setActivity(SpeedDashboardActivity activity);
}
