// Stand-in for a task of AndroidX's ComponentActivity as optimised into this build: kind 2 registers a
// back dispatcher with the activity's lifecycle.
package A;

import androidx.activity.B_2;
import androidx.activity.h;
import androidx.activity.n_2;

public final class o_2 implements Runnable {

    public final n_2 a;
    public final int b;
    public final B_2 c;

    public o_2(n_2 activity, int kind, B_2 dispatcher) {
        this.a = activity;
        this.b = kind;
        this.c = dispatcher;
    }

    @Override
    public final void run() {
        a.a.a(new h(c, a));
    }
}
