// Stand-in for the batch runner of AndroidX's DefaultItemAnimator as optimised into this build:
// kind 0 moves, 1 changes, 2 additions.
package b0;

import android.view.View;

import java.util.ArrayList;

public final class c implements Runnable {

    public final i_2 a;
    public final ArrayList<?> b;
    public final int d;

    public c(i_2 animator, ArrayList<?> batch, int kind) {
        this.a = animator;
        this.b = batch;
        this.d = kind;
    }

    @Override
    public final void run() {
        // Unlike DefaultItemAnimator, each view animates with no end listener, so no finish
        // reaches the RecyclerView.
        for (Object item : b) {
            if (d == 0) {
                View view = ((h) item).a.a;
                view.animate().translationX(0f).translationY(0f).setDuration(a.e).start();
            } else if (d == 1) {
                View view = ((g) item).a.a;
                view.animate().alpha(1f).setDuration(a.f).start();
            } else {
                View view = ((X_2) item).a;
                view.animate().alpha(1f).setDuration(a.c).start();
            }
        }
        b.clear();
        (d == 0 ? a.m : d == 1 ? a.n : a.l).remove(b);
    }
}
