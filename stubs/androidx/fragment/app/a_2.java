// Stand-in for AndroidX's BackStackRecord (a fragment transaction) as optimised into this build.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class a_2 {

    public final G_2 a;
    /** Whether the transaction may be added to the back stack. */
    public boolean h = true;
    /** Whether it is added to the back stack, and under which name. */
    public boolean g;
    public String i;
    private final ArrayList<Object[]> ops = new ArrayList<>();

    public a_2(G_2 manager) {
        this.a = manager;
    }

    /** Adds an op for fragment in the container; op 2 replaces what the container shows. */
    public final void e(int containerViewId, q_2 fragment, String tag, int op) {
        ops.add(new Object[] { containerViewId, fragment, op });
    }

    /** Commits: the manager runs it after the current message. */
    public final int d(boolean allowStateLoss) {
        a.enqueue(this);
        return -1;
    }

    final void run() {
        for (Object[] op : ops) {
            q_2 fragment = (q_2) op[1];
            ViewGroup container = a.a.a.findViewById((Integer) op[0]);
            fragment.b = a.a;
            if (fragment.J_3 == null) {
                fragment.J_3 = fragment.w(null);
            }
            View view = fragment.t(fragment.J_3, container);
            if ((Integer) op[2] == 2) {
                container.removeAllViews();
            }
            container.addView(view);
            fragment.A(view);
        }
    }
}
