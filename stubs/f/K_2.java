// Stand-in for AppCompat's window-decor action bar as optimised into this build.
package f;

import androidx.activity.q_2;

public final class K_2 extends q_2 {
}
