/*
 * Drives consignment in shop-2 and checks the stub store after each step: deposits from a sales
 * order or from picked goods, fetching part of an account, and deleting one. accounts filters
 * consign_accounts by member card and lines counts the rows in the consign cart; the tests compare
 * these two. The sales-order test inserts its own SPXF order so its code can be typed at the
 * consign screen. The member-desk tests reach member 2001's seed account through the member list.
 */
package com.weldetix.yushangpu.special;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weldetix.stubserver.Store;
import com.weldetix.yushangpu.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Consignment (seed shop-2, account 13800000002): deposit goods for a member, fetch them, delete an account.
 * Member 2001 has the seed account ca-2-1 (6 bottles of 红酒). SMS switches 026 and 027 are on. */
@RunWith(RobolectricTestRunner.class)
public class ConsignTest extends SpecialBase {

    private List<JsonObject> accounts(String card) {
        // Every consign account of one card, in the store's order.
        return d.server.store.where("consign_accounts", a -> card.equals(Store.str(a, "VIP_Card")));
    }

    private int lines() {
        return ((RecyclerView) d.find("recyclerview_shoplist")).getAdapter().getItemCount();
    }

    @Test
    public void depositTheGoodsOfASalesOrder() {
        // An SPXF order SP0001 for member 2002 with one line of 3 红酒 at 198, written straight into
        // the store.
        JsonObject o = new JsonObject();
        o.addProperty("CO_TypeCode", "SPXF");
        o.addProperty("SM_GID", "shop-2");
        o.addProperty("CO_OrderCode", "SP0001");
        o.addProperty("CO_UpdateTime", Store.now());
        o.addProperty("VIP_Card", "2002");
        JsonObject line = new JsonObject();
        line.addProperty("PM_GID", "goods-2-wine");
        line.addProperty("PM_Name", "红酒");
        line.addProperty("PM_Number", 3);
        line.addProperty("PM_UnitPrice", 198);
        JsonArray detail = new JsonArray();
        detail.add(line);
        o.add("ViewGoodsDetail", detail);
        d.server.store.insert("orders", o);

        open("13800000002", "btn_consign");
        d.type("et_order_code", "SP0001").key(KeyEvent.KEYCODE_ENTER);
        // Four taps try to take 4 from an order of 3: the fourth is refused with 消费次数不足, and the
        // cart holds one line with a total of 3.
        for (int i = 0; i < 4; i++) d.item("goods_list", 0).click("tv_kunum");
        assertEquals("消费次数不足", d.toast());
        assertEquals(1, lines());
        assertEquals("3", text("tv_num_total"));
        // The small-ticket box is ticked by default.
        assertTrue(((CheckBox) d.find("cb_small_ticket")).isChecked());
        d.click("tv_shoukuan");
        assertEquals("寄存成功", d.toast());
        // The new account holds all 3 bottles, with none fetched yet.
        JsonObject a = accounts("2002").get(0);
        assertEquals("红酒", Store.str(a, "PM_Name"));
        assertEquals(3.0, Store.num(a, "CA_TotalNumber"), 0.001);
        assertEquals(3.0, Store.num(a, "CA_SurplusNumber"), 0.001);
        //同一张单再寄存: 这张单的红酒已经寄存完了
        d.type("et_order_code", "SP0001").key(KeyEvent.KEYCODE_ENTER);
        d.item("goods_list", 0).click("tv_kunum");
        assertEquals("消费次数不足", d.toast());
        assertEquals(0, lines());
    }

