// Stand-in for AndroidX's StartActivityForResult contract as optimised into this build.
package androidx.fragment.app;

import android.app.Instrumentation;
import android.content.Intent;

public final class C_2 {

    public final int a;

    public C_2(int kind) {
        this.a = kind;
    }

    /** The result as the callback gets it. */
    public final Object a(int resultCode, Intent data) {
        return new Instrumentation.ActivityResult(resultCode, data);
    }
}
