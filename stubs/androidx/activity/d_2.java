// Stand-in for the back-press fallback of AndroidX's ComponentActivity as optimised into this build.
package androidx.activity;

import android.app.Activity;

public final class d_2 implements Runnable {

    public final Activity a;
    public final int b;

    public d_2(Activity activity, int kind) {
        this.a = activity;
        this.b = kind;
    }

    @Override
    public final void run() {
        a.onBackPressed();
    }
}
