/*
 * Turns a wrapped H0.l_2 into an AccessibilityManager touch-exploration listener that switches a
 * dropdown view's accessibility importance.
 */
package app.accessibility;

import J.Q_2;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import java.util.WeakHashMap;

public final class TouchExplorationStateListener implements AccessibilityManager.TouchExplorationStateChangeListener
{
    public final H0.l_2 wrapped;

    public TouchExplorationStateListener(final H0.l_2 wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Equality and hashing follow wrapped, so a new listener around the same object matches one
     * already registered, for example when removing it.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TouchExplorationStateListener)) {
            return false;
        } else {
            TouchExplorationStateListener listener = (TouchExplorationStateListener)other;
            return this.wrapped.equals(listener.wrapped);
        }
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        H0.n_2 dropdown = (H0.n_2)wrapped.b;
        AutoCompleteTextView textInput = dropdown.h_2;
        if (textInput != null && !B.h.W(textInput)) {
            // Importance 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is YES, so the view is
            // hidden from accessibility while touch exploration is on. Nothing changes when h_2 is
            // null or B.h.W returns true for it.
            int mode = enabled ? 2 : 1;
            WeakHashMap viewMap = Q_2.a;
            dropdown.d.setImportantForAccessibility(mode);
        }
    }
}
