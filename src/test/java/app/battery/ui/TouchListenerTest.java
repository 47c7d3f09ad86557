/*
 * Checks TouchListener kind 0 with an ACTION_UP on a dropdown's view. Within 300 ms of the time
 * stored in o, the touch changes nothing. After that, the view becomes selected and o is reset to
 * the current time. m stays true in both cases, and onTouch returns false each time.
 */
package app.battery.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TouchListenerTest {

    @Test
    public void dropdownDirtyFlagSurvivesOnlyAQuickSecondUp() {
        Context context = RuntimeEnvironment.getApplication();
        View endIcon = new View(context);
        H0.n_2 dropdown = new H0.n_2(endIcon);
        TouchListener listener = new TouchListener(0, dropdown);
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0);

        // Within 300 ms the flag stays set, so the dropdown is not toggled again.
        dropdown.m = true;
        dropdown.o = System.currentTimeMillis() - 100;
        assertFalse(listener.onTouch(endIcon, up));
        assertFalse(endIcon.isSelected());
        assertTrue(dropdown.m);

        // 1000 ms ago is past the 300 ms window, so this up selects the view and moves o to now.
        dropdown.o = System.currentTimeMillis() - 1000;
        assertFalse(listener.onTouch(endIcon, up));
        assertTrue(endIcon.isSelected());
        assertTrue(dropdown.m);
        assertTrue(System.currentTimeMillis() - dropdown.o < 300);
    }
}
