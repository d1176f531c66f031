/*
 * Runs the stock-in, stock-out and stock-check screens and checks that each good's server stock
 * moves by the amount typed. Each movement is also recorded as a stock_changes row, and with
 * receipts on, each prints a receipt. Counts typed in a row must survive adding more goods, and
 * bad input such as a lone dot or a count beyond stock must not upset the totals or the stock.
 */
package com.weldetix.yushangpu.goods;

import com.google.gson.JsonObject;
import com.weldetix.stubdevices.DevicePrinter;
import com.weldetix.stubserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 7: stock in with a supplier, stock out, stock check; stock changes by the amounts entered; receipts print. */
@RunWith(RobolectricTestRunner.class)
public class GoodsStockTest extends GoodsBase {

    /**
     * Returns the stock-change rows of one good in any shop, in the order the store keeps them.
     */
    List<JsonObject> changes(String gid) {
        return d.server.store.where("stock_changes", c -> gid.equals(Store.str(c, "PM_GID")));
    }

    @Test
    public void stockInFromANewSupplier() {
        // Receipts are turned on and the capture cleared first, so the printed order can be
        // checked.
        receiptsOn();
        DevicePrinter.receipt.clear();
        goods("goods_rk_list");
        click("sel_gys");
        // A new supplier is added from the stock-in screen, then picked by name.
        type("et_provider_name", "零食批发").type("et_provider_contact", "李经理").type("et_provider_phone", "13900000002").click("tv_sure");
        assertEquals("添加成功", d.toast());
        click("tv_gys");
        d.pick("零食批发");
        chooseStockGoods("可口可乐", "薯片");
        // Only cola's count is typed; chips keeps its count of 1, so chips goes from 50 to 51.
        enter("可口可乐", "good_number", "24");
        click("fl_submit");
        assertEquals("入库成功", d.toast());

        // Cola: 100 + 24 = 124.
        assertEquals(124.0, stock("goods-cola"), 0.001);
        assertEquals(51.0, stock("goods-chips"), 0.001);
        JsonObject order = d.server.store.rows("stock_in").get(0);
        assertEquals("零食批发", Store.str(order, "SL_Name"));
        assertEquals(Store.str(d.server.store.find("providers", "SL_Name", "零食批发"), "GID"), Store.str(order, "SL_GID"));
        // InCome sums count times purchase price: 24 × 2.00 + 1 × 3.50 = 51.50, the same as 应收 on
        // the receipt.
        assertEquals(24 * 2.0 + 3.5, Store.num(order, "InCome"), 0.001);
        assertEquals(24.0, Store.num(changes("goods-cola").get(0), "SC_ChangeNumber"), 0.001);
        assertTrue(DevicePrinter.receipt.text().contains("商品入库"));
        assertTrue(DevicePrinter.receipt.text().contains("可口可乐"));
        receiptShows("24 x 2.00", "48.00");//入库数量 x 进价
        receiptShows("应收", "51.50");
        // Matching up to the newline means the payment line must end right after 现金.
        assertTrue(DevicePrinter.receipt.text(), DevicePrinter.receipt.text().contains("支付方式: 现金\n"));
    }

    @Test
    public void stockOutCannotGoBeyondTheStock() {
        receiptsOn();
        DevicePrinter.receipt.clear();
        goods("goods_ck_list");
        chooseStockGoods("薯片");
        // 60 is more than chips' stock of 50, so the field is set back to 50 with a toast.
        type("good_number", "60");
        assertEquals("商品库存不足", d.toast());
        assertEquals("50", text("good_number"));
        type("good_number", "8");
        click("fl_submit");
        assertEquals("出库成功", d.toast());
        // 50 - 8 = 42, recorded as a change of -8.
        assertEquals(42.0, stock("goods-chips"), 0.001);
        assertEquals(-8.0, Store.num(changes("goods-chips").get(0), "SC_ChangeNumber"), 0.001);
        assertTrue(DevicePrinter.receipt.text().contains("商品出库"));
        // 8 × 3.50 = 28.00, which is both the line and the total.
        receiptShows("8 x 3.50", "28.00");
        receiptShows("应收", "28.00");
        assertTrue(DevicePrinter.receipt.text(), DevicePrinter.receipt.text().contains("支付方式: 现金\n"));
    }

    @Test
    public void stockOutOfGoodsWithNoStockIsRefused() {
        goods("goods_ck_list");
        // The blue T-shirt is picked by its code, because two rows show the name T恤.
        chooseStockGoods("6902002");
        click("fl_submit");
        assertEquals("T恤 库存不足", d.toast());
        assertEquals(0.0, stock("goods-tshirt-blue"), 0.001);
        // The refusal comes at submit, and no stock_out row is written.
        assertTrue(d.server.store.rows("stock_out").isEmpty());
    }

    @Test
    public void stockCheckSetsTheCountedStock() {
        receiptsOn();
        DevicePrinter.receipt.clear();
        goods("goods_pd_list");
        click("iv_batch_check");
        chooseStockGoods("薯片");
        type("good_new_stock", "47");
        click("fl_submit");
        assertEquals("盘点成功", d.toast());
        assertEquals(47.0, stock("goods-chips"), 0.001);
        // The check records the difference, 47 - 50 = -3, not the counted value.
        assertEquals(-3.0, Store.num(changes("goods-chips").get(0), "SC_ChangeNumber"), 0.001);
        assertTrue(DevicePrinter.receipt.text().contains("库存盘点"));
    }

    /** In stock out, stock in and stock check a person types a count, adds another good, and the typed count is saved. */
    @Test
    public void addingMoreGoodsKeepsTheCountsTyped() {
        goods("goods_ck_list");
        chooseStockGoods("薯片");
        enter("薯片", "good_number", "8");
        // Adding cola must not reset chips' typed 8; cola goes out with a count of 1, so it stands
        // at 99 before the stock in.
        chooseStockGoods("可口可乐");
        click("fl_submit");
        assertEquals("出库成功", d.toast());
        assertEquals(42.0, stock("goods-chips"), 0.001);

        click("goods_rk_list");
        chooseStockGoods("可口可乐");
        enter("可口可乐", "good_number", "24");
        chooseStockGoods("薯片");
        click("fl_submit");
        assertEquals("入库成功", d.toast());
        // 99 + 24 = 123.
        assertEquals(99.0 + 24, stock("goods-cola"), 0.001);

        click("goods_pd_list").click("iv_batch_check");
        chooseStockGoods("薯片");
        enter("薯片", "good_new_stock", "47");
        chooseStockGoods("可口可乐");
        click("fl_submit");
        assertEquals("盘点成功", d.toast());
        // Chips was 42 + 1 after the stock in, and the check sets it to 47 whatever it was.
        assertEquals(47.0, stock("goods-chips"), 0.001);
    }

    /** In stock in a person starts a price or count with "." and the app stays up, the total unchanged. */
    @Test
    public void aLoneDotInStockInChangesNothing() {
        goods("goods_rk_list");
        chooseStockGoods("可口可乐");
        enter("可口可乐", "good_number", "24");
        // The total is kept from before the dots are typed, to compare with after.
        String total = text("total_monery");
        enter("可口可乐", "good_price", ".");
        enter("可口可乐", "good_number", ".");
        assertEquals(total, text("total_monery"));
    }
}
