// Stand-in for AppCompat's ActionBar as optimised into this build; it also holds the child-view
// lookup that view bindings use (q).
package androidx.activity;

import android.view.View;

public class q_2 {

    /** The view with the given id in root, or null. */
    public static View q(View root, int id) {
        return root.findViewById(id);
    }

    /** Releases the action bar. */
    public void J() {
    }

    /** Rebuilds the menu; false when this action bar has none. */
    public boolean invalidateOptionsMenu() {
        return false;
    }
}
