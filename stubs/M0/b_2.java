// Stand-in for Kotlin's lazy value as optimised into this build; hands on to kotlin-stdlib's lazy.
package M0;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class b_2 implements Lazy<Object> {

    private final Lazy<Object> lazy;

    public b_2(Q0.a_2 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    /** The value, computed on first use. */
    public final Object a() {
        return lazy.getValue();
    }

    @Override
    public final Object getValue() {
        return lazy.getValue();
    }

    @Override
    public final boolean isInitialized() {
        return lazy.isInitialized();
    }
}
