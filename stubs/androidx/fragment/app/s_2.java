// Stand-in for AndroidX's fragment host of an activity as optimised into this build.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class s_2 {

    public final Activity a;
    public final Handler b = new Handler(Looper.getMainLooper());
    public final G_2 j = new G_2(this);

    public s_2(Activity activity) {
        this.a = activity;
    }
}
