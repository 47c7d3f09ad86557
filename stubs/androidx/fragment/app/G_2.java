// Stand-in for AndroidX's FragmentManager as optimised into this build.
package androidx.fragment.app;

import app.battery.ui.TaskRunnable;

import java.util.ArrayList;

public final class G_2 {

    public final s_2 a;
    public final ArrayList<a_2> backStack = new ArrayList<>();
    private final ArrayList<a_2> pending = new ArrayList<>();
    private final TaskRunnable execPendingActions = new TaskRunnable(7, this);

    public G_2(s_2 host) {
        this.a = host;
    }

    /** Queues a committed transaction; the host runs it after the current message. */
    final void enqueue(a_2 transaction) {
        pending.add(transaction);
        a.b.removeCallbacks(execPendingActions);
        a.b.post(execPendingActions);
    }

    /** Runs the pending transactions; true when there were any. */
    public final boolean y(boolean allowStateLoss) {
        boolean didSomething = !pending.isEmpty();
        while (!pending.isEmpty()) {
            a_2 transaction = pending.remove(0);
            transaction.run();
            if (transaction.g) {
                backStack.add(transaction);
            }
        }
        return didSomething;
    }
}
