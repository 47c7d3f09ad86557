// Stand-in for three AndroidX pieces that this build merged into one class: the view-model factory
// built from initializers, a view binding (root and content view b), and the host of an
// accessibility node provider (B, C, E).
package B;

import android.os.Bundle;

public class i_2 {

    public final Object a;
    public final Object b;
    private final X.d_2[] initializers;

    public i_2(X.d_2... initializers) {
        this.a = null;
        this.b = null;
        this.initializers = initializers;
    }

    public i_2(Object root, Object content) {
        this.a = root;
        this.b = content;
        this.initializers = new X.d_2[0];
    }

    /** Creates the view model of the first initializer for clazz. */
    public final Object create(Class<?> clazz, X.b_2 extras) {
        for (X.d_2 initializer : initializers) {
            if (initializer.a == clazz) {
                try {
                    return clazz.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("Cannot create an instance of " + clazz, e);
                }
            }
        }
        throw new IllegalArgumentException("No initializer set for given class " + clazz.getName());
    }

    /** Node info for a virtual view; none by default. */
    public K.j_2 B(int virtualViewId) {
        return null;
    }

    /** Node that holds the given focus; none by default. */
    public K.j_2 C(int focus) {
        return null;
    }

    /** Performs an action on a virtual view; none is handled by default. */
    public boolean E(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
