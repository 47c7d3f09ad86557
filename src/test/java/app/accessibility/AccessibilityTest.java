/*
 * Exercises three accessibility pieces under Robolectric, with no activity. It checks how
 * AccessibilityActionCompat compares and names actions and how AccessibilityNodeProviderWrapper
 * forwards framework calls to its B.i_2 host. It also checks how TouchExplorationStateListener
 * changes the accessibility importance of a dropdown's d view, depending on whether that
 * dropdown's text field is read only.
 */
package app.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AutoCompleteTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void actionCompatComparesByActionAndNamesIt() {
        // ACTION_CLICK uses the framework's numeric click id 16, while scroll down uses a platform
        // resource id, so both kinds of id are covered.
        assertEquals(16, AccessibilityActionCompat.ACTION_CLICK.getId());
        assertEquals(android.R.id.accessibilityActionScrollDown, AccessibilityActionCompat.ACTION_SCROLL_DOWN.getId());

        AccessibilityActionCompat click = new AccessibilityActionCompat(16, View.class);
        // A separately built action with id 16 equals the constant and has the same hash, so
        // equality does not depend on being the same instance.
        assertEquals(AccessibilityActionCompat.ACTION_CLICK, click);
        assertEquals(AccessibilityActionCompat.ACTION_CLICK.hashCode(), click.hashCode());
        assertFalse(click.equals(AccessibilityActionCompat.ACTION_SCROLL_FORWARD));

        // toString uses the constant's name for a standard action and the label for a custom
        // action that has one.
        assertEquals("AccessibilityActionCompat: ACTION_CLICK", click.toString());
        assertEquals("AccessibilityActionCompat: Refresh", new AccessibilityActionCompat(null, 0x7f080001, "Refresh", null, null).toString());
    }

    @Test
    public void nodeProviderForwardsToItsHost() {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        int[] performed = { 0, 0 };
        // The host returns the shared node only for virtual view 1 and records the last action
        // performed, so each wrapper result can be traced back to it.
        AccessibilityNodeProviderWrapper provider = new AccessibilityNodeProviderWrapper(new B.i_2() {
            @Override
            public K.j_2 B(int virtualViewId) {
                return virtualViewId == 1 ? new K.j_2(node) : null;
            }

            @Override
            public K.j_2 C(int focus) {
                return new K.j_2(node);
            }

            @Override
            public boolean E(int virtualViewId, int action, Bundle arguments) {
                performed[0] = virtualViewId;
                performed[1] = action;
                return true;
            }
        });

        assertSame(node, provider.createAccessibilityNodeInfo(1));
        // A null from the host for an unknown virtual id passes through unchanged.
        assertNull(provider.createAccessibilityNodeInfo(2));
        assertSame(node, provider.findFocus(AccessibilityNodeInfo.FOCUS_INPUT));
        assertTrue(provider.performAction(3, 16, null));
        assertEquals(3, performed[0]);
        assertEquals(16, performed[1]);
        // Text search is expected to return null with this host.
        assertNull(provider.findAccessibilityNodeInfosByText("text", 1));
    }

    @Test
    public void touchExplorationHidesEndIconOfReadOnlyDropdown() {
        H0.n_2 dropdown = new H0.n_2(new View(context));
        dropdown.h_2 = new AutoCompleteTextView(context);
        // TYPE_NULL makes the field read only, which is the case where touch exploration changes
        // d.
        dropdown.h_2.setInputType(InputType.TYPE_NULL);
        H0.l_2 delegate = new H0.l_2(dropdown);
        TouchExplorationStateListener listener = new TouchExplorationStateListener(delegate);
        // Two listeners over the same delegate are equal and have the same hash, so equality
        // follows the wrapped delegate.
        assertEquals(listener, new TouchExplorationStateListener(delegate));
        assertEquals(listener.hashCode(), new TouchExplorationStateListener(delegate).hashCode());

        listener.onTouchExplorationStateChanged(true);
        // Touch exploration on hides d from accessibility; turning it off sets it back to YES.
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, dropdown.d.getImportantForAccessibility());
        listener.onTouchExplorationStateChanged(false);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, dropdown.d.getImportantForAccessibility());

        // Once the field accepts text, enabling touch exploration leaves d important, so only
        // read-only fields are affected.
        dropdown.h_2.setInputType(InputType.TYPE_CLASS_TEXT);
        listener.onTouchExplorationStateChanged(true);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, dropdown.d.getImportantForAccessibility());
    }
}
