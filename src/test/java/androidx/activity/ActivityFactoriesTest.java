/*
 * Invokes m_2 on a Robolectric activity with kinds 1, 2 and 3 and inspects what each returns. The
 * second test also builds kind 2 on a background thread. It checks that the lifecycle registration
 * waits until the main looper runs.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandlesVM;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActivityFactoriesTest {

    /**
     * Each test gets a fresh activity, taken through setup so that its lifecycle has already
     * reached resumed.
     */
    private final f.h activity = Robolectric.buildActivity(f.h.class).setup().get();

    @Test
    public void fullyDrawnReporterReportsOnTheActivity() {
        // Kind 1 must return a p_2 pairing the activity's f_3 with a kind 0 m_2 owned by the same
        // activity, and invoking that inner m_2 returns Unit.
        p_2 reporter = (p_2) new m_2(activity, 1).invoke();
        assertSame(activity.f_3, reporter.a);
        m_2 report = (m_2) reporter.b;
        assertSame(activity, report.owner);
        assertEquals(0, report.kind);
        assertSame(Unit.INSTANCE, report.invoke());
    }

    @Test
    public void backDispatcherRegistersWithLifecycleOnMainThread() throws Exception {
        B_2 dispatcher = (B_2) new m_2(activity, 2).invoke();
        assertTrue(dispatcher.a instanceof d_2);
        // The first lifecycle observer must wrap this dispatcher, so registration happened at once
        // on the main thread.
        assertSame(dispatcher, ((h) activity.a.observers.get(0)).a);

        Object[] offMain = { null };
        Thread thread = new Thread(() -> offMain[0] = new m_2(activity, 2).invoke());
        thread.start();
        thread.join();
        // Still one observer after the thread joined: the off-main registration waits for the main
        // looper.
        assertEquals(1, activity.a.observers.size());
        ShadowLooper.idleMainLooper();
        assertSame(offMain[0], ((h) activity.a.observers.get(1)).a);
    }

    @Test
    public void savedStateHandlesModelIsKeptInTheStore() {
        Object model = new m_2(activity, 3).invoke();
        assertTrue(model instanceof SavedStateHandlesVM);
        // A second invoke yields the same instance, so the model is kept and not rebuilt on each
        // call.
        assertSame(model, new m_2(activity, 3).invoke());
    }
}
