// Stand-in for AppCompat's ContextThemeWrapper as optimised into this build.
package i;

import android.content.Context;
import android.view.ContextThemeWrapper;

public final class c extends ContextThemeWrapper {

    /** The theme resource this wrapper applies. */
    public final int a;

    public c(Context base, int themeResId) {
        super(base, themeResId);
        this.a = themeResId;
    }
}
