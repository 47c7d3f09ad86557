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

/**
 * Settings screen built from the activity_main layout. It shows either the overlay button or the
 * permission prompt, depending on Settings.canDrawOverlays when it is created.
 */
public final class SettingsActivity extends h implements BatteryListener {
    public final Lazy<SharedPreferences> bindingHolder;
    public BatteryInfoReceiver batteryReceiver;
    public final Handler uiHandler;
    public g overlayPermissionLauncher;
    public final TaskRunnable updateCallback;
    public int sampleCount;
    public double startLevel;
    public double endLevel;
    public double consumptionRate;
    public String statusText;
    public ActivityBinding binding;

    /**
     * The handler is bound to the main looper, so anything posted through it runs on the UI
     * thread. statusText starts as "" rather than null, so it can be used before the first update.
     */
    public SettingsActivity() {
        this.bindingHolder = LazyKt.lazy(new PreferencesProvider(this, 3));
        this.uiHandler = new Handler(Looper.getMainLooper());
        this.updateCallback = new TaskRunnable(2, this);
        this.statusText = "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null parent and attachToRoot false, the inflated root is returned as is. It is
        // later cast to CoordinatorLayout, so the layout's root must be that type or the cast
        // throws ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // id always holds the ID of the view being looked up. Each step assigns it before its
        // lookup, so when a lookup returns null the exception at the end names that exact view.
        // Moving an assignment after its lookup would report the wrong view.
        int id = 2131230819;
        Button btnClose = (Button) q_2.q(view, 2131230819);
        if(btnClose != null) {
            id = 2131230820;
            ImageView ivTop = (ImageView) q_2.q(view, id);
            if(ivTop != null) {
                id = 2131230821;
                ImageView ivBottom = (ImageView) q_2.q(view, id);
                if(ivBottom != null) {
                    id = 2131230822;
                    Button overlayBtn = (Button) q_2.q(view, id);
                    if(overlayBtn != null) {
                        id = 2131230824;
                        Button btnStart = (Button) q_2.q(view, id);
                        if(btnStart != null) {
                            id = 2131230825;
                            Button btnStop = (Button) q_2.q(view, id);
                            if(btnStop != null) {
                                id = 2131230826;
                                Button btnSettings = (Button) q_2.q(view, id);
                                if(btnSettings != null) {
                                    id = 2131230827;
                                    LinearLayout battData = (LinearLayout) q_2.q(view, id);
                                    if(battData != null) {
                                        id = 2131230855;
                                        LinearLayout layoutTop = (LinearLayout) q_2.q(view, id);
                                        if(layoutTop != null) {
                                            id = 2131230856;
                                            LinearLayout layoutBottom = (LinearLayout) q_2.q(view, id);
                                            if(layoutBottom != null) {
                                                id = 2131230857;
                                                FrameLayout layoutMiddle = (FrameLayout) q_2.q(view, id);
                                                if(layoutMiddle != null) {
                                                    id = 2131230916;
                                                    // The four row containers are only wrapped with
                                                    // BatteryRowBinding.bind after their presence is
                                                    // confirmed, so b never receives a null root.
                                                    View result1 = q_2.q(view, id);
                                                    if(result1 != null) {
                                                        BatteryRowBinding result2 = BatteryRowBinding.bind(result1);
                                                        id = 2131230917;
                                                        View result3 = q_2.q(view, id);
                                                        if(result3 != null) {
                                                            BatteryRowBinding result4 = BatteryRowBinding.bind(result3);
                                                            id = 2131230918;
                                                            View result5 = q_2.q(view, id);
                                                            if(result5 != null) {
                                                                BatteryRowBinding result6 = BatteryRowBinding.bind(result5);
                                                                id = 2131230919;
                                                                View result7 = q_2.q(view, id);
                                                                if(result7 != null) {
                                                                    BatteryRowBinding result8 = BatteryRowBinding.bind(result7);
                                                                    id = 2131231205;
                                                                    TextView toolbarTitle = (TextView) q_2.q(view, id);
                                                                    if(toolbarTitle != null) {
                                                                        id = 2131231230;
                                                                        MaterialToolbar appBar = (MaterialToolbar) q_2.q(view, id);
                                                                        if(appBar != null) {
                                                                            id = 2131231231;
                                                                            TextView tvTitle = (TextView) q_2.q(view, id);
                                                                            if(tvTitle != null) {
                                                                                // Some looked-up views are passed to the binding and
                                                                                // others are only checked for presence. The layout
                                                                                // must still contain all of them, or onCreate
                                                                                // throws.
                                                                                this.binding = new ActivityBinding(((CoordinatorLayout)view), btnClose, ivBottom, overlayBtn, btnStart, btnStop, btnSettings, battData, layoutTop, layoutBottom, result2, result4, result6, result8, appBar);
                                                                                // The content view is set only after every required
                                                                                // view was found. A missing view aborts before
                                                                                // anything is shown.
                                                                                this.setContentView(((CoordinatorLayout)view));
                                                                                ActivityBinding binding = this.binding;
                                                                                if(binding != null) {
                                                                                    // Use the toolbar as the action bar
                                                                                    y_2 delegate = (y_2) this.m();
                                                                                    // The toolbar is installed only when the delegate's
                                                                                    // host is an Activity. In any other case the default
                                                                                    // action bar stays as it is.
                                                                                    if(delegate.j instanceof Activity) {
                                                                                        delegate.A();
                                                                                        q_2 actionBar = delegate.o;
                                                                                        // The theme must not provide a window-decor action
                                                                                        // bar. If it does, this throws before any state is
                                                                                        // changed.
                                                                                        if(actionBar instanceof K_2) {
                                                                                            throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                                                                                        }
                                                                                        // The old action bar reference is dropped before the
                                                                                        // toolbar-backed one is assigned, so the two are
                                                                                        // never held together.
                                                                                        delegate.p = null;
                                                                                        if(actionBar != null) {
                                                                                            actionBar.J();
                                                                                        }
                                                                                        delegate.o = null;
                                                                                        MaterialToolbar toolbar = binding.n;
                                                                                        Object host = delegate.j;
                                                                                        // Inside this branch the host is always an Activity,
                                                                                        // so the title comes from getTitle(). delegate.q is
                                                                                        // only read when the host is something else.
                                                                                        CharSequence title = host instanceof Activity
                                                                                                ? ((Activity) host).getTitle() : delegate.q;
                                                                                        u_2 windowCallback = delegate.m;
                                                                                        F_2 toolbarActionBar = new F_2(toolbar, title, windowCallback);
                                                                                        delegate.o = toolbarActionBar;
                                                                                        delegate.m.b = toolbarActionBar.i;
                                                                                        toolbar.setBackInvokedCallbackEnabled(true);
                                                                                        delegate.b();
                                                                                    }
                                                                                    // "?.?" remains only when the package lookup throws
                                                                                    // NameNotFoundException.
                                                                                    String version = "?.?";

                                                                                    try {
                                                                                        version = (this.getPackageManager()).getPackageInfo(this.getPackageName(), 0).versionName;
                                                                                    }
                                                                                    catch(PackageManager.NameNotFoundException ignored) {
                                                                                    }

                                                                                    // Example: a versionName of "1.4" gives the
                                                                                    // app_name_title string, a space, then "1.4". A null
                                                                                    // versionName is concatenated as the text "null".
                                                                                    String appTitle = this.getString(R.string.app_name_title) + ' ' + version;
                                                                                    binding = this.binding;
                                                                                    if(binding != null) {
                                                                                        ((TextView) binding.n.findViewById(R.id.action_bar_title)).setText(appTitle);
                                                                                        binding = this.binding;
                                                                                        if(binding != null) {
                                                                                            ((ImageView) binding.n.findViewById(R.id.action_btn_top)).setOnClickListener(new SettingsClickListener(this, 1));
                                                                                            binding = this.binding;
                                                                                            if(binding != null) {
                                                                                                ((ImageView) binding.n.findViewById(R.id.action_btn_gitlab)).setOnClickListener(new SettingsClickListener(this, 2));
                                                                                                binding = this.binding;
                                                                                                if(binding != null) {
                                                                                                    binding.f.setOnClickListener(new SettingsClickListener(this, 3));
                                                                                                    binding = this.binding;
                                                                                                    if(binding != null) {
                                                                                                        binding.a.setOnClickListener(new SettingsClickListener(this, 4));
                                                                                                        binding = this.binding;
                                                                                                        if(binding != null) {
                                                                                                            binding.e.setOnClickListener(new SettingsClickListener(this, 5));
                                                                                                            binding = this.binding;
                                                                                                            if(binding != null) {
                                                                                                                binding.c.setOnClickListener(new SettingsClickListener(this, 6));
                                                                                                                // Visibility 8 is View.GONE and 0 is View.VISIBLE.
                                                                                                                // On each path exactly one of binding.b and
                                                                                                                // binding.g is visible, and binding.d gets a
                                                                                                                // listener only when the permission is missing.
                                                                                                                if(!Settings.canDrawOverlays(this)) {
                                                                                                                    binding = this.binding;
                                                                                                                    if(binding != null) {
                                                                                                                        binding.b.setVisibility(8);
                                                                                                                        binding = this.binding;
                                                                                                                        if(binding != null) {
                                                                                                                            binding.g.setVisibility(0);
                                                                                                                            binding = this.binding;
                                                                                                                            if(binding != null) {
                                                                                                                                binding.d.setOnClickListener(new SettingsClickListener(this, 0));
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
                                                                                                                    // With the permission granted, binding.d receives no
                                                                                                                    // listener here.
                                                                                                                    binding = this.binding;
                                                                                                                    if(binding != null) {
                                                                                                                        binding.b.setVisibility(0);
                                                                                                                        binding = this.binding;
                                                                                                                        if(binding != null) {
                                                                                                                            binding.g.setVisibility(8);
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

                                                                                                                this.overlayPermissionLauncher = this.l(new C_2(2), new DropdownHost(2, this));
                                                                                                                this.getWindow().setStatusBarColor(z.b_2.a(this, R.color.primaryVariantColor));
                                                                                                                // Posting to the main looper defers InitRunnable
                                                                                                                // until onCreate has returned and the current
                                                                                                                // message is finished, so it sees the fully set-up
                                                                                                                // screen.
                                                                                                                new Handler(Looper.getMainLooper()).post(new InitRunnable(4, this));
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

        // This line is reached only when one of the lookups above returned null. id then names the
        // view that was missing.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * onCreate never assigns batteryReceiver, so it can still be null here. In that case nothing
     * is unregistered.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        BatteryInfoReceiver receiver = this.batteryReceiver;
        if (receiver != null) {
            this.unregisterReceiver(receiver);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("batteryReceiver");
        }
    }
}
