/*
 * Drives TaskRunnable with many kinds, one target type per test, and asserts the state change each
 * run leaves on its target. Targets are built directly, with internal fields set by hand.
 * Robolectric's main looper is idled or advanced where a run depends on queued work or elapsed
 * time. Small helper subclasses record scrolls, cancel events and posted animation runnables, so
 * the effects can be checked without a display.
 */
package app.battery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void endIconClickIsPerformed() {
        // Kind 0 performs a click on c_2.g, so the counter goes from 0 to 1.
        TextInputLayout layout = new TextInputLayout(context);
        int[] clicks = { 0 };
        layout.c_2.g.setOnClickListener(v -> clicks[0]++);
        new TaskRunnable(0, layout).run();
        assertEquals(1, clicks[0]);
    }

    /** A list that records what the auto-scroll does to it. */
    static final class RecordingList extends ListView {
        /**
         * Each y passed to scrollListBy, in call order; the test reads index 1 for the second
         * run's scroll.
         */
        final ArrayList<Integer> scrolls = new ArrayList<>();
        /**
         * Counts only ACTION_CANCEL events that reach onTouchEvent.
         */
        int cancels;

        RecordingList(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            cancels += event.getAction() == MotionEvent.ACTION_CANCEL ? 1 : 0;
            return true;
        }

        /**
         * Recording instead of scrolling leaves the list unchanged, so each delta can be compared
         * exactly.
         */
        @Override
        public void scrollListBy(int y) {
            scrolls.add(y);
        }
    }

    /**
     * Subclasses P.g so that e returns a fixed answer, letting a test force the can-scroll check
     * either way.
     */
    private static P.g scrollHelper(ListView list, boolean canScroll) {
        return new P.g(list) {
            @Override
            public boolean e() {
                return canScroll;
            }
        };
    }

    @Test
    public void autoScrollRestartsCancelsOnceAndScrollsByTheRampedDelta() {
        RecordingList list = new RecordingList(context);
        P.g helper = scrollHelper(list, true);
        // The 2 set here is the 2 px/ms factor in the expected 375 below.
        helper.a.d = 2f;
        // o, m and n all start true; the first run is expected to clear m only.
        helper.o = helper.m = helper.n = true;
        TaskRunnable step = new TaskRunnable(3, helper);

        // First run: clears m and sends exactly one cancel event to the list.
        step.run();
        assertFalse(helper.m);
        assertEquals(1, list.cancels);
        // Advancing the main looper clock by 250 ms gives the ramp its elapsed time before the
        // second run.
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        step.run();
        // 250 ms into a 500 ms ramp p = 0.25, so 250 ms × 0.75 × 2 px/ms.
        assertEquals(375, (int) list.scrolls.get(1));
        // Still one cancel, because m was already cleared; o stays true, so the task keeps
        // running.
        assertEquals(1, list.cancels);
        assertTrue(helper.o);

        // With a.g_2 at 1 and a.i at 0, the next run clears o and adds no scroll, leaving two
        // entries.
        helper.a.g_2 = 1;
        helper.a.i = 0;
        step.run();
        assertFalse(helper.o);
        assertEquals(2, list.scrolls.size());

        // When e reports that the list can't scroll, a single run clears o.
        P.g refused = scrollHelper(list, false);
        refused.o = true;
        new TaskRunnable(3, refused).run();
        assertFalse(refused.o);

        // With o set but nothing earlier set up, run throws a RuntimeException.
        P.g neverStarted = scrollHelper(list, true);
        neverStarted.o = true;
        assertThrows(RuntimeException.class, () -> new TaskRunnable(3, neverStarted).run());
    }

    @Test
    public void dragHelperGoesIdle() {
        // Kind 4 sets a from 2 to 0.
        R.e_2 helper = new R.e_2();
        helper.a = 2;
        new TaskRunnable(4, helper).run();
        assertEquals(0, helper.a);
    }

    @Test
    public void viewTransitionEndsAndOperationCompletes() {
        View[] ended = { null };
        // The override records which view the transition was ended for, without calling the
        // framework.
        FrameLayout container = new FrameLayout(context) {
            @Override
            public void endViewTransition(View view) {
                ended[0] = view;
            }
        };
        View view = new View(context);
        androidx.fragment.app.e_2 op = new androidx.fragment.app.e_2(container, view, new androidx.fragment.app.e_2.Operation());
        // Kind 5 ends the transition of op's view on the container and marks op.d completed.
        new TaskRunnable(5, op).run();
        assertSame(view, ended[0]);
        assertTrue(op.d.completed);
    }

    @Test
    public void dialogFragmentDismissReachesItsListener() {
        androidx.fragment.app.m_2 fragment = new androidx.fragment.app.m_2();
        fragment.d0 = new Dialog(context);
        Object[] dismissed = { null };
        // Kind 6 hands the fragment's dialog d0 to the listener in V.
        fragment.V = dialog -> dismissed[0] = dialog;
        new TaskRunnable(6, fragment).run();
        assertSame(fragment.d0, dismissed[0]);
    }

    @Test
    public void fastScrollerFadesOutFromItsCurrentValue() {
        b0.l_2 running = new b0.l_2();
        // Starting z and jumping to fraction 0.6 leaves the animator partway through, with A = 1.
        running.z.start();
        running.z.setCurrentFraction(0.6f);
        running.A = 1;
        float current = (float) running.z.getAnimatedValue();
        // With A = 1, run sets A to 3 and a 500 ms duration, and starts z from its current value.
        // Fraction 0 therefore gives the value captured at 0.6, and after 600 ms the value is 0.
        new TaskRunnable(8, running).run();
        assertEquals(3, running.A);
        assertEquals(500, running.z.getDuration());
        running.z.setCurrentFraction(0f);
        assertEquals(current, (float) running.z.getAnimatedValue(), 0.001f);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(0f, (float) running.z.getAnimatedValue(), 0.001f);

        // With A = 2, run starts z.
        b0.l_2 shown = new b0.l_2();
        shown.A = 2;
        new TaskRunnable(8, shown).run();
        assertTrue(shown.z.isStarted());

        // With A = 0, run leaves A at 0 and does not start z.
        b0.l_2 hidden = new b0.l_2();
        new TaskRunnable(8, hidden).run();
        assertEquals(0, hidden.A);
        assertFalse(hidden.z.isStarted());
    }

    /** An item view that records what is posted to it. */
    static final class ItemView extends View {
        /**
         * Last runnable passed to postOnAnimationDelayed. It is kept rather than run, so the test
         * decides when it fires.
         */
        Runnable posted;
        /**
         * -1 means nothing has been posted yet.
         */
        long delay = -1;

        ItemView(Context context) {
            super(context);
        }

        @Override
        public void postOnAnimationDelayed(Runnable action, long delayMillis) {
            posted = action;
            delay = delayMillis;
        }
    }

    /**
     * Wraps a new ItemView, so anything posted to the holder's view can be read back through its
     * a.
     */
    private b0.X_2 holder() {
        return new b0.X_2(new ItemView(context));
    }

    @Test
    public void itemAnimatorRunsRemovalsFirstAndDelaysTheRest() {
        RecyclerView list = new RecyclerView(context);
        b0.i_2 animator = new b0.i_2();
        // The animator is installed on the list and i0 is set, which kind 9 is expected to clear.
        list.H = animator;
        list.i0 = true;
        b0.X_2 removed = holder();
        b0.X_2 moved = holder();
        b0.X_2 added = holder();
        // One removal in h, one move in j and one addition in i; the run should start removals at
        // once and post the others with delays.
        animator.h.add(removed);
        animator.j.add(new b0.h(moved));
        animator.i.add(added);
        new TaskRunnable(9, list).run();

        // i0 is cleared and the removal now sits in q.
        assertFalse(list.i0);
        assertEquals(List.of(removed), animator.q);
        ItemView moveView = (ItemView) moved.a;
        // The move is posted after the 120 ms removal delay.
        assertEquals(120, moveView.delay);
        // Additions wait for removals (120) plus the longer of moves (250) and changes (none).
        assertEquals(370, ((ItemView) added.a).delay);
        // The move is held in m until its posted runnable runs, which empties m.
        assertEquals(1, animator.m.size());
        moveView.posted.run();
        assertTrue(animator.m.isEmpty());

        // A change alone in k; after the run, n is empty.
        animator.k.add(new b0.g(holder()));
        new TaskRunnable(9, list).run();
        assertTrue(animator.n.isEmpty());

        // With no animator set, kind 9 still clears i0.
        RecyclerView noAnimator = new RecyclerView(context);
        noAnimator.i0 = true;
        new TaskRunnable(9, noAnimator).run();
        assertFalse(noAnimator.i0);
    }

    @Test
    public void layoutManagerChecksForGaps() {
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager();
        manager.a = true;
        // Kind 10 with a true sets b true.
        new TaskRunnable(10, manager).run();
        assertTrue(manager.b);
    }

    private static Window.Callback panelCallback(boolean prepare) {
        // Dynamic proxy for Window.Callback. onCreatePanelMenu adds one item and returns true,
        // onPreparePanel returns the chosen flag, and every other call returns null.
        return (Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(), new Class<?>[] { Window.Callback.class }, (proxy, method, args) -> {
            if (method.getName().equals("onCreatePanelMenu")) {
                ((Menu) args[1]).add("item");
                return true;
            }
            return method.getName().equals("onPreparePanel") ? prepare : null;
        });
    }

    @Test
    public void toolbarActionBarRebuildsItsMenuOrClearsItWhenRefused() {
        // Runs once with panel preparation accepted and once with it refused.
        for (boolean prepare : new boolean[] { true, false }) {
            Toolbar toolbar = new Toolbar(context, null);
            f.F_2 actionBar = new f.F_2(toolbar, "title", new f.u_2(panelCallback(prepare)));
            // A stale item goes in first, so the size afterwards shows a rebuild: one item from
            // the proxy when prepared, none when refused.
            actionBar.h0().add("old");
            new TaskRunnable(11, actionBar).run();
            assertEquals(prepare ? 1 : 0, actionBar.h0().size());
        }
    }

    @Test
    public void toolbarShowsItsOverflowMenu() {
        // The toolbar is placed in a started activity's window, and the looper is idled so it is
        // laid out before kind 14 runs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Toolbar toolbar = new Toolbar(activity, null);
        activity.setContentView(toolbar);
        toolbar.getMenu().add("item");
        ShadowLooper.idleMainLooper();
        new TaskRunnable(14, toolbar).run();
        // Idle again before checking, so any work kind 14 queued on the main looper has run.
        ShadowLooper.idleMainLooper();
        assertTrue(toolbar.isOverflowMenuShowing());
    }

    @Test
    public void dropDownListResolvesHover() {
        boolean[] refreshed = { false };
        k.s0_2 list = new k.s0_2(context) {
            @Override
            public void drawableStateChanged() {
                refreshed[0] = true;
            }
        };
        // Any non-null l will do; kind 12 sets it back to null and calls drawableStateChanged.
        list.l = new Object();
        new TaskRunnable(12, list).run();
        assertEquals(null, list.l);
        assertTrue(refreshed[0]);
    }

    @Test
    public void searchFieldShowsKeyboardOnce() {
        SearchView.SearchAutoComplete field = new SearchView.SearchAutoComplete(context);
        InputMethodManager imm = context.getSystemService(InputMethodManager.class);
        // With f true, kind 13 shows the soft keyboard and clears f.
        field.f = true;
        new TaskRunnable(13, field).run();
        assertTrue(shadowOf(imm).isSoftInputVisible());
        assertFalse(field.f);

        // After the keyboard is hidden, a second run with f already false leaves it hidden, so the
        // keyboard is shown only once.
        imm.hideSoftInputFromWindow(null, 0);
        new TaskRunnable(13, field).run();
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void bottomSheetKeepsSettlingWhileItsHelperRunsElseSettles() {
        BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>();
        // M is an R.e_2 whose a is 2. A run with b = 4 then keeps c true and leaves L_3 at 0.
        behavior.M = new R.e_2();
        behavior.M.a = 2;
        F0.g settling = new F0.g(behavior, new View(context));
        settling.b = 4;
        settling.c = true;
        new TaskRunnable(15, settling).run();
        assertTrue(settling.c);
        assertEquals(0, behavior.L_3);

        // With M.a at 0, the run clears c and sets L_3 to b, which is 4.
        behavior.M.a = 0;
        behavior.L_3 = 2;
        settling.c = true;
        new TaskRunnable(15, settling).run();
        assertFalse(settling.c);
        assertEquals(4, behavior.L_3);
    }
}
