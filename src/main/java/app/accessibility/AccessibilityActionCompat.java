/*
 * Pairs an integer action id with a framework AccessibilityNodeInfo.AccessibilityAction, an
 * optional ViewFilter and an optional class, and builds a fixed set of these once when the class
 * loads. A caller either passes a ready AccessibilityAction or lets the constructor build one from
 * the id and a label. Equality and hashing look only at the wrapped action object, so instances
 * with different ids, filters or classes but equal actions compare equal. toString prints the
 * string that j_2.d returns for the id, and uses the action's label when that string is
 * ACTION_UNKNOWN.
 */
package app.accessibility;

import K.h;
import K.j_2;
import K.m_2;
import K.n_2;
import K.o_2;
import K.p_2;
import K.q_2;
import K.r_2;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat
{
    /**
     * Shared constants built in the static block. ACTION_CLICK wraps id 16, the scroll-forward and
     * scroll-backward constants wrap 4096 and 8192, and expand, collapse and dismiss wrap 262144,
     * 524288 and 1048576.
     */
    public static final AccessibilityActionCompat ACTION_CLICK;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_EXPAND;
    public static final AccessibilityActionCompat ACTION_COLLAPSE;
    public static final AccessibilityActionCompat ACTION_DISMISS;
    /**
     * ACTION_SCROLL_UP and ACTION_SCROLL_DOWN wrap the framework's own AccessibilityAction
     * objects, and their ids are the matching android.R.id values.
     */
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    /**
     * Taken from the constructor argument and not read back from action, so it can differ from
     * getId when a prebuilt action with another id is passed in.
     */
    public final int actionId;
    public final ViewFilter filter;
    /**
     * Typed as Object, but getId and toString cast it to
     * AccessibilityNodeInfo.AccessibilityAction. The constructor never leaves it null, because it
     * either stores o or builds a new action.
     */
    public final Object action;
    /**
     * Optional class carried along with the action; the one-argument constructor leaves it null,
     * as it does filter.
     */
    public final Class viewClass;

    /**
     * Builds an entry with no label, filter or class, so the wrapped AccessibilityAction gets id n
     * and a null label.
     */
    public AccessibilityActionCompat(final int n) {
        this(null, n, null, null, null);
    }

    public AccessibilityActionCompat(final int n, final Class<?> clazz) {
        this(null, n, null, null, clazz);
    }

    /**
     * When o is null, a new AccessibilityAction is made from n and label s; otherwise o is stored
     * as is and s is ignored. The static entries for newer framework actions pass null below the
     * SDK level they need, so on those devices they get a locally built action whose id is the
     * android.R.id value and whose label is null.
     */
    public AccessibilityActionCompat(final Object o, final int n, final String s, final ViewFilter filter, final Class<?> viewClass) {
        this.actionId = n;
        this.filter = filter;
        if (o == null) {
            this.action = new AccessibilityNodeInfo.AccessibilityAction(n, s);
        }
        else {
            this.action = o;
        }
        this.viewClass = viewClass;
    }

    /**
     * Reads the id from the wrapped action rather than actionId, and throws ClassCastException if
     * action is not an AccessibilityAction.
     */
    public final int getId() {
        return ((AccessibilityNodeInfo.AccessibilityAction)this.action).getId();
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof AccessibilityActionCompat)) {
            return false;
        }
        final AccessibilityActionCompat accessibilityActionCompat = (AccessibilityActionCompat)o;
        if (this.action == null) {
            if (accessibilityActionCompat.action != null) {
                return false;
            }
        }
        else if (!this.action.equals(accessibilityActionCompat.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final Object action = this.action;
        int hashCode;
        if (action != null) {
            hashCode = action.hashCode();
        }
        else {
            hashCode = 0;
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String s;
        // Only when j_2.d returns ACTION_UNKNOWN for actionId is the label used instead. A null
        // label leaves the output as "AccessibilityActionCompat: ACTION_UNKNOWN".
        if ((s = j_2.d(this.actionId)).equals("ACTION_UNKNOWN")) {
            final Object action = this.action;
            if (((AccessibilityNodeInfo.AccessibilityAction)action).getLabel() != null) {
                s = ((AccessibilityNodeInfo.AccessibilityAction)action).getLabel().toString();
            }
        }
        return sb.append(s).toString();
    }

    static {
        // Each id from 1 up to 2097152 is a single bit, one power of two per entry. Entries given
        // a class argument store it as viewClass.
        new AccessibilityActionCompat(1);
        new AccessibilityActionCompat(2);
        new AccessibilityActionCompat(4);
        new AccessibilityActionCompat(8);
        ACTION_CLICK = new AccessibilityActionCompat(16);
        new AccessibilityActionCompat(32);
        new AccessibilityActionCompat(64);
        new AccessibilityActionCompat(128);
        new AccessibilityActionCompat(256, BaseAccessibilityDelegate.class);
        new AccessibilityActionCompat(512, BaseAccessibilityDelegate.class);
        new AccessibilityActionCompat(1024, m_2.class);
        new AccessibilityActionCompat(2048, m_2.class);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(4096);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(8192);
        new AccessibilityActionCompat(16384);
        new AccessibilityActionCompat(32768);
        new AccessibilityActionCompat(65536);
        new AccessibilityActionCompat(131072, q_2.class);
        ACTION_EXPAND = new AccessibilityActionCompat(262144);
        ACTION_COLLAPSE = new AccessibilityActionCompat(524288);
        ACTION_DISMISS = new AccessibilityActionCompat(1048576);
        new AccessibilityActionCompat(2097152, r_2.class);
        // From this entry on, the framework supplies the action object and the id passed is the
        // matching android.R.id value.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, null, o_2.class);
        ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null, null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null, null);
        // Actions that need SDK 29 or later are guarded by Build.VERSION.SDK_INT, so older devices
        // do not read fields their framework lacks. On those devices the constructor builds a
        // replacement from the id.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, null, p_2.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, null, n_2.class);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        // On SDK 34 and later, the scroll-in-direction entry takes its action object from h.a().
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 34 ? h.a() : null, android.R.id.accessibilityActionScrollInDirection, null, null, null);
    }
}
