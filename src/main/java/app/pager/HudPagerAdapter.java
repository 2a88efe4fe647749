package app.pager;

import a.c.j.a.A;
import a.c.j.a.j;
import a.c.j.a.p;

import app.ui.compass.FirstCompassFragment;
import app.ui.compass.SecondCompassFragment;
import app.ui.compass.ThirdCompassFragment;

/**
 * {@link A} that pages through the three compass fragments.
 */

public class HudPagerAdapter extends A {

    public HudPagerAdapter(p fm) {
        super(fm);
    }

    @Override
    public int a() {
        // b handles only positions 0 to 2, so this count and the switch must change together.
        return 3;
    }

    @Override
    public j b(int position) {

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
