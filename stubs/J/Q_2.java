// Stand-in for AndroidX's ViewCompat as optimised into this build: its map of view property animators.
package J;

import java.util.WeakHashMap;

public final class Q_2 {

    public static final WeakHashMap a = new WeakHashMap();
}
