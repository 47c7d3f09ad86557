// Stand-in for AndroidX's ComponentActivity as optimised into this build.
package androidx.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.concurrent.Executor;

public class n_2 extends Activity implements ViewModelStoreOwner {

    /** Runs the fully-drawn report on the main thread. */
    public final Executor f_3 = new Handler(Looper.getMainLooper())::post;
    public final LifecycleRegistry a = new LifecycleRegistry();
    private final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
