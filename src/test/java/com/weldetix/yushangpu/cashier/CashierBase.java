package com.weldetix.yushangpu.cashier;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weldetix.stubdevices.DevicePrinter;
import com.weldetix.stubserver.Store;
import com.weldetix.yushangpu.Driver;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.widget.NumInputView;

import org.junit.After;
import org.junit.Before;

import butterknife.internal.DebouncingReset;

import java.util.List;

/** The cashier of the convenience store (seed account 13800000001, shop-1), driven as a person would. */
abstract class CashierBase {

    Driver d;

    @Before
    public void start() {
        d = new Driver();
        d.server.reset();
        d.login("13800000001");
        GetPrintSet.PRINT_IS_OPEN = true;
        GetPrintSet.PRINT_TYPES.clear();
        DevicePrinter.receipt.clear();
    }

    @After
    public void end() {
        d.close();
    }

    /** Lays the shown windows out (1280 x 5000) so that every row of their lists exists. */
    void layout() {
        for (View w : d.windows()) {
            w.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            w.layout(w.getLeft(), w.getTop(), w.getLeft() + w.getMeasuredWidth(), w.getTop() + w.getMeasuredHeight());
        }
    }

    /** Clicks a view by id or text after laying the screen out (for rows of lists). */
    void tap(String idOrText) {
        layout();
        d.click(idOrText);
    }

    /** Clicks the row showing that text inside one list (by the list's id). */
    void tapIn(String listId, String text) {
        layout();
        View v = findText(d.find(listId), text);
        if (v == null) throw new AssertionError("no '" + text + "' in " + listId + "\n" + d.screen());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        DebouncingReset.reset();
        v.performClick();
        d.settle();
    }

    private static View findText(View v, String text) {
        if (v == null || !v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Picks an item of the drop-down list that is open (the topmost window's list). */
    void pick(String text) {
        ListView list = findList(d.top());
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

    /** The same button clicked again: a person waits a moment (the app ignores a second click within 1 s). */
    void again(String idOrText) {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        d.click(idOrText);
    }

    /** Scans or types a code into the search box and presses search. */
    void scan(String code) {
        d.type("et_login_account", code);
        ((EditText) d.find("et_login_account")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        d.settle();
    }

    /** Picks the member with that card or phone in the member dialog. */
    void chooseMember(String card) {
        d.click("member_bg_layout").type("edit_text_layout", card).click("li_search").click("rl_confirm");
    }

    /** Types into a number input of the screen (pay dialog, line editor). */
    void number(String id, String value) {
        layout();
        ((NumInputView) d.find(id)).setText(value);
    }

    String text(String id) {
        layout();
        View v = d.find(id);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    JsonObject member(String card) {
        return d.server.store.find("members", "VCH_Card", card);
    }

    double balance(String card) {
        return Store.num(member(card), "MA_AvailableBalance");
    }

    double points(String card) {
        return Store.num(member(card), "MA_AvailableIntegral");
    }

    double stock(String goodsGid) {
        return Store.num(d.server.store.find("goods", "GID", goodsGid), "Stock_Number");
    }

    List<JsonObject> orders(String type) {
        return d.server.store.where("orders", o -> type.equals(Store.str(o, "CO_TypeCode")));
    }
}
