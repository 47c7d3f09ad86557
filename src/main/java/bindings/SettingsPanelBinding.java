/*
 * Holds the settings panel's two label views. The constructor takes every panel view but keeps
 * only alphaText and intervalText, so the checkboxes, radio button and seek bars can't be reached
 * through this object.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Views of the settings panel layout whose labels SettingsSeekBarListener updates.
 */
public final class SettingsPanelBinding
{
    public final TextView alphaText;
    public final TextView intervalText;

    public SettingsPanelBinding(final LinearLayout root, final MaterialCheckBox avgCheck, final RadioButton firstRadio, final MaterialCheckBox maxCheck, final MaterialCheckBox minCheck, final SeekBar alphaBar, final SeekBar intervalBar, final TextView alphaText, final TextView intervalText) {
        this.alphaText = alphaText;
        this.intervalText = intervalText;
    }
}
