// Stand-in for AndroidX's ViewModelStore: the view models of one owner, by key.
package androidx.lifecycle;

import java.util.HashMap;

public final class ViewModelStore {

    public final HashMap<String, Object> map = new HashMap<>();
}
