package com.weldetix.yushangpu.cashier;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldetix.stubdevices.DevicePrinter;
import com.weldetix.yushangpu.Driver;
import com.weldetix.yushangpu.DriverBase;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.widget.NumInputView;

import org.junit.After;
import org.junit.Before;

import butterknife.internal.DebouncingReset;

/** The cashier of the convenience store (seed account 13800000001, shop-1), driven as a person would. */
abstract class CashierBase extends DriverBase {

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

    /** What a text view shows, once the screen is laid out (rows of lists). */
    @Override
    protected String text(String id) {
        layout();
        return super.text(id);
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
}
