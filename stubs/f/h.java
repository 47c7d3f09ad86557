// Stand-in for AppCompat's AppCompatActivity (with FragmentActivity) as optimised into this build.
package f;

import android.content.Intent;

import androidx.activity.n_2;
import androidx.fragment.app.C_2;
import androidx.fragment.app.FragmentController;
import androidx.fragment.app.s_2;

import java.util.ArrayList;

public class h extends n_2 {

    public final FragmentController t = new FragmentController(new s_2(this));
    private final ArrayList<b.g> launchers = new ArrayList<>();
    private y_2 delegate;

    /** Registers a launcher; its results reach callback. */
    public final b.g l(C_2 contract, b.b callback) {
        // Request codes here are list indexes counted from 0, while AndroidX's result registry
        // generates random request codes.
        b.g launcher = new b.g(this, launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    /** The app-compat delegate of this activity. */
    public final y_2 m() {
        if (delegate == null) {
            delegate = new y_2(this);
        }
        return delegate;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode >= 0 && requestCode < launchers.size()) {
            b.g launcher = launchers.get(requestCode);
            launcher.c.a(launcher.b.a(resultCode, data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
