// Stand-in for AndroidX's accessibility delegate base class as optimised into this build; also
// holds the text-field check of Material's end-icon delegates.
package B;

import android.widget.EditText;

public class h {

    /** Whether the text field takes typed input. */
    public static boolean W(EditText editText) {
        return editText.getInputType() != 0;
    }
}
