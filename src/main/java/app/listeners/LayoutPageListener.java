/*
 * Forwards ViewPager scrolling to Layout_Selector, saving the scrolled position as the layout
 * choice; selection and scroll-state events are ignored.
 */
package app.listeners;

import android.support.v4.view.ViewPager;

import com.ax.hud.compass.activities.Layout_Selector;

/** Passes the page being scrolled to the layout selector. */
public class LayoutPageListener implements ViewPager.OnPageChangeListener {
    public final Layout_Selector selector;

    public LayoutPageListener(Layout_Selector selector) {
        super();
        this.selector = selector;
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Position is the first page shown, so mid-swipe it can be the earlier page.
        selector.saveLayoutChoice(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
