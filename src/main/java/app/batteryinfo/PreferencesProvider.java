/*
 * Supplies the app's private BatteryConsumption SharedPreferences to a Lazy and picks how to reach
 * a Context by index. The owner must be the type its index expects, or the cast throws
 * ClassCastException.
 */
package app.batteryinfo;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;

import cz.syvarex.batteryconsumption.MainActivity;
import cz.syvarex.batteryconsumption.OverlayService;
import cz.syvarex.batteryconsumption.SettingsActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesProvider implements Function0<SharedPreferences>
{
    public final int index;
    public final ComponentCallbacks owner;

    public PreferencesProvider(final ComponentCallbacks owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final SharedPreferences invoke() {
        // Index 0 expects a SettingsFragment, 1 a MainActivity, 2 an OverlayService, and any other
        // value a SettingsActivity. All four open the same file name, so every owner sees the same
        // stored keys.
        switch (index) {
            default: {
                final ComponentCallbacks componentCallbacks = owner;
                Intrinsics.checkNotNullParameter(componentCallbacks, "this$0");
                return ((SettingsActivity)componentCallbacks).getSharedPreferences("BatteryConsumption", Context.MODE_PRIVATE);
            }
            case 2: {
                final ComponentCallbacks componentCallbacks = owner;
                Intrinsics.checkNotNullParameter(componentCallbacks, "this$0");
                // The service opens the file through its application context rather than through
                // itself.
                return ((OverlayService)componentCallbacks).getApplicationContext().getSharedPreferences("BatteryConsumption", Context.MODE_PRIVATE);
            }
            case 1: {
                final ComponentCallbacks componentCallbacks = owner;
                Intrinsics.checkNotNullParameter(componentCallbacks, "this$0");
                return ((MainActivity)componentCallbacks).getSharedPreferences("BatteryConsumption", Context.MODE_PRIVATE);
            }
            case 0: {
                final ComponentCallbacks componentCallbacks = owner;
                Intrinsics.checkNotNullParameter(componentCallbacks, "this$0");
                // The fragment reaches the file through the object that D() returns, since it is
                // not a Context itself.
                return ((SettingsFragment)componentCallbacks).D().getSharedPreferences("BatteryConsumption", Context.MODE_PRIVATE);
            }
        }
    }
}
