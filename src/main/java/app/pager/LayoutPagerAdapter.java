package app.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import app.ui.sequence.FirstLayoutSequenceFragment;
import app.ui.sequence.SecondLayoutSequenceFragment;

public class LayoutPagerAdapter extends FragmentPagerAdapter {

    public LayoutPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Returns the fragment for the given page.
     *
     * @return null for an unknown position
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // Every call creates a new fragment instance.
                return new FirstLayoutSequenceFragment();
            case 1:
                return new SecondLayoutSequenceFragment();
        }
        return null;
    }

    @Override
    public int getCount() {
        // Must equal the number of cases in getItem, or a higher position falls through to the null
        // return.
        return 2;
    }
}
