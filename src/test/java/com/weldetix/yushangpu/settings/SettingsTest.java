/*
 * Drives the settings screen of shop-1 and checks each setting where it takes effect. The places
 * checked are the stored print set, the static fields of GetPrintSet and MyApplication, the
 * captured receipt and label output, the scale port, the guest screen and the local goods
 * database. start logs in and opens settings, so every test begins there, and end clears the
 * device flag one test sets. sellCola returns to the cashier and makes one cash sale, so a test
 * can see what a changed setting prints.
 */
package com.weldetix.yushangpu.settings;

import android.view.KeyEvent;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.google.gson.JsonObject;
import com.kongqw.serialportlibrary.SerialPortManager;
import com.weldetix.stubdevices.DevicePrinter;
import com.weldetix.stubserver.Store;
import com.weldetix.yushangpu.Driver;
import com.weldetix.yushangpu.DriverBase;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.db.HelperSQLite;
import com.weldetix.yushangpu.printutil.ConnectPrinter;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.ui.HomeActivity;
import com.weldetix.yushangpu.ui.SubScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The settings screen of the convenience store (seed account 13800000001, shop-1). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends DriverBase {

    @Before
    public void start() {
        d = new Driver();
        d.server.reset();
        DevicePrinter.receipt.clear();
        DevicePrinter.label.clear();
        d.login("13800000001");
        // Login must land on HomeActivity before its settings button is clicked.
        assertTrue(d.activity() instanceof HomeActivity);
        d.click("btn_home_set");
    }

    @After
    public void end() {
        // The flag is static and would otherwise carry into the next test.
        MyApplication.IS_LANDI_POS_DEVICE = false;
        d.close();
    }

    /**
     * setChecked puts the box in the wanted state whatever it was before, which a click would only
     * toggle.
     */
    private void check(String id, boolean checked) {
        ((CheckBox) d.find(id)).setChecked(checked);
    }

    /** A cash sale of one cola at the cashier (a second one a moment later: 收款 ignores a click within 1 s). */
    private void sellCola() {
        again("btn_cashier");
        scan("6901001");
        d.click("tv_shoukuan").click("jiesuan_layout");
        // Read at once, without waiting for the toast.
        assertEquals("支付成功", d.toast());
    }

    /**
     * Counts overlapping matches, since each search starts one char after the last hit:
     * count("aaa", "aa") is 2; it is 0 when the part never occurs.
     */
    private static int count(String text, String part) {
        int n = 0;
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1)) n++;
        return n;
    }

    private JsonObject printSet() {
        // The shop's print settings row in the stub store.
        return d.server.store.find("print_sets", "SM_GID", "shop-1");
    }

    @Test
    public void aboutShopShowsTheShop() {
        // The about page shows the seed shop's name, edition, creation time and expiry.
        String info = text("page_about_shop");
        assertTrue(info, info.contains("店铺名称: 云上铺便利店"));
        assertTrue(info, info.contains("店铺版本: 零售版"));
        assertTrue(info, info.contains("创建时间: 2024-01-01 09:00:00"));
        assertTrue(info, info.contains("到期时间: 2030-12-31 23:59:59"));
    }

    @Test
    public void receiptSettingsDecideWhatASalePrints() {
        d.click("rb_printer_device_set").click("rb_receipt_net").type("et_receipt_address", "192.168.1.100").click("tv_receipt_connect");
        assertEquals("已连接", text("tv_receipt_state"));
        check("cb_print_open", true);
        d.type("et_print_times", "2").click("rb_paper_80").type("et_print_footer", "欢迎再来").click("tv_print_save");
        assertEquals("打印设置保存成功!", text("tv_notice_msg"));
        d.click("tv_sure");
        // Saving sets PS_IsPrint to 1 in the store and loads 2 copies and 80 mm paper into
        // GetPrintSet.
        assertEquals(1, Store.num(printSet(), "PS_IsPrint"), 0);
        assertEquals(2, GetPrintSet.PRINT_TIMES);
        assertEquals(80, GetPrintSet.PAPER_TYPE);

        sellCola();
        String printed = DevicePrinter.receipt.text();
        // Two copies print the 商品消费 title twice, each with the footer and the goods name.
        assertEquals(printed, 2, count(printed, "商品消费"));
        assertTrue(printed, printed.contains("欢迎再来") && printed.contains("可口可乐"));

        //不打印小票
        d.click("btn_home_set").click("rb_printer_device_set");
        check("cb_print_open", false);
        d.click("tv_print_save").click("tv_sure");
        assertFalse(GetPrintSet.PRINT_IS_OPEN);
        // Cleared so any 商品消费 found afterwards could only come from the next sale.
        DevicePrinter.receipt.clear();
        sellCola();
        assertFalse(DevicePrinter.receipt.text().contains("商品消费"));
    }

    @Test
    public void receiptCopiesOutOfRangeAreRefused() {
        // 0 copies is refused, and the stored PS_PrintTimes stays at 1.
        d.click("rb_printer_device_set").type("et_print_times", "0").click("tv_print_save");
        assertEquals("打印份数须为1-9份", d.toast());
        assertEquals(1, Store.num(printSet(), "PS_PrintTimes"), 0);
    }

    @Test
    public void labelSettingsPrintLabelsOfTheChosenGroupsAfterASale() {
        d.click("rb_printer_label_set").click("rb_label_usb").click("tv_label_connect");
        assertEquals("已连接", text("tv_label_state"));
        d.click("rb_label_t1").type("et_label_num", "2");
        check("cb_label_after_sale", true);
        // Only the 饮料 group is ticked, which is stored as PS_LabelClass grp-drink.
        check("cb_label_all_group", false);
        check("饮料", true);
        d.click("tv_label_save");
        assertEquals("标签设置保存成功!", d.toast());
        assertEquals("grp-drink", Store.str(printSet(), "PS_LabelClass"));
        assertEquals(1, GetPrintSet.LABEL_TYPE);

        sellCola();
        String label = DevicePrinter.label.text();
        // The label output must carry the goods name and a barcode command with its code, and the
        // test expects PRINT 1,2 after 2 was typed as the label count.
        assertTrue(label, label.contains("可口可乐") && label.contains("BARCODE") && label.contains("6901001"));
        assertTrue(label, label.contains("PRINT 1,2"));
    }

    @Test
    public void labelsAfterASaleNeedAGroup() {
        d.click("rb_printer_label_set");
        check("cb_label_after_sale", true);
        check("cb_label_all_group", false);
        d.click("tv_label_save");
        assertEquals("请选择要打印标签的商品分类", d.toast());
        // Printing labels after a sale with no group ticked is refused, leaving PS_LabelIsPrint at
        // 0.
        assertEquals(0, Store.num(printSet(), "PS_LabelIsPrint"), 0);
    }

    @Test
    public void scaleSettingsOpenTheScalePortAndReadTheWeight() {
        d.click("scales_set").type("et_scale_port", "/dev/ttyS1").type("et_scale_baud", "9600").click("tv_scale_save");
        // The weight frame fed into the stub port is read back as 01250, its digits without the
        // sign, dot and unit.
        SerialPortManager.feedWeight("=01.250kg");
        assertEquals("01250", ConnectPrinter.read());
    }

    @Test
    public void guestDisplaySettingsAreShownOnTheSecondScreen() {
        d.click("rb_assistant_screen_set");
        check("cb_guest_show", true);
        check("cb_show_bill", true);
        // Clicking textView3 applies the guest screen settings, which are cached as "true" and "5
        // 秒".
        d.type("et_time_interval", "5").click("textView3");
        assertEquals("true", CacheDoubleUtils.getInstance().getString("showBill"));
        assertEquals("5 秒", CacheDoubleUtils.getInstance().getString("timeInterval"));
        View guest = null;
        // Looks through the guest windows for one holding billLayout; if several do, the last one
        // found is kept.
        for (View w : d.guestWindows()) if (w.findViewById(com.weldetix.yushangpu.R.id.billLayout) != null) guest = w;
        assertNotNull(guest);

        //收银时副屏显示购物车
        d.click("btn_cashier").type("et_login_account", "6901001").key(KeyEvent.KEYCODE_ENTER);
        assertEquals(View.VISIBLE, guest.findViewById(com.weldetix.yushangpu.R.id.billLayout).getVisibility());
        androidx.recyclerview.widget.RecyclerView cart = guest.findViewById(com.weldetix.yushangpu.R.id.recycler_view);
        assertEquals(1, cart.getAdapter().getItemCount());
    }

    @Test
    public void guestDisplayOnALandiDeviceIsTheSubScreenActivity() {
        // With the device flag on, the same button opens SubScreenActivity instead.
        MyApplication.IS_LANDI_POS_DEVICE = true;
        d.click("rb_assistant_screen_set").click("textView3");
        assertTrue(d.activity() instanceof SubScreenActivity);
    }

    @Test
    public void softwareInfoDataManagementAndOtherSettings() {
        d.click("rb_software_info");
        assertTrue(text("page_software_info").contains("服务器: " + d.server.baseUrl));

        Context c = RuntimeEnvironment.getApplication();
        d.click("rb_data_management").click("tv_download_goods");
        assertEquals("商品资料下载完成", d.toast());
        // The download fills the local goods table for the account, and 清除数据 empties it again.
        assertFalse(HelperSQLite.getInstance(c).queryGoods("13800000001", 0).isEmpty());
        d.click("tv_clear_data").click("tv_sure");
        assertTrue(HelperSQLite.getInstance(c).queryGoods("13800000001", 0).isEmpty());

        d.click("rb_other_setting");
        check("cb_cancel_pwd", true);
        d.click("tv_other_save");
        // Turning the cancel password on with the box empty is refused; with 8888 the flag and
        // password are set on MyApplication.
        assertEquals("请输入撤单密码", d.toast());
        d.type("et_cancel_pwd", "8888").click("tv_other_save");
        assertTrue(MyApplication.IS_CANCEL_ORDER);
        assertEquals("8888", MyApplication.CANCEL_PAW);
    }
}
