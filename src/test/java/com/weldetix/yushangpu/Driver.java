package com.weldetix.yushangpu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldetix.stubserver.StubServer;
import com.weldetix.yushangpu.db.HelperSQLite;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.tools.InitializeService;
import com.weldetix.yushangpu.ui.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import butterknife.internal.DebouncingReset;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the person at the device: starts the launcher under Robolectric against the stand-in server, and clicks, types
 * and reads the screen by view id names or visible texts. Used by the tests and by the start command (Play).
 */
public class Driver {

    public final StubServer server = StubServer.start();
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();

    /** Clears what a previous run in this JVM left in static fields, then starts the launcher. */
    public Driver() {
        resetStatic("com.weldetix.yushangpu.db.HelperSQLite", "instance");
        //this test's database, as a fresh process opens it
        InitializeService.helperSQLite = HelperSQLite.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        AsyncHttpUtils.getClient().setThreadPool(new RequestPool());
        MyApplication.loginBean = null;
        MyApplication.currentAccount = "";
        MyApplication.offineLogin = false;
        launch(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoginActivity.class));
        settle();
    }

    /**
     * The app's request threads, counting each request from its hand-over until it has run (the pool's own counts miss
     * a request while the new thread for it starts, so settle() could end before a request is sent).
     */
    static class RequestPool extends ThreadPoolExecutor {
        final AtomicInteger pending = new AtomicInteger();

        RequestPool() {
            super(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>());
        }

        @Override
        public void execute(Runnable r) {
            pending.incrementAndGet();
            try {
                super.execute(r);
            } catch (RuntimeException e) {
                pending.decrementAndGet();
                throw e;
            }
        }

        @Override
        protected void afterExecute(Runnable r, Throwable t) {
            pending.decrementAndGet();
        }
    }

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
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent).setup();
            controller.get().onWindowFocusChanged(true);
            activities.add(controller);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity on top. */
    public Activity activity() {
        return activities.get(activities.size() - 1).get();
    }

    /** Lets the main looper, the app's requests and the activities started or finished settle. */
    public Driver settle() {
        int quiet = 0;
        for (int i = 0; i < 600 && quiet < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncHttpUtils.getClient().getThreadPool();
            boolean busy = pool instanceof RequestPool ? ((RequestPool) pool).pending.get() > 0
                    : pool.getTaskCount() != pool.getCompletedTaskCount();
            for (ActivityController<? extends Activity> c : new ArrayList<>(activities)) {
                Intent next = shadowOf(c.get()).getNextStartedActivity();
                while (next != null) {
                    if (next.getComponent() != null) launch(next);
                    busy = true;
                    next = shadowOf(c.get()).getNextStartedActivity();
                }
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(activities)) {
                if (c.get().isFinishing() && activities.size() > 1) {
                    activities.remove(c);
                    c.pause().stop().destroy();
                    busy = true;
                }
            }
            quiet = busy || !shadowOf(Looper.getMainLooper()).isIdle() ? 0 : quiet + 1;
            try {
                Thread.sleep(quiet == 0 ? 10 : 5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return this;
    }

    /** Root views of the windows shown now, the topmost last. */
    public List<View> windows() {
        List<View> out = new ArrayList<>();
        try {
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Object global = g.getMethod("getInstance").invoke(null);
            Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            for (View v : new ArrayList<>((List<View>) f.get(global))) {
                if (v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE) out.add(v);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    public View top() {
        List<View> w = windows();
        return w.isEmpty() ? activity().getWindow().getDecorView() : w.get(w.size() - 1);
    }

    /** A shown view of the topmost window by id name, else by visible text; null when there is none. */
    public View find(String idOrText) {
        List<View> w = windows();
        if (w.isEmpty()) w.add(activity().getWindow().getDecorView());
        for (int i = w.size() - 1; i >= 0; i--) {
            View v = find(w.get(i), idOrText, true);
            if (v == null) v = find(w.get(i), idOrText, false);
            if (v != null) return v;
        }
        return null;
    }

    private View find(View v, String key, boolean byId) {
        if (!v.isShown()) return null;
        if (byId ? key.equals(idName(v)) : v instanceof TextView && key.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), key, byId);
                if (f != null) return f;
            }
        }
        return null;
    }

    private View need(String idOrText) {
        View v = find(idOrText);
        if (v == null) throw new AssertionError("no view '" + idOrText + "' on the screen:\n" + screen());
        return v;
    }

    public static String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() <= 0) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public Driver click(String idOrText) {
        View v = need(idOrText);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        DebouncingReset.reset();
        v.performClick();
        return settle();
    }

    public Driver type(String id, String text) {
        View v = need(id);
        ((EditText) v).setText(text);
        return settle();
    }

    /** Clicks row n (from 0) of a list. */
    public Driver item(String listId, int n) {
        View list = need(listId);
        DebouncingReset.reset();
        if (list instanceof RecyclerView) {
            RecyclerView r = (RecyclerView) list;
            r.measure(View.MeasureSpec.makeMeasureSpec(r.getWidth() > 0 ? r.getWidth() : 1280, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
            r.layout(r.getLeft(), r.getTop(), r.getRight(), r.getTop() + r.getMeasuredHeight());
            RecyclerView.ViewHolder h = r.findViewHolderForAdapterPosition(n);
            if (h == null) throw new AssertionError("no row " + n + " in " + listId + "\n" + screen());
            h.itemView.performClick();
        } else {
            AdapterView<?> a = (AdapterView<?>) list;
            View row = a.getChildAt(n - a.getFirstVisiblePosition());
            a.performItemClick(row, n, a.getItemIdAtPosition(n));
        }
        return settle();
    }

    public Driver key(int code) {
        activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        return settle();
    }

    public Driver back() {
        View top = top();
        if (top != activity().getWindow().getDecorView()) {
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            activity().onBackPressed();
        }
        return settle();
    }

    /** The topmost window's shown views, each with its id name and text, and the latest toast. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        dump(top(), 0, sb);
        sb.append("toast: ").append(toast()).append('\n');
        return sb.toString();
    }

    private void dump(View v, int depth, StringBuilder sb) {
        if (!v.isShown()) return;
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        if (id != null || (text != null && text.length() > 0)) {
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(v.getClass().getSimpleName());
            if (id != null) sb.append(' ').append(id);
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

    /** A picture of the topmost window (needs @GraphicsMode(NATIVE) for real drawing). */
    public void shot(String file) throws IOException {
        View v = top();
        v.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1280, 800);
        Bitmap b = Bitmap.createBitmap(1280, 800, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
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
        for (int i = activities.size() - 1; i >= 0; i--) {
            try {
                activities.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        activities.clear();
    }
}
