// Stand-in for the arguments of the accessibility action for setting text (AndroidX, as optimised into this build).
package K;

public final class r_2 {
}