    @Test
    public void depositPickedGoodsNeedsAMember() {
        open("13800000002", "btn_consign");
        d.item("goods_list", 1);
        assertEquals(1, lines());
        // Paying without a member is refused before anything is deposited.
        d.click("tv_shoukuan");
        assertEquals("请先选择会员", d.toast());

        d.click("member_bg_layout").type("edit_text_layout", "2003").click("li_search").click("rl_confirm");
        //寄存短信(开关 026 开着, 短信框默认勾选): 服务器发出的短信
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(sms, true, StandardCharsets.UTF_8));
        try {
            again("tv_shoukuan");
        } finally {
            System.setOut(out);
        }
        assertEquals("寄存成功", d.toast());
        assertTrue(sms.toString(StandardCharsets.UTF_8), sms.toString(StandardCharsets.UTF_8).contains("13900002003 <- 您已寄存啤酒1.0"));
        JsonObject a = accounts("2003").get(0);
        assertEquals("啤酒", Store.str(a, "PM_Name"));
        assertEquals(1.0, Store.num(a, "CA_SurplusNumber"), 0.001);
        // The cart is emptied after a deposit.
        assertEquals(0, lines());
    }

    /** A 备注 typed on the first line and an empty one confirmed on the second: each account keeps its own. */
    @Test
    public void aLineRemarkStaysOnItsLine() {
        open("13800000002", "btn_consign");
        d.item("goods_list", 1);
        d.item("goods_list", 0);
        d.click("member_bg_layout").type("edit_text_layout", "2003").click("li_search").click("rl_confirm");
        d.item("recyclerview_shoplist", 0).click("bn_edit_remark").type("edit_text_other_layout", "易碎").click("edit_other_confirm");
        d.item("recyclerview_shoplist", 1).click("bn_edit_remark").click("edit_other_confirm");
        d.click("tv_shoukuan");
        assertEquals("寄存成功", d.toast());
        // The TreeMap sorts by goods name, so the map prints in a fixed order: {啤酒=, 红酒=易碎}.
        Map<String, String> remarks = new TreeMap<>();
        for (JsonObject a : accounts("2003")) remarks.put(Store.str(a, "PM_Name"), Store.str(a, "CA_Remark"));
        assertEquals("{啤酒=, 红酒=易碎}", remarks.toString());
    }

    /** The consign accounts of member 2001: 会员, 会员列表, the member's row, its tab 寄存账户. */
    private void consignAccounts() {
        // Logs in to shop-2 itself, then reaches the 寄存账户 tab of member 2001 through the member
        // list.
        d.login("13800000002");
        d.click("btn_member").click("btn_member_list");
        d.type("edit_text_layout", "2001").click("li_search");
        d.item("search_list", 0).click("寄存账户");
    }

    @Test
    public void fetchPartOfTheDepositedGoods() {
        consignAccounts();
        // The seed account starts with 6.0 remaining.
        assertEquals("6.0", rowText("consgin_order_list", 0, "surplus_number"));
        d.click("to_get");
        assertEquals(View.VISIBLE, d.find("consign_sms").getVisibility());
        // 7 is more than the 6 left and is refused; fetching 2 leaves 4 remaining and 2 fetched,
        // and one detail row with CD_Type 1 keeps the remark.
        d.type("fetch_number", "7").click("fetch_btn");
        assertEquals("领取数量大于剩余数量", d.toast());
        d.type("fetch_number", "2").type("return_remark", "带走两瓶").click("fetch_btn");
        assertEquals("领取成功!", d.toast());
        JsonObject a = row("consign_accounts", "ca-2-1");
        assertEquals(4.0, Store.num(a, "CA_SurplusNumber"), 0.001);
        assertEquals(2.0, Store.num(a, "CA_FetchedNumber"), 0.001);
        JsonObject fetch = d.server.store.where("consign_details", x -> Store.num(x, "CD_Type") == 1).get(0);
        assertEquals("带走两瓶", Store.str(fetch, "CD_Remark"));
        assertEquals("4.0", rowText("consgin_order_list", 0, "surplus_number"));
    }

    @Test
    public void fetchingMoreThanRemainsIsRefusedByTheServer() {
        consignAccounts();
        d.click("to_get");
        //另一台收银机已经领走了 4 瓶
        row("consign_accounts", "ca-2-1").addProperty("CA_SurplusNumber", 2);
        d.type("fetch_number", "3").click("fetch_btn");
        assertEquals("领取数量大于剩余数量", d.toast());
        assertEquals(2.0, Store.num(row("consign_accounts", "ca-2-1"), "CA_SurplusNumber"), 0.001);
        assertTrue(d.server.store.rows("consign_details").isEmpty());
    }

    @Test
    public void deleteAConsignAccount() {
        consignAccounts();
        // After the delete the account row is gone from the store and the list has no details
        // button left.
        d.click("order_details").click("btn_del").click("tv_sure");
        assertEquals("删除成功", d.toast());
        assertNull(row("consign_accounts", "ca-2-1"));
        assertNull(Driver.find(d.find("consgin_order_list"), "order_details"));
    }
}
