/*
 * Builds the settings screen: onCreate inflates R.layout.activity_main, finds every required view
 * and packs them into an ActivityBinding. It then turns the MaterialToolbar into the action bar
 * and sets its title to the app name and version. Next it attaches SettingsClickListener instances
 * to the toolbar icons and buttons, and shows either the overlay-allowed icon or the permission
 * panel according to Settings.canDrawOverlays. Finally it stores a launcher in
 * overlayPermissionLauncher and posts an InitRunnable to the main thread. The binding field must
 * be set before any of these steps read it, and onDestroy expects batteryReceiver to have been
 * assigned, because it unregisters that receiver.
 */
package cz.syvarex.batteryconsumption;

import tasks.InitRunnable;

import app.battery.ui.DropdownHost;
import app.battery.ui.TaskRunnable;

import app.batteryinfo.BatteryInfoReceiver;
import app.batteryinfo.BatteryListener;
import app.batteryinfo.PreferencesProvider;
import app.batteryinfo.SettingsClickListener;

import databinding.ActivityBinding;
import databinding.BatteryRowBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.q_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.C_2;

import b.g;

import com.google.android.material.appbar.MaterialToolbar;

import f.F_2;
import f.K_2;
import f.h;
import f.u_2;
import f.y_2;

public final class SettingsActivity extends h implements BatteryListener {
    /**
     * Kotlin's lazy defers the PreferencesProvider until the first getValue() call; the 3 passed
     * here differs from the 1 that MainActivity passes to the same provider class.
     */
    public final Lazy<SharedPreferences> prefsHolder;
    /**
     * Neither the constructor nor onCreate assigns this field; onDestroy unregisters it and throws
     * if it is still null at that point.
     */
    public BatteryInfoReceiver batteryReceiver;
    /**
     * Bound to the main looper when the activity object is built, so anything posted to it runs on
     * the UI thread.
     */
    public final Handler uiHandler;
    public g overlayPermissionLauncher;
    public final TaskRunnable updateCallback;
    /**
     * The constructor does not set these four counters, so they start at Java's defaults of 0 and
     * 0.0.
     */
    public int sampleCount;
    public double minCurrent;
    public double maxCurrent;
    public double currentSum;
    public String statusText;
    /**
     * Null until onCreate has found every required view; each later use re-reads the field and
     * throws an UninitializedPropertyAccessException naming binding if it is still null.
     */
    public ActivityBinding binding;

