// Stand-in for AndroidX's ViewModelInitializer as optimised into this build: the class it creates.
package X;

public final class d_2 {

    public final Class<?> a;

    public d_2(Class<?> clazz) {
        this.a = clazz;
    }
}
