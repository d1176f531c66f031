/*
 * Robolectric tests of the member pages for the shop-1 seed account, driven through a `Driver` and
 * checked against the stub server's store and the stub printer's receipt. `start` adds a print
 * setting and a required custom member field to the store, then logs in. Tests then reach a member
 * either through the member desk (`desk`, a search by card) or through the member list's detail
 * page (`memberInfo`). Money and points changes are checked in the store through `balance`,
 * `points` and `member`, and on screen through `text`, which fails with a dump of the screen when
 * an id is missing. `rowsOfCurrentTab` reads the record list of whichever tab the member pager is
 * showing.
 */
package com.weldetix.yushangpu.members;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.weldetix.stubdevices.DevicePrinter;
import com.weldetix.stubserver.Store;
import com.weldetix.yushangpu.Driver;
import com.weldetix.yushangpu.DriverBase;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.ui.HomeActivity;
import com.weldetix.yushangpu.ui.fragment.ShopFagment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import static com.weldetix.stubserver.Store.num;
import static com.weldetix.stubserver.Store.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Members (btn_member): find, list, add, edit, recharge, balance and points, card services, records, start a sale. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest extends DriverBase {

    @Before
    public void start() {
        d = new Driver();
        d.server.reset();
        //小票打印开启
        JsonObject printSet = new JsonObject();
        // A print setting for shop-1 with printing on, so that the open-card, recharge and
        // extension receipts asserted below are produced.
        printSet.addProperty("SM_GID", "shop-1");
        printSet.addProperty("PS_IsPrint", 1);
        printSet.addProperty("PS_PrintTimes", 1);
        printSet.addProperty("PS_PaperType", 58);
        store().insert("print_sets", printSet);
        //会员自定义属性: 必填文本
        JsonObject field = new JsonObject();
        // A required text field for shop-1; adding or editing a member therefore fails with the
        // "please fill in" toast until a value is typed for it.
        field.addProperty("SM_GID", "shop-1");
        field.addProperty("CF_FieldName", "爱好");
        field.addProperty("CF_FieldType", "文本");
        field.addProperty("CF_ItemsValue", "");
        field.addProperty("CF_Required", "是");
        store().insert("custom_fields", field);
        DevicePrinter.receipt.clear();
        // Logging in as the seed account at the end of setup means every test starts on the home
        // screen with both store rows above in place.
        d.login("13800000001");
    }

    @After
    public void end() {
        d.close();
    }

    private Store store() {
        return d.server.store;
    }

    @Override
    protected String text(String id) {
        // Unlike a bare lookup, a missing view fails with the id and the whole screen text, and
        // the found view is read as a `TextView`.
        View v = d.find(id);
        assertNotNull("no " + id + " on\n" + d.screen(), v);
        return ((TextView) v).getText().toString();
    }

    private ShopFagment shop() {
        // The home activity's shop fragment, used to reach the cashier fragment and the member
        // pager's fragments.
        return ((HomeActivity) d.activity()).shop;
    }

    /** The member desk with this member chosen by card. */
    private void desk(String card) {
        d.click("btn_member");
        // The member info block must be visible after the search, so a test that calls this with
        // an unknown card fails here.
        d.type("edit_text_layout", card).click("li_search");
        assertEquals(View.VISIBLE, d.find("ll_member_info").getVisibility());
    }

    /** The member list (VipMemberFragment): 会员, then 会员列表 beside it. */
    private void memberList() {
        d.click("btn_member").click("btn_member_list");
    }

    /** The member list's row of this card opens the member detail (MemberInfoFragment). */
    private void memberInfo(String card) {
        memberList();
        d.type("edit_text_layout", card).click("li_search");
        // Opens the first result row; the following assertion requires that row to be the member
        // with this card.
        d.item("search_list", 0);
        assertEquals("卡号：" + card, text("tv_info_card"));
    }

    /** Rows shown by the record list of the current tab of the pager. */
    private int rowsOfCurrentTab() {
        ViewPager pager = shop().vipMemberNewFragment.viewPager;
        // Takes the fragment for the pager's current page from its adapter and reads that
        // fragment's `jcxf_order_list`. Every tab is read through that one id, and a list with no
        // adapter yet counts as zero rows.
        Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        RecyclerView list = f.getView().findViewById(R.id.jcxf_order_list);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private void tab(String title) {
        // Tabs are found by their visible title text.
        d.click(title);
    }

    // ---------------------------------------------------------------- 1 find

    @Test
    public void findMemberByCardPhoneOrName() {
        d.click("btn_member");
        // An unknown card shows "member does not exist" and no info block; the same search box
        // also matches phone and name, and an empty search opens a member chooser that is searched
        // and confirmed.
        d.type("edit_text_layout", "0000").click("li_search");
        assertEquals("会员不存在", d.toast());
        assertNull(d.find("ll_member_info"));

        d.type("edit_text_layout", "1001").click("li_search");
        assertEquals("王小明", text("tv_info_name"));
        assertEquals("普通会员", text("tv_info_vg_Name"));

        d.type("edit_text_layout", "13900001002").click("li_search");
        assertEquals("李华", text("tv_info_name"));

        d.type("edit_text_layout", "王小明").click("li_search");
        assertEquals("王小明", text("tv_info_name"));

        d.click("li_search");//空输入: 选择会员弹窗
        d.type("edit_text_layout", "赵六").click("li_search");
        d.click("rl_confirm");
        assertEquals("赵六", text("tv_info_name"));
        assertEquals("卡号：1003", text("tv_info_card"));
    }

    // ---------------------------------------------------------------- 2 list, filters, totals, counters

    @Test
    public void browseFilterAndOpenTheMemberListThenBackToTheDesk() {
        // Giving member 1003 today's birthday makes the today-birthday counter 1, and filtering by
        // it leaves one member with a 0.00 balance.
        store().find("members", "VCH_Card", "1003").addProperty("VIP_Birthday", Store.now().substring(0, 10));
        memberList();
        assertEquals("3", text("tv_member_count"));
        // Balances stay masked as `***` until `tv_show` is clicked; the 1500.00 total is 500
        // (1001) + 1000 (1002) + 0 (1003).
        assertEquals("***", text("tv_yue_total"));
        d.click("tv_show");
        assertEquals("1500.00", text("tv_yue_total"));
        assertEquals("1200.00", text("tv_jifen_total"));
        assertEquals("4800.00", text("tv_consume_total"));
        assertEquals("1", text("tv_today_bir_num"));

        d.click("tv_today_bir_num");
        assertEquals("1", text("tv_member_count"));
        assertEquals("0.00", text("tv_yue_total"));

        d.type("edit_text_layout", "李").click("li_search");
        assertEquals("1", text("tv_member_count"));
        assertEquals("1000.00", text("tv_yue_total"));

        // Clearing the search text and filtering by grade leaves two members; row 1 of that result
        // opens card 1001's detail.
        d.type("edit_text_layout", "").click("select_btn").click("search_member_lv");
        d.pick("普通会员");
        d.click("select_put_away").click("li_search");
        assertEquals("2", text("tv_member_count"));
        d.item("search_list", 1);
        assertEquals("王小明", text("tv_info_name"));

        d.click("btn_member_list");
        // Clicking the list button again goes back to the desk, where the card-swipe icon shows
        // and the list counter is gone.
        assertNotNull(d.find("iv_shuaka"));
        assertNull(d.find("tv_member_count"));
    }

    @Test
    public void aSaleIsTheMembersSpendingAndLastConsumptionInTheList() {
        d.click("btn_cashier");
        // The sale is made at the cashier with member 1001 attached, so it counts toward that
        // member's spending and last-consumption date in the list.
        d.click("member_bg_layout").type("edit_text_layout", "1001").click("li_search").click("rl_confirm");
        scan("6901002");
        d.click("tv_shoukuan").click("jiesuan_layout");
        assertEquals("支付成功", d.toast());

        memberList();
        assertEquals("2", text("tv_month_consum_num"));//本月未消费: 李华, 赵六
        d.type("edit_text_layout", "1001").click("li_search");
        assertEquals("1206", rowText("search_list", 0, "tv_consume_total"));
        assertEquals(Store.now().substring(0, 10), rowText("search_list", 0, "tv_last_consume").substring(0, 10));
    }

    // ---------------------------------------------------------------- 3 add

    @Test
    public void addMemberWithItsDataAndPrintTheOpenCardReceipt() {
        d.click("btn_member").click("iv_add_member");
        // Validation runs in order: an empty card number, then the required custom field, then a
        // card number that already exists.
        d.click("fl_submit");
        assertEquals("请输入会员卡号", d.toast());
        d.type("et_VCH_Card", "1001").click("fl_submit");
        assertEquals("请填写爱好", d.toast());
        d.click("tv_costomfields").type("et_costomfields_value", "游泳").click("tv_basic_data");
        d.click("fl_submit");
        assertEquals("会员卡号【1001】已存在", d.toast());

        d.type("et_VCH_Card", "2001").type("et_VIP_Name", "孙七").type("et_VIP_CellPhone", "13700008001");
        d.click("tv_VIP_Sex_1");
        d.click("et_VG_GID").click("金卡会员");
        d.type("et_VCH_Pwd", "8888").type("et_VCH_Pwd_Confirm", "8888");
        ((TextView) d.find("et_VIP_Birthday")).setText("1995-08-08");
        d.type("et_VCH_Fee", "20");
        d.click("fl_submit");
        assertEquals("新增会员成功", d.toast());

        // The three seed members of shop-1 come first, so the new member is row 3 of the shop's
        // list.
        JsonObject m = store().ofShop("members", "shop-1").get(3);//寄存店也有卡号 2001 的会员
        assertEquals("孙七", str(m, "VIP_Name"));
        assertEquals(1, (int) num(m, "VIP_Sex"));
        assertEquals("grade-1-2", str(m, "VG_GID"));
        assertEquals("8888", str(m, "VCH_Pwd"));
        assertEquals("1995-08-08", str(m, "VIP_Birthday"));
        assertEquals(20, num(m, "VCH_Fee"), 0.001);
        assertEquals("游泳", str(m.getAsJsonArray("CustomFields").get(0).getAsJsonObject(), "CF_Value"));
        // Adding the member also creates an order with type `HYKK` for the new card, and the desk
        // then shows the new member.
        JsonObject open = store().find("orders", "VIP_Card", "2001");
        assertEquals("HYKK", str(open, "CO_TypeCode"));
        //新会员显示在会员页
        assertEquals("孙七", text("tv_info_name"));
        assertTrue(DevicePrinter.receipt.text(), DevicePrinter.receipt.text().contains("会员开卡"));
        // The open-card receipt lists the member, the card, the 20.00 card fee and the cash
        // payment.
        receiptShows("会员: 孙七", "卡号: 2001");
        receiptShows("工本费", "20.00");
        receiptShows("支付方式:", "现金");
    }

    // ---------------------------------------------------------------- 4 edit

    @Test
    public void editMemberDataAndSeeItOnTheMemberPage() {
        memberInfo("1002");
        d.click("ly_update_info");
        assertEquals("1002", text("et_VCH_Card"));
        d.type("et_VIP_Name", "李华华").type("et_VIP_CellPhone", "13900009999");
        d.click("et_VG_GID").click("普通会员");
        // The custom field is edited on its own tab before submitting; the balance check shows
        // that editing member data leaves the 1000 balance of 1002 unchanged.
        d.click("tv_costomfields").type("et_costomfields_value", "跑步").click("fl_submit");
        assertEquals("修改会员成功", d.toast());
        assertEquals("跑步", str(member("1002").getAsJsonArray("CustomFields").get(0).getAsJsonObject(), "CF_Value"));
        assertEquals(1000, balance("1002"), 0.001);
        // The first row is reopened so the detail shows the saved name, phone and grade.
        d.item("search_list", 0);
        assertEquals("李华华", text("tv_info_name"));
        assertEquals("手机号：13900009999", text("tv_info_phone"));
        assertEquals("Lv.普通会员", text("tv_info_vg_Name"));
    }

    // ---------------------------------------------------------------- 5 recharge, 9 records

    @Test
    public void rechargeWithAPromotionAndSeeItInTheRecords() {
        desk("1001");
        d.click("ly_vip_recharge");
        d.item("recycler_view", 1);//充100送20
        assertEquals("110.00", text("et_give_integral"));//100 × 普通会员的充值赠送比率 1 + 10
        d.click("btn_confirm");
        d.click("jiesuan_layout");
        // Balance 500 + 100 paid + 20 given = 620.
        assertEquals(620, balance("1001"), 0.001);
        receiptShows("本次积分", "110.00");
        // After 110 points are added the total is 310, so the member held 200 before.
        receiptShows("会员积分", "310.00");

        tab("充值记录");
        // The recharge is listed under the recharge-record tab, and the goods-consumption tab has
        // no rows.
        assertEquals(1, rowsOfCurrentTab());
        tab("商品消费");
        assertEquals(0, rowsOfCurrentTab());
    }

    @Test
    public void countRechargeAndCountConsumptionRecords() {
        //收银台记下的充次单和计次消费单
        JsonObject cc = new JsonObject();
        cc.addProperty("CO_TypeCode", "HYCC");
        cc.addProperty("SM_GID", "shop-1");
        cc.addProperty("MC_Order", "CC001");
        cc.addProperty("MC_UpdateTime", Store.now());
        cc.addProperty("VCH_Card", "1001");
        cc.addProperty("MC_Amount", "300");
        store().insert("orders", cc);
        JsonObject jc = new JsonObject();
        jc.addProperty("CO_TypeCode", "JCXF");
        jc.addProperty("SM_GID", "shop-1");
        jc.addProperty("WO_OrderCode", "JC001");
        jc.addProperty("WO_CreateTime", Store.now());
        jc.addProperty("VIP_Card", "1001");
        jc.addProperty("WO_UseNum", 2);
        store().insert("orders", jc);

        desk("1001");
        tab("充次记录");
        assertEquals(1, rowsOfCurrentTab());
        tab("计次记录");
        assertEquals(1, rowsOfCurrentTab());
        desk("1002");
        assertEquals(0, rowsOfCurrentTab());
    }

    @Test
    public void rechargeFromTheMemberDetail() {
        memberInfo("1003");
        d.click("ly_vip_recharge");
        //这家店的线下自由充值关着: 只能选充值优惠
        assertEquals("线下自由充值已关闭", d.toast());
        assertFalse(d.find("et_recharge_money").isEnabled());
        d.click("tv_select_activity");
        assertNull(d.find("自定义金额"));
        d.click("充500送120");
        d.click("btn_confirm");
        d.click("jiesuan_layout");
        assertEquals("充值成功", d.toast());
        // Balance 0 + 500 paid + 120 given = 620, and the recharge brings the member's points to
        // 550.
        assertEquals(620, balance("1003"), 0.001);
        assertEquals(550, points("1003"), 0.001);
    }

    // ---------------------------------------------------------------- 6 deduct, withdraw, transfer

    @Test
    public void deductWithdrawAndTransferBalance() {
        desk("1001");
        d.click("ly_vip_koukuan");
        // Each attempt needs two `tv_sure` clicks to confirm; 600 is more than the 500 balance, so
        // it is refused.
        d.type("et_deduction", "600").type("kk_remark", "赔偿").click("tv_sure").click("tv_sure");
        assertEquals("会员余额不足，当前余额500.0元", d.toast());
        // Traced: 500 − 100 deducted = 400, − 50 withdrawn = 350, − 30 transferred = 320, and
        // member 1002 goes from 1000 to 1030.
        d.type("et_deduction", "100").click("tv_sure").click("tv_sure");
        assertEquals("扣款成功", d.toast());
        assertEquals(400, balance("1001"), 0.001);

        d.click("ly_vip_koukuan").click("rb_ye_tx");
        d.type("et_tx_money", "50").click("select_pay_way").click("现金").click("tv_sure");
        assertEquals("提现成功", d.toast());
        assertEquals(350, balance("1001"), 0.001);

        d.click("ly_vip_koukuan").click("rb_ye_zz");
        d.type("et_zc_money", "30").type("et_zr_card", "1002").click("tv_sure");
        assertEquals("转账成功", d.toast());
        assertEquals(320, balance("1001"), 0.001);
        assertEquals(1030, balance("1002"), 0.001);
        // The deduction, the withdrawal and the transfer each leave one move row for card 1001.
        List<JsonObject> moves = store().where("vipmoves", r -> "1001".equals(str(r, "VIP_Card")));
        assertEquals(3, moves.size());
    }

    // ---------------------------------------------------------------- 7 clear balance, clear points, points change

    @Test
    public void clearTheBalance() {
        desk("1001");
        d.click("ly_clear_blance").click("tv_sure");
        assertEquals("余额清零成功", d.toast());
        assertEquals(0, balance("1001"), 0.001);
        // Clearing the balance leaves a single move of the balance-clear type.
        assertEquals(1, store().where("vipmoves", r -> "余额清零".equals(str(r, "OrderType"))).size());
    }

    @Test
    public void addDeductAndClearPoints() {
        memberInfo("1002");
        d.click("ly_vip_integral_change");
        // Points go 1000 + 50 = 1050; a 2000 deduction is refused for lack of points, a 50
        // deduction goes back to 1000, and clearing gives 0. The row is reopened after each step
        // so the detail shows the stored value.
        d.type("et_input_integral", "50").click("tv_sure");
        assertEquals("会员积分变动成功", d.toast());
        assertEquals(1050, points("1002"), 0.001);
        d.item("search_list", 0);
        assertEquals("1050.00", text("tv_info_jifen_value"));

        d.click("ly_vip_integral_change").click("rb_deduct_integral");
        d.type("et_input_integral", "2000").click("tv_sure");
        assertEquals("积分不足，扣除失败。", d.toast());
        d.type("et_input_integral", "50").click("tv_sure");
        d.item("search_list", 0);
        assertEquals("1000.00", text("tv_info_jifen_value"));

        d.click("ly_clear_integral").click("tv_sure");
        assertEquals("积分清零成功", d.toast());
        d.item("search_list", 0);
        assertEquals("0.00", text("tv_info_jifen_value"));
        assertEquals(0, points("1002"), 0.001);
    }

    // ---------------------------------------------------------------- 8 card services

    @Test
    public void passwordCardLossValidityAndReturnCard() {
        desk("1002");
        d.click("ly_update_passward");
        // Resetting the password stores the new one on the member record.
        d.type("et_new_password", "654321").type("et_confirm_password", "654321").click("tv_sure");
        assertEquals("重置密码成功", d.toast());
        assertEquals("654321", str(member("1002"), "VCH_Pwd"));

        d.click("ly_huanka");
        d.type("et_new_card", "1001").click("cb_use_password").click("tv_sure");
        assertEquals("卡号【1001】已被使用", d.toast());
        // Card 1001 is taken and is refused; changing to 9002 moves the member, so nothing is
        // found under 1002 and the desk shows the new card.
        d.type("et_new_card", "9002").click("tv_sure");
        assertEquals("会员换卡成功", d.toast());
        assertNull(member("1002"));
        assertEquals("卡号：9002", text("tv_info_card"));

        d.click("ly_guashi").click("select_vip_state").click("挂失").click("tv_sure");
        // Reporting the card lost sets `VIP_State` to 2.
        assertEquals(2, (int) num(member("9002"), "VIP_State"));

        d.click("ly_delay");
        d.type("et_yanqi_time", "1").click("select_time_type");
        d.pick("月");
        d.type("et_yanqi_monery", "10").click("tv_sure");
        // The paid extension goes through checkout, and the receipt prints the new end of
        // validity.
        d.click("jiesuan_layout");
        assertEquals("会员延期成功！", d.toast());
        receiptShows("有效期至:", "2031-01-31 23:59:59");

        d.click("ly_tuika");
        // A refund above the 1000 balance is refused; refunding exactly 1000 returns the card,
        // deletes the member and clears the desk.
        d.type("et_refund_money", "2000").click("tv_sure").click("tv_sure");
        assertEquals("退款金额不能大于会员余额1000.0元", d.toast());
        d.type("et_refund_money", "1000").click("tv_sure").click("tv_sure");
        assertEquals("退卡成功", d.toast());
        assertNull(member("9002"));
        assertNull(d.find("ll_member_info"));
    }

    /** 延期 to a date picked in the calendar, after choosing months: the end date shown is the date picked. */
    @Test
    public void extendingToAPickedDateShowsThatDate() {
        desk("1002");
        d.click("ly_delay");
        d.type("et_yanqi_time", "1").click("select_time_type");
        d.pick("月");
        d.click("select_over_time");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 10);
        // The picker is set ten days ahead of today; confirming it shows that date, and the count
        // field changes from the typed 1 to 10.
        Driver.first(d.top(), DatePicker.class).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        d.click("button1");
        assertEquals(String.format("%d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)), text("select_over_time"));
        assertEquals("10", text("et_yanqi_time"));
    }

    @Test
    public void extendValidityFromTheMemberDetail() {
        memberInfo("1002");
        d.click("ly_yanqi_info");
        // Extending from the member detail goes through checkout before the new `VIP_Overdue` is
        // stored.
        d.type("et_yanqi_time", "1").type("et_yanqi_monery", "5").click("tv_sure");
        d.click("jiesuan_layout");
        assertEquals("会员延期成功！", d.toast());
        assertEquals("2031-01-01 23:59:59", str(member("1002"), "VIP_Overdue"));
    }

    @Test
    public void deleteAMemberAndItIsNoLongerFound() {
        memberInfo("1003");
        // The list was filtered to card 1003, so after deleting that member the count shows 0.
        d.click("ly_del_info").click("tv_sure");
        assertEquals("会员删除成功", d.toast());
        assertNull(member("1003"));
        assertEquals("0", text("tv_member_count"));
    }

    @Test
    public void freeAmountRechargeAndMemberPasswordOnPaymentWhereTheShopSwitchesThemOn() {
        d.close();
        // A new driver logs in with a different seed account, whose shop has free-amount recharge
        // and a payment password switched on.
        d = new Driver();
        d.login("13800000002");
        desk("2001");
        d.click("ly_vip_recharge");
        assertTrue(d.find("ed_RechargeMoney").isEnabled());//线下自由充值开着
        d.click("ed_RechargeMoney");
        // An amount of only "." is rejected as if no amount had been entered.
        d.type("et_recharge_money", ".").click("tv_sure");
        assertEquals("请输入充值金额", d.toast());
        d.type("et_recharge_money", "50");
        again("tv_sure");
        assertEquals("50.00", text("et_give_integral"));
        d.click("btn_confirm").click("jiesuan_layout");
        // Balance 500 + 50 = 550 after the recharge, which also adds 50 points.
        assertEquals("账户余额：550.00", text("tv_info_yue"));

        d.click("btn_cashier");
        d.click("member_bg_layout").type("edit_text_layout", "2001").click("li_search").click("rl_confirm");
        scan("6902002");
        d.click("tv_shoukuan").click("li_xianjin").click("li_yue").click("jiesuan_layout");
        // Paying from the balance asks for the member's password; the balance then drops from 550
        // to 540.
        d.type("lz_edit_view", "123456").click("ly_yz_ok");
        assertEquals("支付成功", d.toast());
        assertEquals(540, balance("2001"), 0.001);
    }

    // ---------------------------------------------------------------- 10 start a sale for the member

    @Test
    public void startASaleCountConsumptionCountRechargeOrPointsExchangeForTheMember() {
        memberInfo("1001");
        // Each entry on the member detail opens the cashier with member 1001 attached: a plain
        // sale, count consumption showing the 5 remaining uses, count recharge, and a points
        // exchange listing its gifts.
        d.click("ly_goods_consume");
        assertEquals(View.VISIBLE, shop().cashierFragment.getView().getVisibility());
        assertEquals("王小明", text("tv_member_name"));

        memberInfo("1001");
        d.click("ly_jcxf_info");
        assertEquals("王小明", text("tv_member_name"));
        assertNotNull(Driver.find(d.find("goods_list"), "剩余次数 5"));
        memberInfo("1001");
        d.click("ly_vip_charge_batch");
        assertEquals("会员充次", text("title"));
        memberInfo("1001");
        d.click("ly_vip_integral");
        assertEquals("积分兑换", text("title"));
        assertNotNull(Driver.find(d.find("goods_list"), "雨伞"));
    }

    // ---------------------------------------------------------------- 11 remaining counts

    @Test
    public void remainingCountsThenOnToCountRecharge() {
        memberInfo("1001");
        // The remaining-count list, the desk detail, and the link from there to count recharge all
        // show the same remaining uses for the one service.
        d.click("剩余次数");
        assertEquals("5.0", rowText("order_list", 0, "available_num"));

        desk("1001");
        d.click("tv_member_detail");
        assertEquals("5", text("tv_info_jc_num"));
        d.click("tv_vip_jc");
        assertEquals("洗车服务", rowText("yc_order_list", 0, "pm_name"));
        d.click("tv_go_cc");
        assertEquals("王小明", text("tv_member_name"));
        assertEquals("会员充次", text("title"));
    }
}
