// Stand-in for AndroidX's SavedStateHandlesVM (internal to Kotlin in the published AAR): the saved-state handles of one owner.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class SavedStateHandlesVM {

    public final LinkedHashMap<String, Object> handles = new LinkedHashMap<>();
}
