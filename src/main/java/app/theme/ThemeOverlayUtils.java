/*
 * Wraps a context in c with the overlay theme named by the overlayAttrs attribute, unless the
 * context is already a c whose a holds that same id. When a new wrapper is made, a theme id read
 * from the original context's attributes is applied on top with force, so its values override the
 * overlay's.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import i.c;

public abstract class ThemeOverlayUtils
{

    public static final int[] themeAttrs = {android.R.attr.theme, 2130904195};
    public static final int[] overlayAttrs = {2130903823};

    public static Context createThemedContext(Context context, AttributeSet attrs,
                                              int defStyleAttr, int defStyleRes) {
        Context themedContext = context;

        final TypedArray overlayAttributes = context.obtainStyledAttributes(
                attrs, overlayAttrs, defStyleAttr, defStyleRes);
        // A missing attribute yields 0, and the original context is then returned unchanged.
        final int themeOverlayId = overlayAttributes.getResourceId(0, 0);
        overlayAttributes.recycle();

        final boolean hasOverlayTheme = context instanceof c &&
                ((c) context).a == themeOverlayId;

        if (themeOverlayId != 0 && !hasOverlayTheme) {
            themedContext = new c(context, themeOverlayId);

            // Prefer android:theme and fall back to the custom theme attribute.
            TypedArray themeAttributes = context.obtainStyledAttributes(
                    attrs, themeAttrs);

            int themeId = themeAttributes.getResourceId(0, 0);
            if (themeId == 0) {
                themeId = themeAttributes.getResourceId(1, 0);
            }
            themeAttributes.recycle();

            if (themeId != 0) {
                themedContext.getTheme().applyStyle(themeId, true /* force */);
            }
        }

        return themedContext;
    }
}
