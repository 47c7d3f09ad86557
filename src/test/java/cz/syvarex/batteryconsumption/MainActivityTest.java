/*
 * Launches the app's launcher activity under Robolectric and follows the start-up decision. With
 * the overlay permission, OverlayService starts. Without it, the first launch stores asked = 1 in
 * the BatteryConsumption preferences and shows a dialog whose OK opens the permission screen. The
 * permission result then starts the service or opens SettingsActivity. Later launches without
 * permission go straight to SettingsActivity. Every tested path finishes the activity.
 */
package cz.syvarex.batteryconsumption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the manifest's launcher activity, as Android does. */
    static Activity launch(Application app) throws Exception {
        // Throws NullPointerException on the next line if the manifest declares no launcher
        // activity, because the intent would then be null.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    private String asked() {
        // Reads the asked flag, which is null until the app writes it.
        return app.getSharedPreferences("BatteryConsumption", 0).getString("asked", null);
    }

    private void assertStarted(Class<?> expected, Intent started) {
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    @Test
    public void firstStartWithoutPermissionAsksOnceThenStartsOverlayWhenGranted() throws Exception {
        Activity activity = launch(app);
        // setup has already run onCreate, so the flag is stored before any dialog button is
        // pressed.
        assertEquals("1", asked());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.msg_enable_overlay), shadowOf(dialog).getMessage().toString());
        // Back or an outside touch can't dismiss the dialog, and its negative button is hidden, so
        // OK is the only way forward.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idle the main looper so the work queued by the click runs before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent permission = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", permission.getAction());
        assertEquals("package:cz.syvarex.batteryconsumption", permission.getDataString());

        ShadowSettings.setCanDrawOverlays(true);
        // The result code is cancelled, yet the service starts, because the branch depends only on
        // canDrawOverlays, set true just above.
        shadowOf(activity).receiveResult(permission, Activity.RESULT_CANCELED, null);
        // Started services are recorded on the application's shadow, and started activities on the
        // activity's shadow.
        assertStarted(OverlayService.class, shadowOf(app).getNextStartedService());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedPermissionOpensSettingsScreen() throws Exception {
        Activity activity = launch(app);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent permission = shadowOf(activity).getNextStartedActivityForResult().intent;

        // canDrawOverlays keeps Robolectric's default false here, so the same cancelled result
        // opens SettingsActivity.
        shadowOf(activity).receiveResult(permission, Activity.RESULT_CANCELED, null);
        assertStarted(SettingsActivity.class, shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterStartWithoutPermissionOpensSettingsScreen() throws Exception {
        // Storing asked = 1 beforehand skips the dialog, so the launch goes straight to
        // SettingsActivity.
        app.getSharedPreferences("BatteryConsumption", 0).edit().putString("asked", "1").commit();
        Activity activity = launch(app);
        assertStarted(SettingsActivity.class, shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startWithPermissionStartsOverlay() throws Exception {
        // With the permission already granted, the launch starts the service and needs no dialog.
        ShadowSettings.setCanDrawOverlays(true);
        Activity activity = launch(app);
        assertStarted(OverlayService.class, shadowOf(app).getNextStartedService());
        assertTrue(activity.isFinishing());
    }
}
