// Stand-in for Material's dropdown end-icon delegate as optimised into this build.
package H0;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class n_2 {

    /** The end icon and the text field. */
    public final View d;
    public AutoCompleteTextView h_2;
    /** Whether the dropdown was just dismissed, and when (ms). */
    public boolean m;
    public long o;

    public n_2(View endIcon) {
        this.d = endIcon;
    }

    /** Toggles the end icon and the dropdown, unless a dismissal just closed it. */
    public final void u() {
        if (m) {
            m = false;
            return;
        }
        d.setSelected(!d.isSelected());
        if (h_2 != null) {
            if (d.isSelected()) {
                h_2.showDropDown();
            } else {
                h_2.dismissDropDown();
            }
        }
    }
}
