package com.weldetix.yushangpu.cashier;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.smartpos.dualscreen.DualScreen;
import com.weldetix.stubdevices.DevicePrinter;
import com.weldetix.stubserver.Store;
import com.weldetix.yushangpu.Driver;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.db.OrderPayDB;
import com.weldetix.yushangpu.db.OrderPayTypeDB;
import com.weldetix.yushangpu.db.PayGoodsDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Goods sale, quick sale, member, discount/staff/remark, hang and take orders, last order, offline, guest display. */
@RunWith(RobolectricTestRunner.class)
public class CashierSaleTest extends CashierBase {

    @Test
    public void goodsSalePaidCashWithChange() {
        scan("6901001");
        assertEquals("3.50", text("tv_heji"));
        //多规格商品: 选规格
        d.click("tab_all");
        // The blue variant adds 55.00 to the 3.50 already in the cart, making 58.50.
        d.click("T恤");
        d.click("蓝色").click("tv_sure");
        assertEquals("58.50", text("tv_heji"));
        //改可乐的数量
        d.item("recyclerview_shoplist", 1).click("ll_number");
        d.type("edit_text_layout", "2");
        d.click("edit_confirm");
        assertEquals("62.00", text("tv_heji"));

        // Paying with the 100 key against 62.00 should give 38.00 change. Cola stock goes down by
        // the 2 sold, and one drawer kick is expected for the cash sale.
        d.click("tv_shoukuan").click("li_100").click("jiesuan_layout");
        assertEquals("支付成功", d.toast());
        JsonObject o = orders("SPXF").get(0);
        assertEquals(62.0, Store.num(o, "CO_TotalPrice"), 0.001);
        assertEquals(38.0, Store.num(o, "CO_GiveChange"), 0.001);
        assertEquals(98.0, stock("goods-cola"), 0.001);
        // One T-shirt sold is expected to leave -1, so this sale is not blocked by stock running
        // out.
        assertEquals(-1.0, stock("goods-tshirt-blue"), 0.001);
        assertEquals("0.00", text("tv_heji"));
        assertTrue(DevicePrinter.receipt.text().contains("商品消费"));
        assertEquals(1, DevicePrinter.receipt.drawerKicks());
    }

    @Test
    public void lineEditorTakesTheKeypadKeysOneAfterAnother() {
        scan("6901001");
        //第一次打开就是改单价, 键入即替换; 第二个小数点不收
        d.item("recyclerview_shoplist", 0).click("num_keyboard_4").click("num_keyboard_5").click("edit_confirm");
        // The second dot is ignored, so 0 . . 8 reads as 0.8.
        d.click("ll_zhekou").click("num_keyboard_0").click("num_keyboard_dot").click("num_keyboard_dot").click("num_keyboard_8").click("edit_confirm");
        d.click("ll_number").click("num_keyboard_1").click("num_keyboard_2").click("edit_confirm");
        assertEquals("45.00", text("tv_danjia"));
        assertEquals("0.80", text("tv_zhekou"));
        assertEquals("432.00", text("tv_heji"));//45 × 0.8 × 12
    }

    @Test
    public void payingLessThanTheTotalIsRefused() {
        scan("6901002");
        d.click("tv_shoukuan");
        d.type("et_value", "5");
        d.click("jiesuan_layout");
        // 6.00 due against 5 paid leaves 1.00 short. The order isn't written and stock stays at
        // 50.
        assertEquals("支付金额不足，还差1.00元", d.toast());
        assertTrue(orders("SPXF").isEmpty());
        assertEquals(50.0, stock("goods-chips"), 0.001);
    }

    @Test
    public void quickSaleOfAnAmount() {
        // With an empty cart, the amount typed in et_money becomes a quick-sale order, which is
        // stored as type KSXF and paid in cash.
        d.click("tv_shoukuan").type("et_money", "25").click("tv_sure");
        assertEquals("25.00", text("et_ys_money"));
        d.click("jiesuan_layout");
        JsonObject o = orders("KSXF").get(0);
        assertEquals(25.0, Store.num(o, "CO_TotalPrice"), 0.001);
        assertEquals("XJZF", Store.str(o, "CO_WayCode"));
    }

    @Test
    public void memberPaysByBalanceAndByPoints() {
        chooseMember("1001");
        assertEquals("王小明", text("tv_member_name"));
        scan("6901001");
        assertEquals("3.00", text("tv_heji"));//会员价
        // Member price 3.00 is paid from balance, so 500 becomes 497.
        d.click("tv_shoukuan").click("li_xianjin").click("li_yue").click("jiesuan_layout");
        assertEquals(497.0, balance("1001"), 0.001);

        scan("6901002");
        // again waits out the one-second double-click guard, since tv_shoukuan was last clicked
        // within the same second.
        again("tv_shoukuan");
        d.click("li_xianjin").click("li_jifen").click("jiesuan_layout");
        // The 6.00 chips are paid by points. Both the store and the member panel should show 194.
        assertEquals(194.0, points("1001"), 0.001);
        assertEquals("194.00", text("tv_member_integral"));
    }

