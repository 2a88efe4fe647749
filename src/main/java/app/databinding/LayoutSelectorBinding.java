/*
 * Base binding type for the layout selection screen, exposing its ad view, next button, page dots
 * indicator, back button, root layout and view pager. The constructor's parameter order must match
 * the order in which the implementation casts its mapped views, so the two change together.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public abstract class LayoutSelectorBinding extends ViewDataBinding {

    public final AdView adView;
    public final Button nextButton;
    public final SpringDotsIndicator indicatorLayoutselectPages;
    public final ImageView ivLayoutselectBackbtn;
    public final ConstraintLayout rootLayout;
    public final ViewPager viewPager;

    /**
     * Arguments come in the implementation's cast order, not slot order; for example viewPager is
     * read from slot 5 but passed last.
     */
    public LayoutSelectorBinding(Object obj, View view, int i, AdView adView, Button nextButton, ConstraintLayout constraintLayout3, SpringDotsIndicator indicatorLayoutselectPages, ImageView ivLayoutselectBackbtn, ConstraintLayout rootLayout, TextView textView6, View view2, ViewPager viewPager) {
        super(obj, view, i);
        this.adView = adView;
        this.nextButton = nextButton;
        this.indicatorLayoutselectPages = indicatorLayoutselectPages;
        this.ivLayoutselectBackbtn = ivLayoutselectBackbtn;
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
    }
}
