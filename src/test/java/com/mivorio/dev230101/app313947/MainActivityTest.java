/*
 * Drives MainActivity under Robolectric. The package's launch intent must resolve to it, and in
 * the default portrait configuration it shows eight rows in two columns. Tapping the first and
 * last rows starts web Play links. In landscape the grid uses three columns and keeps them after
 * it is re-attached. The helper spanCount casts the layout manager to GridLayoutManager, so these
 * tests rely on the activity's manager being one.
 */
package com.mivorio.dev230101.app313947;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static int spanCount(Activity activity) {
        RecyclerView grid = activity.findViewById(R.id.grid);
        return ((GridLayoutManager) grid.getLayoutManager()).getSpanCount();
    }

    @Test
    public void launcherShowsOneRowPerStoreLinkAndOpensTheTappedOne() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // This passes only if the manifest marks MainActivity as the launcher activity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        RecyclerView grid = activity.findViewById(R.id.grid);
        assertEquals(2, spanCount(activity));
        // RecyclerView creates children only for rows in view, so all eight rows must fit on the
        // default screen.
        assertEquals(8, grid.getChildCount());
        TextView first = (TextView) grid.getChildAt(0);
        assertEquals(activity.getString(R.string.Market172142_sublink), first.getText().toString());
        assertEquals(activity.getString(R.string.Market172149_sublink),
                ((TextView) grid.getChildAt(7)).getText().toString());
        // No app handles the market scheme here, so the tap falls through to the http Play URL.
        // getNextStartedActivity removes each intent it returns, so the next assertion reads the
        // last row's tap.
        first.performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.mivorio.dev230101.app313947",
                shadowOf(activity).getNextStartedActivity().getDataString());
        grid.getChildAt(7).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.mivorio.dev230101.app313951",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapePicksTheColumnCountClosestToTheUprightWidth() {
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView grid = activity.findViewById(R.id.grid);
        // The default screen held sideways: the target column width is 320 / 2 = 160, and three
        // columns of 470 / 3 = 156 come closest to it.
        assertEquals(470, grid.getWidth());
        assertEquals(320, ScreenUtils.uprightWidth(activity));
        // Three columns are 156 px wide and two would be 235 px, so three is the closer match to
        // 160.
        assertEquals(3, spanCount(activity));
        // Attached again, it still aims at 320 / 2, not at 320 / 3.
        ViewGroup parent = (ViewGroup) grid.getParent();
        // Removing the grid and adding it back detaches and re-attaches it, so the layout
        // manager's attach path runs a second time.
        parent.removeView(grid);
        parent.addView(grid);
        assertEquals(3, spanCount(activity));
    }

    @Test
    public void destroyingTheActivityDropsTheAdapter() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView grid = controller.get().findViewById(R.id.grid);
        // The controller moves through pause, stop and destroy in that order, as when the activity
        // finishes.
        controller.pause().stop().destroy();
        assertNull(grid.getAdapter());
    }
}
