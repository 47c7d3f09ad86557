/*
 * Adapts host to the framework AccessibilityNodeProvider. Node creation, focus lookup and actions
 * are passed to host, and a non-null result has its a field returned as a plain
 * AccessibilityNodeInfo.
 */
package app.accessibility;

import K.j_2;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class AccessibilityNodeProviderWrapper extends AccessibilityNodeProvider
{
    public final B.i_2 host;

    public AccessibilityNodeProviderWrapper(final B.i_2 host) {
        this.host = host;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(final int n, final AccessibilityNodeInfo accessibilityNodeInfo, final String s, final Bundle bundle) {
        // Only dereferences host, so a null host throws here; no extra data is ever added.
        this.host.getClass();
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(final int n) {
        // When host.B returns null for this virtual view id, the framework gets null, meaning no
        // node.
        final j_2 b = this.host.B(n);
        if (b == null) {
            return null;
        }
        return b.a;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(final String s, final int n) {
        this.host.getClass();
        // Text search is not passed to host and always returns null.
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(final int n) {
        final j_2 c = this.host.C(n);
        if (c == null) {
            return null;
        }
        return c.a;
    }

    @Override
    public final boolean performAction(final int n, final int n2, final Bundle bundle) {
        // The action's success flag comes straight from host.E.
        return this.host.E(n, n2, bundle);
    }
}
