// Stand-in for the animation end of a fragment's view transition (AndroidX, as optimised into this build).
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public final class e_2 {

    /** The container, the animated view and the operation it belongs to. */
    public final ViewGroup b;
    public final View c;
    public final Operation d;

    public e_2(ViewGroup container, View view, Operation operation) {
        this.b = container;
        this.c = view;
        this.d = operation;
    }

    /** A fragment operation with a special effect. */
    public static final class Operation {
        public boolean completed;

        /** Completes the operation's effect. */
        public final void d() {
            completed = true;
        }
    }
}
