/*
 * Reads battery readings from a battery broadcast and from BatteryManager, turns each into a
 * labelled string, and shows them as rows on the settings screen. Which constructor ran decides
 * what onReceive does. With a g instance it only calls h() on it. Otherwise it collects the
 * readings into an ordered map, gets the design capacity by reflection or from a fallback formula,
 * and inflates one row per map entry.
 */
package app.batteryinfo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.g
import cz.syvarex.batteryconsumption.SettingsActivity
import databinding.BatteryRowBinding

/**
 * 电池状态广播接收器
 * 获取电池信息并显示在 SettingsActivity 中，或通知 g 更新
 */
class BatteryInfoReceiver : BroadcastReceiver {
    /**
     * At most one of these two fields is non-null, because each constructor sets the other one to
     * null.
     */
    val mBatteryInfoListener: BatteryListener?
    val mCurrentStatsFragment: g?

    // 在 SettingsActivity 中使用
    constructor(batteryInfoListener: BatteryListener?) {
        mBatteryInfoListener = batteryInfoListener
        mCurrentStatsFragment = null
    }

    constructor(currentStatsFragment: g) {
        mBatteryInfoListener = null
        mCurrentStatsFragment = currentStatsFragment
    }

    /** 接收电池状态广播 */
    override fun onReceive(context: Context, intent: Intent) {
        /* 通知 g 更新 */
        val currentStatsFragment = mCurrentStatsFragment
        // The early return means no battery readings are collected in this mode.
        if (currentStatsFragment != null) {
            currentStatsFragment.h()
            return
        }
        // LinkedHashMap keeps insertion order, so the rows appear in the same order the entries
        // are added below.
        val batteryInfo = LinkedHashMap<String, String>()
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        /* 状态 */
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // The default of -1, used when the extra is missing, falls into the else branch together
        // with any status not listed.
        val statusString = when (status) {
            BatteryManager.BATTERY_STATUS_CHARGING -> context.getString(2131689666)
            BatteryManager.BATTERY_STATUS_DISCHARGING -> context.getString(2131689668)
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> context.getString(2131689676)
            BatteryManager.BATTERY_STATUS_FULL -> context.getString(2131689670)
            else -> context.getString(2131689683)
        }
        batteryInfo[context.getString(2131689679)] = statusString

        /* 电源 */
        val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
        // A missing extra (-1) or an unplugged value of 0 both fall into the else branch.
        val pluggedString = when (plugged) {
            BatteryManager.BATTERY_PLUGGED_AC -> "AC"
            BatteryManager.BATTERY_PLUGGED_USB -> "USB"
            // 无线充电显示为 WIFI
            BatteryManager.BATTERY_PLUGGED_WIRELESS -> "WIFI"
            BatteryManager.BATTERY_PLUGGED_DOCK -> "DOCK"
            else -> context.getString(2131689683)
        }
        batteryInfo[context.getString(2131689528)] = pluggedString
        /* 技术 */
        val technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
        // If the technology extra is missing, the template produces the text "null ".
        batteryInfo[context.getString(2131689472)] = "$technology "
        /* 电量 */
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        batteryInfo[context.getString(2131689673)] = "$level%"
        /* 电压 */
        val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1)
        batteryInfo[context.getString(2131689682)] = "$voltage mV"
        /* 温度 */
        val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
        // The extra is in tenths of a degree, so 315 becomes 31.5; a missing extra gives -0.1.
        val temperatureCelsius = temperature.toDouble() / 10
        batteryInfo[context.getString(2131689680)] = "$temperatureCelsius °C "
        /* 计算电池剩余电量 mAh */
        /* 大于 100000 时按 μAh 换算为 mAh */
        var remainingEnergy = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
        // A counter of 3,000,000 becomes 3000, while 2800 is shown unchanged.
        if (remainingEnergy > 100000) {
            remainingEnergy /= 1000
        }
        batteryInfo[context.getString(2131689667)] = "$remainingEnergy mAh"
        /* 计算电池容量 */
        var batteryCapacity: Double? = null
        try {
            // Any failure here leaves batteryCapacity null and selects the fallback: a missing
            // class or method, a failed call, or a result that is not a Double.
            val mCstrPowerProfile = Class.forName("com.android.internal.os.PowerProfile")
                .getConstructor(Context::class.java)
            val mPowerProfile = mCstrPowerProfile.newInstance(context)
            val mMthGetBatteryCapacity = Class.forName("com.android.internal.os.PowerProfile")
                .getMethod("getBatteryCapacity")
            batteryCapacity = mMthGetBatteryCapacity.invoke(mPowerProfile) as Double
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (batteryCapacity == null
        ) {
            /* Fallback method to calculate battery capacity */
            val batteryManagerFallback =
                context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            var chargeCounter =
                batteryManagerFallback.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
            val currentCapacity =
                batteryManagerFallback.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            // Int.MIN_VALUE is what getIntProperty reports for an unsupported property. Example
            // with integer arithmetic: 1,500,000 / 50 = 30,000, times 100 is 3,000,000, divided by
            // 1000 gives 3000.
            val fallbackCapacity = if (chargeCounter != Int.MIN_VALUE && currentCapacity != Int.MIN_VALUE) {
                (chargeCounter / currentCapacity * 100).toLong() / 1000
            } else {
                // Fallback failed, set capacity to 0
                0L
            }

            // The fallback result is stored under a different label resource than the reflected
            // capacity at 116.
            batteryInfo[context.getString(2131689669)] = "$fallbackCapacity mAh"
        } else {
            batteryInfo[context.getString(2131689583)] =
                "${batteryCapacity.toLong()} mAh"
        }
        // The listener is cast to SettingsActivity, so in listener mode it must be that activity.
        if (mBatteryInfoListener != null) {
            val settingsActivity = mBatteryInfoListener as SettingsActivity
            val inflater = LayoutInflater.from(settingsActivity)
            /* 添加每种电池信息 */
            settingsActivity.binding.batteryInfoLayout.apply {
                // Clearing the layout first keeps each broadcast from adding a second set of rows.
                removeAllViews()
                batteryInfo.entries.forEach {
                    // The row is inflated with attachToRoot set to false, so it is attached only
                    // by the addView call below.
                    val batteryRowBinding =
                        BatteryRowBinding.bind(inflater.inflate(2131427438, settingsActivity.binding.batteryInfoLayout, false))
                    (batteryRowBinding.titleText as TextView).text = it.key
                    (batteryRowBinding.valueText as TextView).text = it.value
                    settingsActivity.binding.batteryInfoLayout.addView(batteryRowBinding.root as ConstraintLayout)
                }
            }
        }

    }
}
