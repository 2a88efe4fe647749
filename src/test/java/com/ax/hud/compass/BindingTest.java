/*
 * Inflates each layout and checks which binding class the app mapper returns, including the
 * landscape variants picked by the "+land" qualifier. It also checks the errors for an untagged or
 * wrongly tagged root, and the null returned for unknown layouts and for view arrays. The last
 * test goes through DataBindingUtil, so it checks that inflation reaches the same mapper and binds
 * included layouts. LAYOUTS and BINDINGS are parallel arrays read by the same index.
 */
package com.ax.hud.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;

import app.databinding.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J21 bindings: the class picked by layout id and root tag. */
public class BindingTest extends AppTest {

    /**
     * Entry n here must bind to entry n of BINDINGS, so both arrays have to keep the same order
     * and length.
     */
    private static final int[] LAYOUTS = {R.layout.activity_about_us, R.layout.activity_layout__selector,
            R.layout.activity_main_screen, R.layout.activity_set_speed_limit, R.layout.activity_speedy_dashboard,
            R.layout.activity_speedy_dashboard_two, R.layout.dialog_custom, R.layout.fragment_map,
            R.layout.layout_navigation_drawer};
    private static final Class<?>[] BINDINGS = {AboutUsBindingImpl.class, LayoutSelectorBindingImpl.class,
            MainActivityBindingImpl.class, SetSpeedBindingImpl.class, SpeedDashboardBindingImpl.class,
            SpeedDashboardFrameBinding.class, AdDialogBinding.class, MapLayoutBinding.class, NavDrawerBinding.class};
    /**
     * Resolves to the mapper in this package, the one the joining android.databinding mapper adds,
     * so the test calls it without that layer.
     */
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private static LayoutInflater inflater() {
        // A new activity gives an inflater whose resources follow the current qualifiers, so it is
        // rebuilt after they change.
        return LayoutInflater.from(Robolectric.setupActivity(FragmentActivity.class));
    }

    private Class<?> bound(LayoutInflater inflater, int layout) {
        // A null binding from the mapper fails here with a NullPointerException rather than an
        // assertion error.
        return mapper.getDataBinder(null, inflater.inflate(layout, null), layout).getClass();
    }

    @Test
    public void picksTheBindingOfEachLayoutAndVariant() {
        LayoutInflater inflater = inflater();
        for (int n = 0; n < LAYOUTS.length; n++) {
            assertEquals(BINDINGS[n], bound(inflater, LAYOUTS[n]));
        }
        // With the landscape qualifier, the same two dashboard layouts must yield the land and
        // plain variant classes instead.
        RuntimeEnvironment.setQualifiers("+land");
        inflater = inflater();
        assertEquals(SpeedDashboardLandBinding.class, bound(inflater, R.layout.activity_speedy_dashboard));
        assertEquals(SpeedDashboardPlainBinding.class, bound(inflater, R.layout.activity_speedy_dashboard_two));
    }

    @Test
    public void rejectsAMissingOrWrongTagAndIgnoresOtherLayouts() {
        // A bare View has no tag, so the mapper throws before it looks at the layout.
        View view = new View(RuntimeEnvironment.getApplication());
        assertEquals("view must have a tag", assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, view, R.layout.dialog_custom)).getMessage());
        // The tag names no variant the mapper knows, and each layout rejects it with its own
        // resource entry name in the message.
        view.setTag("layout-land/x_0");
        for (int layout : LAYOUTS) {
            String name = view.getResources().getResourceEntryName(layout);
            assertEquals("The tag for " + name + " is invalid. Received: layout-land/x_0", assertThrows(
                    IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, layout)).getMessage());
        }
        // The view still has the bad tag, so an unknown layout returns null before the tag is
        // checked.
        assertNull(mapper.getDataBinder(null, view, R.layout.message_dialog));
        // The view-array form returns null for this layout with one view and with none.
        assertNull(mapper.getDataBinder(null, new View[] {view}, R.layout.dialog_custom));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.dialog_custom));
    }

    @Test
    public void dataBindingInflatesAndBindsThroughTheAppMapper() {
        LayoutInflater inflater = inflater();
        AdDialogBinding dialog = DataBindingUtil.inflate(inflater, R.layout.dialog_custom, null, false);
        // Both dialog buttons already have click listeners right after inflation.
        assertTrue(dialog.btnPositive.hasOnClickListeners() && dialog.btnNegative.hasOnClickListeners());
        MainActivityBindingImpl main = DataBindingUtil.inflate(inflater, R.layout.activity_main_screen, null, false);
        // The included navigation drawer is bound through its own binding class.
        assertTrue(main.navigationDrawer instanceof NavDrawerBinding);
    }
}
