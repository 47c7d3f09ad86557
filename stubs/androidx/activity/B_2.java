// Stand-in for AndroidX's OnBackPressedDispatcher as optimised into this build.
package androidx.activity;

public final class B_2 {

    /** Runs when no callback handles a back press. */
    public final Runnable a;

    public B_2(Runnable fallback) {
        this.a = fallback;
    }
}
