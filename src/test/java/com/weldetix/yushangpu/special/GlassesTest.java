/*
 * Robolectric tests of a glasses shop's prescription pages, run through `SpecialBase`, which opens
 * the glasses page as that shop's seed account. Helpers search a member, pick values in select
 * dialogs, and type through the on-screen prescription keyboard. Saved prescriptions are read back
 * from the stub server's `prescriptions` rows by card. The tests cover saving and re-saving a
 * prescription, selling goods with it, and reopening or deleting it from the history list.
 */
package com.weldetix.yushangpu.special;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldetix.stubserver.Store;
import com.weldetix.yushangpu.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Glasses shop (seed shop-3, account 13800000003): prescriptions of a member, sale with a prescription,
 * prescription history. Member 3001 has one seed prescription (op-3-1). */
@RunWith(RobolectricTestRunner.class)
public class GlassesTest extends SpecialBase {

    @Override
    public void start() {
        // The base setup runs first, and then the glasses page is opened for the shop's account.
        super.start();
        open("13800000003", "btn_glasses");
    }

    private void searchMember(String card) {
        d.type("edit_text_layout", card).click("li_search");
    }

    /** Picks a value in a select dialog (lists of degrees, optometrists, types). */
    private void pick(String field, String value) {
        d.click(field).click(value);
    }

    /** Types a value with the prescription keyboard. */
    private void keyIn(String field, String value) {
        d.click(field);
        // `+` and `-` are pressed through their keyboard ids, and every other character through
        // the key that shows it; `li_confirm` then closes the keyboard.
        for (char c : value.toCharArray()) d.click(c == '+' ? "num_keyboard_add" : c == '-' ? "num_keyboard_subtract" : String.valueOf(c));
        d.click("li_confirm");
    }

    private JsonObject prescription(String card) {
        // Returns the first prescription for the card; it fails when the card has none.
        return d.server.store.where("prescriptions", p -> card.equals(Store.str(p, "VIP_Card"))).get(0);
    }

    @Test
    public void recordAFramePrescriptionThenChangeIt() {
        // Saving without a member is refused.
        d.click("tv_pt_save");
        assertEquals("请选择会员", d.toast());
        searchMember("3002");
        assertEquals("李华", text("vip_name"));
        pick("select_right_pt_qj", "-2.50");
        pick("select_left_pt_qj", "-2.25");
        keyIn("et_pt_right_zx", "90");
        keyIn("et_pt_right_xjg", "+1.5");
        pick("select_servicer", "李四");
        d.click("tv_pt_save");
        assertEquals("保存成功", d.toast());
        JsonObject p = prescription("3002");
        // A frame prescription is stored with type 2 (contact lenses get 3 below); degrees and
        // keyboard values are kept as the text entered, including the leading `+`.
        assertEquals(2.0, Store.num(p, "OP_NType"), 0.001);
        assertEquals("-2.50", Store.str(p, "OP_NRightS"));
        assertEquals("-2.25", Store.str(p, "OP_NLeftS"));
        assertEquals("90", Store.str(p, "OP_NRightA"));
        assertEquals("+1.5", Store.str(p, "OP_NRightADD"));
        assertEquals("李四", Store.str(p, "OP_NOptometrist"));

        //再保存是修改同一张验光单
        keyIn("et_pt_right_zx", "85");
        // Saving again updates the same prescription row instead of adding a second one.
        d.click("tv_pt_save");
        assertEquals(1, d.server.store.where("prescriptions", x -> "3002".equals(Store.str(x, "VIP_Card"))).size());
        assertEquals("85", Store.str(prescription("3002"), "OP_NRightA"));
    }

    @Test
    public void recordAContactLensPrescription() {
        searchMember("3002");
        pick("select_yj_type", "隐形眼镜");
        // Choosing contact lenses shows the contact-lens form, which is saved with its own button.
        assertEquals(View.VISIBLE, d.find("in_yx_glasses").getVisibility());
        pick("select_right_yx_pjds", "-3.00");
        keyIn("et_yx_right_jf", "8.6");
        d.click("tv_yx_save");
        assertEquals("保存成功", d.toast());
        JsonObject p = prescription("3002");
        assertEquals(3.0, Store.num(p, "OP_NType"), 0.001);
        assertEquals("-3.00", Store.str(p, "OP_NRightS"));
        assertEquals("8.6", Store.str(p, "OP_NRightA"));
    }

