// Stand-in for Kotlin's function of no arguments (Function0) as optimised into this build.
package Q0;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {

    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
