// Stand-in for AndroidX's CreationExtras as optimised into this build.
package X;

public class b_2 {
}
