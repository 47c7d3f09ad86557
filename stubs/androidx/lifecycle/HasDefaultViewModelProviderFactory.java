// Stand-in for AndroidX's HasDefaultViewModelProviderFactory: an owner with its own creation extras.
package androidx.lifecycle;

public interface HasDefaultViewModelProviderFactory {

    X.b_2 getDefaultViewModelCreationExtras();
}
