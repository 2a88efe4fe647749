package app.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import app.ui.compass.FirstCompassFragment;
import app.ui.compass.SecondCompassFragment;
import app.ui.compass.ThirdCompassFragment;

/**
 * {@link FragmentPagerAdapter} that pages through the three compass fragments.
 */

public class HudPagerAdapter extends FragmentPagerAdapter {

    public HudPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // getItem handles only positions 0 to 2, so this count and the switch must change together.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new FirstCompassFragment();

            case 1:
                return new SecondCompassFragment();

            case 2:
                return new ThirdCompassFragment();
        }
        // Any position outside 0 to 2 gets null.
        return null;
    }
}
