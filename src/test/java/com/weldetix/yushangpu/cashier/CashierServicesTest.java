package com.weldetix.yushangpu.cashier;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.kongqw.serialportlibrary.SerialPortManager;
import com.weldetix.stubdevices.DevicePrinter;
import com.weldetix.stubserver.Store;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.bean.SysSwitchRes;
import com.weldetix.yushangpu.printutil.GetPrintSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Count consumption, count recharge, points exchange, goods return, weighing. */
@RunWith(RobolectricTestRunner.class)
public class CashierServicesTest extends CashierBase {

    @After
    public void switchesOff() {
        // The switch list and the two flags are static, so they are cleared here after the
        // password and weighing tests set them.
        SysSwitchRes.setSwitchList(null);
        GetPrintSet.HARDWARE_SETUP_IS_OPEN = false;
        MyApplication.IS_ROCK_POS_DEVICE = false;
    }

    private JsonObject count(String gid) {
        return d.server.store.find("member_counts", "GID", gid);
    }

    @Test
    public void countConsumptionWithMemberPassword() {
        // The switch list set here is what makes this flow ask for the member password before the
        // count is used.
        List<SysSwitchRes> switches = new Gson().fromJson("[{\"SS_Code\":\"227\",\"SS_State\":1}]", new TypeToken<List<SysSwitchRes>>() {
        }.getType());
        SysSwitchRes.setSwitchList(switches);
        chooseMember("1001");
        d.click("jc_xf");
        tapIn("goods_list", "洗车服务");
        // Two taps on the same item make a quantity of 2. After payment, count mca-1-1 drops from
        // 5 to 3.
        tapIn("goods_list", "洗车服务");
        assertEquals("2", text("tv_heji"));
        d.click("tv_shoukuan").click("tv_sure");
        d.type("lz_edit_view", "000000").click("ly_yz_ok");
        // A wrong password is refused with a toast and no count is used. The correct one completes
        // the payment.
        assertEquals("密码错误", d.toast());
        d.type("lz_edit_view", "123456").click("ly_yz_ok");
        assertEquals(3.0, Store.num(count("mca-1-1"), "MCA_HowMany"), 0.001);
        assertEquals(1, orders("JCXF").size());
        assertTrue(DevicePrinter.receipt.text().contains("计次消费"));
    }

    @Test
    public void usingMoreCountsThanRemainIsRefused() {
        chooseMember("1001");
        d.click("jc_xf");
        tapIn("goods_list", "洗车服务");
        d.item("recyclerview_shoplist", 0).click("ll_number");
        // Asking for 6 uses when 5 remain is refused, and the line keeps its quantity of 1.
        d.type("edit_text_layout", "6");
        d.click("edit_confirm");
        assertEquals("计次消费次数不足", d.toast());
        assertEquals("1", text("tv_heji"));
    }

    @Test
    public void extendAndDeleteACountItem() {
        chooseMember("1001");
        d.click("jc_xf").click("btn_edit");
        tapIn("goods_list", "无规则");
        // Choosing "forever" stores a null expiry on the count row.
        d.click("cb_forever").click("tv_sure");
        assertEquals("修改过期时间成功", d.toast());
        assertTrue(count("mca-1-1").get("MCA_OverTime").isJsonNull());
        //用完的项目可以删除
        tapIn("goods_list", "每周限用2次");
        // Deleting the used-up item removes row mca-1-2 only. mca-1-1 keeps its 5 uses.
        d.click("del_jc_good").click("确定");
        assertNull(count("mca-1-2"));
        assertEquals(5.0, Store.num(count("mca-1-1"), "MCA_HowMany"), 0.001);
    }

