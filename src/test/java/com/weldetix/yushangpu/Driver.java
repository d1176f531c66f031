package com.weldetix.yushangpu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.kongqw.serialportlibrary.SerialPortManager;
import com.okhttplib.OkHttpUtil;
import com.weldetix.stubserver.StubServer;
import com.weldetix.stubserver.Store;
import com.weldetix.yushangpu.db.HelperSQLite;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.tools.InitializeService;
import com.weldetix.yushangpu.ui.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import butterknife.internal.DebouncingReset;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the person at the device: starts the launcher under Robolectric against the stand-in server, and clicks, types
 * and reads the screen by view id names or visible texts, acting only on what is shown on the screen as a person sees
 * it. Used by the tests and by the start command (Play).
 */
public class Driver {

    /**
     * A field initializer, so the server runs before the constructor body resets the app's
     * statics.
     */
    public final StubServer server = StubServer.start();
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    /** The row of a list that the next step acts in (in()), or null for the whole screen. */
    private View scope;
    /** The text kept by copy(), typed by paste(). */
    private String clip = "";

    /** Clears what a previous run in this JVM left in static fields, then starts the launcher. */
    public Driver() {
        // Sets static singletons back to null so this run opens its own database helper. It also
        // drops any printer activity left from a previous run.
        resetStatic("com.weldetix.yushangpu.db.HelperSQLite", "instance");
        resetStatic("com.weldetix.yushangpu.printutil.ConnectPrinter", "mActivity");
        //this test's database, as a fresh process opens it
        InitializeService.helperSQLite = HelperSQLite.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        // Replaced so that settle() can count requests that are handed over but not yet finished.
        AsyncHttpUtils.getClient().setThreadPool(new RequestPool());
        MyApplication.loginBean = null;
        MyApplication.currentAccount = "";
        MyApplication.offineLogin = false;
        // The server clock's offset starts at zero; pause() adds to it.
        Store.ahead = 0;
        //the POS devices the app targets have a customer screen
        ShadowDisplayManager.addDisplay("w800dp-h480dp");
        launch(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoginActivity.class));
        // Leaves the login screen fully started before the first step.
        settle();
    }

    /**
     * The app's request threads, counting each request from its hand-over until it has run (the pool's own counts miss
     * a request while the new thread for it starts, so settle() could end before a request is sent).
     */
    static class RequestPool extends ThreadPoolExecutor {
        final AtomicInteger pending = new AtomicInteger();

        RequestPool() {
            // With no core threads and a SynchronousQueue, each request goes straight to an idle
            // or new thread and is never queued.
            super(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>());
        }

        @Override
        public void execute(Runnable r) {
            // Counted before the hand-over, so the request counts as busy while its thread starts.
            pending.incrementAndGet();
            try {
                super.execute(r);
            } catch (RuntimeException e) {
                // A rejected request never runs. Without undoing the count, settle() would wait
                // out all 600 rounds.
                pending.decrementAndGet();
                throw e;
            }
        }

        @Override
        protected void afterExecute(Runnable r, Throwable t) {
            // Runs on the worker after the task, even when the task threw, so the count always
            // comes back down.
            pending.decrementAndGet();
        }
    }

    /**
     * A missing class or field fails the run, instead of letting old state carry over into it.
     */
    private static void resetStatic(String cls, String field) {
        try {
            Field f = Class.forName(cls).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void launch(Intent intent) {
        try {
            // Only intents naming a component reach here; settle() skips the others.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, resume and visible.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent).setup();
            // Window focus is reported by hand, so code that waits for focus runs as on the
            // device.
            controller.get().onWindowFocusChanged(true);
            // The list is in start order; activity() and layer() rely on that order.
            activities.add(controller);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity on top. */
    public Activity activity() {
        // Never empty: settle() keeps the last activity even while it finishes.
        return activities.get(activities.size() - 1).get();
    }

    /** Lets the main looper, the app's requests and the activities started or finished settle. */
    public Driver settle() {
        // Ends after 3 quiet rounds in a row, or after 600 rounds, which is 60 s of looper time.
        int quiet = 0;
        for (int i = 0; i < 600 && quiet < 3; i++) {
            // Each round moves the looper clock 100 ms, so delayed posts fire as time passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (View w : windows()) scroll(w);
            ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncHttpUtils.getClient().getThreadPool();
            //the app's background tasks too (AsyncTask: the offline orders' upload)
            ThreadPoolExecutor tasks = (ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
            // Any pool other than RequestPool falls back to its own task counts.
            // OkHttpUtil.RUNNING above zero also keeps the round busy.
            boolean busy = (pool instanceof RequestPool ? ((RequestPool) pool).pending.get() > 0
                    : pool.getTaskCount() != pool.getCompletedTaskCount()) || OkHttpUtil.RUNNING.get() > 0
                    || tasks.getTaskCount() != tasks.getCompletedTaskCount();
            // Iterates over a copy because launch() adds to the list.
            for (ActivityController<? extends Activity> c : new ArrayList<>(activities)) {
                Intent next = shadowOf(c.get()).getNextStartedActivity();
                while (next != null) {
                    // Intents without a component are drained but not started; each one still
                    // keeps the round busy.
                    if (next.getComponent() != null) launch(next);
                    busy = true;
                    next = shadowOf(c.get()).getNextStartedActivity();
                }
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(activities)) {
                // The last activity stays even while finishing, so activity() always has one.
                if (c.get().isFinishing() && activities.size() > 1) {
                    activities.remove(c);
                    c.pause().stop().destroy();
                    busy = true;
                }
            }
            // Any busy round sets the quiet count back to zero.
            quiet = busy || !shadowOf(Looper.getMainLooper()).isIdle() ? 0 : quiet + 1;
            try {
                // A real sleep lets the background threads run, longer while busy.
                Thread.sleep(quiet == 0 ? 10 : 5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return this;
    }

    /** Lets scrolls in progress go on, as drawing a frame does (a pager sliding to the chosen tab). */
    private static void scroll(View v) {
        // Hidden subtrees are skipped, as they are not drawn.
        if (!v.isShown()) return;
        // Moves scroller-driven scrolling one step on, as drawing a frame would.
        v.computeScroll();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scroll(((ViewGroup) v).getChildAt(i));
        }
    }

    /**
     * Root views of the windows shown now on the device's own screen, as a person sees them stacked, the topmost last:
     * each activity's window, then the dialogs and pop-ups over it (a dialog opened while its activity started is
     * added before the activity's own window, yet shown over it).
     */
    public List<View> windows() {
        return windows(true);
    }

    /** The windows shown on the customer screen (GuestShowPresentation). */
    public List<View> guestWindows() {
        return windows(false);
    }

    private List<View> windows(boolean ownScreen) {
        List<View> out = new ArrayList<>();
        try {
            // WindowManagerGlobal.mViews is a hidden platform field, read by reflection. It holds
            // the root view of every window added.
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Object global = g.getMethod("getInstance").invoke(null);
            Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            // Iterates over a copy, since windows may come and go while it is read.
            for (View v : new ArrayList<>((List<View>) f.get(global))) {
                // A view with no display counts as the device's own screen.
                boolean own = v.getDisplay() == null || v.getDisplay().getDisplayId() == Display.DEFAULT_DISPLAY;
                if (v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE && own == ownScreen) out.add(v);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Kept apart so that layer() looks things up in a list the sort does not change.
        List<View> all = new ArrayList<>(out);
        // ArrayList sorting is stable, so windows on the same layer keep the order they were added
        // in.
        out.sort(Comparator.comparingInt(w -> layer(w, all)));
        return out;
    }

    /** Where a window stands: each activity's window (in the order they started), then its dialogs and pop-ups. */
    private int layer(View w, List<View> all) {
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
        for (int i = 0; i < activities.size(); i++) {
            // Activity i's own window is layer 2i and its dialogs are 2i+1. For the second
            // activity these are 2 and 3.
            if (activities.get(i).get().getWindow().getAttributes().token == lp.token) {
                return 2 * i + (lp.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? 0 : 1);
            }
        }
        for (View o : all) {
            IBinder t = o.getWindowToken();
            // The window it hangs on has its layer made odd: over layer 2 this gives 3.
            if (o != w && t != null && t == lp.token) return layer(o, all) | 1;//a pop-up over the window it hangs on
        }
        // A window tied to no activity goes over all of them; with 2 activities that is layer 4.
        return 2 * activities.size();
    }

    public View top() {
        List<View> w = windows();
        // With no window shown, the top activity's decor view stands in.
        return w.isEmpty() ? activity().getWindow().getDecorView() : w.get(w.size() - 1);
    }

    /**
     * A shown view by id name, else by visible text (or an image's description): in the row that in() chose, else in
     * the topmost window that has one. Within a window the first one that is on the screen and not covered by
     * another view that would take a tap there (a page laid over a list), else the first one. Null when there is none.
     */
    public View find(String idOrText) {
        List<View> roots = new ArrayList<>();
        // A scope from in() replaces the whole screen as the search root.
        if (scope != null) roots.add(scope);
        else roots.addAll(windows());
        if (roots.isEmpty()) roots.add(activity().getWindow().getDecorView());
        // The topmost window is searched first.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), idOrText);
            if (v != null) return v;
        }
        return null;
    }

    /** A shown view inside root by id name, else by visible text, as find(String) chooses it; null when there is none. */
    public static View find(View root, String idOrText) {
        // Id names are tried before texts, so a text equal to an id name never wins over the view
        // with that id.
        for (boolean byId : new boolean[]{true, false}) {
            List<View> found = new ArrayList<>();
            collect(root, idOrText, byId, found);
            for (View v : found) if (visible(v) && !covered(v)) return v;
            // Falls back to the first match, so reach() can say why it cannot be tapped.
            if (!found.isEmpty()) return found.get(0);
        }
        return null;
    }

    /** Every shown view inside v (v first) by id name, or by visible text or image description. */
    static void collect(View v, String key, boolean byId, List<View> out) {
        // A hidden view's children are skipped too. Matches are kept in tree order, the parent
        // first.
        if (!v.isShown()) return;
        // In text mode a TextView matches on its text and any view matches on its description.
        if (byId ? key.equals(idName(v)) : v instanceof TextView && key.equals(((TextView) v).getText().toString())
                || key.equals(String.valueOf(v.getContentDescription()))) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), key, byId, out);
        }
    }

    /** find(), failing the step when there is no such view. */
    public View need(String idOrText) {
        View v = find(idOrText);
        // The failure message carries the dump of the current screen.
        if (v == null) throw new AssertionError("no view '" + idOrText + "' on the screen:\n" + screen());
        return v;
    }

    /** Whether some of the view is on the screen, with a size (inside its window, which is inside the screen). */
    private static boolean visible(View v) {
        Rect r = new Rect();
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(r) && !r.isEmpty();
    }

    /** Whether a tap at the middle of the view's visible part would go to another view drawn over it. */
    private static boolean covered(View v) {
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        // Only the middle of the visible part is tested.
        View t = target(v.getRootView(), r.centerX(), r.centerY());
        // A view inside v, or a clickable parent holding v, does not count as covering it.
        return t != null && !within(t, v) && !within(v, t);
    }

    /** The view that takes a tap at that point of the window: the topmost clickable one there, as touches go. */
    private static View target(View v, int x, int y) {
        Rect r = new Rect();
        // A view not holding the point takes no tap there, nor do its children.
        if (!v.isShown() || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null;
        if (v instanceof ViewGroup) {
            //as touches go: the child raised highest (elevation), else the one drawn last, first
            List<View> kids = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) kids.add(((ViewGroup) v).getChildAt(i));
            // The sort is stable: at equal Z the later child is tried first, as it is drawn over
            // the earlier one.
            kids.sort(Comparator.comparingDouble(View::getZ));
            for (int i = kids.size() - 1; i >= 0; i--) {
                View t = target(kids.get(i), x, y);
                if (t != null) return t;
            }
        }
        // Null lets the tap fall through to views below.
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static boolean within(View v, View group) {
        // The walk ends at the first parent that is not a View.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p == group) return true;
        return false;
    }

    /**
     * The view as a person reaches it: scrolled into sight when a scrolling parent holds it; the step fails when it
     * is not on the screen, another view covers it, or it is behind a dialog (a window that takes every tap).
     */
    private View reach(View v, String what) {
        // Shown but off the screen: the scrolling parents are asked to bring it in at once.
        if (!visible(v) && v.isShown()) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            settle();
        }
        if (!visible(v)) throw new AssertionError("'" + what + "' is not on the screen (size " + v.getWidth() + "x"
                + v.getHeight() + "):\n" + screen());
        if (covered(v)) throw new AssertionError("'" + what + "' is covered by another view:\n" + screen());
        View top = top();
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) top.getLayoutParams();
        // Taps go to the top window unless it lets outside touches through with
        // FLAG_NOT_TOUCH_MODAL or FLAG_NOT_TOUCHABLE.
        if (v.getRootView() != top && (lp.flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)) == 0) {
            throw new AssertionError("'" + what + "' is behind a dialog:\n" + screen());
        }
        return v;
    }

    public static String idName(View v) {
        // Ids 0 and below are not resources.
        if (v.getId() == View.NO_ID || v.getId() <= 0) return null;
        try {
            // A generated id has no entry name, which ends in the null below.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A tap: the view (or its nearest clickable parent) gets a click, when it is on the screen and enabled. */
    public Driver click(String idOrText) {
        // The found view is checked before the climb, which may end at the root when nothing above
        // is clickable.
        View v = reach(need(idOrText), idOrText);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        // The scope from in() holds for one step only.
        scope = null;
        enabled(v, idOrText);
        // Clears ButterKnife's debounce, so a tap right after the previous step is not dropped.
        DebouncingReset.reset();
        v.performClick();
        return settle();
    }

    /** Types as a person does: the field (or the input inside a number field) gets the focus, then the text. */
    public Driver type(String id, String text) {
        // Unlike click(), this does not check whether the field is on the screen or covered.
        View v = need(id);
        scope = null;
        EditText e = first(v, EditText.class);
        if (e == null) throw new AssertionError("'" + id + "' takes no text:\n" + screen());
        enabled(e, id);
        // Focus first, so focus listeners run before the text arrives.
        e.requestFocus();
        // Replaces the whole text; it does not append.
        e.setText(text);
        return settle();
    }

    /** A disabled view takes no tap and no text, as on the device: the step fails. */
    private View enabled(View v, String what) {
        if (!v.isEnabled()) throw new AssertionError("'" + what + "' is disabled:\n" + screen());
        return v;
    }

    /** The first shown view of that type in v (v itself, else the first of its children that has one). */
    public static <T> T first(View v, Class<T> type) {
        // Depth-first: a hidden branch yields nothing.
        if (!v.isShown()) return null;
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = first(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Row n (from 0) of a list (tab n of a tab bar), scrolled into sight as a person would, within the list's real size. */
    public View row(String listId, int n) {
        View list = reach(need(listId), listId);
        View row = null;
        if (list instanceof TabLayout) {
            TabLayout.Tab t = ((TabLayout) list).getTabAt(n);
            // Scrolls the tab strip so the tab is shown.
            if (t != null) t.view.requestRectangleOnScreen(new Rect(0, 0, t.view.getWidth(), t.view.getHeight()), true);
            settle();
            if (t != null) row = t.view;
        } else if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(n);
            settle();
            // Null when row n is not laid out after the scroll, including n beyond the list's end.
            RecyclerView.ViewHolder h = ((RecyclerView) list).findViewHolderForAdapterPosition(n);
            if (h != null) row = h.itemView;
        } else {
            // Any other list must be an AdapterView; anything else fails with a
            // ClassCastException.
            AdapterView<?> a = (AdapterView<?>) list;
            // A position beyond the count is not selected.
            if (a instanceof AbsListView && n < a.getCount()) ((AbsListView) a).setSelection(n);
            settle();
            // Children count from the first visible position: with position 10 first, row 12 is
            // child 2.
            row = a.getChildAt(n - a.getFirstVisiblePosition());
        }
        if (row == null) throw new AssertionError("no row " + n + " in " + listId + "\n" + screen());
        return reach(row, "row " + n + " of " + listId);
    }

    /** Taps row n (from 0) of a list. */
    public Driver item(String listId, int n) {
        View row = row(listId, n);
        scope = null;
        DebouncingReset.reset();
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> a = (AdapterView<?>) row.getParent();
            // Goes through the item-click listener with the row's position and id.
            a.performItemClick(row, n, a.getItemIdAtPosition(n));
        } else if (row.hasOnClickListeners()) {
            row.performClick();
        } else {
            //the row itself takes no tap: what lies at its middle does
            Rect r = new Rect();
            row.getGlobalVisibleRect(r);
            // The tapped child is used only when it lies inside the row.
            View t = target(row.getRootView(), r.centerX(), r.centerY());
            (t != null && within(t, row) ? t : row).performClick();
        }
        return settle();
    }

    /** The next step (click, type) acts inside row n of the list. */
    public Driver in(String listId, int n) {
        // The scope stays until the next click, type or item.
        scope = row(listId, n);
        return this;
    }

    /** The next step acts inside the list (its rows that are on the screen), or any other view holding others. */
    public Driver in(String listId) {
        scope = reach(need(listId), listId);
        return this;
    }

    /** Chooses the row with that text in the drop-down / pop-up list shown on top (rows with an item-click listener). */
    public Driver pick(String text) {
        // Only the topmost window holding an AdapterView is searched. If the text is not in it,
        // the step fails without trying lower windows.
        List<View> w = windows();
        for (int i = w.size() - 1; i >= 0; i--) {
            AdapterView<?> a = first(w.get(i), AdapterView.class);
            if (a == null) continue;
            for (int n = 0; n < a.getCount(); n++) {
                // A fresh row view is built for each position, so rows off the screen are found
                // too. It matches when the row's texts contain the text.
                if (!texts(a.getAdapter().getView(n, null, a)).contains(text)) continue;
                if (a instanceof AbsListView) ((AbsListView) a).setSelection(n);
                settle();
                View row = reach(a.getChildAt(n - a.getFirstVisiblePosition()), text);
                DebouncingReset.reset();
                a.performItemClick(row, n, a.getItemIdAtPosition(n));
                return settle();
            }
            throw new AssertionError("no '" + text + "' in the drop-down list\n" + screen());
        }
        throw new AssertionError("no drop-down list\n" + screen());
    }

    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        texts(v, sb);
        return sb.toString();
    }

    public Driver key(int code) {
        // Goes to the top activity, not to a dialog's window.
        activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        return settle();
    }

    public Driver back() {
        View top = top();
        // A dialog or pop-up gets the key itself. The activity's own window goes through
        // onBackPressed().
        if (top != activity().getWindow().getDecorView()) {
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            activity().onBackPressed();
        }
        return settle();
    }

    /**
     * Lets that much time pass: on the main looper's clock (the app's timers) and the stand-in server's clock (room
     * time), and the app's 1 s guard against a second tap (NoDoubleClickListener, on the wall clock).
     */
    public Driver pause(double seconds) {
        // At most 1 s is slept. pause(5) sleeps 1050 ms and adds 4000 ms to the server offset.
        // pause(0.3) sleeps 350 ms and adds nothing.
        long ms = (long) (seconds * 1000), slept = Math.min(ms, 1000);
        Store.ahead += ms - slept;//the part slept passes on the wall clock, which the server and the app's dates read too
        // The looper's clock moves by the whole time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        try {
            Thread.sleep(slept + 50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return settle();
    }

    /** Keeps the text a view shows now (paste() types it). */
    public Driver copy(String idOrText) {
        // The view must be a TextView.
        clip = ((TextView) need(idOrText)).getText().toString();
        return this;
    }

    public Driver paste(String id) {
        return type(id, clip);
    }

    /**
     * The scale on the serial port sends that weight, as when goods are put on it, and it stays there for a second
     * (the weighing dialog reads the scale every 350 ms and takes a weight read twice alike).
     */
    public Driver scale(double kg) {
        // Example: 1.5 kg is sent as "=01.500kg". Locale.US keeps the decimal point a dot.
        SerialPortManager.feedWeight(String.format(Locale.US, "=%06.3fkg", kg));
        try {
            // One second of wall time covers at least two reads of the scale.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return settle();
    }

    /**
     * The topmost window's views on the screen, each with its id name, text (an image's description) and checked
     * state, and the latest toast.
     */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        View top = top();
        //laid out first, as the next frame would, so views just shown have their size
        top.requestLayout();
        settle();
        dump(top, 0, sb);
        // A screen with no toast shows "toast: null".
        sb.append("toast: ").append(toast()).append('\n');
        return sb.toString();
    }

    /** What the customer screen shows. */
    public String guestScreen() {
        StringBuilder sb = new StringBuilder();
        for (View w : guestWindows()) dump(w, 0, sb);
        return sb.length() == 0 ? "(the customer screen shows nothing)\n" : sb.toString();
    }

    private void dump(View v, int depth, StringBuilder sb) {
        if (!v.isShown()) return;
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription();
        // Lists only visible views with an id, a text or a checked state. Indentation still
        // follows the tree depth of unlisted parents.
        if (visible(v) && (id != null || (text != null && text.length() > 0) || v instanceof CompoundButton)) {
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(v.getClass().getSimpleName());
            if (v instanceof CompoundButton) sb.append(((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
            if (id != null) sb.append(' ').append(id);
            // Newlines are flattened, so each view takes one line.
            if (text != null && text.length() > 0) sb.append(" \"").append(text.toString().replace('\n', ' ')).append('"');
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, sb);
        }
    }

    /** The latest toast's text. */
    public String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // A plain-text toast gives its text; otherwise the texts of the custom view are joined.
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        StringBuilder sb = new StringBuilder();
        texts(t.getView(), sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** A picture of the screen: the windows shown, each where it stands (drawn for real: package-info, NATIVE graphics). */
    public void shot(String file) throws IOException {
        // The windows are drawn in stacking order, so later ones paint over earlier ones.
        Bitmap b = Bitmap.createBitmap(1280, 800, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        for (View w : windows()) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
            //a pop-up stands where it drops down (top-left gravity and its offsets), a dialog in the middle
            boolean dropDown = (lp.gravity & Gravity.TOP) == Gravity.TOP && (lp.gravity & Gravity.LEFT) == Gravity.LEFT;
            // A centred 600-px-wide dialog lands at x = (1280 - 600) / 2 = 340.
            int x = dropDown ? lp.x : lp.width == ViewGroup.LayoutParams.MATCH_PARENT ? 0 : (1280 - w.getWidth()) / 2;
            int y = dropDown ? lp.y : lp.height == ViewGroup.LayoutParams.MATCH_PARENT ? 0 : (800 - w.getHeight()) / 2;
            c.save();
            c.translate(x, y);
            w.draw(c);
            c.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Logs in from the login screen with a seed account (password 123456). */
    public Driver login(String account) {
        return type("et_login_account", account).type("et_login_password", "123456").click("online_in_button");
    }

    /** Ends every activity (unregisters what they registered). */
    public void close() {
        // Topmost first. A failure to end one activity does not stop the rest.
        for (int i = activities.size() - 1; i >= 0; i--) {
            try {
                activities.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        activities.clear();
    }
}
