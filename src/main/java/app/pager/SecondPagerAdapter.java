package app.pager;

import a.c.j.a.A;
import a.c.j.a.j;
import a.c.j.a.p;

import app.ui.sequence.FirstLayoutSequenceFragment;
import app.ui.sequence.SecondLayoutSequenceFragment;

public class SecondPagerAdapter extends A {

    public SecondPagerAdapter(p fm) {
        super(fm);
    }

    /**
     * Returns the fragment for the given page.
     *
     * @return null for an unknown position
     */
    @Override
    public j b(int position) {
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
    public int a() {
        // Must equal the number of cases in b, or a higher position falls through to the null
        // return.
        return 2;
    }
}
