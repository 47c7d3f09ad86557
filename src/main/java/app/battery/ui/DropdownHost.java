package app.battery.ui;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import cz.syvarex.batteryconsumption.MainActivity;
import cz.syvarex.batteryconsumption.OverlayService;
import cz.syvarex.batteryconsumption.SettingsActivity;

import databinding.ActivityBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gets the result of the overlay permission screen. Kind 1 (MainActivity) starts the overlay when
 * the permission was granted, else opens SettingsActivity, and finishes either way. Kind 2
 * (SettingsActivity) shows binding.ivOverlayAllowed or binding.layoutPermission as onCreate
 * does.
 */
public final class DropdownHost implements b.b
{
    public final int kind;
    public final Object target;

    public DropdownHost(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(final Object result) {
        if (kind == 1) {
            final MainActivity activity = (MainActivity) target;
            if (Settings.canDrawOverlays(activity)) {
                activity.startService(new Intent(activity, OverlayService.class));
            } else {
                activity.startActivity(new Intent(activity, SettingsActivity.class));
            }
            activity.finish();
            return;
        }
        final SettingsActivity activity = (SettingsActivity) target;
        final ActivityBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final boolean granted = Settings.canDrawOverlays(activity);
        binding.ivOverlayAllowed.setVisibility(granted ? View.VISIBLE : View.GONE);
        binding.layoutPermission.setVisibility(granted ? View.GONE : View.VISIBLE);
    }
}
