// Stand-in for AppCompat's AlertDialog.Builder as optimised into this build.
package G;

import android.app.AlertDialog;
import android.content.Context;

public final class j_2 {

    public final f.b_2 b;

    public j_2(Context context) {
        this.b = new f.b_2(context);
    }

    /** Builds the dialog from the params. */
    public final AlertDialog a() {
        return new AlertDialog.Builder(b.a)
                .setMessage(b.f)
                .setPositiveButton(b.g, b.h)
                .setCancelable(b.i)
                .create();
    }
}
