/*
 * Handles the two settings seek bars by index: 0 is the alpha bar and any other value is the
 * interval bar. Each progress change rewrites the matching label from a string resource. The value
 * is saved to preferences only when a touch ends, so a setProgress call alone stores nothing.
 */
package app.batteryinfo;

import android.content.SharedPreferences;
import android.widget.SeekBar;
import android.widget.TextView;

import bindings.SettingsPanelBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    public final int index;
    public final SettingsFragment fragment;
    public final SettingsPanelBinding views;

    public SettingsSeekBarListener(final SettingsFragment fragment, final SettingsPanelBinding views, final int n) {
        this.index = n;
        this.fragment = fragment;
        this.views = views;
    }

    private final void onSeekStart(final SeekBar seekBar) {
    }

    private final void onSeekStop(final SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int n, final boolean b) {
        switch (index) {
            default: {
                // Interval label: the resource is formatted with the progress, and " ms" is
                // appended, so progress 400 gives the formatted text followed by " ms".
                final String string = fragment.E().getResources().getString(2131689541);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                final String format = String.format(string, new Object[] { String.valueOf(n) });
                final TextView cInterval = (TextView) views.intervalText;
                final StringBuilder append = new StringBuilder().append(format).append(" ");
                final String s = "ms";
                cInterval.setText(append.append(s).toString());
                break;
            }
            case 0: {
                final String string2 = fragment.E().getResources().getString(2131689500);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // The alpha label shows 100 minus the progress, so progress 30 reads as 70%, while
                // the stored cAlpha keeps the raw 30.
                final String s2 = String.format(string2, new Object[] { String.valueOf(100 - n) });
                final TextView cAlpha = (TextView) views.alphaText;
                final StringBuilder sb = new StringBuilder();
                cAlpha.setText(sb.append(s2).append("%").toString());
                break;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
        // No index does anything here; the default falls through to case 0's break.
        switch (index) {
            default: {}
            case 0: {
                break;
            }
        }
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
        switch (index) {
            default: {
                final SharedPreferences.Editor edit = fragment.getPreferences().edit();
                Integer value;
                // value is null only when seekBar is null, and it passes through checkNotNull before
                // being unboxed.
                if (seekBar != null) {
                    value = seekBar.getProgress();
                }
                else {
                    value = null;
                }
                Intrinsics.checkNotNull(value);
                // cInterval is saved as an int, matching the getInt read in SettingsFragment.
                edit.putInt("cInterval", (int)value).apply();
                break;
            }
            case 0: {
                final SharedPreferences.Editor edit2 = fragment.getPreferences().edit();
                // cAlpha is saved as text, so progress 30 becomes "30", which SettingsFragment
                // parses with Integer.parseInt.
                final String value2 = String.valueOf(seekBar != null ? Integer.valueOf(seekBar.getProgress()) : null);
                edit2.putString("cAlpha", value2).apply();
                break;
            }
        }
    }
}