    @Test
    public void wholeOrderDiscountStaffAndRemark() {
        scan("6901002");
        // A whole-order discount of 0.5 turns the 6.00 chips into 3.00.
        d.click("input_all_discount").type("edit_text_layout", "0.5").click("确定");
        assertEquals("3.00", text("tv_heji"));
        d.click("input_all_tc");
        d.click("张三");
        d.click("tv_sure");
        assertEquals("张三", text("input_all_tc"));
        d.click("input_remark").type("et_remark", "不要袋子").click("tv_sure");
        d.click("tv_shoukuan").click("jiesuan_layout");
        JsonObject o = orders("SPXF").get(0);
        assertEquals(3.0, Store.num(o, "CO_TotalPrice"), 0.001);
        assertEquals("不要袋子", Store.str(o, "CO_Remark"));
        // The staff member picked for the whole order is recorded on each goods line, so the first
        // detail row carries that name.
        assertEquals("张三", Store.str(o.getAsJsonArray("ViewGoodsDetail").get(0).getAsJsonObject(), "GOD_EMName"));

        chooseMember("1001");
        scan("6901001");
        // im_clear empties the cart and tv_member_clear drops the chosen member. The member info
        // panel is then gone from the view tree.
        d.click("im_clear");
        assertEquals("0.00", text("tv_heji"));
        d.click("tv_member_clear");
        assertNull(d.find("ll_member_info"));
    }

    @Test
    public void hangAnOrderLocallyAndTakeItBack() {
        scan("6901001");
        scan("6901001");
        // Two colas, 7.00 in total, are hung locally, and the cart is emptied.
        d.click("btt_hung_order");
        assertEquals("0.00", text("tv_heji"));
        // The same button clicked again with an empty cart opens the list of locally hung orders.
        // Clicking row 0 brings the 7.00 cart back.
        again("btt_hung_order");
        ListView list = ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getListView();
        list.performItemClick(list.getChildAt(0), 0, 0);
        d.settle();
        assertEquals("7.00", text("tv_heji"));
    }

    @Test
    public void takeBackAServerHungOrderAndPayIt() {
        //取单的数字: 它打开的服务器挂单列表有几单
        scan("6901001");
        d.click("btt_hung_order");
        // order_count_layout shows how many hung orders the server holds. With one seeded order,
        // it reads "1".
        assertEquals("1", text("order_count_layout"));
        d.click("order_count_layout");
        assertEquals("SP2024010110000001", text("order_code"));
        d.click("tv_print");
        assertTrue(DevicePrinter.receipt.text(), DevicePrinter.receipt.text().contains("SP2024010110000001"));
        d.click("tv_qudan");
        d.click("确定");
        // Taking the order back loads its member and goods and removes it from the server's
        // guadan_orders. The count drops to 0, and the order's remark is carried into the sale.
        assertEquals("李华", text("tv_member_name"));
        assertEquals("12.00", text("tv_heji"));
        assertTrue(d.server.store.rows("guadan_orders").isEmpty());
        assertEquals("0", text("order_count_layout"));
        d.click("tv_shoukuan").click("jiesuan_layout");
        assertEquals("顾客稍后来取", Store.str(orders("SPXF").get(0), "CO_Remark"));
    }

    /** Goods in the cart, 取单 of a server hung order: the cart is hung here and comes back after paying. */
    @Test
    public void takingBackAServerHungOrderKeepsTheCart() {
        scan("6901001");
        // The cart isn't empty, so it is hung locally first, which the toast confirms, before the
        // server order is loaded.
        d.click("order_count_layout").click("tv_qudan").click("确定");
        assertEquals("挂单成功", d.toast());
        assertEquals("12.00", text("tv_heji"));
        d.click("tv_shoukuan").click("jiesuan_layout");
        // After the server order is paid, the locally hung cart is opened again. Its cola is
        // priced at 3.00 because the member from the server order is still chosen.
        again("btt_hung_order");
        ListView list = ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getListView();
        list.performItemClick(list.getChildAt(0), 0, 0);
        d.settle();
        assertEquals("可口可乐", rowText("recyclerview_shoplist", 0, "tv_name"));
        assertEquals("3.00", text("tv_heji"));//李华的会员价
    }

