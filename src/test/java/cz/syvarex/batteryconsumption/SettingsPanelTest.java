/*
 * Exercises the settings panel that the settings button shows inside SettingsActivity. The panel
 * first reflects the saved preferences. Ticking its checkboxes and releasing its seek bars writes
 * new values back. Reopening shows them, and a newly created OverlayService applies them. Panel
 * views are located by raw resource ids.
 */
package cz.syvarex.batteryconsumption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingsPanelTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("BatteryConsumption", 0);

    /** Presses the settings button and returns the panel it shows. */
    private static View openPanel(SettingsActivity activity) {
        activity.binding.btnSettings.performClick();
        // Idling lets the panel's pending UI work, such as a fragment commit, run before its views
        // are looked up.
        ShadowLooper.idleMainLooper();
        ViewGroup container = activity.findViewById(0x7f080089);
        // Exactly one child is expected, so opening again must replace the panel rather than stack
        // a second one.
        assertEquals(1, container.getChildCount());
        NestedScrollView fragmentRoot = (NestedScrollView) container.getChildAt(0);
        ViewGroup content = fragmentRoot.findViewById(0x7f080087);
        return content.getChildAt(0);
    }

    private static void release(SeekBar bar, int progress) {
        bar.setProgress(progress);
        // setProgress alone doesn't call onStopTrackingTouch, so the test calls it directly, as
        // lifting a finger would, before reading the saved preferences.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void panelShowsAndSavesChoicesThatReachTheOverlay() {
        // The labels show the stored alpha inverted: "30" shows as 70%, and after a release at 40
        // the reopened label shows 60%.
        prefs.edit().putBoolean("cMin", false).putString("cAlpha", "30").putInt("cInterval", 800).commit();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View panel = openPanel(activity);

        assertFalse(((CheckBox) panel.findViewById(0x7f080127)).isChecked());
        assertTrue(((CheckBox) panel.findViewById(0x7f080057)).isChecked());
        RadioButton radio = panel.findViewById(0x7f080108);
        assertTrue(radio.isChecked());
        assertEquals(app.getString(0x7f0f003a), radio.getText().toString());
        assertEquals(String.format(app.getString(0x7f0f001c), "70") + "%", ((TextView) panel.findViewById(0x7f0801a5)).getText().toString());
        assertEquals(String.format(app.getString(0x7f0f0045), "800") + " ms", ((TextView) panel.findViewById(0x7f0801a6)).getText().toString());

        ((CheckBox) panel.findViewById(0x7f080124)).setChecked(false);
        ((CheckBox) panel.findViewById(0x7f080127)).setChecked(true);
        release(panel.findViewById(0x7f0801a3), 40);
        release(panel.findViewById(0x7f0801a4), 1500);
        // Changing a checkbox saves at once; no separate save step is needed.
        assertFalse(prefs.getBoolean("cMax", true));
        assertTrue(prefs.getBoolean("cMin", false));
        assertEquals("40", prefs.getString("cAlpha", null));
        assertEquals(1500, prefs.getInt("cInterval", 0));

        View reopened = openPanel(activity);
        assertFalse(((CheckBox) reopened.findViewById(0x7f080124)).isChecked());
        assertEquals(String.format(app.getString(0x7f0f001c), "60") + "%", ((TextView) reopened.findViewById(0x7f0801a5)).getText().toString());

        ShadowSettings.setCanDrawOverlays(true);
        OverlayService service = Robolectric.buildService(OverlayService.class).create().get();
        // A new service applies the saved choices: alpha "40" becomes 0.4, the maximum box is
        // hidden and the minimum box shown.
        assertEquals(0.4f, service.overlayView.getAlpha(), 0.001f);
        assertEquals(View.GONE, service.overlayView.findViewById(R.id.maxCont).getVisibility());
        assertEquals(View.VISIBLE, service.overlayView.findViewById(R.id.minCont).getVisibility());
    }
}
