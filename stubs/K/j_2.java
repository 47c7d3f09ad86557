// Stand-in for AndroidX's AccessibilityNodeInfoCompat as optimised into this build.
package K;

import android.view.accessibility.AccessibilityNodeInfo;

public class j_2 {

    /** Names of the bit-flag actions, by bit position. */
    private static final String[] ACTION_NAMES = {
        "ACTION_FOCUS", "ACTION_CLEAR_FOCUS", "ACTION_SELECT", "ACTION_CLEAR_SELECTION",
        "ACTION_CLICK", "ACTION_LONG_CLICK", "ACTION_ACCESSIBILITY_FOCUS",
        "ACTION_CLEAR_ACCESSIBILITY_FOCUS", "ACTION_NEXT_AT_MOVEMENT_GRANULARITY",
        "ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY", "ACTION_NEXT_HTML_ELEMENT",
        "ACTION_PREVIOUS_HTML_ELEMENT", "ACTION_SCROLL_FORWARD", "ACTION_SCROLL_BACKWARD",
        "ACTION_COPY", "ACTION_PASTE", "ACTION_CUT", "ACTION_SET_SELECTION", "ACTION_EXPAND",
        "ACTION_COLLAPSE", "ACTION_DISMISS", "ACTION_SET_TEXT",
    };

    /** The wrapped node. */
    public final AccessibilityNodeInfo a;

    public j_2(AccessibilityNodeInfo node) {
        this.a = node;
    }

    /** The symbolic name of an action id, or "ACTION_UNKNOWN". */
    public static String d(int action) {
        int bit = Integer.numberOfTrailingZeros(action);
        if (Integer.bitCount(action) == 1 && bit < ACTION_NAMES.length) {
            return ACTION_NAMES[bit];
        }
        return "ACTION_UNKNOWN";
    }
}
