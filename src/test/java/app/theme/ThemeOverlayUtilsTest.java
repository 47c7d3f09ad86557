/*
 * Checks when ThemeOverlayUtils.createThemedContext wraps a context in a theme overlay, and which
 * theme wins when several attributes are given. Each result's colorForeground tells the dark
 * style, which gives white, from the light style, which gives black.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayUtilsTest {

    private static final String DARK = "@android:style/ThemeOverlay.Material.Dark";
    private static final String LIGHT = "@android:style/ThemeOverlay.Material.Light";

    private final Context context = RuntimeEnvironment.getApplication();

    private static int foreground(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, value, true);
        return value.data;
    }

    /**
     * Attribute set with the dark overlay under 0x7f03030f, plus a second theme under the given
     * attribute, to see which one takes precedence.
     */
    private static AttributeSet attrs(int themeAttr, String theme) {
        return Robolectric.buildAttributeSet().addAttribute(0x7f03030f, DARK).addAttribute(themeAttr, theme).build();
    }

    @Test
    public void overlayWrapsContextWithThemeOnTop() {
        // With only the overlay attribute, the result is an i.c whose a is the dark style's
        // resource id, and the foreground is white.
        Context overlaid = ThemeOverlayUtils.createThemedContext(context, Robolectric.buildAttributeSet().addAttribute(0x7f03030f, DARK).build(), 0, 0);
        int overlay = ((i.c) overlaid).a;
        assertEquals(context.getResources().getIdentifier("ThemeOverlay.Material.Dark", "style", "android"), overlay);
        assertEquals(0xFFFFFFFF, foreground(overlaid));

        // A light theme under either android:theme or 0x7f030483 ends with a black foreground,
        // even though the dark overlay is also present.
        assertEquals(0xFF000000, foreground(ThemeOverlayUtils.createThemedContext(context, attrs(android.R.attr.theme, LIGHT), 0, 0)));
        assertEquals(0xFF000000, foreground(ThemeOverlayUtils.createThemedContext(context, attrs(0x7f030483, LIGHT), 0, 0)));

        // With no attributes, the same context comes back unwrapped; a context that is already an
        // overlay is also returned unchanged.
        assertSame(context, ThemeOverlayUtils.createThemedContext(context, Robolectric.buildAttributeSet().build(), 0, 0));
        assertSame(overlaid, ThemeOverlayUtils.createThemedContext(overlaid, attrs(android.R.attr.theme, LIGHT), 0, 0));
    }
}
