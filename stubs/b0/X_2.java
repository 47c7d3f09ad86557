// Stand-in for AndroidX's RecyclerView.ViewHolder as optimised into this build.
package b0;

import android.view.View;

public class X_2 {

    /** The item view. */
    public final View a;

    public X_2(View itemView) {
        this.a = itemView;
    }
}
