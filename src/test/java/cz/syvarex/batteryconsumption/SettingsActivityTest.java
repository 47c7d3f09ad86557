/*
 * Exercises SettingsActivity after a full setup() under Robolectric. The tests cover the toolbar
 * title and status bar colour, and the overlay-permission indicator. They check the detail rows
 * filled from ACTION_BATTERY_CHANGED, and that the receiver is removed on destroy. They check the
 * live current cards paced by cInterval, the toolbar buttons, and the shortcuts to system screens
 * with their toast fallback. They also check the permission request whose return refreshes the
 * screen. Current values come from OverlayServiceTest.setCurrentNow, and each test that needs
 * overlay permission grants it itself.
 */
package cz.syvarex.batteryconsumption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.BatteryManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.ActivityBinding;
import databinding.BatteryRowBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<SettingsActivity> controller;

    private SettingsActivity start() {
        // setup() runs create, start and resume; the controller is kept so a test can destroy the
        // activity later.
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void screenShowsToolbarTitleAndPermissionState() {
        ShadowSettings.setCanDrawOverlays(true);
        SettingsActivity activity = start();
        ActivityBinding binding = activity.binding;

        assertTrue(activity.m().o instanceof f.F_2);
        assertEquals(app.getString(R.string.app_name_title) + " 1.0", text(binding.toolbar.findViewById(R.id.action_bar_title)));
        assertEquals(app.getColor(R.color.primaryVariantColor), activity.getWindow().getStatusBarColor());
        // With the permission granted, the indicator shows and the permission prompt layout is
        // hidden.
        assertEquals(View.VISIBLE, binding.ivOverlayAllowed.getVisibility());
        assertEquals(View.GONE, binding.layoutPermission.getVisibility());
    }

    @Test
    public void batteryBroadcastFillsDetailRowsUntilDestroyed() {
        SettingsActivity activity = start();
        // Temperature is in tenths of a degree, so 315 becomes "31.5 °C ". Voltage 4000 shows as
        // "4000 mV" and level 80 as "80%".
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4000)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315);
        app.sendBroadcast(battery);
        // The same broadcast arrives twice, yet the row count below stays at eight, so a repeat
        // replaces the rows rather than appending to them.
        app.sendBroadcast(battery);
        ShadowLooper.idleMainLooper();

        LinearLayout rows = activity.binding.batteryInfoLayout;
        assertEquals(8, rows.getChildCount());
        // Title and value pairs for the first six rows in order; the last two rows aren't checked.
        String[][] expected = {
            { app.getString(0x7f0f00cf), app.getString(0x7f0f00c2) },
            { app.getString(0x7f0f0038), "USB" },
            { app.getString(0x7f0f0000), "Li-ion " },
            { app.getString(0x7f0f00c9), "80%" },
            { app.getString(0x7f0f00d2), "4000 mV" },
            { app.getString(0x7f0f00d0), "31.5 °C " },
        };
        for (int i = 0; i < expected.length; i++) {
            // bind attaches to the row already inflated, so its title and value views can be read.
            BatteryRowBinding row = BatteryRowBinding.bind(rows.getChildAt(i));
            assertEquals(expected[i][0], text(row.titleText));
            assertEquals(expected[i][1], text(row.valueText));
        }

        controller.destroy();
        // Destroying the activity must unregister its battery receiver, leaving the application
        // with none.
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void liveCardsFollowTheCurrentEveryInterval() {
        // With a 1000 ms interval, each 1000 ms idle below yields exactly one new reading.
        app.getSharedPreferences("BatteryConsumption", 0).edit().putInt("cInterval", 1000).commit();
        OverlayServiceTest.setCurrentNow(app, -250000);
        SettingsActivity activity = start();
        ActivityBinding binding = activity.binding;
        assertEquals(app.getString(R.string.discharging), text(binding.currentCard.titleText));
        assertEquals("250 mA", text(binding.currentCard.valueText));
        // A discharging reading colours the value text red.
        assertEquals(Color.RED, binding.currentCard.valueText.getCurrentTextColor());

        OverlayServiceTest.setCurrentNow(app, -300000);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(app.getString(R.string.minimum), text(binding.minimumCard.titleText));
        // Both readings count here: 250 and 300 give minimum 250, average (250+300)/2 = 275,
        // maximum 300.
        assertEquals("250 mA", text(binding.minimumCard.valueText));
        assertEquals("275 mA", text(binding.averageCard.valueText));
        assertEquals("300 mA", text(binding.maximumCard.valueText));

        OverlayServiceTest.setCurrentNow(app, 400);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(app.getString(R.string.charging), text(binding.currentCard.titleText));
        assertEquals(Color.GREEN, binding.currentCard.captionText.getCurrentTextColor());
        // The maximum card moves to 400 even though the state switched to charging between
        // readings.
        assertEquals("400 mA", text(binding.maximumCard.valueText));
    }

    @Test
    public void toolbarButtonsStartOverlayOnlyWhenPermittedAndClose() {
        // This test grants no overlay permission before this start.
        SettingsActivity refused = start();
        refused.binding.toolbar.findViewById(R.id.action_btn_top).performClick();
        assertNull(shadowOf(app).getNextStartedService());
        // Without permission the start button starts no service, but it still finishes the
        // activity.
        assertTrue(refused.isFinishing());

        ShadowSettings.setCanDrawOverlays(true);
        SettingsActivity permitted = start();
        permitted.binding.toolbar.findViewById(R.id.action_btn_top).performClick();
        assertEquals(OverlayService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(permitted.isFinishing());

        SettingsActivity closing = start();
        // The other toolbar button only closes the screen.
        closing.binding.toolbar.findViewById(R.id.action_btn_gitlab).performClick();
        assertTrue(closing.isFinishing());
    }

    @Test
    public void systemScreenButtonsOpenWhatResolvesElseToast() {
        ResolveInfo powerUsage = new ResolveInfo();
        powerUsage.activityInfo = new ActivityInfo();
        powerUsage.activityInfo.packageName = "com.android.settings";
        powerUsage.activityInfo.name = "PowerUsageSummary";
        // Only this action gets a resolver in the shadow package manager, so the battery saver and
        // optimisation buttons resolve to nothing.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("android.intent.action.POWER_USAGE_SUMMARY"), powerUsage);
        SettingsActivity activity = start();

        activity.binding.btnPowerUsage.performClick();
        assertEquals("android.intent.action.POWER_USAGE_SUMMARY", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(ShadowToast.getLatestToast());

        View[] unresolved = { activity.binding.btnBatterySaver, activity.binding.btnBatteryOptimization };
        for (View button : unresolved) {
            // Clearing the last toast lets each button's toast be checked on its own.
            ShadowToast.reset();
            button.performClick();
            assertEquals(app.getString(0x7f0f00b0), ShadowToast.getTextOfLatestToast());
            // An unresolved screen is only reported by a toast; no activity is started for it.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void grantButtonAsksForPermissionAndUpdatesScreenOnReturn() {
        SettingsActivity activity = start();
        assertEquals(View.GONE, activity.binding.ivOverlayAllowed.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.layoutPermission.getVisibility());

        activity.binding.btnGrantPermission.performClick();
        // The request is started for a result so that its return reaches the activity.
        Intent permission = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", permission.getAction());
        // The "package:" data URI points the system screen at this app's own entry.
        assertEquals("package:cz.syvarex.batteryconsumption", permission.getDataString());

        ShadowSettings.setCanDrawOverlays(true);
        // Even a cancelled result refreshes the screen, so the activity checks the permission
        // again on return rather than trusting the result code.
        shadowOf(activity).receiveResult(permission, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, activity.binding.ivOverlayAllowed.getVisibility());
        assertEquals(View.GONE, activity.binding.layoutPermission.getVisibility());
    }
}
