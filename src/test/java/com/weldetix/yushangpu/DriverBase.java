package com.weldetix.yushangpu;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weldetix.stubdevices.DevicePrinter;
import com.weldetix.stubserver.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/** What the area tests share: the driver, the screen as a person reads it, and the stand-in server's data. */
public abstract class DriverBase {

    /**
     * Set by each subclass before a test runs; every helper here goes through it.
     */
    protected Driver d;

    /** Clicks the view showing that text inside one list (by the list's id). */
    protected void tapIn(String listId, String text) {
        d.in(listId).click(text);
    }

    /** Clicks after a moment: the app ignores a click within 1 s of wall time after another (NoDoubleClickListener). */
    protected void again(String idOrText) {
        d.pause(1).click(idOrText);
    }

    /** Scans a code into the cashier's search box (a scanner types it and presses enter). */
    protected void scan(String code) {
        d.type("et_login_account", code).key(KeyEvent.KEYCODE_ENTER);
    }

    protected String text(String id) {
        View v = d.find(id);
        // Null when no view has that id; a found view that is not a TextView throws
        // ClassCastException.
        return v == null ? null : ((TextView) v).getText().toString();
    }

    /** What row n of a list (scrolled into sight) shows at that id; null when the row has no such view. */
    protected String rowText(String listId, int n, String id) {
        View v = Driver.find(d.row(listId, n), id);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    /** The texts of every shown view with that id in the topmost window (rows of a list). */
    protected List<String> texts(String id) {
        List<View> views = new ArrayList<>();
        Driver.collect(d.top(), id, true, views);
        List<String> out = new ArrayList<>();
        // Only TextViews are kept, so a same-id view of another kind is skipped rather than
        // failing.
        for (View v : views) if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        return out;
    }

    /** Settles until the receipt printer was sent a line of that label and value (a row pads the space between them). */
    protected void receiptShows(String label, String value) {
        // (?s) lets .* span lines, quoting keeps a dot in the value literal, and the value must
        // end its line. Label "Total" and value "9.00" match "Total    9.00\n" but not "Total
        // 9.001\n".
        String line = "(?s).*" + Pattern.quote(label) + " *" + Pattern.quote(value) + "\n.*";
        // Up to 50 settles give the print time to arrive; the failure message shows the whole
        // receipt.
        for (int i = 0; i < 50 && !DevicePrinter.receipt.text().matches(line); i++) d.settle();
        if (!DevicePrinter.receipt.text().matches(line)) throw new AssertionError(label + " " + value + " not on\n" + DevicePrinter.receipt.text());
    }

    // ---------------- the stand-in server's data

    protected JsonObject member(String card) {
        // Members are looked up by VCH_Card, so a phone number finds nothing here.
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
