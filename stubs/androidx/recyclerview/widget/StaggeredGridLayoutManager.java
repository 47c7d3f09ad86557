// Stand-in for AndroidX's StaggeredGridLayoutManager as optimised into this build.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {

    /** Whether a span has a gap, and whether a new layout was asked for. */
    public boolean a;
    public boolean b;

    /** Checks for gaps; a gap asks for a new layout. */
    public final boolean O0() {
        if (!a) {
            return false;
        }
        a = false;
        b = true;
        return true;
    }
}
