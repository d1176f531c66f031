package com.weldetix.yushangpu.special;

import android.view.View;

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

    /** Settles until the view is on the screen (the JSON posts run on their own thread). */
    View waitFor(String idOrText) {
        for (int i = 0; i < 50; i++) {
            View v = d.find(idOrText);
            if (v != null) return v;
            d.settle();
        }
        throw new AssertionError("no view '" + idOrText + "'\n" + d.screen());
    }

    /** Settles until the toast shows that text. */
    void waitToast(String text) {
        for (int i = 0; i < 50 && !text.equals(d.toast()); i++) d.settle();
        if (!text.equals(d.toast())) throw new AssertionError("toast '" + d.toast() + "', not '" + text + "'");
    }

    /** Settles until the text view shows that text (or gives what it shows). */
    String waitText(String id, String expected) {
        for (int i = 0; i < 50 && !expected.equals(text(id)); i++) d.settle();
        return text(id);
    }

    JsonObject row(String table, String gid) {
        return d.server.store.find(table, "GID", gid);
    }
}
