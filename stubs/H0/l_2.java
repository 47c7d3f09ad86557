// Stand-in for Material's end-icon delegate holder as optimised into this build.
package H0;

public final class l_2 {

    /** The end-icon delegate. */
    public final Object b;

    public l_2(Object delegate) {
        this.b = delegate;
    }
}
