// Stand-in for AndroidX's accessibility action constants of API 34 as optimised into this build.
package K;

import android.view.accessibility.AccessibilityNodeInfo;

public final class h {

    /** The scroll-in-direction action. */
    public static AccessibilityNodeInfo.AccessibilityAction a() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
