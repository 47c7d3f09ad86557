package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of the activity_main layout that SettingsActivity uses.
 */
public final class ActivityBinding
{
    public final CoordinatorLayout root;
    /** Power usage button. */
    public final Button a;
    /** Shown when the overlay is allowed. */
    public final ImageView b;
    /** Battery optimisation button. */
    public final Button c;
    /** Asks for the overlay permission. */
    public final Button d;
    /** Battery saver button. */
    public final Button e;
    /** Opens the settings panel. */
    public final Button f;
    /** Shown while the overlay is not allowed. */
    public final LinearLayout g;
    public final LinearLayout batteryInfoLayout;
    public final BatteryRowBinding currentCard;
    public final BatteryRowBinding minimumCard;
    public final BatteryRowBinding averageCard;
    public final BatteryRowBinding maximumCard;
    public final MaterialToolbar n;

    public ActivityBinding(final CoordinatorLayout root, final Button a, final ImageView b, final Button c, final Button d, final Button e, final Button f, final LinearLayout g, final LinearLayout batteryInfoLayout, final LinearLayout cardsLayout, final BatteryRowBinding currentCard, final BatteryRowBinding minimumCard, final BatteryRowBinding averageCard, final BatteryRowBinding maximumCard, final MaterialToolbar n) {
        this.root = root;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.batteryInfoLayout = batteryInfoLayout;
        this.currentCard = currentCard;
        this.minimumCard = minimumCard;
        this.averageCard = averageCard;
        this.maximumCard = maximumCard;
        this.n = n;
    }
}
