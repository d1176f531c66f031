/*
 * Checks that the print button on each 销售记录 list prints that order's receipt again. reprint clears
 * the captured receipt, clicks print on row 0 and settles until the title appears. It then
 * requires both the title and the order code read from the store. The first test makes one order
 * of each of four types and steps the type selector through them; the second sells with printing
 * off and 小票 ticked.
 */
package com.weldetix.yushangpu.orders;

import com.weldetix.stubdevices.DevicePrinter;
import com.weldetix.yushangpu.printutil.GetPrintSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** An order's receipt is printed again from its row, each with its own type. */
@RunWith(RobolectricTestRunner.class)
public class ReprintTest extends OrdersBase {

    private void reprint(String listId, String title, String orderCode) {
        // Cleared first, so the text holds only this reprint and not an earlier receipt with the
        // same title.
        DevicePrinter.receipt.clear();
        d.in(listId, 0).click("print");
        for (int i = 0; i < 50 && !DevicePrinter.receipt.text().contains(title); i++) d.settle();
        String text = DevicePrinter.receipt.text();
        // The receipt text is the failure message; it must hold both the type title and this
        // order's code.
        assertTrue(text, text.contains(title) && text.contains(orderCode));
    }

    @Test
    public void receiptsOfGoodsSaleQuickSaleCountRechargeAndCountConsumption() {
        sellToMemberByBalance("6901002");
        // A 20 quick sale follows the balance sale, paid straight from jiesuan_layout.
        go("tv_shoukuan", "et_money");
        d.type("et_money", "20");
        go("tv_sure", "jiesuan_layout");
        toast("支付成功");
        // A 洗车服务 count recharge, then one count used, gives the 充次记录 and 计次消费 lists one order
        // each.
        d.click("btn_hycc");
        tapIn("goods_list", "洗车服务");
        go("tv_shoukuan", "jiesuan_layout");
        d.click("jc_xf");
        tapIn("goods_list", "洗车服务");
        go("tv_shoukuan", "tv_sure");

        d.click("btn_sale");
        reprint("spxf_order_list", "商品消费", orderCode("SPXF", "CO_OrderCode"));
        d.click("search_sale_type");
        d.pick("快速消费");
        reprint("ksxf_order_list", "快速消费", orderCode("KSXF", "CO_OrderCode"));
        d.click("search_sale_type");
        d.pick("充次记录");
        // The order code column differs by type: MC_Order for HYCC and WO_OrderCode for JCXF.
        reprint("cc_order_list", "会员充次", orderCode("HYCC", "MC_Order"));
        d.click("search_sale_type");
        d.pick("计次消费");
        reprint("jcxf_order_list", "计次消费", orderCode("JCXF", "WO_OrderCode"));
    }

    @Test
    public void withPrintingOffATickedSaleAndAReprintPrint() {
        // With printing off, the ticked cb_small_ticket alone is expected to print the sale's
        // receipt.
        GetPrintSet.PRINT_IS_OPEN = false;
        scan("6901002");
        go("tv_shoukuan", "cb_small_ticket", "jiesuan_layout");
        toast("支付成功");
        assertTrue(DevicePrinter.receipt.text(), DevicePrinter.receipt.text().contains("商品消费"));
        d.click("btn_sale");
        reprint("spxf_order_list", "商品消费", orderCode("SPXF", "CO_OrderCode"));
    }

    /**
     * Reads the code column of the first stored order of that type; each type has one order here.
     */
    private String orderCode(String type, String col) {
        return com.weldetix.stubserver.Store.str(orders(type).get(0), col);
    }
}
