package com.mivorio.dev230101.app313947;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomCheckboxPreferenceTest {
    public static class SettingsActivity extends PreferenceActivity {
    }

    @Test
    public void titleWrapsInAPreferenceScreen() {
        PreferenceActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        PreferenceScreen screen = activity.getPreferenceManager().createPreferenceScreen(activity);
        CustomCheckboxPreference preference = new CustomCheckboxPreference(activity);
        preference.setTitle("A long title that needs more than one line to be read whole");
        screen.addPreference(preference);
        activity.setPreferenceScreen(screen);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.getListView();
        View row = list.getAdapter().getView(0, null, list);
        TextView title = row.findViewById(android.R.id.title);
        assertEquals(preference.getTitle(), title.getText());
        assertFalse(title.isSingleLine());
    }
}
