/*
 * Drives the member desk's record tabs through the screens and checks both the rows they show and
 * the stub server's store behind them. Each test first makes the data it needs at the screens,
 * such as a new member with opening points, a count recharge or a balance sale, using the
 * OrdersBase helpers. It then opens the tab and waits with rowsAre or rowShows, because a list
 * fills only after its request answers.
 */
package com.weldetix.yushangpu.orders;

import com.google.gson.JsonObject;
import com.weldetix.yushangpu.Driver;
import com.weldetix.stubserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The member desk's record tabs 开卡记录, 充值返还, 金额明细 and 计次记录 (寄存明细: OtherShopsOrdersTest). */
@RunWith(RobolectricTestRunner.class)
public class MemberRecordsTest extends OrdersBase {

    @Test
    public void openCardRecordStaffAndDelete() {
        //新会员 8001 开卡送 50 积分
        d.click("btn_member").click("iv_add_member");
        d.type("et_VCH_Card", "8001").type("et_VIP_Name", "孙七").type("et_VIP_CellPhone", "13700008001").type("et_MA_AvailableIntegral", "50");
        d.click("fl_submit");
        toast("新增会员成功");
        // The 50 points typed at opening become the member's points; they are checked here so the
        // later delete can be seen to take them back to 0.
        assertEquals(50.0, points("8001"), 0.001);

        d.click("开卡记录");
        rowsAre("order_list", 1);
        assertEquals("孙七", rowText("order_list", 0, "vip_name"));
        assertEquals("积分:50", rowText("order_list", 0, "cs_integral"));
        d.in("order_list", 0).click("open_card_staff");
        d.click("张三");
        // again rather than click, so the confirm right after the staff pick is not lost to the
        // app ignoring a click within 1 s of another.
        again("tv_sure");
        toast("修改提成员工成功");
        // The staff change is checked on the server's order row (found by card), not only in the
        // list text.
        JsonObject open = d.server.store.find("orders", "VIP_Card", "8001");
        assertEquals("张三", Store.str(open, "EM_Name"));
        rowShows("order_list", 0, "open_card_staff", "张三");

        //删除开卡记录并扣回开卡积分
        d.in("order_list", 0).click("order_del");
        // Ticking cb_del_integral before confirming makes the delete also take back the opening
        // points, which is why points fall from 50 to 0 below.
        d.click("cb_del_integral").click("tv_sure");
        toast("删除成功");
        assertNull(d.server.store.find("orders", "VIP_Card", "8001"));
        assertEquals(0.0, points("8001"), 0.001);
        rowsAre("order_list", 0);
    }

    @Test
    public void countRechargeKeepsTheLaterExpiryAndTheCountRecordShowsTheCountsUsed() {
        //洗车服务充次(不选到期日)并入王小明 2030-12-31 到期的计次项目
        chooseMember("1001");
        d.click("btn_hycc");
        tapIn("goods_list", "洗车服务");
        go("tv_shoukuan", "jiesuan_layout");
        d.click("jc_xf");
        // The goods list must show the member's existing count item with its 2030-12-31 expiry;
        // d.screen() serves as the failure message.
        assertNotNull(d.screen(), Driver.find(d.find("goods_list"), "2030-12-31 "));
        // Two taps use 2 counts, which the 计次记录 row later shows as its order_money value "2".
        tapIn("goods_list", "洗车服务");
        tapIn("goods_list", "洗车服务");
        go("tv_shoukuan", "tv_sure");

        desk("1001");
        d.click("计次记录");
        rowsAre("jcxf_order_list", 1);
        assertEquals("2", rowText("jcxf_order_list", 0, "order_money"));
    }

    @Test
    public void moneyMovementsAndRechargeRefundPlans() {
        // One balance-paid scan gives member 1001 a single 商品消费 movement of -6.0 and no refund
        // plan rows.
        sellToMemberByBalance("6901002");
        desk("1001");
        d.click("金额明细");
        rowsAre("order_list", 1);
        assertEquals("商品消费", rowText("order_list", 0, "order_type"));
        assertEquals("￥-6.0", rowText("order_list", 0, "change_monery"));
        d.click("充值返还");
        rowsAre("order_list", 0);

        // Member 1002 is expected to have one refund plan, returning 1200.0 against a balance of
        // 1000.0.
        desk("1002");
        d.click("充值返还");
        rowsAre("order_list", 1);
        assertEquals("1200.0", rowText("order_list", 0, "return_monery"));
        assertEquals("1000.0", rowText("order_list", 0, "vip_balance"));
    }
}
