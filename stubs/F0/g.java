// Stand-in for Material's bottom-sheet settling tracker as optimised into this build.
package F0;

import android.view.View;

import app.battery.ui.TaskRunnable;

public final class g {

    public final View d;
    /** The state the sheet settles to. */
    public int b;
    /** Whether the settle step is posted. */
    public boolean c;
    /** The behaviour of the sheet. */
    public final Object e;
    private final TaskRunnable settle = new TaskRunnable(15, this);

    public g(Object behavior, View view) {
        this.e = behavior;
        this.d = view;
    }

    /** Keeps settling towards state on the next animation frame. */
    public final void a(int state) {
        b = state;
        if (!c) {
            d.postOnAnimation(settle);
            c = true;
        }
    }
}
