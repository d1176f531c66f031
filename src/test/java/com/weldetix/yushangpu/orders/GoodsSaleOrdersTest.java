/*
 * Robolectric tests of the goods-sale orders under the sales screen, built on OrdersBase helpers.
 * Each test first sells goods to member 1001, paid from the balance, then opens btn_sale and works
 * on the 商品消费 list: searching, totals, remark and staff edits, part and whole returns, and returns
 * that must be refused. Results are checked on screen, in the SPXF orders of the store, in the
 * member balance and in goods stock.
 */
package com.weldetix.yushangpu.orders;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.weldetix.stubdevices.DevicePrinter;
import com.weldetix.stubserver.Store;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.GoodsOrderReportBean;
import com.weldetix.yushangpu.widget.dialog.SpxfReturnDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Goods-sale orders (销售记录 › 商品消费): list and totals, remark, staff, returns. */
@RunWith(RobolectricTestRunner.class)
public class GoodsSaleOrdersTest extends OrdersBase {

    @Test
    public void listTotalsRemarkStaffAndReturns() {
        //会员 1001 用余额买 2 瓶可乐(会员价 3.00)和 1 包薯片(6.00)
        sellToMemberByBalance("6901001", "6901001", "6901002");
        // 2 colas at 3.00 plus chips at 6.00 is 12, so 500 − 12 = 488.
        assertEquals(488.0, balance("1001"), 0.001);
        d.click("btn_sale");
        assertEquals("商品消费", text("search_sale_type"));
        rowsAre("spxf_order_list", 1);
        d.type("order_seach_edt", "李华").click("order_seach_btn");
        rowsAre("spxf_order_list", 0);
        d.type("order_seach_edt", "王小明").click("order_seach_btn");
        rowsAre("spxf_order_list", 1);
        d.click("tv_show");
        // Before the discount the colas cost 7.00 and the chips 6.00, 13.00 in all; 12.00 is due
        // after the member price.
        assertEquals("13.00", text("order_monery_total"));
        assertEquals("12.00", text("order_ys_total"));
        assertEquals("0.00", text("order_return_total"));

        //详情: 备注, 提成员工
        d.in("spxf_order_list", 0).click("order_details");
        d.click("update_remark").type("et_remark", "客户要发票");
        again("tv_sure");
        toast("修改备注成功");
        d.in("goods_list", 0).click("goods_staff");
        d.click("张三");
        again("tv_sure");
        toast("修改提成员工成功");
        // The store holds this single SPXF order, so index 0 is the sale just made.
        JsonObject o = orders("SPXF").get(0);
        assertEquals("客户要发票", Store.str(o, "CO_Remark"));
        assertEquals("张三", Store.str(o.getAsJsonArray("ViewGoodsDetail").get(0).getAsJsonObject(), "GOD_EMName"));

        //单品退货: 1 包薯片退回余额并入库
        d.in("goods_list", 0).click("goods_return");
        // Row 0 of goods_list is the chips, so one unit can be returned.
        assertEquals("1.0", text("goods_num"));
        d.click("return_rk").click("return_pay_way");
        d.pick("余额退款");
        d.click("return_btn");
        toast("退货成功!");
        // The 6.00 for the chips goes back to the balance: 488 + 6 = 494, and return_rk puts the
        // pack back into stock.
        assertEquals(494.0, balance("1001"), 0.001);
        assertEquals(50.0, stock("goods-chips"), 0.001);
        assertTrue(DevicePrinter.receipt.text().contains("商品退货"));
        rowShows("spxf_order_list", 0, "order_status", "部分退货");

        //整单退货: 剩下的 2 瓶可乐退现金, 不入库
        d.in("spxf_order_list", 0).click("order_details");
        d.click("all_return").click("return_pay_way");
        d.pick("现金退款");
        d.click("return_btn");
        toast("退货成功!");
        // The cash refund leaves the balance at 494, and without restocking the colas stay at 98
        // after the sale.
        assertEquals(494.0, balance("1001"), 0.001);
        assertEquals(98.0, stock("goods-cola"), 0.001);
        rowShows("spxf_order_list", 0, "order_status", "全部退货");
        d.click("tv_show").click("tv_show");
        // Total returned: 6.00 for the chips plus 6.00 for the colas = 12.00.
        assertEquals("12.00", text("order_return_total"));
    }

