package tasks;

import android.content.IntentFilter;

import app.batteryinfo.BatteryInfoReceiver;

import cz.syvarex.batteryconsumption.SettingsActivity;

/**
 * Posted at the end of SettingsActivity.onCreate (kind 4): registers the battery receiver for
 * ACTION_BATTERY_CHANGED and starts the live cards' update task.
 */
public final class InitRunnable implements Runnable
{
    public final int kind;
    public final Object target;

    public InitRunnable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        final SettingsActivity activity = (SettingsActivity) target;
        activity.batteryReceiver = new BatteryInfoReceiver(activity);
        activity.registerReceiver(activity.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        activity.uiHandler.post(activity.updateCallback);
    }
}
