/*
 * Covers order screens in three other seed shops, with each test logging in to its own shop
 * account before acting. start is overridden so the base class's login to shop-1 does not run, and
 * login adds that login plus the print reset the base start would have done. Each test makes an
 * order at its shop's front screen, then opens 销售记录 or the member desk and checks list rows,
 * toasts and store rows.
 */
package com.weldetix.yushangpu.orders;

import android.view.View;

import com.weldetix.stubdevices.DevicePrinter;
import com.weldetix.stubserver.Store;
import com.weldetix.yushangpu.Driver;
import com.weldetix.yushangpu.printutil.GetPrintSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Orders in the other seed shops: room orders (KTV shop-4), fuel orders (station shop-5), consign movements (shop-2). */
@RunWith(RobolectricTestRunner.class)
public class OtherShopsOrdersTest extends OrdersBase {

    /** Each test logs in to its own shop. */
    @Override
    public void start() {
        // Only the driver and a fresh server here; the shop is chosen by each test through login.
        d = new Driver();
        d.server.reset();
    }

    private void login(String account) {
        d.login(account);
        // The print switch, print types and captured receipt are static, so they are reset after
        // login as the base start does; this keeps output from an earlier test from carrying over.
        GetPrintSet.PRINT_IS_OPEN = true;
        GetPrintSet.PRINT_TYPES.clear();
        DevicePrinter.receipt.clear();
    }

    @Test
    public void roomOrderStaffAndUndo() {
        login("13800000004");
        //开 101, 加 2 瓶啤酒, 现金结账
        d.click("btn_room");
        // Room row 1 is opened for 3 guests, then picked again to add goods to it.
        d.item("recycler_view", 1);
        d.type("et_use_num", "3");
        go("btn_confirm");
        d.item("recycler_view", 1);
        go("ll_add_good");
        // Two taps on goods row 0 add 2 beers, taking the stock from 100 to 98; the undo below
        // puts it back to 100.
        d.item("goods_list", 0).item("goods_list", 0);
        go("tv_save_good", "ll_to_pay", "jiesuan_layout");
        assertEquals(98.0, stock("goods-4-beer"), 0.001);

        d.click("btn_sale");
        // In this shop the type selector of 销售记录 opens on 房台消费, so no pick is needed.
        assertEquals("房台消费", text("search_sale_type"));
        rowsAre("spxf_order_list", 1);
        d.in("spxf_order_list", 0).click("staff");
        d.click("张三");
        again("tv_sure");
        toast("修改提成员工成功");
        assertEquals("张三", Store.str(orders("FTXF").get(0), "TC_EMName"));

        d.in("spxf_order_list", 0).click("order_details");
        d.click("all_return").click("return_pay_way");
        d.pick("现金退款");
        d.click("return_btn");
        toast("撤单成功!");
        assertEquals(100.0, stock("goods-4-beer"), 0.001);
        // After the undo the order's TC_StateKey is 7 in the store, and the row must come to read
        // 已撤单.
        assertEquals(7.0, Store.num(orders("FTXF").get(0), "TC_StateKey"), 0.001);
        rowShows("spxf_order_list", 0, "orderStatus", "已撤单");
    }

    @Test
    public void fuelOrderRemarkAndReprint() {
        login("13800000005");
        d.click("btn_oil");
        d.item("oil_list", 0);
        // The money field is made focusable in touch mode and given focus first, so the typed 75
        // lands in it.
        View money = d.find("et_add_oil_money");
        money.setFocusableInTouchMode(true);
        money.requestFocus();
        d.type("et_add_oil_money", "75");
        // li_100 pays 100 in cash, which the row shows as 现金支付:100.00.
        go("tv_shoukuan", "li_100", "jiesuan_layout");
        toast("支付成功");
        // The sale's own receipt is cleared so the check below can only pass on the reprint.
        DevicePrinter.receipt.clear();

        d.click("btn_sale");
        assertEquals("一键加油", text("search_sale_type"));
        rowsAre("spxf_order_list", 1);
        assertEquals("现金支付:100.00", rowText("spxf_order_list", 0, "payWay"));
        d.in("spxf_order_list", 0).click("print");
        for (int i = 0; i < 50 && !DevicePrinter.receipt.text().contains("92#汽油"); i++) d.settle();
        assertTrue(DevicePrinter.receipt.text().contains("92#汽油"));

        d.in("spxf_order_list", 0).click("order_details");
        d.click("update_remark").type("et_remark", "加满");
        again("tv_sure");
        toast("修改备注成功");
        assertEquals("加满", Store.str(orders("YJJY").get(0), "CO_Remark"));
        // The detail dialog is closed before waiting for the list row to show the new remark.
        d.click("iv_close");
        rowShows("spxf_order_list", 0, "order_remark", "加满");
    }

    @Test
    public void consignMovementsInTheMemberDesk() {
        login("13800000002");
        //会员 2003 和 2002 各寄存 1 瓶啤酒
        d.click("btn_consign");
        // After each deposit the consign cart is empty, so each pass picks goods row 1 (啤酒) again
        // before choosing the member.
        for (String card : new String[]{"2003", "2002"}) {
            d.item("goods_list", 1);
            chooseMember(card);
            // again, since the pay click follows the member confirm closely.
            again("tv_shoukuan");
            toast("寄存成功");
        }

        //会员台的寄存明细只有这个会员的
        desk("2003");
        d.click("寄存明细");
        rowsAre("order_list", 1);
        assertEquals("啤酒", rowText("order_list", 0, "good_name"));
        assertEquals("赵六", rowText("order_list", 0, "vip_name"));
        assertEquals("寄存", rowText("order_list", 0, "consign_type"));
        //换了会员, 这一页跟着换
        d.type("edit_text_layout", "2002").click("li_search");
        rowShows("order_list", 0, "vip_name", "李华");
        rowsAre("order_list", 1);
    }
}
