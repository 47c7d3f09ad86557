/*
 * Exercises the floating overlay that OverlayService adds to the window manager, under
 * Robolectric. The service reads position, alpha, visible boxes and refresh interval from the
 * "BatteryConsumption" preferences. It then polls the current reported by BatteryManager on the
 * main looper and shows the reading, a state title and a tint colour. Tests advance time by idling
 * the main looper for exact durations, so a new reading appears only once a full interval has
 * passed. Touch tests dispatch synthetic events straight to the overlay view and check the saved
 * position, the started activity and whether the service stopped itself.
 */
package cz.syvarex.batteryconsumption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowSettings;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class OverlayServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("BatteryConsumption", 0);

    @Before
    public void permitOverlay() {
        // Every test here reads service.overlayView, so the overlay permission is granted before
        // any service is created.
        ShadowSettings.setCanDrawOverlays(true);
    }

    /**
     * Package-private and static so SettingsActivityTest can drive the same value; a negative
     * value such as -250000 is the discharging case.
     */
    static void setCurrentNow(Application app, int microAmps) {
        shadowOf((BatteryManager) app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, microAmps);
    }

    private OverlayService start() {
        // create() runs onCreate; idling the main looper then runs what the service posted during
        // creation, so the first reading is already on screen when start returns.
        OverlayService service = Robolectric.buildService(OverlayService.class).create().get();
        ShadowLooper.idleMainLooper();
        return service;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The value shown in a statistics box. */
    private static String box(View root, int id) {
        ViewGroup box = root.findViewById(id);
        // Assumes every statistics box keeps its value text as its second child, index 1.
        return ((TextView) box.getChildAt(1)).getText().toString();
    }

    @Test
    public void overlayShowsLiveCurrentWithSavedSettings() {
        // commit() writes synchronously so the service sees these values when it starts: alpha
        // "50" becomes 0.5, cAvg false hides the average box, and readings come every 1000 ms.
        prefs.edit().putInt("x", 10).putInt("y", 20).putString("cAlpha", "50").putBoolean("cAvg", false).putInt("cInterval", 1000).commit();
        setCurrentNow(app, -250000);
        OverlayService service = start();

        View overlay = service.overlayView;
        // The overlay must be the first view the shadow window manager received.
        assertEquals(overlay, ((ShadowWindowManagerImpl) Shadow.extract(service.windowManager)).getViews().get(0));
        assertEquals(R.id.llBox, overlay.getId());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) overlay.getLayoutParams();
        assertEquals(10, params.x);
        assertEquals(20, params.y);
        assertEquals(0.5f, overlay.getAlpha(), 0.001f);
        assertEquals(View.VISIBLE, overlay.findViewById(R.id.minCont).getVisibility());
        assertEquals(View.GONE, overlay.findViewById(R.id.avgCont).getVisibility());
        assertEquals(View.VISIBLE, overlay.findViewById(R.id.maxCont).getVisibility());
        // The minus sign is dropped from the shown value; the sign instead picks the discharging
        // title and red tint checked next.
        assertEquals("250 mA", text(overlay, R.id.current_subtitle));
        assertEquals(app.getString(R.string.discharging), text(overlay, R.id.current_title));
        assertEquals(Color.RED, overlay.getBackgroundTintList().getDefaultColor());

        // The first reading of a state only starts its statistics; the next ones fill them.
        setCurrentNow(app, -300000);
        // Timeline with the 1000 ms interval: at 1000 ms the -300000 reading shows; at 1999 ms it
        // still shows; at 2000 ms the -200000 reading replaces it, so no poll runs early.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        setCurrentNow(app, -200000);
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertEquals("300 mA", text(overlay, R.id.current_subtitle));
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals("200 mA", text(overlay, R.id.current_subtitle));
        assertEquals("200", box(overlay, R.id.minCont));
        // The average box is hidden by cAvg false but still updated: readings 300 and 200 give min
        // 200, avg (300+200)/2 = 250, max 300.
        assertEquals("250", box(overlay, R.id.avgCont));
        assertEquals("300", box(overlay, R.id.maxCont));

        // A positive value switches to the charging state, with green tint, on the next interval.
        setCurrentNow(app, 400);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals("400 mA", text(overlay, R.id.current_subtitle));
        assertEquals(app.getString(R.string.charging), text(overlay, R.id.current_title));
        assertEquals(Color.GREEN, overlay.getBackgroundTintList().getDefaultColor());

        // Zero is its own state, distinct from both charging and discharging.
        setCurrentNow(app, 0);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(app.getString(R.string.charged), text(overlay, R.id.current_title));
        assertEquals(Color.YELLOW, overlay.getBackgroundTintList().getDefaultColor());
    }

    /**
     * Goes through dispatchTouchEvent so the overlay's own touch handling sees the event; recycle
     * returns the event to the pool once it has been handled.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void dragMovesOverlayAndSavesPosition() {
        OverlayService service = start();
        View overlay = service.overlayView;
        // Moving from (100, 100) to (150, 130) adds (50, 30) to the starting position of (0, 0),
        // giving x 50 and y 30.
        touch(overlay, MotionEvent.ACTION_DOWN, 100, 100);
        touch(overlay, MotionEvent.ACTION_MOVE, 150, 130);
        touch(overlay, MotionEvent.ACTION_UP, 150, 130);

        WindowManager.LayoutParams params = (WindowManager.LayoutParams) overlay.getLayoutParams();
        assertEquals(50, params.x);
        assertEquals(30, params.y);
        assertEquals(50, prefs.getInt("x", 0));
        assertEquals(30, prefs.getInt("y", 0));

        // A slow drag whose every step stays under 10 px is still a drag, not a tap, and its
        // fractions of a pixel add up.
        touch(overlay, MotionEvent.ACTION_DOWN, 150, 130);
        // Six steps of (-4.5, +2.5) total (-27, +15), ending at (123, 145): x 50 - 27 = 23 and y
        // 30 + 15 = 45. Rounding each step alone to -4 would give 26.
        for (int step = 1; step <= 6; step++) {
            touch(overlay, MotionEvent.ACTION_MOVE, 150 - 4.5f * step, 130 + 2.5f * step);
        }
        touch(overlay, MotionEvent.ACTION_UP, 123, 145);
        assertEquals(23, params.x);
        assertEquals(23, prefs.getInt("x", 0));
        assertEquals(45, prefs.getInt("y", 0));
        // A drag must neither open the settings screen nor stop the service.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertFalse(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void tapOpensSettingsAndStopsOverlay() {
        setCurrentNow(app, -250000);
        OverlayService service = start();
        touch(service.overlayView, MotionEvent.ACTION_DOWN, 100, 100);
        // A 3 px move between down and up stays a tap.
        touch(service.overlayView, MotionEvent.ACTION_UP, 103, 100);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        // An activity started from a service context needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(shadowOf(service).isStoppedBySelf());
        setCurrentNow(app, -100000);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Five seconds after the tap, the subtitle still holds the pre-tap reading, so no poll
        // updates the view once the service has stopped itself.
        assertEquals("250 mA", text(service.overlayView, R.id.current_subtitle));
    }
}
