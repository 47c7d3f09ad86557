// Stand-in for Material's BottomSheetBehavior as optimised into this build.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {

    /** The drag helper that settles the sheet. */
    public R.e_2 M;
    /** The state: 2 while settling. */
    public int L_3;

    /** Sets the state. */
    public final void D(int state) {
        L_3 = state;
    }
}
