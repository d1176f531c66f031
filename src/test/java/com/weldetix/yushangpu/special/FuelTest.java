/*
 * Drives the fuel station area of the till through its screens and checks what the UI shows, what
 * the stub server stores as orders and what the receipt printer gets. Each test starts from
 * start(), which resets the server, logs in with the fuel shop's seed account and opens the fuel
 * button, so no test sees another's orders. Fuel orders are read back with orders("YJJY") and
 * quick sales with orders("KSXF"), and their fields are checked with Store.num and Store.str. The
 * tests cover a cash sale, credit orders and their list, server refusals, the credit authority,
 * and members found by plate or card.
 */
package com.weldetix.yushangpu.special;

import android.view.View;

import com.google.gson.JsonObject;
import com.weldetix.stubdevices.DevicePrinter;
import com.weldetix.stubserver.Store;
import com.weldetix.yushangpu.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Fuel station (seed shop-5, account 13800000005): pumps, fuel sale, credit orders, members by plate. */
@RunWith(RobolectricTestRunner.class)
public class FuelTest extends SpecialBase {

    @Override
    public void start() {
        // super.start() must run first: it builds the Driver and resets the server that open()
        // then logs in to.
        super.start();
        open("13800000005", "btn_oil");
    }

    @Test
    public void fuelSaleByAmountPaidInCash() {
        d.item("oil_list", 0);
        assertEquals("92#汽油", text("tv_oil_yp"));
        // Typing a money amount derives the litres: 75.00 at the row-0 price gives 10.00 L, so
        // that pump sells at 7.50 per litre.
        d.type("et_add_oil_money", "75");
        assertEquals("10.00", text("tv_num_total"));
        assertEquals("75.00", text("tv_heji"));

        d.click("tv_shoukuan");
        // li_100 pays 100 in cash against 75.00, so the order records 25.00 change in
        // CO_GiveChange.
        d.click("li_100").click("jiesuan_layout");
        assertEquals("支付成功", d.toast());
        JsonObject o = orders("YJJY").get(0);
        assertEquals("1号枪", Store.str(o, "OGM_Name"));
        assertEquals(10.0, Store.num(o, "CO_Number"), 0.001);
        assertEquals(75.0, Store.num(o, "CO_TotalPrice"), 0.001);
        assertEquals(1.0, Store.num(o, "CO_IdentifyingState"), 0.001);
        assertEquals(25.0, Store.num(o, "CO_GiveChange"), 0.001);
        // After the sale the selected fuel goes back to "-", as it also does after a credit order.
        assertEquals("-", text("tv_oil_yp"));
        // A cash payment kicks the drawer exactly once.
        assertEquals(1, DevicePrinter.receipt.drawerKicks());
        assertTrue(DevicePrinter.receipt.text(), DevicePrinter.receipt.text().contains("一键加油"));
    }

    @Test
    public void fuelOnCreditThenSettledFromTheCreditList() {
        d.item("oil_list", 2);
        // 20 L from row 2 totals 144.00, which is 7.20 per litre.
        d.type("et_add_oil_number", "20");
        assertEquals("144.00", text("tv_heji"));
        d.click("btt_hung_order").click("tv_sure");
        assertEquals("挂单成功", d.toast());
        JsonObject o = orders("YJJY").get(0);
        // A credit order is stored with CO_IdentifyingState 9; settling it later moves it to 1, as
        // the end of this test checks.
        assertEquals(9.0, Store.num(o, "CO_IdentifyingState"), 0.001);
        assertEquals(144.0, Store.num(o, "CO_TotalPrice"), 0.001);
        assertEquals("-", text("tv_oil_yp"));

        //没选油品时挂单按钮打开挂账单列表, 可打印挂账单
        again("btt_hung_order");
        // With no fuel selected, the credit button opens the credit list instead, and row 0 is the
        // order just made.
        d.item("recycler_view", 0).click("to_print");
        assertTrue(DevicePrinter.receipt.text(), DevicePrinter.receipt.text().contains("0#柴油"));
        // The printed time must equal the CO_CreateTime stored on the server row.
        receiptShows("时间:", Store.str(o, "CO_CreateTime"));
        d.click("to_pay");
        // Paying from the list loads the credit amount, 144.00, as the amount due.
        assertEquals("144.00", text("et_ys_money"));
        d.click("jiesuan_layout");
        assertEquals("结账成功", d.toast());
        assertEquals(1.0, Store.num(o, "CO_IdentifyingState"), 0.001);
        // Once its only order is paid, the list shows its empty view.
        assertEquals(View.VISIBLE, d.find("ll_empty_view").getVisibility());
    }

    @Test
    public void creditOrderClosedFromTheListLeavesIt() {
        d.item("oil_list", 3);
        d.type("et_add_oil_number", "10");
        d.click("btt_hung_order").click("tv_sure");
        assertEquals("挂单成功", d.toast());
        again("btt_hung_order");
        d.click("to_pay");
        // Paying before a row is tapped is refused with a prompt.
        assertEquals("请选中一个挂账单", d.toast());
        d.item("recycler_view", 0).click("to_close").click("tv_sure");
        assertEquals("关闭挂账成功", d.toast());
        // Closing keeps the order and stores state 7 on it.
        assertEquals(7.0, Store.num(orders("YJJY").get(0), "CO_IdentifyingState"), 0.001);
    }

