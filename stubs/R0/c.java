// Stand-in for the second name of Kotlin's null-check intrinsics in this build: the same class as R0.Intrinsics.
package R0;

public final class c extends Intrinsics {
}
