// Stand-in for the arguments of the accessibility action for setting a selection (AndroidX, as optimised into this build).
package K;

public final class q_2 {
}
