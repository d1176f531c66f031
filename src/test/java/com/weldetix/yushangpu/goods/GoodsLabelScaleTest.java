/*
 * Prints price labels through a connected USB label printer and sends goods to the electronic
 * scale. Labels come either from ticked goods or from a stock-in order. The stub printer captures
 * the label commands, and SerialPortManager.SENT captures the bytes sent to the scale. Each test
 * checks its settings step before it runs the goods screen.
 */
package com.weldetix.yushangpu.goods;

import com.kongqw.serialportlibrary.SerialPortManager;
import com.weldetix.stubdevices.DevicePrinter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.Charset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 4: price labels for chosen goods or a stock-in order; job 5: goods sent to the electronic scale. */
@RunWith(RobolectricTestRunner.class)
public class GoodsLabelScaleTest extends GoodsBase {

    /** Settings › 标签打印设置: a USB label printer, connected. */
    void labelPrinterOn() {
        d.click("btn_home_set");
        click("rb_printer_label_set").click("rb_label_usb").click("tv_label_connect");
        // The connection state must read 已连接 before any label is sent.
        assertEquals("已连接", text("tv_label_state"));
    }

    @Test
    public void labelsOfChosenGoodsReachTheLabelPrinter() {
        labelPrinterOn();
        // Clears the stub printer's capture so only this test's labels are checked.
        DevicePrinter.label.clear();
        goods("goods_list");
        d.row("recycler_view", 6);
        tick("可口可乐");
        click("print_label");
        assertEquals("100", text("good_print_number"));
        type("good_print_number", "2");
        // Picking ll_print_3 selects the 50 mm by 30 mm size that the SIZE command shows.
        click("sel_print_label").click("ll_print_3").click("confirm_button");
        click("print_label");
        String sent = DevicePrinter.label.text();
        assertTrue(sent, sent.contains("SIZE 50 mm,30 mm"));
        assertTrue(sent, sent.contains("可口可乐"));
        assertTrue(sent, sent.contains("\"6901001\""));
        // PRINT 1,2 prints one set of two copies, which is the count typed above.
        assertTrue(sent, sent.contains("PRINT 1,2"));
    }

    /** A person types a label count for one good, deletes another good from the list, and that count still prints. */
    @Test
    public void deletingARowKeepsTheCountTypedOnAnother() {
        labelPrinterOn();
        DevicePrinter.label.clear();
        goods("goods_list");
        d.row("recycler_view", 6);
        tick("可口可乐");
        tick("薯片");
        click("print_label");
        // The count is typed in cola's own row of the label list, because two rows are shown.
        enter("可口可乐", "good_print_number", "2");
        // Row 0 is the chips row, because cola is still printed after the deletion and chips is
        // not.
        d.in("goods_list", 0).click("del");
        assertEquals("2", text("good_print_number"));
        click("print_label");
        String sent = DevicePrinter.label.text();
        assertTrue(sent, sent.contains("可口可乐") && !sent.contains("薯片"));
        assertTrue(sent, sent.contains("PRINT 1,2"));
    }

    @Test
    public void labelsOfAStockInOrder() {
        labelPrinterOn();
        goods("goods_rk_list");
        chooseStockGoods("薯片");
        type("good_number", "3");
        click("fl_submit");
        DevicePrinter.label.clear();

        // sel_order loads the goods of a stock-in order, picked by its 商品采购 entry, and each count
        // comes from the order, here 3.
        click("goods_list").click("print_label").click("sel_order");
        click("商品采购");
        click("confirm_button");
        assertEquals("3", text("good_print_number"));
        click("print_label");
        String sent = DevicePrinter.label.text();
        assertTrue(sent, sent.contains("薯片"));
        assertTrue(sent, sent.contains("PRINT 1,3"));
    }

    @Test
    public void chosenGoodsAreSentToTheScale() {
        d.click("btn_home_set");
        // The scale's serial port is saved first, and the sync sends over that port.
        click("scales_set").type("et_scale_port", "/dev/ttyS3").click("tv_scale_save");
        SerialPortManager.SENT.clear();
        goods("goods_list");
        click("sync_to_scales");
        // Syncing with nothing ticked only shows a prompt.
        assertEquals("请勾选要同步的商品", d.toast());
        tick("苹果(称重)");
        click("sync_to_scales");
        assertEquals("已同步1个商品到电子秤", d.toast());
        assertEquals(1, SerialPortManager.SENT.size());
        // The captured bytes are decoded as GBK, and the line holds apple's code 2000001, its name
        // and the price 8.00.
        String line = new String(SerialPortManager.SENT.get(0), Charset.forName("GBK"));
        assertTrue(line, line.startsWith("PLU,") && line.contains(",2000001,苹果(称重),8.00"));
    }
}
