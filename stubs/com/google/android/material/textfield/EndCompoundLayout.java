// Stand-in for Material's end part of a TextInputLayout: holds the end icon (g).
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class EndCompoundLayout extends LinearLayout {

    public final ImageButton g;

    public EndCompoundLayout(Context context) {
        super(context);
        g = new ImageButton(context);
        addView(g);
    }
}
