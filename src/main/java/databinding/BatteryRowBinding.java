package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cz.syvarex.batteryconsumption.R;

/**
 * Views of the battery_row layout: a battery details row, and each live card on the settings
 * screen.
 */
public final class BatteryRowBinding
{
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView captionText;

    private BatteryRowBinding(final ConstraintLayout root) {
        this.root = root;
        this.titleText = root.findViewById(R.id.title_text);
        this.valueText = root.findViewById(R.id.value_text);
        this.captionText = root.findViewById(R.id.caption_text);
    }

    public static BatteryRowBinding bind(final View root) {
        return new BatteryRowBinding((ConstraintLayout) root);
    }
}
