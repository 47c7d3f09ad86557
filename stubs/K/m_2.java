// Stand-in for the arguments of the accessibility action for moving by a text granularity (AndroidX, as optimised into this build).
package K;

public final class m_2 {
}