    @Test
    public void sellFrameAndLensesWithThePrescriptionShownOnTheSale() {
        searchMember("3002");
        // The order cannot be submitted until a prescription has been saved for the member.
        d.click("fl_submit");
        assertEquals("请录入并保存验光信息", d.toast());
        pick("select_right_pt_qj", "-1.00");
        pick("select_servicer", "张三");
        d.click("tv_pt_save");
        String gid = Store.str(prescription("3002"), "GID");

        d.click("tv_select_goods");
        d.item("xr_list", 0).item("xr_list", 1).click("btn_choose");
        // Two goods are picked from the list, for 740.00 in total; the checkout shows that amount,
        // and the stored order carries the prescription's `GID`.
        assertEquals("740.00", text("order_monery"));
        assertEquals("2", text("order_goods_num"));
        d.click("fl_submit");
        assertEquals("740.00", text("et_ys_money"));
        d.click("jiesuan_layout");
        JsonObject o = orders("SPXF").get(0);
        assertEquals(gid, Store.str(o, "OP_GID"));
        assertEquals(740.0, Store.num(o, "CO_TotalPrice"), 0.001);
        assertEquals(0, ((RecyclerView) d.find("recycler_view")).getAdapter().getItemCount());
        //下一单只收它自己的商品 (这里没有商品)
        searchMember("3002");
        // After the sale the goods list is empty, so a new prescription and submit start an order
        // of 0.00.
        pick("select_right_pt_qj", "-1.00");
        d.click("tv_pt_save").click("fl_submit");
        assertEquals("0.00", text("et_ys_money"));
        d.back();

        //销售记录里的订单详情显示验光单
        d.click("btn_sale");
        d.item("spxf_order_list", 0).click("order_details");
        assertTrue(text("op_ygs").contains("张三"));
        assertTrue(text("op_type").contains("框架眼镜"));
        // Only the right eye was picked, so the left value after `L:` is empty.
        assertEquals("R:-1.00\nL:", text("value_1"));
    }

    /** Ticks a frame, unticks it again and searches: the frame shows unticked, and 确定 adds nothing. */
    @Test
    public void aFrameUntickedStaysUntickedAfterASearch() {
        searchMember("3002");
        d.click("tv_select_goods");
        // Clicking row 0 twice ticks and then unticks it; after a search it must still be
        // unticked, and confirming adds no goods.
        d.item("xr_list", 0).item("xr_list", 0).click("seach_btn");
        assertFalse(((CheckBox) Driver.find(d.row("xr_list", 0), "cb_single")).isChecked());
        d.click("btn_choose");
        assertEquals("0", text("order_goods_num"));
    }

    /** 高级筛选: a price range picks the goods within it. */
    @Test
    public void choosingGoodsKeepsToThePriceRange() {
        searchMember("3002");
        d.click("tv_select_goods").click("select_btn");
        // The price range of more than 200 and up to 300 leaves the 260.00 frame as the first row.
        d.type("et_price_gt", "200").type("et_price_le", "300").click("seach_btn");
        d.item("xr_list", 0).click("btn_choose");
        assertEquals("260.00", text("order_monery"));
    }

    /** A text in row n of the prescription history, the list shown over the glasses page. */
    private String historyText(int n, String id) {
        return ((TextView) Driver.find(d.row("recycler_view", n), id)).getText().toString();
    }

    @Test
    public void historySearchReopenAndDelete() {
        searchMember("3001");
        d.click("tv_yg_jl");
        assertEquals("3001", text("edit_text_layout"));
        // The history opens with the member's card already in the search box and lists the seed
        // frame prescription.
        assertEquals("YG20260101000001", historyText(0, "yg_order_no"));
        assertEquals("框架", historyText(0, "yg_order_type"));

        //打开修改
        d.in("recycler_view", 0).click("yg_order_sel");
        assertEquals("-2.50", text("select_right_pt_qj"));
        assertEquals("90", text("et_pt_right_zx"));
        keyIn("et_pt_right_zx", "95");
        d.click("tv_pt_save");
        assertEquals("95", Store.str(row("prescriptions", "op-3-1"), "OP_NRightA"));
        assertEquals(1, d.server.store.rows("prescriptions").size());

        //删除
        d.click("tv_yg_jl");
        // Deleting from the history removes the row and shows the empty view.
        d.in("recycler_view", 0).click("yg_order_del").click("tv_sure");
        assertNull(row("prescriptions", "op-3-1"));
        assertEquals(View.VISIBLE, d.find("ll_empty_view").getVisibility());
    }
}
