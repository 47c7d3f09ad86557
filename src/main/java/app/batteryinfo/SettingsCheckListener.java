/*
 * Routes checkbox changes by index. Indexes 0, 1 and 2 store the new state under cMin, cAvg and
 * cMax in the fragment's preferences; any other index forwards the event to a Chip's own listener.
 */
package app.batteryinfo;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final int index;
    public final Object owner;

    public SettingsCheckListener(final int index, final Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        switch (index) {
            case 0: {
                // apply updates the in-memory preferences at once and writes the file
                // asynchronously. SettingsFragment reads these keys back with a default of true.
                final Object owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((SettingsFragment)owner).getPreferences().edit().putBoolean("cMin", b).apply();
                break;
            }
            case 1: {
                final Object owner2 = this.owner;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                ((SettingsFragment)owner2).getPreferences().edit().putBoolean("cAvg", b).apply();
                break;
            }
            case 2: {
                final Object owner3 = this.owner;
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                ((SettingsFragment)owner3).getPreferences().edit().putBoolean("cMax", b).apply();
                break;
            }
            default: {
                // In this branch the owner must be a Chip. When its field i is null, no listener
                // is set and the change is dropped.
                final CompoundButton.OnCheckedChangeListener i = ((Chip) owner).i;
                if (i != null) {
                    i.onCheckedChanged(compoundButton, b);
                    break;
                }
                break;
            }
        }
    }
}