    @Test
    public void lastOrderIsShownAndReprinted() {
        scan("6901001");
        d.click("tv_shoukuan").click("jiesuan_layout");
        String code = Store.str(orders("SPXF").get(0), "CO_OrderCode");
        // Printed messages are counted before the reprint, so the check only needs the count to
        // grow.
        int printed = DevicePrinter.receipt.sent().size();
        d.click("last_order");
        assertTrue(text("tv_notice_msg").contains(code));
        d.click("确定");
        assertTrue(DevicePrinter.receipt.sent().size() > printed);
    }

    @Test
    public void offlineSaleIsKeptForUpload() {
        // Goods are downloaded into the local database first, since an offline sale looks goods up
        // locally.
        new com.weldetix.yushangpu.model.GoodDownLoad().DownLoadData(d.activity(), new com.weldetix.yushangpu.http.CallBack() {
            @Override
            public void onResponse(com.weldetix.yushangpu.http.BaseRes res) {
            }
        });
        d.settle();
        // With this flag set, the sale is written to local tables instead of the server. So the
        // server has no order, and stock stays at 100.
        MyApplication.offineLogin = true;
        scan("6901001");
        d.click("tv_shoukuan").click("jiesuan_layout");
        android.content.Context c = RuntimeEnvironment.getApplication();
        List<com.weldetix.yushangpu.bean.OffineConsumeOrderBean> offline = OrderPayDB.queryOffinePayList(c, "SPXF", "13800000001");
        assertEquals(1, offline.size());
        String code = offline.get(0).getCO_OrderCode();
        assertEquals("可口可乐", PayGoodsDB.queryPayGoods(c, code, "13800000001").get(0).getPM_Name());
        assertEquals(3.5, OrderPayTypeDB.queryOffinePayTypeList(c, code).get(0).getPayMoney(), 0.001);
        assertTrue(orders("SPXF").isEmpty());
        assertEquals(100.0, stock("goods-cola"), 0.001);
    }

    /** The cashier's group tabs, each with the names of the goods it shows. */
    private Map<String, List<String>> groupTabs() {
        // The tab layout is found by going two parents up from tab_all and searching from there.
        TabLayout tabs = (TabLayout) Driver.find((View) d.find("tab_all").getParent().getParent(), "tab_layout");
        // LinkedHashMap keeps the tabs in screen order, which the keySet string comparison relies
        // on.
        Map<String, List<String>> out = new LinkedHashMap<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab is clicked through its view and the screen is settled before the names in
            // tv_name are read.
            tabs.getTabAt(i).view.performClick();
            d.settle();
            out.put(String.valueOf(tabs.getTabAt(i).getText()), texts("tv_name"));
        }
        return out;
    }

    @Test
    public void allStandsBesideTheGroupTabs() {
        // The "all" entry isn't one of these tabs. It is a separate view that lists goods from
        // every group.
        assertEquals("[饮料, 零食, 服务项目, 礼品, 套餐]", groupTabs().keySet().toString());
        d.click("tab_all");
        assertTrue(texts("tv_name").containsAll(List.of("可口可乐", "薯片")));
    }

    @Test
    public void offlineTheCashierShowsTheDownloadedGroupsWithTheirGoods() {
        Map<String, List<String>> online = groupTabs();
        assertTrue(online.toString(), online.get("饮料").contains("可口可乐"));
        // The settings screen downloads goods while the server is still up. The driver is then
        // closed and the server stopped.
        d.click("btn_home_set").click("rb_data_management").click("tv_download_goods");
        d.close();
        d.server.stop();
        try {
            d = new Driver();
            // With the server stopped, login is expected to fall back to offline mode. The group
            // tabs must then match the online ones, read from local data.
            d.login("13800000001");
            assertTrue(MyApplication.offineLogin);
            assertEquals(online, groupTabs());
        } finally {
            // The finally block restarts the server on the same port whether or not the assertions
            // pass.
            d.server.listen(d.server.port());
        }
    }

    @Test
    public void cartAndTotalAreMirroredToTheGuestDisplay() {
        // The list of sent messages is cleared so that its last entry comes from this test's
        // actions.
        DualScreen.SENT.clear();
        scan("6901002");
        String sent = DualScreen.SENT.get(DualScreen.SENT.size() - 1);
        // Scanning sends a loaddata message with the cart total. Opening the pay dialog sends a
        // showdiscount message with the amount due.
        assertTrue(sent, sent.startsWith("com.weldetix.yushangpu.loaddata") && sent.contains("allmoney=6.00"));
        d.click("tv_shoukuan");
        sent = DualScreen.SENT.get(DualScreen.SENT.size() - 1);
        assertTrue(sent, sent.startsWith("com.weldetix.yushangpu.showdiscount") && sent.contains("ysmonery=6.00"));
    }
}
