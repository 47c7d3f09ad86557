package app.batteryinfo;

/**
 * Marks the screen that BatteryInfoReceiver fills with battery rows.
 */
public interface BatteryListener
{
}
