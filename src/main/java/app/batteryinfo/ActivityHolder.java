/*
 * Immutable pair of a MainActivity and an int index, both fixed at construction.
 */
package app.batteryinfo;

import cz.syvarex.batteryconsumption.MainActivity;

public final class ActivityHolder
{
    public final MainActivity activity;
    public final int index;

    public ActivityHolder(final MainActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }
}
