// Stand-in for AndroidX's ContextCompat as optimised into this build.
package z;

import android.content.Context;

public final class b_2 {

    /** The colour with the given resource id. */
    public static int a(Context context, int id) {
        return context.getColor(id);
    }
}
