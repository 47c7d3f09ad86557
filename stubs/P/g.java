// Stand-in for AndroidX's ListViewAutoScrollHelper as optimised into this build.
package P;

import android.view.View;
import android.widget.ListView;

public class g {

    public final Scroller a = new Scroller();
    public final View c;
    public final ListView q;
    /** Whether the scroll runs, its scroller needs a restart, and a cancel is still to be sent. */
    public boolean o;
    public boolean m;
    public boolean n;

    public g(ListView list) {
        this.c = list;
        this.q = list;
    }

    /** Whether the list can scroll in the scroller's direction. */
    public boolean e() {
        int direction = (int) Math.signum(a.d);
        return direction != 0 && q.canScrollList(direction);
    }

    /** The scroller's timing and speed. */
    public static final class Scroller {
        /** Velocity in px per ms. */
        public float d;
        /** Start, last delta and stop times (ms); stop is -1 while running. */
        public long e;
        public long f;
        public long g_2;
        public float h;
        /** Ramp duration (ms). */
        public int i = 500;

        /** Progress (0 to 0.5) of the ramp at time. */
        public final float a(long time) {
            if (time < e) {
                return 0f;
            }
            return 0.5f * Math.min(1f, (time - e) / (float) i);
        }
    }
}