    /**
     * Only field setup happens here; all view work waits for onCreate, because the window and
     * layout do not exist yet when the activity object is constructed.
     */
    public SettingsActivity() {
        this.prefsHolder = LazyKt.lazy(new PreferencesProvider(this, 3));
        this.uiHandler = new Handler(Looper.getMainLooper());
        this.updateCallback = new TaskRunnable(2, this);
        // Starts as an empty string rather than null, so it already holds a usable string before
        // any other value is stored.
        this.statusText = "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the tree stays detached until
        // setContentView below attaches this same root view.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // id is reassigned before each lookup and always holds the identifier being searched for.
        // When a lookup comes back null, control falls through to the NullPointerException at the
        // end of the method, which turns this id into a resource name for its message.
        int id = 2131230819;
        // Each result is cast to the widget type the binding needs; null passes a cast, but a view
        // of a different class would throw ClassCastException here instead of reaching the null
        // check.
        Button btnPowerUsage = (Button) q_2.q(view, id);
        // None of these ifs has an else: a missing view skips every inner block and lands on the
        // final throw, so the binding is built only when all lookups succeed.
        if(btnPowerUsage != null) {
            id = 2131230820;
            ImageView ivTop = (ImageView) q_2.q(view, id);
            if(ivTop != null) {
                id = 2131230821;
                ImageView ivOverlayAllowed = (ImageView) q_2.q(view, id);
                if(ivOverlayAllowed != null) {
                    id = 2131230822;
                    Button btnBatteryOptimization = (Button) q_2.q(view, id);
                    if(btnBatteryOptimization != null) {
                        id = 2131230824;
                        Button btnGrantPermission = (Button) q_2.q(view, id);
                        if(btnGrantPermission != null) {
                            id = 2131230825;
                            Button btnBatterySaver = (Button) q_2.q(view, id);
                            if(btnBatterySaver != null) {
                                id = 2131230826;
                                Button btnSettings = (Button) q_2.q(view, id);
                                if(btnSettings != null) {
                                    id = 2131230827;
                                    LinearLayout layoutPermission = (LinearLayout) q_2.q(view, id);
                                    if(layoutPermission != null) {
                                        id = 2131230855;
                                        LinearLayout layoutBatteryInfo = (LinearLayout) q_2.q(view, id);
                                        if(layoutBatteryInfo != null) {
                                            id = 2131230856;
                                            LinearLayout layoutBottom = (LinearLayout) q_2.q(view, id);
                                            if(layoutBottom != null) {
                                                id = 2131230857;
                                                FrameLayout fragmentContainer = (FrameLayout) q_2.q(view, id);
                                                if(fragmentContainer != null) {
                                                    id = 2131230916;
                                                    // The four row containers are only wrapped with
                                                    // BatteryRowBinding.bind after their presence is
                                                    // confirmed, so b never receives a null root.
                                                    View currentCardView = q_2.q(view, id);
                                                    if(currentCardView != null) {
                                                        // Each row binding is made right after its own view
                                                        // is found; if a later lookup fails, the row
                                                        // bindings already made are abandoned when the
                                                        // exception is thrown.
                                                        BatteryRowBinding currentCard = BatteryRowBinding.bind(currentCardView);
                                                        id = 2131230917;
                                                        View minimumCardView = q_2.q(view, id);
                                                        if(minimumCardView != null) {
                                                            BatteryRowBinding minimumCard = BatteryRowBinding.bind(minimumCardView);
                                                            id = 2131230918;
                                                            View averageCardView = q_2.q(view, id);
                                                            if(averageCardView != null) {
                                                                BatteryRowBinding averageCard = BatteryRowBinding.bind(averageCardView);
                                                                id = 2131230919;
                                                                View maximumCardView = q_2.q(view, id);
                                                                if(maximumCardView != null) {
                                                                    BatteryRowBinding maximumCard = BatteryRowBinding.bind(maximumCardView);
                                                                    id = 2131231205;
                                                                    TextView toolbarTitle = (TextView) q_2.q(view, id);
                                                                    if(toolbarTitle != null) {
                                                                        id = 2131231230;
                                                                        MaterialToolbar appBar = (MaterialToolbar) q_2.q(view, id);
                                                                        if(appBar != null) {
                                                                            id = 2131231231;
                                                                            TextView tvTitle = (TextView) q_2.q(view, id);
                                                                            if(tvTitle != null) {
                                                                                // The root is cast to CoordinatorLayout, so the
                                                                                // layout's top element must be one; the binding is
                                                                                // stored before setContentView so the field is ready
                                                                                // for every step below.
                                                                                this.binding = new ActivityBinding(((CoordinatorLayout)view), btnPowerUsage, ivOverlayAllowed, btnBatteryOptimization, btnGrantPermission, btnBatterySaver, btnSettings, layoutPermission, layoutBatteryInfo, layoutBottom, currentCard, minimumCard, averageCard, maximumCard, appBar);
                                                                                // The same root that was searched is installed, so
                                                                                // the views held by the binding are the ones on
                                                                                // screen.
                                                                                this.setContentView(((CoordinatorLayout)view));
                                                                                // From here on the field is re-read before each use;
                                                                                // it was assigned just above, so these checks pass
                                                                                // unless something clears the field in between.
                                                                                ActivityBinding binding = this.binding;
                                                                                if(binding != null) {
                                                                                    // Use the toolbar as the action bar
                                                                                    y_2 delegate = (y_2) this.m();
                                                                                    if(delegate.j instanceof Activity) {
                                                                                        delegate.A();
                                                                                        q_2 actionBar = delegate.o;
                                                                                        // An existing action bar of type K_2 is never
                                                                                        // swapped for the toolbar; the exception message
                                                                                        // names the theme settings that avoid this case.
                                                                                        if(actionBar instanceof K_2) {
                                                                                            throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                                                                                        }
                                                                                        // Order matters: delegate.p is reset and the old
                                                                                        // action bar, if any, gets J() before delegate.o is
                                                                                        // emptied, so the old object is handled while it is
                                                                                        // still reachable through actionBar.
                                                                                        delegate.p = null;
                                                                                        if(actionBar != null) {
                                                                                            actionBar.J();
                                                                                        }
                                                                                        delegate.o = null;
                                                                                        MaterialToolbar toolbar = binding.toolbar;
                                                                                        Object host = delegate.j;
                                                                                        // With an Activity host the title is the activity's
                                                                                        // own title; delegate.q is used only for other
                                                                                        // hosts.
                                                                                        CharSequence title = host instanceof Activity
                                                                                                ? ((Activity) host).getTitle() : delegate.q;
                                                                                        u_2 windowCallback = delegate.m;
                                                                                        // The new F_2 takes the toolbar, that title and
                                                                                        // delegate.m, and then becomes delegate.o.
                                                                                        F_2 toolbarActionBar = new F_2(toolbar, title, windowCallback);
                                                                                        delegate.o = toolbarActionBar;
                                                                                        // delegate.m is wired both ways: it went into the
                                                                                        // F_2 constructor above, and here its b field
                                                                                        // receives the new object's i field.
                                                                                        delegate.m.b = toolbarActionBar.i;
                                                                                        // Turns on the toolbar's back-invoked callback
                                                                                        // handling for system back events.
                                                                                        toolbar.setBackInvokedCallbackEnabled(true);
                                                                                        // Called only after delegate.o holds the new F_2, so
                                                                                        // it sees the finished replacement.
                                                                                        delegate.b();
                                                                                    }
                                                                                    // Fallback used when the package lookup below
                                                                                    // throws; the title then reads the app name followed
                                                                                    // by a space and ?.?.
                                                                                    String version = "?.?";

                                                                                    try {
                                                                                        // Asks the PackageManager about this app's own
                                                                                        // package with no flags; NameNotFoundException
                                                                                        // leaves the fallback in place, and a null
                                                                                        // versionName would appear in the title as the text
                                                                                        // null.
                                                                                        version = (this.getPackageManager()).getPackageInfo(this.getPackageName(), 0).versionName;
                                                                                    }
                                                                                    catch(PackageManager.NameNotFoundException ignored) {
                                                                                    }

                                                                                    // The ' ' is a char, and it joins as a single space
                                                                                    // because the left-hand side is already a String.
                                                                                    String appTitle = this.getString(R.string.app_name_title) + ' ' + version;
                                                                                    binding = this.binding;
                                                                                    // The title text and both icons are found inside
                                                                                    // binding.toolbar with findViewById, so they must
                                                                                    // belong to the toolbar's layout; a missing one
                                                                                    // yields null and the chained call throws
                                                                                    // NullPointerException.
                                                                                    if(binding != null) {
                                                                                        ((TextView) binding.toolbar.findViewById(R.id.action_bar_title)).setText(appTitle);
                                                                                        binding = this.binding;
                                                                                        if(binding != null) {
                                                                                            ((ImageView) binding.toolbar.findViewById(R.id.action_btn_top)).setOnClickListener(new SettingsClickListener(this, 1));
                                                                                            binding = this.binding;
                                                                                            if(binding != null) {
                                                                                                ((ImageView) binding.toolbar.findViewById(R.id.action_btn_gitlab)).setOnClickListener(new SettingsClickListener(this, 2));
                                                                                                binding = this.binding;
                                                                                                if(binding != null) {
                                                                                                    // Every listener here is a SettingsClickListener
                                                                                                    // that differs only in the int passed along with
                                                                                                    // this activity: 1 and 2 on the toolbar icons, 3 to
                                                                                                    // 6 on the four buttons, and 0 on the grant button
                                                                                                    // further down.
                                                                                                    binding.btnSettings.setOnClickListener(new SettingsClickListener(this, 3));
                                                                                                    binding = this.binding;
                                                                                                    if(binding != null) {
                                                                                                        binding.btnPowerUsage.setOnClickListener(new SettingsClickListener(this, 4));
                                                                                                        binding = this.binding;
                                                                                                        if(binding != null) {
                                                                                                            binding.btnBatterySaver.setOnClickListener(new SettingsClickListener(this, 5));
                                                                                                            binding = this.binding;
                                                                                                            if(binding != null) {
                                                                                                                binding.btnBatteryOptimization.setOnClickListener(new SettingsClickListener(this, 6));
                                                                                                                // On each path exactly one of binding.ivOverlayAllowed and
                                                                                                                // binding.layoutPermission is visible, and binding.btnGrantPermission gets a
                                                                                                                // listener only when the permission is missing.
                                                                                                                if(!Settings.canDrawOverlays(this)) {
                                                                                                                    binding = this.binding;
                                                                                                                    if(binding != null) {
                                                                                                                        // GONE hides the icon and frees its layout space,
                                                                                                                        // unlike INVISIBLE.
                                                                                                                        binding.ivOverlayAllowed.setVisibility(View.GONE);
                                                                                                                        binding = this.binding;
                                                                                                                        if(binding != null) {
                                                                                                                            binding.layoutPermission.setVisibility(View.VISIBLE);
                                                                                                                            binding = this.binding;
                                                                                                                            if(binding != null) {
                                                                                                                                binding.btnGrantPermission.setOnClickListener(new SettingsClickListener(this, 0));
                                                                                                                            }
                                                                                                                            else {
                                                                                                                                // Each else branch calls
                                                                                                                                // throwUninitializedPropertyAccessException, which
                                                                                                                                // always throws; the throw null after it is never
                                                                                                                                // reached and exists only to end the branch under
                                                                                                                                // Java's flow rules, because that call is declared
                                                                                                                                // void.
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                        }
                                                                                                                        else {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                    }
                                                                                                                    else {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                }
                                                                                                                else {
                                                                                                                    // With the permission granted, binding.btnGrantPermission receives no
                                                                                                                    // listener here.
                                                                                                                    binding = this.binding;
                                                                                                                    if(binding != null) {
                                                                                                                        // The reverse of the branch above: the allowed icon
                                                                                                                        // is shown and the permission panel is set to GONE.
                                                                                                                        binding.ivOverlayAllowed.setVisibility(View.VISIBLE);
                                                                                                                        binding = this.binding;
                                                                                                                        if(binding != null) {
                                                                                                                            binding.layoutPermission.setVisibility(View.GONE);
                                                                                                                        }
                                                                                                                        else {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                    }
                                                                                                                    else {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                }

                                                                                                                // Assigned after the click listeners are attached,
                                                                                                                // but clicks are delivered on the main thread only
                                                                                                                // after onCreate returns, so any listener that reads
                                                                                                                // this field finds it set; DropdownHost gets 2 here,
                                                                                                                // where MainActivity passes 1.
                                                                                                                this.overlayPermissionLauncher = this.l(new C_2(2), new DropdownHost(2, this));
                                                                                                                // Sets the status bar to the colour resolved from
                                                                                                                // R.color.primaryVariantColor for this context.
                                                                                                                this.getWindow().setStatusBarColor(z.b_2.a(this, R.color.primaryVariantColor));
                                                                                                                // Posted to a new main-looper Handler rather than
                                                                                                                // run inline, so InitRunnable(4, this) runs only
                                                                                                                // after onCreate has returned; uiHandler targets the
                                                                                                                // same looper.
                                                                                                                new Handler(Looper.getMainLooper()).post(new InitRunnable(4, this));
                                                                                                                // The only normal exit from onCreate; every other
                                                                                                                // path ends in an exception.
                                                                                                                return;
                                                                                                            }
                                                                                                            else {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                        }
                                                                                                        else {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                    }
                                                                                                    else {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                }
                                                                                                else {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                            }
                                                                                            else {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                        }
                                                                                        else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                    }
                                                                                    else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                }
                                                                                else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the required lookups returned null; id still holds that
        // lookup's identifier, and getResourceName turns it into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Calls super first and then unregisters batteryReceiver; if the field was never assigned, the
     * Kotlin intrinsic throws an UninitializedPropertyAccessException naming batteryReceiver
     * instead.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        BatteryInfoReceiver receiver = this.batteryReceiver;
        if (receiver != null) {
            this.unregisterReceiver(receiver);
        } else {
            // The intrinsic always throws, so no further statement is needed after it for
            // onDestroy to end here.
            Intrinsics.throwUninitializedPropertyAccessException("batteryReceiver");
        }
    }
}
