// Stand-in for AndroidX's FragmentController: hands on the activity's fragment host (b).
package androidx.fragment.app;

public final class FragmentController {

    public final s_2 b;

    public FragmentController(s_2 host) {
        this.b = host;
    }
}
