// Stand-in for AndroidX's ViewModelProvider as optimised into this build.
package J;

import androidx.lifecycle.ViewModelStore;

public final class k_2 {

    public final ViewModelStore a;
    public final B.i_2 b;
    public final X.b_2 c;

    public k_2(ViewModelStore store, B.i_2 factory, X.b_2 extras) {
        this.a = store;
        this.b = factory;
        this.c = extras;
    }

    /** The view model stored under key, created by the factory when the store has none. */
    public final Object e(String key, Class<?> clazz) {
        Object model = a.map.get(key);
        if (!clazz.isInstance(model)) {
            model = b.create(clazz, c);
            a.map.put(key, model);
        }
        return model;
    }
}
