/*
 * Returns a value on demand for an owner, with the integer picking the branch. Kind 1 passes a
 * kind 0 instance to p_2 as a callback. Kind 2 builds a B_2 and, on API 33 and above, registers it
 * through activity.a on the main thread. Any other kind gets the SavedStateHandlesVM kept in the
 * owner's ViewModelStore.
 */
package androidx.activity

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelStoreOwner

// Several small factories sharing one class; kind picks which one runs.
class m_2(@JvmField val owner: ViewModelStoreOwner, @JvmField val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                (owner as f.h).reportFullyDrawn()
                // Returning Unit lets the kind 0 branch meet the Any return type.
                return Unit
            }
            1 -> {
                val activity: n_2 = owner as f.h
                val reporter = m_2(activity, 0)
                return p_2(activity.f_3, reporter)
            }
            2 -> {
                val activity = owner as f.h
                val dispatcher = B_2(d_2(activity, 1))
                if (Build.VERSION.SDK_INT >= 33) {
                    // Off the main looper the registration is posted to run later, so the
                    // dispatcher is returned before it is registered.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        // Registration has to happen on the main thread.
                        Handler(Looper.getMainLooper()).post(A.o_2(activity, 2, dispatcher))
                    } else {
                        activity.a.a(h(dispatcher, activity))
                    }
                }
                return dispatcher
            }
            else -> {
                val storeOwner = owner
                val initializers = ArrayList<X.d_2>()
                initializers.add(X.d_2(SavedStateHandlesVM::class.java))
                val factory = B.i_2(*initializers.toTypedArray())
                // Owners without a default factory fall back to X.a_2.b for creation extras.
                val extras: X.b_2 = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else X.a_2.b
                return J.k_2(storeOwner.viewModelStore, factory, extras).e("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM::class.java) as SavedStateHandlesVM
            }
        }
    }
}
