// Stand-in for AndroidX's RecyclerView FastScroller as optimised into this build.
package b0;

import android.animation.ValueAnimator;

public class l_2 {

    /** Animation state: 0 none, 1 fading in, 2 shown, 3 fading out. */
    public int A;
    public final ValueAnimator z = ValueAnimator.ofFloat(0f, 1f);
}
