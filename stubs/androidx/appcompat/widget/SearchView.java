// Stand-in for AppCompat's SearchView as optimised into this build: only its search field.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AutoCompleteTextView;

public final class SearchView {

    public static class SearchAutoComplete extends AutoCompleteTextView {

        /** Whether the keyboard is still to be shown. */
        public boolean f;

        public SearchAutoComplete(Context context) {
            super(context);
        }
    }
}
