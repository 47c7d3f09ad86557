/*
 * Handles touches for two kinds of target. Kind 0 watches only ACTION_UP on an n_2 object,
 * compares it with the time of the previous release, and lets every event through. Other kinds
 * make the overlay view draggable: ACTION_DOWN records the press point, ACTION_MOVE shifts the
 * window by the finger's movement, and ACTION_UP either treats an undragged press as a tap or
 * saves the final position. Moves and releases rely on the values set by the ACTION_DOWN before
 * them.
 */
package app.battery.ui

import H0.n_2
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import cz.syvarex.batteryconsumption.OverlayService
import cz.syvarex.batteryconsumption.SettingsActivity
import kotlin.math.abs

class TouchListener(
    val kind: Int,
    val target: Any
) : View.OnTouchListener {

    // Where the press began, so that slow steps under 10 px still add up to a drag.
    private var downX = 0f
    private var downY = 0f

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val detector = target as n_2
                if (event.action == MotionEvent.ACTION_UP) {
                    // Releases more than 300 ms apart, or a clock that went backwards, clear m
                    // before u() runs; a release 200 ms after the last leaves m set.
                    val delta = System.currentTimeMillis() - detector.o
                    if (delta < 0L || delta > 300L) {
                        detector.m = false
                    }
                    detector.u()
                    detector.m = true
                    detector.o = System.currentTimeMillis()
                }
                // Returning false leaves the event for the view's own handling.
                return false
            }
            else -> {
                val service = target as OverlayService
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        service.lastTouchX = event.rawX
                        service.lastTouchY = event.rawY
                        downX = event.rawX
                        downY = event.rawY
                        // A tap opens the settings screen and stops the service; only a move past
                        // 10 px clears firstUpdate and turns the press into a drag.
                        service.firstUpdate = true
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val deltaX = event.rawX - service.lastTouchX
                        val deltaY = event.rawY - service.lastTouchY
                        // Noticeable movement since the press turns the gesture into a drag instead
                        // of a tap.
                        if (abs(event.rawX - downX) > 10.0f || abs(event.rawY - downY) > 10.0f) {
                            service.firstUpdate = false
                        }
                        val params = view.layoutParams as WindowManager.LayoutParams
                        params.x += deltaX.toInt()
                        params.y += deltaY.toInt()
                        service.windowManager.updateViewLayout(view, params)
                        // The last position moves by the whole pixels applied on every move, so each
                        // delta covers only the latest step and a fraction left over carries on.
                        service.lastTouchX += deltaX.toInt()
                        service.lastTouchY += deltaY.toInt()
                    }
                    MotionEvent.ACTION_UP -> {
                        if (service.firstUpdate) {
                            // FLAG_ACTIVITY_NEW_TASK is needed because a service starts the
                            // activity, and the update callbacks are removed before stopSelf.
                            val intent = Intent(service, SettingsActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            service.startActivity(intent)
                            service.mainHandler.removeCallbacks(service.updateTask)
                            service.stopSelf()
                        } else {
                            val params = view.layoutParams as WindowManager.LayoutParams
                            val x = params.x
                            val params2 = view.layoutParams as WindowManager.LayoutParams
                            val y = params2.y
                            // A drag saves the window's final x and y under the keys "x" and "y".
                            service.prefs.edit().putInt("x", x).apply()
                            service.prefs.edit().putInt("y", y).apply()
                        }
                    }
                    else -> return false
                }
                return true
            }
        }
    }
}
