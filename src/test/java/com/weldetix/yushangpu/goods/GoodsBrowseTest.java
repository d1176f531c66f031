/*
 * Browses the goods list after a cashier sale, then checks the stock column, the stock totals,
 * name search, type filter and the detail screen's history tabs. One test stops the stub server to
 * check that the totals stay masked. Another posts a stock in, a stock out and a stock check, and
 * then reads each history tab back.
 */
package com.weldetix.yushangpu.goods;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 1: browse, search and filter goods with stock totals; open one with its history tabs. */
@RunWith(RobolectricTestRunner.class)
public class GoodsBrowseTest extends GoodsBase {

    @Test
    public void browseSearchFilterAndOpenOneWithItsHistories() {
        //收银台卖出两瓶可乐
        d.click("btn_cashier");
        // Scanning the same code twice puts two colas on one sale, so cola shows 98, a sale number
        // of 2 and a stock change of -2.
        search("et_login_account", "6901001");
        search("et_login_account", "6901001");
        d.click("tv_shoukuan").click("jiesuan_layout");

        goods("goods_list");
        assertEquals(Arrays.asList("苹果(称重)", "T恤", "T恤", "毛巾礼品", "洗车服务"), texts("good_name").subList(0, 5));
        // Cola is the seventh row, index 6, so the list is brought to that row before its stock
        // cell is read.
        d.row("recycler_view", 6);//可乐在最后一行
        assertEquals("98", ((TextView) inRow("可口可乐", "good_stock")).getText().toString());
        // The totals stay hidden until tv_show is tapped.
        d.click("tv_show");
        assertEquals("228", text("tv_kc_total"));
        assertEquals("1071", text("tv_kc_monery_total"));

        //按名称搜索
        d.type("seach_edt", "薯").click("seach_btn");
        assertEquals(Arrays.asList("薯片"), texts("good_name"));
        //按商品类型筛选
        d.click("select_btn").click("select_clear").click("search_good_type");
        d.pick("服务项目");
        d.click("seach_btn");
        assertEquals(Arrays.asList("洗车服务"), texts("good_name"));

        //打开可乐: 商品信息和历史页签
        d.click("select_clear").click("seach_btn").row("recycler_view", 6);
        click("可口可乐");
        assertEquals("可口可乐", text("et_good_name"));
        d.click("ll_sale_history");
        assertEquals(Arrays.asList("2"), texts("sale_number"));
        d.click("ll_stock_change");
        assertEquals(Arrays.asList("-2"), texts("change_number"));
        assertEquals(Arrays.asList("98"), texts("after_number"));
        d.click("ll_rk_record");
        assertTrue(texts("order_code").isEmpty());
    }

    /** With the server off, opens the goods list and taps 显示: nothing crashes and the totals stay hidden. */
    @Test
    public void showingTheTotalsWithTheServerOffKeepsThemHidden() {
        // The server is stopped for this test only; the finally block listens again on the same
        // port whatever the assertion does.
        d.server.stop();
        try {
            goods("goods_list");
            d.click("tv_show");
            // With no answer from the server, the total keeps its mask of stars.
            assertEquals("***", text("tv_kc_total"));
        } finally {
            d.server.listen(d.server.port());
        }
    }

    @Test
    public void theHistoriesShowEveryStockMovement() {
        goods("goods_rk_list");
        // Cola goes 100 + 24 - 4 = 120, so the stock check counted at 118 records a change of -2.
        chooseStockGoods("可口可乐");
        type("good_number", "24");
        click("fl_submit");
        click("goods_ck_list");
        chooseStockGoods("可口可乐");
        type("good_number", "4");
        click("fl_submit");
        click("goods_pd_list").click("iv_batch_check");
        chooseStockGoods("可口可乐");
        type("good_new_stock", "118");
        click("fl_submit").click("ll_left_back");

        click("goods_list").click("seach_btn");
        d.row("recycler_view", 6);
        click("可口可乐");
        click("ll_buy_history");
        assertEquals(Arrays.asList("24"), texts("stock_in_number"));
        click("ll_rk_record");
        assertEquals(Arrays.asList("24"), texts("stock_in_number"));
        click("ll_ck_record");
        assertEquals(Arrays.asList("4"), texts("stock_out_number"));
        click("ll_check_record");
        assertEquals(Arrays.asList("118"), texts("sj_stock"));
        click("ll_stock_change");
        List<String> changes = texts("change_number");
        // The changes are sorted as strings, so their order on screen does not matter: "-2", "-4",
        // "24".
        Collections.sort(changes);
        assertEquals(Arrays.asList("-2", "-4", "24"), changes);
    }
}
