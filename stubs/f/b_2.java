// Stand-in for AppCompat's AlertController.AlertParams as optimised into this build.
package f;

import android.content.Context;
import android.content.DialogInterface;

public final class b_2 {

    public final Context a;
    /** Message. */
    public CharSequence f;
    /** Positive button text and listener. */
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    /** Whether the dialog can be cancelled. */
    public boolean i = true;

    public b_2(Context context) {
        this.a = context;
    }
}
