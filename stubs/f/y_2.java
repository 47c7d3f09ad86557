// Stand-in for AppCompat's AppCompatDelegate as optimised into this build.
package f;

import android.app.Activity;
import android.view.MenuInflater;

import androidx.activity.q_2;

public final class y_2 {

    /** The host: the activity. */
    public final Object j;
    /** The window callback of the host. */
    public final u_2 m;
    /** The support action bar, if any. */
    public q_2 o;
    public MenuInflater p;
    /** The title, used when the host is not an activity. */
    public CharSequence q;

    public y_2(Activity host) {
        this.j = host;
        this.m = new u_2(host.getWindow().getCallback());
    }

    /** Sets up the sub-decor; this stand-in's window has none of its own. */
    public final void A() {
    }

    /** Invalidates the options menu through the action bar. */
    public final void b() {
        if (o != null) {
            o.invalidateOptionsMenu();
        }
    }
}
