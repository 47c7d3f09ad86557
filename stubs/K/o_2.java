// Stand-in for the arguments of the accessibility action for scrolling to a position (AndroidX, as optimised into this build).
package K;

public final class o_2 {
}
