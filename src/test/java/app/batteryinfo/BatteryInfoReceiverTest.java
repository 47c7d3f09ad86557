/*
 * Checks that a BatteryInfoReceiver built around a fragment calls the fragment's h once for one
 * ACTION_BATTERY_CHANGED broadcast, even though the intent carries no battery extras.
 */
package app.batteryinfo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryInfoReceiverTest {

    @Test
    public void fragmentReceiverOnlyRefreshesTheFragment() {
        int[] refreshes = { 0 };
        BatteryInfoReceiver receiver = new BatteryInfoReceiver(new androidx.fragment.app.g() {
            @Override
            public void h() {
                refreshes[0]++;
            }
        });
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_BATTERY_CHANGED));
        assertEquals(1, refreshes[0]);
    }
}
