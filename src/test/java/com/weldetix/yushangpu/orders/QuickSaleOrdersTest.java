/*
 * Checks 快速消费 orders. A balance-paid quick sale for member 1002 is made at the cashier, then its
 * detail dialog edits the remark and staff and undoes the order. With the cancel password set in
 * 设置, the undo asks for it and only the right password refunds. The second test opens a detail
 * dialog built from the order as it stood before its undo, and the server refuses the second undo.
 */
package com.weldetix.yushangpu.orders;

import com.google.gson.Gson;
import com.weldetix.stubserver.Store;
import com.weldetix.yushangpu.bean.GoodsOrderReportBean;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.widget.dialog.KsxfDetailDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Quick-sale orders (销售记录 › 快速消费): remark, staff, undo behind the cancel password. */
@RunWith(RobolectricTestRunner.class)
public class QuickSaleOrdersTest extends OrdersBase {

    /** 设置 › 其他设置: 撤单需要密码 8888. */
    private void cancelPassword() {
        // Ticks 撤单需要密码 with 8888, saves, and returns to the cashier for the sale.
        d.click("btn_home_set").click("rb_other_setting").click("cb_cancel_pwd").type("et_cancel_pwd", "8888").click("tv_other_save");
        toast("设置已保存");
        d.click("btn_cashier");
    }

    /** 会员 1002 的快速消费 50 元, 余额支付. */
    private void quickSaleByBalance() {
        chooseMember("1002");
        go("tv_shoukuan", "et_money");
        d.type("et_money", "50");
        go("tv_sure", "li_xianjin", "li_yue", "jiesuan_layout");
        // A 50 sale paid by balance takes member 1002 from 1000 to 950.
        assertEquals(950.0, balance("1002"), 0.001);
    }

    /**
     * Presses undo and confirm, then types the password into lz_edit_view and confirms with
     * ly_yz_ok.
     */
    private void undo(String password) {
        again("order_return");
        again("tv_sure");
        d.type("lz_edit_view", password).click("ly_yz_ok");
    }

    @Test
    public void remarkStaffAndUndoWithTheCancelPassword() {
        cancelPassword();
        quickSaleByBalance();
        openSales("快速消费");
        rowsAre("ksxf_order_list", 1);
        rowShows("ksxf_order_list", 0, "ysmonery", "￥50.0");

        d.in("ksxf_order_list", 0).click("order_details");
        d.click("update_remark").type("et_remark", "熟客");
        again("tv_sure");
        toast("修改备注成功");
        d.click("order_staff");
        d.click("李四");
        again("tv_sure");
        toast("修改提成员工成功");
        assertEquals("熟客", Store.str(orders("KSXF").get(0), "CO_Remark"));
        assertEquals("李四", Store.str(orders("KSXF").get(0), "CO_EMName"));

        // A wrong password leaves the balance at 950, and the password box is still there for the
        // right one.
        undo("1234");
        toast("密码错误请重新输入");
        assertEquals(950.0, balance("1002"), 0.001);
        d.type("lz_edit_view", "8888").click("ly_yz_ok");
        toast("撤单成功");
        assertEquals(1000.0, balance("1002"), 0.001);
        rowShows("ksxf_order_list", 0, "order_status", "撤单");
        // tv_show opens the list totals; the undone order counts for nothing, so both totals read
        // 0.00.
        d.click("tv_show");
        assertEquals("0.00", text("order_monery_total"));//撤单不计
        assertEquals("0.00", text("order_ys_total"));
    }

    @Test
    public void anUndoneOrderCannotBeUndoneAgain() {
        quickSaleByBalance();
        openSales("快速消费");
        //另一台收银机上还开着撤单前的详情
        GoodsOrderReportBean.DataBean.DataListBean before = new Gson().fromJson(orders("KSXF").get(0), GoodsOrderReportBean.DataBean.DataListBean.class);
        d.in("ksxf_order_list", 0).click("order_details");
        again("order_return");
        again("tv_sure");
        toast("撤单成功");
        assertEquals(1000.0, balance("1002"), 0.001);

        // The stale dialog still offers undo; the server answers 订单已撤单 and the balance stays at
        // 1000, so nothing is refunded twice.
        new KsxfDetailDialog(d.activity(), before, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
            }
        }).show();
        d.settle();
        again("order_return");
        again("tv_sure");
        toast("订单已撤单");
        assertEquals(1000.0, balance("1002"), 0.001);
    }
}
