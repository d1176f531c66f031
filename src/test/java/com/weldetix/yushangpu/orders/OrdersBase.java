package com.weldetix.yushangpu.orders;


import com.weldetix.stubdevices.DevicePrinter;
import com.weldetix.yushangpu.Driver;
import com.weldetix.yushangpu.DriverBase;
import com.weldetix.yushangpu.printutil.GetPrintSet;

import org.junit.After;
import org.junit.Before;


/** Order history of the convenience store (seed account 13800000001, shop-1): orders are made at the cashier first. */
abstract class OrdersBase extends DriverBase {

    /**
     * Runs before every test in the subclasses; the server is reset before logging in, so each
     * test starts from the seed data.
     */
    @Before
    public void start() {
        d = new Driver();
        d.server.reset();
        d.login("13800000001");
        // These print switches are static and outlive a test, so any test that changes them cannot
        // affect the next one.
        GetPrintSet.PRINT_IS_OPEN = true;
        GetPrintSet.PRINT_TYPES.clear();
        // Empties the receipt, so a test reads only what it printed itself.
        DevicePrinter.receipt.clear();
    }

    @After
    public void end() {
        d.close();
    }

    // ---------------- at the cashier

    /** Scans a goods code into the cashier's search box and waits for the total to change. */
    @Override
    protected void scan(String code) {
        String before = text("tv_heji");
        super.scan(code);
        // Waits up to 50 settles for the total to change. If it never changes, or had no text, the
        // scan goes on without failing.
        for (int i = 0; i < 50 && before != null && before.equals(text("tv_heji")); i++) d.settle();
    }

    /**
     * Clicks each view in turn, each once it is on the screen (dialogs open after their request); when the next one
     * does not come, the click was swallowed (the app ignores a click within 1 s of another): click again after a moment.
     */
    void go(String... idsOrTexts) {
        for (int k = 0; k < idsOrTexts.length; k++) {
            // When a view never shows up, the earlier click is taken as swallowed and repeated.
            // The first view has no earlier click to repeat.
            if (!shows(idsOrTexts[k]) && k > 0) again(idsOrTexts[k - 1]);
            // Gives the view up to another 20 settles after the repeat click.
            shows(idsOrTexts[k]);
            d.click(idsOrTexts[k]);
        }
    }

    private boolean shows(String idOrText) {
        // Up to 20 settles. Returns false rather than failing, so go() can decide to retry.
        for (int i = 0; i < 20 && d.find(idOrText) == null; i++) d.settle();
        return d.find(idOrText) != null;
    }

    void chooseMember(String card) {
        go("member_bg_layout");
        d.type("edit_text_layout", card);
        go("li_search", "rl_confirm");
    }

    /** A goods sale paid by balance for member 1001: 可乐 x2 (会员价 3.00) and 薯片 x1 (5.00?) as the cashier prices them. */
    void sellToMemberByBalance(String... codes) {
        chooseMember("1001");
        for (String c : codes) scan(c);
        go("tv_shoukuan", "li_xianjin", "li_yue", "jiesuan_layout");
        toast("支付成功");
    }

    // ---------------- the order screens

    /** Opens 销售记录 (btn_sale) and picks a type in its type selector. */
    void openSales(String type) {
        d.click("btn_sale").click("search_sale_type").pick(type);
    }

    /** Settles until the latest toast shows that text (a request's answer may come a little later). */
    void toast(String text) {
        for (int i = 0; i < 50 && !text.equals(d.toast()); i++) d.settle();
        org.junit.Assert.assertEquals(text, d.toast());
        // Clears the toast so that a later call expecting the same text cannot match this one.
        org.robolectric.shadows.ShadowToast.reset();
    }

    /** The member desk (btn_member) with that member shown. */
    void desk(String card) {
        d.click("btn_member").type("edit_text_layout", card).click("li_search");
    }

    /** Settles until the list shows that many rows. */
    void rowsAre(String listId, int n) {
        for (int i = 0; i < 50 && rows(listId) != n; i++) d.settle();
        org.junit.Assert.assertEquals(n, rows(listId));
    }

    int rows(String listId) {
        androidx.recyclerview.widget.RecyclerView r = (androidx.recyclerview.widget.RecyclerView) d.find(listId);
        // A list not yet on screen, or without an adapter, counts as 0 rows, so rowsAre keeps
        // waiting instead of failing.
        return r == null || r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
    }

    /** Settles until row n of the list shows that text at that id (the list reloads after a change). */
    void rowShows(String listId, int n, String id, String expected) {
        for (int i = 0; i < 50 && !expected.equals(rowText(listId, n, id)); i++) d.settle();
        org.junit.Assert.assertEquals(expected, rowText(listId, n, id));
    }
}
