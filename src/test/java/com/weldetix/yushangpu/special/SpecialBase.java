package com.weldetix.yushangpu.special;

import com.google.gson.JsonObject;
import com.weldetix.stubdevices.DevicePrinter;
import com.weldetix.yushangpu.Driver;
import com.weldetix.yushangpu.DriverBase;
import com.weldetix.yushangpu.printutil.GetPrintSet;

import org.junit.After;
import org.junit.Before;

/** The consignment, glasses, rooms and fuel areas, driven as a person would, each from its own seed shop. */
abstract class SpecialBase extends DriverBase {

    @Before
    public void start() {
        d = new Driver();
        // Resetting for each test lets orders(...).get(0) and isEmpty() see only this test's
        // orders.
        d.server.reset();
    }

    @After
    public void end() {
        d.close();
    }

    /** Logs in with the seed account of a shop and opens the area's taskbar button. */
    void open(String account, String button) {
        d.login(account);
        //打印小票
        GetPrintSet.PRINT_IS_OPEN = true;
        GetPrintSet.PRINT_TYPES.clear();
        DevicePrinter.receipt.clear();
        d.click(button);
    }

    JsonObject row(String table, String gid) {
        return d.server.store.find(table, "GID", gid);
    }
}
