/*
 * Forwards ViewPager scrolling to CompassSelection so it applies the theme for the scrolled
 * position; selection and scroll-state callbacks do nothing.
 */
package app.listeners;

import android.support.v4.view.ViewPager;

import com.ax.hud.compass.activities.CompassSelection;

/** Applies the compass theme for the page being scrolled. */
public class SelectionPageListener implements ViewPager.OnPageChangeListener {
    public final CompassSelection selection;

    public SelectionPageListener(CompassSelection selection) {
        super();
        this.selection = selection;
    }

    @Override
    public void onPageSelected(int position) {

    }

    /**
     * Position is the first visible page, so during a forward swipe the earlier page's theme stays
     * applied.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Runs on every scroll callback.
        selection.applyTheme(position);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