    @Test
    public void countRechargeWithARule() {
        chooseMember("1002");
        d.click("btn_hycc");
        tapIn("goods_list", "洗车服务");
        d.item("recyclerview_shoplist", 0).click("bn_edit_gz");
        d.click("每天限用1次");
        d.click("rl_confirm");
        d.click("tv_shoukuan").click("jiesuan_layout");
        // Member 1002's count rows are filtered by VIP_GID. The recharge should add exactly one
        // row, with one use and the chosen rule's name.
        List<JsonObject> counts = d.server.store.where("member_counts", c -> "vip-1-2".equals(Store.str(c, "VIP_GID")));
        assertEquals(1, counts.size());
        assertEquals(1.0, Store.num(counts.get(0), "MCA_HowMany"), 0.001);
        assertEquals("每天限用1次", Store.str(counts.get(0), "WR_Name"));
        // The recharge is charged at member price, 25.00.
        assertEquals(25.0, Store.num(orders("HYCC").get(0), "MC_AmountDis"), 0.001);//会员价
    }

    @Test
    public void pointsExchangeOfGifts() {
        chooseMember("1002");
        d.click("btn_jfdh");
        tapIn("goods_list", "雨伞");
        // Two umbrellas cost 200.00 in points. The member's points drop to 800 and the gift's
        // stock drops by 2, to 8.
        tapIn("goods_list", "雨伞");
        assertEquals("200.00", text("tv_heji"));
        d.click("tv_shoukuan").click("tv_sure");
        assertEquals(800.0, points("1002"), 0.001);
        assertEquals(8.0, Store.num(d.server.store.find("gifts", "GID", "gift-1-1"), "GM_Acount"), 0.001);
        assertEquals(1, orders("JFDH").size());
    }

    @Test
    public void tooFewPointsAreRefused() {
        chooseMember("1003");
        d.click("btn_jfdh");
        tapIn("goods_list", "雨伞");
        // Member 1003's points are checked as soon as pay is clicked, so no dialog opens and no
        // exchange order is written.
        d.click("tv_shoukuan");
        assertEquals("会员积分不足", d.toast());
        assertTrue(orders("JFDH").isEmpty());
    }

    @Test
    public void returnGoodsToStockAndBalance() {
        chooseMember("1001");
        scan("6901002");
        d.click("tv_shoukuan").click("li_xianjin").click("li_yue").click("jiesuan_layout");
        // Paying the 6.00 chips from balance leaves 494, and stock drops to 49.
        assertEquals(494.0, balance("1001"), 0.001);
        assertEquals(49.0, stock("goods-chips"), 0.001);
        String code = Store.str(orders("SPXF").get(0), "CO_OrderCode");

        // The order code typed into the search box selects the sale to return.
        d.type("et_login_account", code).click("btt_reture_goods");
        d.click("tv_return");
        d.click("return_pay_way");
        d.pick("余额退款");
        d.click("return_rk").click("return_btn");
        assertEquals("退货成功!", d.toast());
        assertTrue(DevicePrinter.receipt.text(), DevicePrinter.receipt.text().contains("商品退货"));
        // A balance refund restores 500 and the return puts the chips back in stock, to 50.
        assertEquals(500.0, balance("1001"), 0.001);
        assertEquals(50.0, stock("goods-chips"), 0.001);
    }

    @Test
    public void weighedGoodsTakeTheScaleWeight() {
        // Both hardware flags are set so that the screen reads weight from the serial scale.
        GetPrintSet.HARDWARE_SETUP_IS_OPEN = true;
        MyApplication.IS_ROCK_POS_DEVICE = true;
        d.click("苹果(称重)");
        // The fed scale reading gives 1.25 kg. At the seeded price, that makes a total of 10.00.
        SerialPortManager.feedWeight("=1.250kg=1.250kg");
        d.settle();
        assertEquals("1.25", text("goods_weigh"));
        d.click("li_jiesuan");
        assertEquals("10.00", text("tv_heji"));
        d.click("tv_shoukuan").click("jiesuan_layout");
        // Stock goes down by the weight sold, 1.25, rather than by one.
        assertEquals(48.75, stock("goods-apple"), 0.001);
    }
}
