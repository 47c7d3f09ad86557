// Stand-in for AndroidX's LifecycleRegistry as optimised into this build: keeps the observers added to it.
package androidx.lifecycle;

import java.util.ArrayList;

public final class LifecycleRegistry {

    public final ArrayList<Object> observers = new ArrayList<>();

    /** Adds an observer. */
    public final void a(Object observer) {
        observers.add(observer);
    }
}