    @Test
    public void creditOrderClosedMeanwhileIsNotPaid() {
        d.item("oil_list", 3);
        d.type("et_add_oil_number", "10");
        d.click("btt_hung_order").click("tv_sure");
        assertEquals("挂单成功", d.toast());
        again("btt_hung_order");
        d.item("recycler_view", 0).click("to_pay");
        //结账前挂账单已在别处关闭
        JsonObject o = orders("YJJY").get(0);
        // The server row is set to state 7 after the pay dialog opened, so the order is closed
        // before settling; the pay must be refused and CO_PayTime stay empty.
        o.addProperty("CO_IdentifyingState", 7);
        d.click("jiesuan_layout");
        assertEquals("订单已支付或已关闭", d.toast());
        assertEquals(7.0, Store.num(o, "CO_IdentifyingState"), 0.001);
        assertEquals("", Store.str(o, "CO_PayTime"));
    }

    /** Credit or pay a fuel amount too small for the server (0.00 L): its reason shows, the input stays, no pay dialog, no order. */
    @Test
    public void fuelOrderTheServerRefusesShowsItsReason() {
        d.item("oil_list", 0);
        // 0.001 L is too small for the server, which answers with its own reason, and that reason
        // is what the toast shows.
        d.type("et_add_oil_number", "0.001");
        d.click("btt_hung_order").click("tv_sure");
        assertEquals("油品数量必须大于0", d.toast());
        // The selection survives the refusal, so the same fuel is still loaded for another try.
        assertEquals("92#汽油", text("tv_oil_yp"));

        d.type("et_add_oil_money", "0.01");
        again("tv_shoukuan");
        // 0.01 at 7.50 per litre rounds to 0.00 L, so the pay dialog never opens (jiesuan_layout
        // is absent) and no order is stored.
        assertEquals("0.00", text("tv_num_total"));
        assertNull(d.find("jiesuan_layout"));
        assertTrue(orders("YJJY").isEmpty());
    }

    @Test
    public void creditNeedsTheCreditAuthority() {
        // Clearing the admin flag and the authority list of the logged-in user removes the credit
        // right before any fuel is picked.
        MyApplication.loginBean.setUM_IsAmin(0);
        MyApplication.loginBean.setAuthorityList(new ArrayList<>());
        d.item("oil_list", 0);
        d.type("et_add_oil_number", "10");
        d.click("btt_hung_order");
        assertEquals("无加油挂账权限", d.toast());
        assertTrue(orders("YJJY").isEmpty());
    }

    @Test
    public void memberByPlateGetsTheMemberFuelPrice() {
        d.type("edit_text_layout", "粤B12345").click("li_search");
        assertEquals("李华", text("tv_member_name"));
        d.item("oil_list", 0);
        d.type("et_add_oil_number", "10");
        // The member price takes 0.3 off each litre: 10 L gives 3.00 off, so 75.00 becomes 72.00,
        // and the points, 7.20, are a tenth of 72.00.
        assertEquals("0.3", text("et_dis_price"));
        assertEquals("3.00", text("et_dis_total"));
        assertEquals("72.00", text("tv_heji"));
        assertEquals("7.20", text("et_get_integral"));

        d.click("tv_shoukuan");
        // Taps cash and then balance before settling; the balance left, 928, shows that the
        // balance was charged.
        d.click("li_xianjin").click("li_yue").click("jiesuan_layout");
        assertEquals("支付成功", d.toast());
        assertEquals(928.0, balance("5002"), 0.001);
        assertEquals("5002", Store.str(orders("YJJY").get(0), "VIP_Card"));
        //获得的积分记给会员
        receiptShows("本次积分", "7.20");
        // The member's point total after the sale, 1007.20, is 1000 plus the 7.20 earned here.
        receiptShows("会员积分", "1007.20");
    }

    @Test
    public void subCardMemberShowsTheCardAndQuickSale() {
        d.click("li_search").type("edit_text_layout", "5003").click("li_search");
        d.item("search_list", 0).click("rl_confirm");
        assertEquals("赵六", text("tv_member_name"));
        assertEquals("粤C66666", text("tv_car_no"));
        // A sub-card member shows the card button, which opens the card details with the member's
        // name.
        assertEquals(View.VISIBLE, d.find("tv_open_zk").getVisibility());
        d.click("tv_open_zk");
        assertEquals("赵六", text("tv_info_name"));
        d.back();

        //没选油品: 快速收银
        again("tv_shoukuan");
        // With no fuel selected, the collect button goes to quick sale with a free amount, and the
        // order is stored under KSXF, not YJJY.
        d.type("et_money", "20").click("tv_sure");
        assertEquals("20.00", text("et_ys_money"));
        d.click("jiesuan_layout");
        assertEquals(1, orders("KSXF").size());
        assertEquals(20.0, Store.num(orders("KSXF").get(0), "CO_TotalPrice"), 0.001);
    }
}
