// Stand-in for AndroidX's empty CreationExtras as optimised into this build.
package X;

public final class a_2 extends b_2 {

    public static final a_2 b = new a_2();
}
