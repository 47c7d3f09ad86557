// Stand-in for AndroidX's ActivityResultLauncher as optimised into this build.
package b;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.C_2;

public final class g {

    public final Activity a;
    public final C_2 b;
    public final b c;
    private final int requestCode;

    public g(Activity activity, int requestCode, C_2 contract, b callback) {
        this.a = activity;
        this.requestCode = requestCode;
        this.b = contract;
        this.c = callback;
    }

    /** Starts the intent for a result that reaches the callback. */
    public final void h0(Intent intent) {
        a.startActivityForResult(intent, requestCode);
    }
}
