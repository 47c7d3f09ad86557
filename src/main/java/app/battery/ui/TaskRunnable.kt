/*
 * Runs sixteen kinds of posted task from one Runnable, chosen by kind, and each branch casts
 * target to the type it needs. Kinds 1 and 2 read the battery's instantaneous current through
 * BatteryManager and scale large readings to milliamperes. They keep running minimum, maximum and
 * average fields on their target, color the labels by the sign of the reading, and repost this
 * same object after the "cInterval" preference (400 ms by default), which makes a polling loop.
 * Kind 3 is a self-reposting animation step that scrolls a list, and kind 9 starts queued item
 * animations in stages. The remaining kinds make a few calls on their targets.
 */
package app.battery.ui

import R.e_2
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.BatteryManager
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import b0.d_2
import b0.i_2
import b0.l_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import cz.syvarex.batteryconsumption.OverlayService
import cz.syvarex.batteryconsumption.R
import cz.syvarex.batteryconsumption.SettingsActivity
import f.F_2
import k.s0_2
import kotlin.math.abs

// Runs one of several posted tasks; kind selects the task and target is the object it works on.
class TaskRunnable(
    val kind: Int,
    val target: Any
) : Runnable {

    /**
     * Pairing a kind with an object of another type throws ClassCastException at the cast; any
     * kind outside 0 to 14, negative ones included, falls into the final else branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Clicks the button reached through layout.c_2.g, then makes its drawables jump to
                // their current state so the pressed look from the programmatic click does not
                // stay mid-animation.
                val layout = target as TextInputLayout
                val iconButton = layout.c_2.g
                iconButton.performClick()
                iconButton.jumpDrawablesToCurrentState()
            }
            1 -> {
                val service = target as OverlayService
                val batteryManager =
                    service.applicationContext.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                var rawCurrentNow =
                    batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
                // Worked example: a raw -450000 gives currentMicroAmps -450.0, passes the 100000
                // test and becomes -450, while a raw -850 stays -850; the variable holds the raw
                // value divided by 1000.
                val currentMicroAmps = rawCurrentNow / 1000.0
                Log.d("BatteryCurrent", "Current Micro Amps: $rawCurrentNow")
                // Readings this large are taken as microamperes and scaled down to milliamperes.
                if (abs(rawCurrentNow) > 100000) {
                    rawCurrentNow = currentMicroAmps.toInt()
                }
                // In either direction, minCurrent keeps the reading with the smallest magnitude
                // and maxCurrent the one with the largest. A value of 0.0 means "unset". A reading
                // of exactly zero leaves both unchanged but still counts as a sample.
                if (rawCurrentNow > 0) {
                    service.minCurrent = if (service.minCurrent == 0.0 || rawCurrentNow < service.minCurrent) rawCurrentNow.toDouble() else service.minCurrent
                    service.maxCurrent = if (service.maxCurrent == 0.0 || rawCurrentNow > service.maxCurrent) rawCurrentNow.toDouble() else service.maxCurrent
                } else if (rawCurrentNow < 0) {
                    // Worked example while discharging: with minCurrent -300 and maxCurrent -900,
                    // a reading of -200 replaces minCurrent because -200 > -300, and a reading of
                    // -1000 replaces maxCurrent because -1000 < -900.
                    service.minCurrent = if (service.minCurrent == 0.0 || rawCurrentNow > service.minCurrent) rawCurrentNow.toDouble() else service.minCurrent
                    service.maxCurrent = if (service.maxCurrent == 0.0 || rawCurrentNow < service.maxCurrent) rawCurrentNow.toDouble() else service.maxCurrent
                }
                // Every reading goes into the sum and count, zero included, so readings -600, 0
                // and -300 sum to -900 over 3 and the average label shows 300.
                service.currentSum += rawCurrentNow
                service.sampleCount++
                service.overlayView.findViewById<TextView>(R.id.ms_d).text = abs(service.minCurrent).toInt().toString()
                service.overlayView.findViewById<TextView>(R.id.ms_c).text = abs(service.maxCurrent).toInt().toString()
                // sampleCount was just incremented, so this division never sees a zero count.
                service.overlayView.findViewById<TextView>(R.id.ms_b).text = abs(service.currentSum / service.sampleCount).toInt().toString()
                // After 1000 samples every statistic returns to unset, but the labels were already
                // written with the old values, so the cleared values first appear on the next
                // tick.
                if (service.sampleCount >= 1000) {
                    service.minCurrent = 0.0
                    service.maxCurrent = 0.0
                    service.currentSum = 0.0
                    service.sampleCount = 0
                }
                Log.d("OverlayService", "Battery current: $rawCurrentNow mA")
                // With no subtitleText, the label, the tint and the state-change reset are all
                // skipped, but sampling and rescheduling go on.
                if (service.subtitleText != null) {
                    // The text drops the sign, and the tint is red for negative readings, yellow
                    // for exactly zero and green for positive ones.
                    val currentText = "${abs(rawCurrentNow)} mA"
                    when {
                        rawCurrentNow < 0 -> {
                            service.overlayView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF0000")))
                            service.titleText.text = service.getString(R.string.discharging)
                            service.subtitleText!!.text = currentText
                        }
                        rawCurrentNow == 0 -> {
                            service.overlayView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFF00")))
                            service.titleText.text = service.getString(R.string.charged)
                            service.subtitleText!!.text = currentText
                        }
                        else -> {
                            service.overlayView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#00FF00")))
                            service.titleText.text = service.getString(R.string.charging)
                            service.subtitleText!!.text = currentText
                        }
                    }
                    // A title that differs from the last stored one means the charge state
                    // changed, so the statistics restart; this sample was already added above, so
                    // it is discarded with them and the new state starts with no samples.
                    if (service.statusText != service.titleText.text.toString()) {
                        service.minCurrent = 0.0
                        service.maxCurrent = 0.0
                        service.currentSum = 0.0
                        service.sampleCount = 0
                    }
                    // The stored title is what the next tick compares against.
                    service.statusText = service.titleText.text.toString()
                }
                // This branch reposts itself on every tick with no stop condition, so the loop
                // ends only when something removes it from mainHandler; a changed interval
                // preference takes effect on the next tick.
                val interval = service.prefs.getInt("cInterval", 400)
                service.mainHandler.postDelayed(this, interval.toLong())
            }
            2 -> {
                val activity = target as SettingsActivity
                val batteryManager =
                    activity.applicationContext.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                // Same reading and scaling as the overlay branch, but the results go to the
                // settings screen's cards.
                var rawCurrentNow =
                    batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
                val currentMicroAmps = rawCurrentNow / 1000.0
                Log.d("BatteryCurrent", "Current Micro Amps: $rawCurrentNow")
                // Readings this large are taken as microamperes and scaled down to milliamperes.
                if (abs(rawCurrentNow) > 100000) {
                    rawCurrentNow = currentMicroAmps.toInt()
                }
                val currentText = "${abs(rawCurrentNow)} mA"
                // The title, value and caption of the current card all take the same color: red
                // for discharging, yellow for zero and green for charging.
                if (rawCurrentNow < 0) {
                    activity.binding.currentCard.titleText.text = activity.getString(R.string.discharging)
                    activity.binding.currentCard.valueText.text = currentText
                    activity.binding.currentCard.titleText.setTextColor(Color.parseColor("#FF0000"))
                    activity.binding.currentCard.valueText.setTextColor(Color.parseColor("#FF0000"))
                    activity.binding.currentCard.captionText.setTextColor(Color.parseColor("#FF0000"))
                } else if (rawCurrentNow == 0) {
                    activity.binding.currentCard.titleText.text = activity.getString(R.string.charged)
                    activity.binding.currentCard.valueText.text = currentText
                    activity.binding.currentCard.titleText.setTextColor(Color.parseColor("#FFFF00"))
                    activity.binding.currentCard.valueText.setTextColor(Color.parseColor("#FFFF00"))
                    activity.binding.currentCard.captionText.setTextColor(Color.parseColor("#FFFF00"))
                } else {
                    activity.binding.currentCard.titleText.text = activity.getString(R.string.charging)
                    activity.binding.currentCard.valueText.text = currentText
                    activity.binding.currentCard.titleText.setTextColor(Color.parseColor("#00FF00"))
                    activity.binding.currentCard.valueText.setTextColor(Color.parseColor("#00FF00"))
                    activity.binding.currentCard.captionText.setTextColor(Color.parseColor("#00FF00"))
                }
                // Here the state-change reset runs before this tick's sample is added, so the
                // first reading in a new state is kept in the statistics.
                if (activity.statusText != activity.binding.currentCard.titleText.text.toString()) {
                    activity.minCurrent = 0.0
                    activity.maxCurrent = 0.0
                    activity.currentSum = 0.0
                    activity.sampleCount = 0
                }
                activity.statusText = activity.binding.currentCard.titleText.text.toString()
                // Skipping the repost once the activity is destroyed ends the loop; the rest of
                // this tick still updates the statistics and cards.
                if (!activity.isDestroyed) {
                    val interval = activity.prefsHolder.value.getInt("cInterval", 400)
                    activity.uiHandler.postDelayed(this, interval.toLong())
                }
                // For positive readings minCurrent keeps the smallest and maxCurrent the largest;
                // for negative ones minCurrent keeps the reading nearest zero and maxCurrent the
                // one farthest from it.
                if (rawCurrentNow > 0) {
                    activity.minCurrent = if (activity.minCurrent == 0.0 || rawCurrentNow < activity.minCurrent) rawCurrentNow.toDouble() else activity.minCurrent
                    activity.maxCurrent = if (activity.maxCurrent == 0.0 || rawCurrentNow > activity.maxCurrent) rawCurrentNow.toDouble() else activity.maxCurrent
                } else if (rawCurrentNow < 0) {
                    activity.minCurrent = if (activity.minCurrent == 0.0 || rawCurrentNow > activity.minCurrent) rawCurrentNow.toDouble() else activity.minCurrent
                    activity.maxCurrent = if (activity.maxCurrent == 0.0 || rawCurrentNow < activity.maxCurrent) rawCurrentNow.toDouble() else activity.maxCurrent
                }
                activity.currentSum += rawCurrentNow
                activity.sampleCount++
                activity.binding.minimumCard.titleText.text = activity.getString(R.string.minimum)
                activity.binding.minimumCard.valueText.text = activity.getString(R.string.mil_amps_formatted, abs(activity.minCurrent).toInt())
                activity.binding.averageCard.titleText.text = activity.getString(R.string.average)
                // sampleCount was incremented just above, so it is never zero here; a sum of -2400
                // over 4 samples formats as 600.
                activity.binding.averageCard.valueText.text = activity.getString(R.string.mil_amps_formatted, abs(activity.currentSum / activity.sampleCount).toInt())
                activity.binding.maximumCard.titleText.text = activity.getString(R.string.maximum)
                activity.binding.maximumCard.valueText.text = activity.getString(R.string.mil_amps_formatted, abs(activity.maxCurrent).toInt())
                // The statistics restart only once the count passes 1000, that is on the 1001st
                // sample, after this tick's cards already show the old values.
                if (activity.sampleCount > 1000) {
                    activity.minCurrent = 0.0
                    activity.maxCurrent = 0.0
                    activity.currentSum = 0.0
                    activity.sampleCount = 0
                }
            }
            3 -> {
                val helper = target as P.g
                // Nothing happens while helper.o is false, and clearing o is how the loop stops,
                // since no further postOnAnimation is made.
                if (helper.o) {
                    // On the first step after m is set, a.e and a.f get the current animation
                    // time, a.g_2 becomes -1 and a.h 0.5, and m is cleared so this runs once per
                    // start.
                    if (helper.m) {
                        helper.m = false
                        val now = AnimationUtils.currentAnimationTimeMillis()
                        helper.a.e = now
                        helper.a.g_2 = -1L
                        helper.a.f = now
                        helper.a.h = 0.5f
                    }
                    // The step stops when a.g_2 is positive and a.g_2 plus a.i has passed, or when
                    // helper.e() returns false; with a.g_2 still at -1 from the start block, only
                    // e() can end it.
                    if (helper.a.g_2 > 0L && AnimationUtils.currentAnimationTimeMillis() > helper.a.g_2 + helper.a.i || !helper.e()) {
                        helper.o = false
                    } else {
                        if (helper.n) {
                            helper.n = false
                            val now = SystemClock.uptimeMillis()
                            // ACTION_CANCEL is sent once, so the view drops its
                            // current touch sequence before scrolling starts.
                            val event = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                            helper.c.onTouchEvent(event)
                            event.recycle()
                        }
                        // This throws if a.f is still zero; the start block above sets a.f to the
                        // current time, so a started run gets past it.
                        if (helper.a.f == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentTime = AnimationUtils.currentAnimationTimeMillis()
                        val progress = helper.a.a(currentTime)
                        // The time since the previous step is scaled by -4p² + 4p, which is zero
                        // at p = 0 and p = 1 and peaks at 1.0 when p = 0.5; 16 ms at p 0.25 with
                        // a.d of 2 gives 16 × 0.75 × 2 = 24.
                        val deltaMillis = currentTime - helper.a.f
                        helper.a.f = currentTime
                        val scrollDelta = (deltaMillis * (-4.0f * progress * progress + 4.0f * progress) * helper.a.d).toInt()
                        helper.q.scrollListBy(scrollDelta)
                        // Reposting on the view's next animation frame keeps the scroll going
                        // frame by frame until the check above clears o.
                        helper.c.postOnAnimation(this)
                    }
                }
            }
            4 -> {
                val holder = target as e_2
                holder.n(0)
            }
            5 -> {
                val op = target as androidx.fragment.app.e_2
                // Calls endViewTransition on op.b for op.c, then op.d.d().
                op.b.endViewTransition(op.c)
                op.d.d()
            }
            6 -> {
                val fragment = target as androidx.fragment.app.m_2
                fragment.V.onDismiss(fragment.d0)
            }
            7 -> {
                val manager = target as androidx.fragment.app.G_2
                manager.y(true)
            }
            8 -> {
                val animator = target as l_2
                // State 1 cancels the running animation first, state 2 goes straight to the fade,
                // and any other state returns without changing anything.
                when (animator.A) {
                    1 -> animator.z.cancel()
                    2 -> {
                    }
                    else -> return
                }
                // A becomes 3 and the animator runs from the value it shows now down to 0 over 500
                // ms, so a fade cut off at 0.6 continues from 0.6 instead of jumping.
                animator.A = 3
                val valueAnimator = animator.z
                valueAnimator.setFloatValues(
                    valueAnimator.getAnimatedValue() as Float,
                    0.0f
                )
                animator.z.setDuration(500)
                animator.z.start()
            }
            9 -> {
                val recyclerView = target as RecyclerView
                val animator = recyclerView.H
                if (animator != null) {
                    val defaultAnimator = animator as i_2
                    // Each flag is true when its list is empty, so a false flag means that kind of
                    // animation is waiting; nothing starts unless at least one list has entries.
                    val removalsPending = defaultAnimator.h.isEmpty()
                    val movesPending = defaultAnimator.j.isEmpty()
                    val changesPending = defaultAnimator.k.isEmpty()
                    val additionsPending = defaultAnimator.i.isEmpty()
                    if (!removalsPending || !movesPending || !additionsPending || !changesPending) {
                        val removals = defaultAnimator.h
                        val removeDuration = defaultAnimator.d
                        // Removals start at once: each holder is added to q and its view fades to
                        // alpha 0 over d, with a listener given the holder, animator and view.
                        for (holder in removals) {
                            val root = holder.a
                            val viewPropertyAnimator = root.animate()
                            defaultAnimator.q.add(holder)
                            viewPropertyAnimator.setDuration(removeDuration).alpha(0.0f)
                                .setListener(d_2(defaultAnimator, holder, viewPropertyAnimator, root))
                                .start()
                        }
                        // The source lists are cleared after copying, so a later run does not
                        // start the same entries again.
                        removals.clear()
                        if (!movesPending) {
                            val moves = ArrayList<b0.h>()
                            moves.addAll(defaultAnimator.j)
                            defaultAnimator.m.add(moves)
                            defaultAnimator.j.clear()
                            val moveTask = b0.c(defaultAnimator, moves, 0)
                            // Moves wait d when any removal started, so they begin after the
                            // fades; with no removals they run at once, and changes below follow
                            // the same rule.
                            if (!removalsPending) {
                                moves[0].a.a.postOnAnimationDelayed(moveTask, removeDuration)
                            } else {
                                moveTask.run()
                            }
                        }
                        if (!changesPending) {
                            val changes = ArrayList<b0.g>()
                            changes.addAll(defaultAnimator.k)
                            defaultAnimator.n.add(changes)
                            defaultAnimator.k.clear()
                            val changeTask = b0.c(defaultAnimator, changes, 1)
                            if (!removalsPending) {
                                changes[0].a.a.postOnAnimationDelayed(changeTask, removeDuration)
                            } else {
                                changeTask.run()
                            }
                        }
                        if (!additionsPending) {
                            val additions = ArrayList<b0.X_2>()
                            additions.addAll(defaultAnimator.i)
                            defaultAnimator.l.add(additions)
                            defaultAnimator.i.clear()
                            val addTask = b0.c(defaultAnimator, additions, 2)
                            // Additions run at once only when every other list is empty; otherwise
                            // they wait d if removals exist, plus the larger of e (when moves
                            // exist) and f (when changes exist), so d 120, e 250 and no changes
                            // give 120 + 250 = 370 ms.
                            if (removalsPending && movesPending && changesPending) {
                                addTask.run()
                            } else {
                                val waitTime = (if (removalsPending) 0L else removeDuration) + Math.max(
                                    if (movesPending) 0L else defaultAnimator.e,
                                    if (changesPending) 0L else defaultAnimator.f
                                )
                                additions[0].a.postOnAnimationDelayed(addTask, waitTime)
                            }
                        }
                    }
                }
                // i0 is cleared whether or not an animator was set or anything started.
                recyclerView.i0 = false
            }
            10 -> {
                val layoutManager = target as StaggeredGridLayoutManager
                layoutManager.O0()
            }
            11 -> {
                val host = target as F_2
                // The menu is cleared and refilled through the callback; if creating or preparing
                // returns false, it is cleared again and stays empty.
                val callback = host.h
                val menu = host.h0()
                val supportMenu = if (menu is j.m_2) menu else null
                // When the menu is a j.m_2, w() runs before the rebuild and v() in the finally
                // block, so v() still follows w() if a callback throws.
                if (supportMenu != null) {
                    supportMenu.w()
                }
                try {
                    menu.clear()
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    if (supportMenu != null) {
                        supportMenu.v()
                    }
                }
            }
            12 -> {
                val autoCompleteHost = target as s0_2
                // Clears l and then has the view recompute its drawable state.
                autoCompleteHost.l = null
                autoCompleteHost.drawableStateChanged()
            }
            13 -> {
                val autoComplete = target as SearchAutoComplete
                // The keyboard is requested only while f is set, and f is cleared afterwards, so
                // running this task again does nothing.
                if (autoComplete.f) {
                    val imm = autoComplete.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(autoComplete, 0)
                    autoComplete.f = false
                }
            }
            14 -> {
                val toolbar = target as Toolbar
                toolbar.v()
            }
            else -> {
                // Clears task.c, then calls task.a(task.b) while M exists and its f() returns
                // true, or else calls D(task.b) only when L_3 is 2.
                val task = target as F0.g
                task.c = false
                val sheetBehavior = task.e as BottomSheetBehavior<*>
                val scroller = sheetBehavior.M
                if (scroller != null && scroller.f()) {
                    task.a(task.b)
                } else if (sheetBehavior.L_3 == 2) {
                    sheetBehavior.D(task.b)
                }
            }
        }
    }
}
