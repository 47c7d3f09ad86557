// Stand-in for AndroidX's ViewDragHelper as optimised into this build.
package R;

public class e_2 {

    /** Drag state: 0 idle, 1 dragging, 2 settling. */
    public int a;

    /** Sets the drag state. */
    public final void n(int state) {
        a = state;
    }

    /** Continues settling; false once the helper has come to rest. */
    public final boolean f() {
        return a == 2;
    }
}
