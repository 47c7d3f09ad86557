/*
 * Handles clicks on a SettingsActivity's buttons, one index per button. Indexes 4 and 5 and the
 * default open system battery screens when an activity can resolve the intent, and show a short
 * toast otherwise. Index 3 opens a SettingsFragment in place, 2 closes the screen, and 1 closes it
 * after starting OverlayService if drawing overlays is allowed. Index 0 asks for overlay
 * permission through the activity's launcher.
 */
package app.batteryinfo;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.G_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.s_2;

import b.g;

import cz.syvarex.batteryconsumption.OverlayService;
import cz.syvarex.batteryconsumption.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsActivity activity;

    public SettingsClickListener(final SettingsActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (index) {
            default: {
                final SettingsActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final Intent intent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                // A null from resolveActivity means no installed activity handles the action, and
                // startActivity would then throw ActivityNotFoundException, so a string-resource
                // toast is shown instead.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                    break;
                }
                Toast.makeText(activity, activity.getString(2131689648), Toast.LENGTH_SHORT).show();
                break;
            }
            case 5: {
                final SettingsActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                final Intent intent2 = new Intent("android.settings.BATTERY_SAVER_SETTINGS");
                if (intent2.resolveActivity(activity2.getPackageManager()) != null) {
                    activity2.startActivity(intent2);
                    break;
                }
                Toast.makeText(activity2, activity2.getString(2131689648), Toast.LENGTH_SHORT).show();
                break;
            }
            case 4: {
                final SettingsActivity activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                final Intent intent3 = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
                if (intent3.resolveActivity(activity3.getPackageManager()) != null) {
                    activity3.startActivity(intent3);
                    break;
                }
                Toast.makeText(activity3, activity3.getString(2131689648), Toast.LENGTH_SHORT).show();
                break;
            }
            case 3: {
                final SettingsActivity activity4 = this.activity;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                final SettingsFragment settingsFragment = new SettingsFragment();
                // The activity's t.b is cast to s_2 to reach j, on which the transaction is built.
                // getClass only forces a null check.
                final G_2 i = ((s_2)activity4.t.b).j;
                i.getClass();
                final a_2 transaction = new a_2(i);
                transaction.e(2131230857, settingsFragment, null, 2);
                // The throw comes before g is set and d is called, so a transaction whose h flag
                // is clear is never committed.
                if (!transaction.h) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                transaction.g = true;
                transaction.i = null;
                transaction.d(false);
                break;
            }
            case 2: {
                final SettingsActivity activity5 = this.activity;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                activity5.finish();
                break;
            }
            case 1: {
                final SettingsActivity activity6 = this.activity;
                Intrinsics.checkNotNullParameter(activity6, "this$0");
                // Without overlay permission the service is not started, but the screen closes
                // either way.
                if (Settings.canDrawOverlays(activity6)) {
                    activity6.startService(new Intent(activity6, OverlayService.class));
                }
                activity6.finish();
                break;
            }
            case 0: {
                final SettingsActivity activity7 = this.activity;
                Intrinsics.checkNotNullParameter(activity7, "this$0");
                // The package: Uri, "package:" followed by this app's package name, points the
                // permission screen at this app.
                final Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity7.getPackageName()));
                final g launcher;
                // overlayPermissionLauncher must be set before any click. Otherwise
                // throwUninitializedPropertyAccessException throws.
                if ((launcher = activity7.overlayPermissionLauncher) != null) {
                    launcher.h0(intent);
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("overlayPermissionLauncher");
                throw null;
            }
        }
    }
}
