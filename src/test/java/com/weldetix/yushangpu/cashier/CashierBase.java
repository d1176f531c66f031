package com.weldetix.yushangpu.cashier;

import com.weldetix.stubdevices.DevicePrinter;
import com.weldetix.yushangpu.Driver;
import com.weldetix.yushangpu.DriverBase;
import com.weldetix.yushangpu.printutil.GetPrintSet;

import org.junit.After;
import org.junit.Before;

/** The cashier of the convenience store (seed account 13800000001, shop-1), driven as a person would. */
abstract class CashierBase extends DriverBase {

    @Before
    public void start() {
        d = new Driver();
        // Puts the server's data back to its seed, so each test starts from the same stock,
        // balances and orders.
        d.server.reset();
        d.login("13800000001");
        // The print settings are static; setting them here keeps receipts printing, and each test
        // starts from an empty receipt.
        GetPrintSet.PRINT_IS_OPEN = true;
        GetPrintSet.PRINT_TYPES.clear();
        DevicePrinter.receipt.clear();
    }

    @After
    public void end() {
        d.close();
    }

    /** Picks the member with that card or phone in the member dialog. */
    void chooseMember(String card) {
        d.click("member_bg_layout").type("edit_text_layout", card).click("li_search").click("rl_confirm");
    }
}
