/*
 * Drives the rooms area of the room seed shop: opening a room, maintenance, goods on an open room,
 * pause, move, member and clear, and check-out with the time charge worked out by the seed rule.
 * The state of each room is read straight from the server's rooms table through room() and
 * state(), and the tests check the TM_State value each action leaves. d.pause moves the clock on,
 * so the rule's charge can be checked at chosen durations. line() finds a goods line by name in
 * the room drawer so its edit or delete button can be pressed.
 */
package com.weldetix.yushangpu.special;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldetix.stubdevices.DevicePrinter;
import com.weldetix.stubserver.Store;
import com.weldetix.yushangpu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Rooms (seed shop-4, account 13800000004): 小包 101-103, 大包 201-202, rule 标准计时 (5 min free, 60 for the
 * first hour, 20 per half hour begun, at most 300). Row 0 of the room list is the 小包 header, rows 1-3 its rooms. */
@RunWith(RobolectricTestRunner.class)
public class RoomsTest extends SpecialBase {

    @Override
    public void start() {
        super.start();
        open("13800000004", "btn_room");
    }

    private JsonObject room(String gid) {
        return row("rooms", gid);
    }

    private double state(String gid) {
        return Store.num(room(gid), "TM_State");
    }

    /** Opens the room of that row with 3 people and the room's rule. */
    private void openRoom(int rowIndex) {
        // Tapping a free room opens the open dialog, where 3 people are typed and confirmed with
        // the room's own rule.
        d.item("recycler_view", rowIndex);
        d.type("et_use_num", "3").click("btn_confirm");
    }

