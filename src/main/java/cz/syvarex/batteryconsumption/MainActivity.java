/*
 * Routes each start of the app by overlay permission. When Settings.canDrawOverlays is true it
 * starts OverlayService and finishes. Otherwise it reads the "asked" preference. On the first such
 * start it stores "1" and shows a dialog holding R.string.msg_enable_overlay, whose OK button is
 * wired through DialogOkListener. On any later start it opens SettingsActivity and finishes.
 */
package cz.syvarex.batteryconsumption;

import G.j_2;

import app.battery.ui.DropdownHost;

import app.batteryinfo.ActivityHolder;
import app.batteryinfo.DialogOkListener;
import app.batteryinfo.PreferencesProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.C_2;

import b.g;

import f.h;

public final class MainActivity extends h {

    public g overlayLauncher;
    /**
     * Kotlin's lazy runs the provider only on the first getValue() call, and that call happens
     * only when the overlay permission is missing.
     */
    public final Lazy<SharedPreferences> prefsHolder = LazyKt.lazy(new PreferencesProvider(this, 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.overlayLauncher = l(new C_2(2), new DropdownHost(1, this));

        if (!Settings.canDrawOverlays(this)) {
            SharedPreferences prefs = this.prefsHolder.getValue();
            Intrinsics.checkNotNullExpressionValue(prefs, "getValue(...)");

            // The overlay permission is explained only once; later starts open the settings screen
            if (Intrinsics.areEqual(prefs.getString("asked", "0"), "0")) {
                // apply() updates the in-memory value before the dialog opens, so a later start in
                // the same process takes the settings branch even if the dialog is never answered.
                prefs.edit().putString("asked", "1").apply();

                String message = getString(R.string.msg_enable_overlay);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                ActivityHolder okAction = new ActivityHolder(this, 1);
                j_2 builder = new j_2(this);
                f.b_2 params = builder.b;
                params.f = message;
                params.i = false;
                DialogOkListener okListener = new DialogOkListener(okAction);
                params.g = "OK";
                params.h = okListener;
                builder.a().show();
            } else {
                startActivity(new Intent(this, SettingsActivity.class));
                finish();
            }
        } else {
            startService(new Intent(this, OverlayService.class));
            finish();
        }
    }
}
