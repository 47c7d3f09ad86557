/*
 * Builds the settings panel. t inflates a scroll view that holds a container, and A fills that
 * container with a freshly inflated panel whose controls are loaded from the shared
 * BatteryConsumption preferences. Checkboxes and seek bars get SettingsCheckListener and
 * SettingsSeekBarListener instances, which write changes back under cMin, cAvg, cMax, cAlpha and
 * cInterval. The preferences are fetched lazily through PreferencesProvider index 0 on first use.
 */
package app.batteryinfo;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.q_2;

import com.google.android.material.checkbox.MaterialCheckBox;

import bindings.SettingsPanelBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends q_2
{
    /**
     * Holds the root NestedScrollView and its inner LinearLayout; A treats its b field as the
     * container it clears and fills.
     */
    public B.i_2 binding;

    /**
     * Created in the constructor but resolved only on the first getPreferences call, when
     * PreferencesProvider index 0 runs.
     */
    public final Lazy<SharedPreferences> preferencesLazy;

    public SettingsFragment() {
        this.preferencesLazy = LazyKt.lazy(new PreferencesProvider(this, 0));
    }

    /**
     * binding is set in t. If it is still null, the lateinit branch runs and the method ends by
     * throwing.
     */
    @Override
    public final void A(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        final B.i_2 binding;
        // The container is cleared first so that repeated calls do not stack several panels.
        if ((binding = this.binding) != null) {
            ((LinearLayout)binding.b).removeAllViews();
            final B.i_2 binding2;
            if ((binding2 = this.binding) != null) {
                // J_3 is reused when present; otherwise it is created once through w(null) and
                // cached. t does the same.
                LayoutInflater w = this.J_3;
                if (w == null) {
                    w = w(null);
                    this.J_3 = w;
                }
                final B.i_2 binding3;
                if ((binding3 = this.binding) != null) {
                    // Inflating with the container as parent but attachToRoot false gives the
                    // panel the container's layout params without adding it. The panel is added
                    // only after every view has been found and set up.
                    final View inflate = w.inflate(2131427357, (ViewGroup)binding3.b, false);
                    // Id of the view looked up last, reported if it is missing.
                    int missingId = 2131230807;
                    // Each lookup must succeed before the next one runs. The first null skips to
                    // the NullPointerException below, which names missingId; for example, a
                    // missing 2131230984 is reported after the first checkbox was found.
                    final MaterialCheckBox materialCheckBox = (MaterialCheckBox)androidx.activity.q_2.q(inflate, 2131230807);
                    if (materialCheckBox != null) {
                        missingId = 2131230984;
                        final RadioButton radioButton = (RadioButton)androidx.activity.q_2.q(inflate, 2131230984);
                        if (radioButton != null) {
                            missingId = 2131230985;
                            // The second and third radio buttons are only checked for presence and
                            // are not kept.
                            if ((RadioButton)androidx.activity.q_2.q(inflate, 2131230985) != null) {
                                missingId = 2131230986;
                                if ((RadioButton)androidx.activity.q_2.q(inflate, 2131230986) != null) {
                                    missingId = 2131231012;
                                    final MaterialCheckBox materialCheckBox2 = (MaterialCheckBox)androidx.activity.q_2.q(inflate, 2131231012);
                                    if (materialCheckBox2 != null) {
                                        missingId = 2131231015;
                                        final MaterialCheckBox materialCheckBox3 = (MaterialCheckBox)androidx.activity.q_2.q(inflate, 2131231015);
                                        if (materialCheckBox3 != null) {
                                            final LinearLayout linearLayout = (LinearLayout)inflate;
                                            missingId = 2131231139;
                                            final SeekBar seekBar = (SeekBar)androidx.activity.q_2.q(inflate, 2131231139);
                                            if (seekBar != null) {
                                                missingId = 2131231140;
                                                final SeekBar seekBar2 = (SeekBar)androidx.activity.q_2.q(inflate, 2131231140);
                                                if (seekBar2 != null) {
                                                    missingId = 2131231141;
                                                    final TextView textView = (TextView)androidx.activity.q_2.q(inflate, 2131231141);
                                                    if (textView != null) {
                                                        missingId = 2131231142;
                                                        final TextView textView2 = (TextView)androidx.activity.q_2.q(inflate, 2131231142);
                                                        if (textView2 != null) {
                                                            final SettingsPanelBinding settingsPanelBinding = new SettingsPanelBinding(linearLayout, materialCheckBox, radioButton, materialCheckBox2, materialCheckBox3, seekBar, seekBar2, textView, textView2);
                                                            // The first radio button always starts checked,
                                                            // whatever is stored.
                                                            radioButton.setChecked(true);
                                                            // Stored states default to true when unset. Each
                                                            // listener is attached after setChecked, so
                                                            // restoring a state does not write it straight back.
                                                            // Checkbox 2131231015 maps to cMin, 2131230807 to
                                                            // cAvg and 2131231012 to cMax.
                                                            materialCheckBox3.setChecked(this.getPreferences().getBoolean("cMin", true));
                                                            materialCheckBox3.setOnCheckedChangeListener(new SettingsCheckListener(0, this));
                                                            materialCheckBox.setChecked(this.getPreferences().getBoolean("cAvg", true));
                                                            materialCheckBox.setOnCheckedChangeListener(new SettingsCheckListener(1, this));
                                                            materialCheckBox2.setChecked(this.getPreferences().getBoolean("cMax", true));
                                                            materialCheckBox2.setOnCheckedChangeListener(new SettingsCheckListener(2, this));
                                                            radioButton.setText(this.E().getResources().getString(2131689530));
                                                            // The listener is attached before setProgress so
                                                            // that, when the stored value differs from the bar's
                                                            // current progress, onProgressChanged fills in the
                                                            // label text.
                                                            seekBar.setOnSeekBarChangeListener(new SettingsSeekBarListener(this, settingsPanelBinding, 0));
                                                            // SettingsSeekBarListener stores cAlpha as a string,
                                                            // and it is parsed back here. An unset value gives
                                                            // "100", and non-numeric text makes parseInt throw
                                                            // NumberFormatException.
                                                            final String string = this.getPreferences().getString("cAlpha", "100");
                                                            seekBar.setProgress(Integer.parseInt((string != null) ? string : "100"));
                                                            seekBar2.setOnSeekBarChangeListener(new SettingsSeekBarListener(this, settingsPanelBinding, 1));
                                                            // cInterval is read as an int with default 400;
                                                            // SeekBar clamps any value outside its range.
                                                            seekBar2.setProgress(this.getPreferences().getInt("cInterval", 400));
                                                            Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                                                            ((LinearLayout)binding2.b).addView(linearLayout);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a lookup above returned null; getResourceName turns the id
                    // into its resource name for the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * The first call resolves the Lazy, and later calls return the same instance; the check
     * enforces the non-null return type.
     */
    public final SharedPreferences getPreferences() {
        final SharedPreferences a = preferencesLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(a, "getValue(...)");
        return a;
    }

    /**
     * Inflates the outer layout with no parent and attachToRoot false, and keeps the
     * NestedScrollView root and the LinearLayout with id 2131230855 in binding for A. A missing
     * container throws NullPointerException with its resource name.
     */
    @Override
    public final View t(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LayoutInflater j = this.J_3;
        if (j == null) {
            j = w(null);
            this.J_3 = j;
        }
        final View inflate = j.inflate(2131427374, (ViewGroup)null, false);
        final int n = 2131230855;
        final LinearLayout linearLayout = (LinearLayout)androidx.activity.q_2.q(inflate, n);
        if (linearLayout != null) {
            final NestedScrollView root = (NestedScrollView)inflate;
            binding = new B.i_2(root, linearLayout);
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(n));
    }
}