    /** A view of the goods line of that name in the room drawer. */
    private View line(String name, int id) {
        RecyclerView list = (RecyclerView) d.find("good_recycler_view");
        d.item("good_recycler_view", 0);
        // Walks every adapter position for a row with that name; when none matches, the
        // AssertionError below fails the test.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((TextView) row.findViewById(R.id.item_room_good_name)).getText().toString())) return row.findViewById(id);
        }
        throw new AssertionError("no goods line " + name);
    }

    @Test
    public void openARoomAndPutAnotherUnderMaintenance() {
        // Filters to 大包, where row 2 is room 202, whose rule differs from the 小包 rule.
        d.click("大包(2)");
        d.item("recycler_view", 2);
        assertEquals("202", text("tv_room_name"));
        assertEquals("欢唱套餐", text("tv_room_rule"));
        // Cancels and goes back to all rooms, where row 1 is room 101.
        d.click("btn_cancel").click("全部(5)");
        openRoom(1);
        // Opening stores state 1, the 3 people and the rule rule-4-1 on the room.
        assertEquals(1.0, state("room-4-101"), 0.001);
        assertEquals(3.0, Store.num(room("room-4-101"), "TM_ActualPeople"), 0.001);
        assertEquals("rule-4-1", Store.str(room("room-4-101"), "TM_TRGID"));
        //使用中的只有 101
        d.click("btn_use");
        d.item("recycler_view", 1);
        assertEquals("101", text("room_info_name"));
        assertEquals("标准计时", text("room_info_rule"));
        d.click("room_info_close").click("btn_all");

        // Row 2 is room 102: maintenance needs a remark and stores state 3, until 维护完成 sets it
        // back to 0.
        d.item("recycler_view", 2).click("btn_maintain");
        d.type("remark_input", "换音响").click("tv_sure");
        assertEquals(3.0, state("room-4-102"), 0.001);
        d.item("recycler_view", 2);
        assertEquals("换音响", text("tv_maintain_remark"));
        d.click("tv_sure");
        assertEquals("维护完成", d.toast());
        assertEquals(0.0, state("room-4-102"), 0.001);
    }

    @Test
    public void addChangeAndRemoveGoodsOfAnOpenRoom() {
        openRoom(1);
        d.item("recycler_view", 1).click("ll_add_good");
        // Adds goods 0 twice and goods 1 once: 2 beers at 15 plus a 果盘 at 68 make 98.0 over 3
        // items.
        d.item("goods_list", 0).item("goods_list", 0).item("goods_list", 1);
        d.click("tv_save_good");
        assertEquals("98.0", text("tv_info_total_money"));
        assertEquals("3", text("tv_room_good_num"));

        //修改啤酒: 清空数量后先输单价, 再 3 瓶 9 折
        line("啤酒", R.id.item_room_good_update).performClick();
        // Follows the order the comment above names: count cleared, then price, count, discount
        // and total; 3 × 15 × 0.9 = 40.5, and 40.5 + 68 = 108.5.
        d.settle().type("et_num", "").type("et_price", "15").type("et_num", "3").type("et_discount", "0.9").type("et_total", "40.5").click("tv_sure");
        assertEquals("108.5", text("tv_info_total_money"));
        //删掉果盘
        line("果盘", R.id.item_room_good_del).performClick();
        d.settle().click("tv_sure");
        assertEquals("40.5", text("tv_info_total_money"));
        // The room's order, found through TM_OrderGID, holds only the beer line, at 40.5.
        JsonObject o = row("orders", Store.str(room("room-4-101"), "TM_OrderGID"));
        assertEquals(40.5, Store.num(o, "TC_GoodsMoney"), 0.001);
        assertEquals(1, o.getAsJsonArray("GoodsList").size());
    }

    @Test
    public void pauseMoveSetMemberAndClearAnOpenRoom() {
        openRoom(1);
        // Pausing stores state 2; the room then shows under btn_not_pay with 恢复计费, which sets
        // state 1 again.
        d.item("recycler_view", 1).click("ll_pause_time").click("tv_sure");
        assertEquals(2.0, state("room-4-101"), 0.001);
        d.click("btn_not_pay");
        d.item("recycler_view", 1);
        assertEquals("恢复计费", text("tv_pause_time"));
        d.click("ll_pause_time").click("tv_sure");
        assertEquals(1.0, state("room-4-101"), 0.001);

        //换到 103
        d.click("btn_all");
        d.item("recycler_view", 1).click("ll_replace_room");
        // Row 1 of the move list is 103 here; the move frees 101 (state 0) and puts 103 in use
        // (state 1).
        d.item("recycler_view", 1).click("btn_confirm").click("tv_sure");
        assertEquals(0.0, state("room-4-101"), 0.001);
        assertEquals(1.0, state("room-4-103"), 0.001);

        //会员
        d.item("recycler_view", 3).click("info_vip_button");
        // Attaches member 4002 to room 103, stored as VIP_GID on the room.
        d.type("edit_text_layout", "4002").click("li_search").click("rl_confirm");
        assertEquals("李华", text("info_vip_name"));
        assertEquals("vip-4-2", Store.str(room("room-4-103"), "VIP_GID"));

        // Clearing frees the room without a sale, so no FTXF order is stored.
        d.click("ll_clear_room").click("tv_sure");
        assertEquals("操作成功", d.toast());
        assertEquals(0.0, state("room-4-103"), 0.001);
        assertTrue(orders("FTXF").isEmpty());
    }

    @Test
    public void checkOutChargesTheTimeByTheRulePlusTheGoods() {
        openRoom(1);
        // Moves the clock on 95 minutes after opening.
        d.pause(95 * 60);
        d.item("recycler_view", 1).click("ll_add_good");
        d.item("goods_list", 0).item("goods_list", 0).click("tv_save_good");
        //95 分钟: 60 + 2 个半小时 × 20 = 100, 加 2 瓶啤酒
        assertEquals("100.0", text("tv_in_room_money"));
        // Two beers at 15 add 30 to the 100 of time, so the total is 130.0.
        assertEquals("130.0", text("tv_info_total_money"));

        d.click("ll_to_pay");
        assertEquals("130.00", text("et_ys_money"));
        d.click("jiesuan_layout");
        assertEquals(0.0, state("room-4-101"), 0.001);
        JsonObject o = orders("FTXF").get(0);
        assertEquals(100.0, Store.num(o, "TC_HouseMoney"), 0.001);
        assertEquals(130.0, Store.num(o, "TC_SSMoney"), 0.001);
        assertEquals(1.0, Store.num(o, "TC_StateKey"), 0.001);
        // Beer stock drops by the two sold, to 98.
        assertEquals(98.0, Store.num(row("goods", "goods-4-beer"), "Stock_Number"), 0.001);
        assertTrue(DevicePrinter.receipt.text(), DevicePrinter.receipt.text().contains("房台消费"));
        assertTrue(DevicePrinter.receipt.text(), DevicePrinter.receipt.text().contains("房台费(101)"));
        // The room time prints as one line, 1 x 100.00.
        receiptShows("1 x 100.00", "100.00");
    }

    @Test
    public void checkOutCreditsTheMemberThePointsOfTheGoods() {
        //啤酒每瓶固定 2 积分
        row("goods", "goods-4-beer").addProperty("PM_IsPoint", 2);
        // Beer gets a fixed 2 points each, so 2 beers credit 4.00 and take the member from 1000 to
        // 1004.00.
        row("goods", "goods-4-beer").addProperty("PM_FixedIntegralValue", 2);
        openRoom(1);
        d.item("recycler_view", 1).click("info_vip_button");
        d.type("edit_text_layout", "4002").click("li_search").click("rl_confirm");
        d.click("ll_add_good");
        d.item("goods_list", 0).item("goods_list", 0).click("tv_save_good");
        d.click("ll_to_pay").click("jiesuan_layout");
        receiptShows("本次积分", "4.00");
        receiptShows("会员积分", "1004.00");
    }

    @Test
    public void timeChargeIsFreeFirstThenStartPriceThenCapped() {
        openRoom(1);
        // 3 minutes is inside the 5 free minutes, so the charge is 0.
        d.pause(3 * 60).item("recycler_view", 1);
        assertEquals("0.0", text("tv_in_room_money"));
        d.click("room_info_close").pause(37 * 60).item("recycler_view", 1);
        // At 40 minutes the first hour's 60 applies.
        assertEquals("60.0", text("tv_in_room_money"));
        d.click("room_info_close").pause(560 * 60).item("recycler_view", 1);
        // At 600 minutes the rule would give 60 + 18 × 20 = 420, which the cap brings down to 300.
        assertEquals("300.0", text("tv_in_room_money"));
    }

    @Test
    public void pausedTimeIsNotCharged() {
        //开了 95 分钟, 其中 60 分钟暂停
        openRoom(1);
        // Pauses after 35 minutes; the next 60 paused minutes are not counted, so the charge stays
        // at the first hour's 60.
        d.pause(35 * 60).item("recycler_view", 1).click("ll_pause_time").click("tv_sure");
        d.pause(60 * 60).item("recycler_view", 1);
        assertEquals("60.0", text("tv_in_room_money"));
    }

    @Test
    public void aRoomOpenedAtAnotherTillCannotBeOpenedAgain() {
        d.item("recycler_view", 1);
        // The room's state changes on the server after its dialog opened, so the open is refused
        // and the dialog stays on 101.
        room("room-4-101").addProperty("TM_State", 3);
        d.click("btn_confirm");
        assertEquals("该房台不是空闲状态", d.toast());
        assertEquals("101", text("tv_room_name"));
    }
}
