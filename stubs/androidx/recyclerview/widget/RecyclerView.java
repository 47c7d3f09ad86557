// Stand-in for AndroidX's RecyclerView as optimised into this build.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class RecyclerView extends FrameLayout {

    /** The item animator, if any. */
    public b0.i_2 H;
    /** Whether a run of pending animations is posted. */
    public boolean i0;

    public RecyclerView(Context context) {
        super(context);
    }
}
