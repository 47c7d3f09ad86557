// Stand-in for Material's TextInputLayout as optimised into this build.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {

    /** The end part of the field, holding the end icon. */
    public final EndCompoundLayout c_2;

    public TextInputLayout(Context context) {
        super(context);
        c_2 = new EndCompoundLayout(context);
        addView(c_2);
    }
}