    /** 订单金额 is before the discount, 应收 after it, 优惠 between them; a whole return refunds 应收. */
    @Test
    public void orderAmountIsBeforeTheDiscountAndAWholeReturnRefundsTheAmountDue() {
        //会员价: 2 瓶可乐 7.00, 应收 6.00 (余额); 整单五折: 1 包薯片 6.00, 应收 3.00 (现金)
        sellToMemberByBalance("6901001", "6901001");
        scan("6901002");
        // A whole-order discount of 0.5 on chips at 6.00 makes 3.00 due, paid in cash.
        go("input_all_discount");
        d.type("edit_text_layout", "0.5").click("确定");
        go("tv_shoukuan", "jiesuan_layout");
        toast("支付成功");
        d.click("btn_sale");
        rowsAre("spxf_order_list", 2);
        List<String> rows = new ArrayList<>();
        for (int n = 0; n < 2; n++)
            rows.add(rowText("spxf_order_list", n, "order_monery") + " " + rowText("spxf_order_list", n, "dismonery") + " " + rowText("spxf_order_list", n, "ysmonery"));
        // The row order is not checked, so each row is matched as a string in the list.
        assertTrue(rows.toString(), rows.contains("￥7.0 ￥1.0 ￥6.0") && rows.contains("￥6.0 ￥3.0 ￥3.0"));

        d.in("spxf_order_list", rows.indexOf("￥7.0 ￥1.0 ￥6.0")).click("order_details");
        d.click("all_return");
        // A whole return refunds the 6.0 due, not the 7.0 order amount; 494 + 6 = 500.
        assertEquals("6.0", text("return_monery"));
        d.click("return_pay_way");
        d.pick("余额退款");
        d.click("return_btn");
        toast("退货成功!");
        assertEquals(500.0, balance("1001"), 0.001);
    }

    @Test
    public void returningMoreThanWasSoldIsRefused() {
        sellToMemberByBalance("6901001", "6901001", "6901002");
        d.click("btn_sale");
        //打开详情时的订单: 还没有退货
        GoodsOrderReportBean.DataBean.DataListBean before = new Gson().fromJson(orders("SPXF").get(0), GoodsOrderReportBean.DataBean.DataListBean.class);
        d.in("spxf_order_list", 0).click("order_details");
        // Row 1 of goods_list holds the 2 colas.
        d.in("goods_list", 1).click("goods_return");
        d.click("return_rk").click("return_pay_way");
        d.pick("余额退款");
        d.click("return_btn");
        toast("退货成功!");
        double after = balance("1001");
        assertEquals(494.0, after, 0.001);//2 瓶可乐按实收 3.00 退回

        //另一台收银机上还开着退货前的详情: 再退 2 瓶被拒绝
        new SpxfReturnDialog(d.activity(), before.getViewGoodsDetail().get(1), "1001", 0, new com.weldetix.yushangpu.http.InterfaceBack() {
            @Override
            public void onResponse(Object response) {
            }
        }).show();
        d.settle().click("return_rk").click("return_pay_way");
        d.pick("余额退款");
        d.click("return_btn");
        toast("退货数量不能大于可退数量");
        assertEquals(after, balance("1001"), 0.001);
        // 98 after the sale plus the 2 colas restocked by the first return = 100.
        assertEquals(100.0, stock("goods-cola"), 0.001);
        d.click("return_close");

        //整单退货后不能再退
        d.in("spxf_order_list", 0).click("order_details");
        d.click("all_return").click("return_pay_way");
        d.pick("现金退款");
        d.click("return_btn");
        toast("退货成功!");
        d.in("spxf_order_list", 0).click("order_details");
        d.click("all_return");
        // Once the whole order has been returned, a second whole return gives 已全部退货.
        toast("已全部退货");
    }
}
