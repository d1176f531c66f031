package com.weldetix.yushangpu.cashier;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weldetix.stubserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The payment rules of the pay dialog: rounding, mixed pay ways, too little balance. */
@RunWith(RobolectricTestRunner.class)
public class CashierPayRulesTest extends CashierBase {

    @Test
    public void roundingLowersTheAmountDue() {
        // The two goods come to 6.00 + 3.50 = 9.50. Erasing 0.50 leaves 9, so paying 9 gives no
        // change.
        scan("6901002");
        scan("6901001");
        d.click("tv_shoukuan");
        d.type("et_moling", "0.50");
        d.type("et_value", "9");
        d.click("jiesuan_layout");
        JsonObject o = orders("SPXF").get(0);
        assertEquals(9.0, Store.num(o, "CO_TotalPrice"), 0.001);
        assertEquals(0.5, Store.num(o, "CO_EraseOdd"), 0.001);
        assertEquals(0.0, Store.num(o, "CO_GiveChange"), 0.001);
    }

    @Test
    public void cashAndBalanceTogether() {
        chooseMember("1001");
        scan("6901002");
        d.click("tv_shoukuan");
        // The member pays 2 in cash and the rest by balance. The 6.00 chips leave 4 for balance,
        // so 500 drops to 496.
        d.type("et_value", "2");
        d.click("li_yue").click("jiesuan_layout");
        assertEquals(496.0, balance("1001"), 0.001);
        JsonArray pays = orders("SPXF").get(0).getAsJsonArray("PayTypeList");
        assertEquals("XJZF", Store.str(pays.get(0).getAsJsonObject(), "PayCode"));
        assertEquals(4.0, Store.num(pays.get(1).getAsJsonObject(), "PayMoney"), 0.001);
    }

    @Test
    public void tooLittleBalanceIsRefused() {
        chooseMember("1003");
        scan("6901001");
        // Member 1003 has a balance of 0, so the dialog refuses the payment before any order is
        // written.
        d.click("tv_shoukuan").click("li_xianjin").click("li_yue").click("jiesuan_layout");
        assertEquals("会员余额不足", d.toast());
        assertTrue(orders("SPXF").isEmpty());
        assertEquals(0.0, balance("1003"), 0.001);
    }
}
