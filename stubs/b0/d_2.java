// Stand-in for the removal listener of AndroidX's DefaultItemAnimator as optimised into this build.
package b0;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class d_2 extends AnimatorListenerAdapter {

    public final i_2 a;
    public final X_2 b;
    public final ViewPropertyAnimator c;
    public final View d;

    public d_2(i_2 animator, X_2 holder, ViewPropertyAnimator viewAnimator, View view) {
        this.a = animator;
        this.b = holder;
        this.c = viewAnimator;
        this.d = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        c.setListener(null);
        d.setAlpha(1f);
        // Unlike DefaultItemAnimator, the removal's finish is never dispatched to the
        // RecyclerView.
        a.q.remove(b);
    }
}
