// Stand-in for the arguments of the accessibility action for moving a window (AndroidX, as optimised into this build).
package K;

public final class n_2 {
}
