// Stand-in for the arguments of the accessibility action for setting progress (AndroidX, as optimised into this build).
package K;

public final class p_2 {
}
