// Stand-in for AppCompat's MenuBuilder as optimised into this build; hands on to the framework's.
package j;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public final class m_2 extends MenuBuilder {

    public m_2(Context context) {
        super(context);
    }

    /** Holds back item-change updates. */
    public final void w() {
        stopDispatchingItemsChanged();
    }

    /** Sends the held item-change updates. */
    public final void v() {
        startDispatchingItemsChanged();
    }
}
