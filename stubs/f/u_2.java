// Stand-in for AppCompat's window callback wrapper as optimised into this build.
package f;

import android.view.Window;
import android.view.WindowCallbackWrapper;

public final class u_2 extends WindowCallbackWrapper {

    /** The toolbar action bar that shares the window's panel menu. */
    public F_2 b;

    public u_2(Window.Callback wrapped) {
        super(wrapped);
    }
}
