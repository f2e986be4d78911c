/*
 * Checks that a CustomCheckboxPreference placed in a real preference screen shows its title on
 * more than one line. The nested fragment builds a screen holding a single preference with a long
 * title. The test hosts that fragment in a themed FragmentActivity and lets the main looper run so
 * the list binds its rows. It then reads the title view of the first row.
 */
package com.mivorio.dev230101.app313947;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.PreferenceScreen;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CustomCheckboxPreferenceTest {
    /**
     * It is public and static so the fragment manager can re-create it through a no-argument
     * constructor.
     */
    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(getContext());
            CustomCheckboxPreference preference = new CustomCheckboxPreference(getContext());
            preference.setTitle("A long title that needs more than one line to be read whole");
            screen.addPreference(preference);
            setPreferenceScreen(screen);
        }
    }

    @Test
    public void titleWrapsInAPreferenceScreen() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set on the unstarted activity so it is already in place when setup() runs
        // onCreate.
        controller.get().setTheme(R.style.Theme_AppCompat);
        FragmentActivity activity = controller.setup().get();
        SettingsFragment fragment = new SettingsFragment();
        // commitNow runs the transaction at once, so the fragment's list exists when this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling the main looper runs the pending layout pass, so child 0 exists when the next
        // line reads it.
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = fragment.getListView().getChildAt(0).findViewById(android.R.id.title);
        // Comparing against the preference's own title confirms that child 0 is the preference
        // added above.
        assertEquals(fragment.getPreferenceScreen().getPreference(0).getTitle(), title.getText());
        assertFalse(title.isSingleLine());
    }
}
