// Stand-in for a fragment of this build that refreshes itself on battery changes (h).
package androidx.fragment.app;

public class g extends q_2 {

    /** Refreshes what the fragment shows. */
    public void h() {
    }
}
