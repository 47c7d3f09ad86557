// Stand-in for AndroidX's DialogFragment as optimised into this build.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class m_2 extends q_2 {

    /** The dismiss listener and the dialog. */
    public DialogInterface.OnDismissListener V;
    public Dialog d0;
}
