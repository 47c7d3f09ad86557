/*
 * One-method test that accepts or rejects a View.
 */
package app.accessibility;

import android.view.View;

public interface ViewFilter
{
    boolean accept(final View p0);
}
