// Stand-in for the pending move of AndroidX's DefaultItemAnimator as optimised into this build.
package b0;

public final class h {

    public final X_2 a;

    public h(X_2 holder) {
        this.a = holder;
    }
}
