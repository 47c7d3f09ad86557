// Stand-in for the lifecycle observer of AndroidX's ComponentActivity as optimised into this build:
// the back dispatcher that it ties to the activity.
package androidx.activity;

import android.app.Activity;

public final class h {

    public final B_2 a;
    public final Activity b;

    public h(B_2 dispatcher, Activity activity) {
        this.a = dispatcher;
        this.b = activity;
    }
}
