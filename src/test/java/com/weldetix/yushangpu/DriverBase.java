package com.weldetix.yushangpu;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weldetix.stubdevices.DevicePrinter;
import com.weldetix.stubserver.Store;

import java.util.List;
import java.util.regex.Pattern;

import butterknife.internal.DebouncingReset;

/** What the area tests share: the driver, the screen as a person reads it, and the stand-in server's data. */
public abstract class DriverBase {

    protected Driver d;

    /** Lays the shown windows out (1280 x 5000) so that every row of their lists exists. */
    protected void layout() {
        for (View w : d.windows()) {
            w.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            w.layout(w.getLeft(), w.getTop(), w.getLeft() + w.getMeasuredWidth(), w.getTop() + w.getMeasuredHeight());
        }
    }

    /** Clicks a view by id or text after laying the screen out (for rows of lists). */
    protected void tap(String idOrText) {
        layout();
        d.click(idOrText);
    }

    /** A list by id name. */
    protected View list(String listId) {
        return d.find(listId);
    }

    /** Clicks the row showing that text inside one list (by the list's id). */
    protected void tapIn(String listId, String text) {
        layout();
        View v = find(list(listId), text);
        if (v == null) throw new AssertionError("no '" + text + "' in " + listId + "\n" + d.screen());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        DebouncingReset.reset();
        v.performClick();
        d.settle();
    }

    /** A shown view inside v by id name or text; null when there is none. */
    protected static View find(View v, String key) {
        if (v == null || !v.isShown()) return null;
        if (key.equals(Driver.idName(v)) || v instanceof TextView && key.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), key);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Clicks after a moment: the app ignores a click within 1 s of wall time after another (NoDoubleClickListener). */
    protected void again(String idOrText) {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        d.click(idOrText);
    }

    /** Picks an item of the drop-down list that is open (the topmost window's list). */
    protected void pick(String text) {
        ListView list = findList(d.top());
        if (list == null) throw new AssertionError("no drop-down list\n" + d.screen());
        for (int i = 0; i < list.getCount(); i++) {
            if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(null, i, list.getItemIdAtPosition(i));
                d.settle();
                return;
            }
        }
        throw new AssertionError("no '" + text + "' in the drop-down list");
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView f = findList(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Scans or types a code into the cashier's search box and presses search. */
    protected void scan(String code) {
        d.type("et_login_account", code);
        ((EditText) d.find("et_login_account")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        d.settle();
    }

    protected String text(String id) {
        View v = d.find(id);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    /** Settles until the receipt printer was sent a line of that label and value (a row pads the space between them). */
    protected void receiptShows(String label, String value) {
        String line = "(?s).*" + Pattern.quote(label) + " *" + Pattern.quote(value) + "\n.*";
        for (int i = 0; i < 50 && !DevicePrinter.receipt.text().matches(line); i++) d.settle();
        if (!DevicePrinter.receipt.text().matches(line)) throw new AssertionError(label + " " + value + " not on\n" + DevicePrinter.receipt.text());
    }

    // ---------------- the stand-in server's data

    protected JsonObject member(String card) {
        return d.server.store.find("members", "VCH_Card", card);
    }

    protected double balance(String card) {
        return Store.num(member(card), "MA_AvailableBalance");
    }

    protected double points(String card) {
        return Store.num(member(card), "MA_AvailableIntegral");
    }

    protected double stock(String goodsGid) {
        return Store.num(d.server.store.find("goods", "GID", goodsGid), "Stock_Number");
    }

    protected List<JsonObject> orders(String type) {
        return d.server.store.where("orders", o -> type.equals(Store.str(o, "CO_TypeCode")));
    }
}
