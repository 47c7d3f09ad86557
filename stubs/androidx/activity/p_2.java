// Stand-in for AndroidX's FullyDrawnReporter as optimised into this build: the executor and the report it runs.
package androidx.activity;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class p_2 {

    public final Executor a;
    public final Function0<?> b;

    public p_2(Executor executor, Function0<?> reportFullyDrawn) {
        this.a = executor;
        this.b = reportFullyDrawn;
    }
}
