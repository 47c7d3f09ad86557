// Stand-in for AppCompat's DropDownListView as optimised into this build.
package k;

import android.content.Context;
import android.widget.ListView;

public class s0_2 extends ListView {

    /** The pending hover resolution. */
    public Object l;

    public s0_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
