/*
 * Tests the order lists for 计次消费, 充次记录, 充值记录 and 积分兑换. Each test makes the order at the cashier or
 * member desk, opens its list, undoes it from the detail dialog and checks counts, balance, points
 * or gift stock in the stub store. counts sums MCA_HowMany over every member_counts row of one
 * member, so a check holds however many count items the member has. The refusals covered are
 * counts already used and balance already spent.
 */
package com.weldetix.yushangpu.orders;

import com.weldetix.stubserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Count consumption, count recharge, recharge and points exchange orders: list, open, undo. */
@RunWith(RobolectricTestRunner.class)
public class ServiceOrdersTest extends OrdersBase {

    /**
     * Gives 0 when the member has no count rows.
     */
    private double counts(String vipGid) {
        double n = 0;
        for (com.google.gson.JsonObject c : d.server.store.where("member_counts", c -> vipGid.equals(Store.str(c, "VIP_GID"))))
            n += Store.num(c, "MCA_HowMany");
        return n;
    }

    /** 会员 1002 用余额充 1 次洗车. */
    private void countRechargeByBalance() {
        chooseMember("1002");
        d.click("btn_hycc");
        tapIn("goods_list", "洗车服务");
        go("tv_shoukuan", "li_xianjin", "li_yue", "jiesuan_layout");
        // One recharge leaves member 1002 with 1 count in total; the undo below takes it back to
        // 0.
        assertEquals(1.0, counts("vip-1-2"), 0.001);
    }

    @Test
    public void countConsumptionAndCountRechargeAreUndone() {
        chooseMember("1001");
        d.click("jc_xf");
        tapIn("goods_list", "洗车服务");
        go("tv_shoukuan", "tv_sure");
        // Using one count takes member 1001 to 4, so the undo must bring it back to 5.
        assertEquals(4.0, counts("vip-1-1"), 0.001);
        // The chosen member is cleared before the recharge chooses 1002.
        d.click("tv_member_clear");
        countRechargeByBalance();
        // What the recharge took from 1002's starting balance of 1000.
        double paid = 1000.0 - balance("1002");

        //计次消费撤单: 次数回到会员
        openSales("计次消费");
        rowsAre("jcxf_order_list", 1);
        d.click("tv_show");
        assertEquals("0.00", text("order_monery_total"));//计次不收钱
        // One count was used, so the count total is 1.00 while the money total stays 0.00.
        assertEquals("1.00", text("order_num_total"));
        d.in("jcxf_order_list", 0).click("order_details");
        again("all_return");
        again("tv_sure");
        toast("撤单成功");
        assertEquals(5.0, counts("vip-1-1"), 0.001);

        //充次撤单: 选原路退回, 次数扣回, 余额退回
        d.click("search_sale_type");
        d.pick("充次记录");
        rowsAre("cc_order_list", 1);
        d.in("cc_order_list", 0).click("order_details");
        // Plain clicks here; the list and dialog were opened by separate steps.
        d.click("all_return");
        d.click("tv_sure");
        toast("撤单成功");
        assertEquals(0.0, counts("vip-1-2"), 0.001);
        assertEquals(1000.0, balance("1002"), 0.001);
        // A positive paid amount shows the recharge did take money, so the return to 1000 is a
        // real refund.
        assertEquals(paid > 0, true);
        rowShows("cc_order_list", 0, "order_status", "已撤单");
    }

    @Test
    public void countRechargeRecordsShowTheDiscountAndThePaidAmount() {
        countRechargeByBalance();//洗车 30.00, 会员价 25.00
        desk("1002");
        d.click("充次记录");
        rowShows("jcxf_order_list", 0, "order_yh_money", "5.00");//优惠
        rowShows("jcxf_order_list", 0, "order_dis_money", "25.00");//实收
        openSales("充次记录");
        d.click("tv_show");
        // The 充次记录 summary shows the 5.00 discount in order_ys_total, next to its 优惠金额： label.
        assertEquals("5.00", text("order_ys_total"));
        assertNotNull(d.find("优惠金额："));
        d.in("cc_order_list", 0).click("order_details");
        assertEquals("￥25.0/￥30.0", text("goods_original_price"));//单价/原价
    }

    @Test
    public void countRechargeWhoseCountsAreUsedCannotBeUndone() {
        countRechargeByBalance();
        d.click("tv_member_clear");
        chooseMember("1002");
        d.click("jc_xf");
        tapIn("goods_list", "洗车服务");
        go("tv_shoukuan", "tv_sure");
        // The only count is used, taking 1002 back to 0, so the recharge undo must be refused and
        // the balance left as it was.
        assertEquals(0.0, counts("vip-1-2"), 0.001);
        double balance = balance("1002");

        openSales("充次记录");
        d.in("cc_order_list", 0).click("order_details");
        d.click("all_return");
        d.click("tv_sure");
        toast("次数已使用，不能撤单");
        assertEquals(balance, balance("1002"), 0.001);
    }

    @Test
    public void rechargeIsUndoneUnlessItsMoneyIsSpent() {
        //会员 1003 充 100 送 20
        desk("1003");
        d.click("ly_vip_recharge");
        d.item("recycler_view", 1);
        go("btn_confirm", "jiesuan_layout");
        // The plan pays 100 and gives 20, so the balance is 120, and the points come to 110.
        assertEquals(120.0, balance("1003"), 0.001);
        assertEquals(110.0, points("1003"), 0.001);
        d.click("btn_sale").click("search_sale_type");
        d.pick("充值记录");
        rowsAre("hycz_order_list", 1);
        rowShows("hycz_order_list", 0, "cz_count", "￥120.0");

        //余额花掉 6 元后撤不了
        member("1003").addProperty("MA_AvailableBalance", 114.0);
        d.in("hycz_order_list", 0).click("order_details");
        d.click("all_return");
        toast("会员余额不足，不能撤单");
        assertEquals(114.0, balance("1003"), 0.001);

        member("1003").addProperty("MA_AvailableBalance", 120.0);
        // The detail dialog is still open after the refusal, so all_return is pressed again in it.
        d.click("all_return");
        toast("撤单成功");
        assertEquals(0.0, balance("1003"), 0.001);
        assertEquals(0.0, points("1003"), 0.001);
        rowShows("hycz_order_list", 0, "order_status", "已撤单");
    }

    @Test
    public void pointsExchangeIsUndoneFromTheMemberTab() {
        chooseMember("1002");
        d.click("btn_jfdh");
        tapIn("goods_list", "雨伞");
        go("tv_shoukuan", "tv_sure");
        assertEquals(900.0, points("1002"), 0.001);

        desk("1002");
        d.click("积分兑换");
        rowsAre("jfdh_order_list", 1);
        d.in("jfdh_order_list", 0).click("order_details");
        again("all_return");
        again("tv_sure");
        toast("撤单成功");
        assertEquals(1000.0, points("1002"), 0.001);
        // The undo returns the 100 points to 1000 and puts the gift's GM_Acount back to 10.
        assertEquals(10.0, Store.num(d.server.store.find("gifts", "GID", "gift-1-1"), "GM_Acount"), 0.001);
    }
}
