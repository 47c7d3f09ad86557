// Stand-in for AndroidX's Fragment as optimised into this build.
package androidx.fragment.app;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class q_2 implements ComponentCallbacks {

    /** The host, set when the fragment manager attaches the fragment. */
    public s_2 b;
    /** The cached layout inflater. */
    public LayoutInflater J_3;

    /** Creates the fragment's view. */
    public View t(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** Runs once the view is created. */
    public void A(View view) {
    }

    /** The layout inflater of the fragment. */
    public LayoutInflater w(Bundle savedInstanceState) {
        return LayoutInflater.from(D());
    }

    /** The context of the host; throws when not attached. */
    public final Context D() {
        if (b == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return b.a;
    }

    /** The host activity as a context. */
    public final Context E() {
        return D();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
