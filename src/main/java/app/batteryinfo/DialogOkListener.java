/*
 * Handles OK on the overlay prompt. It builds a MANAGE_OVERLAY_PERMISSION intent whose data is
 * "package:" plus the holder activity's package name, and passes it to that activity's
 * overlayLauncher through h0.
 */
package app.batteryinfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import b.g;

import kotlin.jvm.internal.Intrinsics;

/**
 * OK of the overlay dialog: opens the overlay permission screen for this app through the
 * holder's MainActivity.overlayLauncher.
 */
public final class DialogOkListener implements DialogInterface.OnClickListener
{
    public final ActivityHolder holder;

    public DialogOkListener(final ActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The "package:" URI opens the permission screen for this one app; the launcher test
        // expects package:cz.syvarex.batteryconsumption.
        final Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + holder.activity.getPackageName()));
        final g launcher = holder.activity.overlayLauncher;
        // If overlayLauncher was never set, this fails with Kotlin's uninitialized-property
        // exception naming the field; the throw null after it only marks the branch as ending.
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("overlayLauncher");
            throw null;
        }
        launcher.h0(intent);
    }
}
