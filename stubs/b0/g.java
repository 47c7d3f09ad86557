// Stand-in for the pending change of AndroidX's DefaultItemAnimator as optimised into this build.
package b0;

public final class g {

    public final X_2 a;

    public g(X_2 holder) {
        this.a = holder;
    }
}
