/*
 * Checks SettingsCheckListener kind 3 on a Chip. A check change with no listener in chip.i must
 * not throw, and once i is set, the new checked state is forwarded to it.
 */
package app.batteryinfo;

import static org.junit.Assert.assertEquals;

import com.google.android.material.chip.Chip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsCheckListenerTest {

    @Test
    public void chipForwardsCheckChangesToItsListenerWhenSet() {
        Chip chip = new Chip(RuntimeEnvironment.getApplication(), null);
        SettingsCheckListener listener = new SettingsCheckListener(3, chip);
        // i is still unset here, so this call only has to complete without an exception.
        listener.onCheckedChanged(chip, true);

        Boolean[] forwarded = { null };
        chip.i = (button, checked) -> forwarded[0] = checked;
        listener.onCheckedChanged(chip, true);
        assertEquals(Boolean.TRUE, forwarded[0]);
    }
}
