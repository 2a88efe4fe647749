/*
 * Base binding type for the speed limit screen, exposing the ad view, limit input, next button,
 * back button, root layout, unit radio group and unit label. The constructor receives every mapped
 * view in a fixed order that the implementation's casts follow, and keeps only these seven as
 * fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

public abstract class SetSpeedBinding extends ViewDataBinding {

    public final AdView adView;
    public final EditText speedLimitInput;
    public final Button nextButton;
    public final ImageView ivSetSpeedBackbtn;
    public final ConstraintLayout rootLayout;
    public final RadioGroup unitGroup;
    public final TextView unitLabel;
    /**
     * Arguments arrive in the order the implementation passes them, not by slot number; for
     * example speedLimitInput comes from slot 7 and unitGroup from slot 10.
     */
    public SetSpeedBinding(Object obj, View view, int i, AdView adView, Button nextButton, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, EditText speedLimitInput, FrameLayout frameLayout2, ImageView imageView7, ImageView imageView8, ImageView ivSetSpeedBackbtn, ConstraintLayout rootLayout, LinearLayout linearLayout, RadioButton radioMiles, RadioButton radiokilometer, RadioGroup unitGroup, TextView textView5, TextView unitLabel, View view2) {
        super(obj, view, i);
        this.adView = adView;
        this.nextButton = nextButton;
        this.speedLimitInput = speedLimitInput;
        this.ivSetSpeedBackbtn = ivSetSpeedBackbtn;
        this.rootLayout = rootLayout;
        this.unitGroup = unitGroup;
        this.unitLabel = unitLabel;
    }
}
