/*
 * Shows a floating, non-focusable overlay window above other apps and posts an update task to the
 * main thread when the service is created. Shared preferences set the overlay's look: its saved
 * position, its opacity percentage, and which of the min, average and max boxes are shown. The
 * update task and the touch listener are each built with this service as an argument. onDestroy
 * removes the window only if onCreate got as far as inflating it.
 */
package cz.syvarex.batteryconsumption

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PixelFormat
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import app.battery.ui.TaskRunnable
import app.battery.ui.TouchListener
import app.batteryinfo.PreferencesProvider

class OverlayService : Service() {

    lateinit var windowManager: WindowManager

    lateinit var overlayView: View

    @JvmField
    var minCurrent = 0.0

    @JvmField
    var maxCurrent = 0.0

    @JvmField
    var currentSum = 0.0

    @JvmField
    var sampleCount = 0

    @JvmField
    var statusText = ""

    @JvmField
    var lastTouchX = 0f

    @JvmField
    var lastTouchY = 0f

    @JvmField
    var firstUpdate = true

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The value is built on first access, which happens in onCreate when the saved position is
     * checked.
     */
    val prefs: SharedPreferences by lazy(PreferencesProvider(this, 2))

    @JvmField
    val updateTask = TaskRunnable(1, this)

    @JvmField
    var subtitleText: TextView? = null

    lateinit var titleText: TextView

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // onCreate runs on the main looper, so this post only runs after onCreate returns. By then
        // the title and subtitle views are already assigned.
        mainHandler.post(updateTask)
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        overlayView = LayoutInflater.from(this).inflate(R.layout.overlay_widget, null)
        // TYPE_APPLICATION_OVERLAY draws above other apps. The flags stop the window from taking
        // focus and let touches outside it reach the windows underneath.
        val layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            PixelFormat.TRANSLUCENT
        )
        layoutParams.gravity = Gravity.CENTER
        windowManager.addView(overlayView, layoutParams)
        val linearLayout = overlayView.findViewById<LinearLayout>(R.id.llBox)
        // Only x is checked. If x is present but y is missing, y falls back to 0.
        if (prefs.contains("x")) {
            // Restore the last saved overlay position.
            val layoutParams3 = linearLayout.layoutParams as WindowManager.LayoutParams
            layoutParams3.x = prefs.getInt("x", 0)
            layoutParams3.y = prefs.getInt("y", 0)
            windowManager.updateViewLayout(linearLayout, layoutParams3)
        }
        titleText = overlayView.findViewById<TextView>(R.id.current_title)
        subtitleText = overlayView.findViewById<TextView>(R.id.current_subtitle)
        linearLayout.setOnTouchListener(TouchListener(1, this))
        val string = prefs.getString("cAlpha", "100")
        // cAlpha holds a percentage string, so the default "100" gives alpha 1.0 and "50" gives
        // 0.5.
        val f = if (string != null) string.toFloat() else 100.0f
        overlayView.alpha = f / 100.0f
        // Hidden boxes are GONE, so they take no space; each defaults to shown.
        overlayView.findViewById<LinearLayout>(R.id.minCont).visibility = if (prefs.getBoolean("cMin", true)) View.VISIBLE else View.GONE
        overlayView.findViewById<LinearLayout>(R.id.avgCont).visibility = if (prefs.getBoolean("cAvg", true)) View.VISIBLE else View.GONE
        overlayView.findViewById<LinearLayout>(R.id.maxCont).visibility = if (prefs.getBoolean("cMax", true)) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // overlayView is unset only if onCreate stopped before inflating it. Skipping removal then
        // avoids the lateinit access exception.
        if (::overlayView.isInitialized) {
            windowManager.removeView(overlayView)
        }
    }
}
