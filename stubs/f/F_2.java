// Stand-in for AppCompat's ToolbarActionBar as optimised into this build.
package f;

import android.view.Menu;
import android.view.Window;

import androidx.activity.q_2;
import androidx.appcompat.widget.Toolbar;

import app.battery.ui.TaskRunnable;

public final class F_2 extends q_2 {

    public final Toolbar a;
    /** The window callback that fills the menu. */
    public final Window.Callback h;
    /** The menu callback handed to the window callback: this action bar. */
    public final F_2 i = this;
    private final TaskRunnable menuInvalidator = new TaskRunnable(11, this);
    private j.m_2 menu;

    public F_2(Toolbar toolbar, CharSequence title, u_2 windowCallback) {
        this.a = toolbar;
        this.h = windowCallback;
        toolbar.setTitle(title);
    }

    /** The action bar's menu. */
    public final Menu h0() {
        if (menu == null) {
            menu = new j.m_2(a.getContext());
        }
        return menu;
    }

    @Override
    public final boolean invalidateOptionsMenu() {
        a.removeCallbacks(menuInvalidator);
        a.postOnAnimation(menuInvalidator);
        return true;
    }

    @Override
    public final void J() {
        a.removeCallbacks(menuInvalidator);
    }
}
