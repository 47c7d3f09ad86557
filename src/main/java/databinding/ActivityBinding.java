/*
 * Holds the view references that SettingsActivity works with, each field set once in the
 * constructor from the argument of the same name and never reassigned. DropdownHost reads
 * ivOverlayAllowed and layoutPermission and shows exactly one of them, depending on whether
 * overlays may be drawn.
 */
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
    public final Button btnPowerUsage;
    /** Shown when the overlay is allowed. */
    public final ImageView ivOverlayAllowed;
    /** Battery optimisation button. */
    public final Button btnBatteryOptimization;
    /** Asks for the overlay permission. */
    public final Button btnGrantPermission;
    /** Battery saver button. */
    public final Button btnBatterySaver;
    /** Opens the settings panel. */
    public final Button btnSettings;
    /** Shown while the overlay is not allowed. */
    public final LinearLayout layoutPermission;
    /**
     * Container for the battery information section that holds the four cards below.
     */
    public final LinearLayout batteryInfoLayout;
    /**
     * Each card is its own battery_row binding with title, value and caption text, one each for
     * the current, minimum, average and maximum readings.
     */
    public final BatteryRowBinding currentCard;
    public final BatteryRowBinding minimumCard;
    public final BatteryRowBinding averageCard;
    public final BatteryRowBinding maximumCard;
    public final MaterialToolbar toolbar;

    /**
     * The constructor does no view lookups. Callers pass views that were already found, so a null
     * argument is stored as it is and fails only when it is used.
     */
    public ActivityBinding(final CoordinatorLayout root, final Button btnPowerUsage, final ImageView ivOverlayAllowed, final Button btnBatteryOptimization, final Button btnGrantPermission, final Button btnBatterySaver, final Button btnSettings, final LinearLayout layoutPermission, final LinearLayout batteryInfoLayout, final LinearLayout cardsLayout, final BatteryRowBinding currentCard, final BatteryRowBinding minimumCard, final BatteryRowBinding averageCard, final BatteryRowBinding maximumCard, final MaterialToolbar toolbar) {
        this.root = root;
        this.btnPowerUsage = btnPowerUsage;
        this.ivOverlayAllowed = ivOverlayAllowed;
        this.btnBatteryOptimization = btnBatteryOptimization;
        this.btnGrantPermission = btnGrantPermission;
        this.btnBatterySaver = btnBatterySaver;
        this.btnSettings = btnSettings;
        this.layoutPermission = layoutPermission;
        this.batteryInfoLayout = batteryInfoLayout;
        this.currentCard = currentCard;
        this.minimumCard = minimumCard;
        this.averageCard = averageCard;
        this.maximumCard = maximumCard;
        this.toolbar = toolbar;
    }
}
