/*
 * Robolectric tests that drive the home screen of the shop-1 seed account through a `Driver` and
 * check the results on the screen, in the stub server's store and in the stub printer's receipt
 * record. Each test logs in through `home()` or `d.login`, clicks views by id or text, and then
 * asserts on activities, toasts, view text and stored rows. `sessionAlive` asks the server
 * directly whether a login token still works, which is how the logout tests tell whether a logout
 * request reached it. The offline tests move between the till's local order database
 * (`OrderPayDB`) and the server's orders to show when a sale is uploaded.
 */
package com.weldetix.yushangpu.home;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldetix.stubdevices.DevicePrinter;
import com.weldetix.stubserver.Store;
import com.weldetix.yushangpu.Driver;
import com.weldetix.yushangpu.DriverBase;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.db.OrderPayDB;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.ui.HomeActivity;
import com.weldetix.yushangpu.ui.LockScreenActivity;
import com.weldetix.yushangpu.ui.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The controls of the home screen of the convenience store (seed account 13800000001, shop-1). */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends DriverBase {

    @Before
    public void start() {
        // A new driver, a server reset and an empty receipt record before every test, so drawer
        // kicks, receipt lines and stored rows counted below come only from the test that runs.
        d = new Driver();
        d.server.reset();
        DevicePrinter.receipt.clear();
    }

    @After
    public void end() {
        // Closing the driver after each test lets the next test build its own in `start`.
        d.close();
    }

    private Driver home() {
        // Logging in must land on `HomeActivity`, otherwise every test that starts from `home()`
        // fails here rather than at a later click; the same driver is returned so calls can be
        // chained.
        d.login("13800000001");
        assertTrue(d.activity() instanceof HomeActivity);
        return d;
    }

    /** Whether the server still takes this login token (a request made with it is answered). */
    private boolean sessionAlive(String token) {
        try {
            // Posts to a server endpoint with the token in the `user-token` header and reports
            // true only when the body contains `"success":true`. A refused session must therefore
            // still get a readable answer; a non-2xx status or any network error makes
            // `getInputStream` throw, and that is rethrown as `IllegalStateException` so it fails
            // the test instead of reading as a dead session.
            HttpURLConnection c = (HttpURLConnection) new URL(d.server.baseUrl + "/api/GET_HOME_MESSAGE").openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("user-token", token);
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"success\":true");
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lays out a list so that its rows are on the screen. */
    private void layout(String listId) {
        View list = d.find(listId);
        // Measures the list at exactly 1280 wide and at most 2000 high, then lays it out at its
        // measured height; without this pass a `RecyclerView` binds no rows, and their text would
        // not show up in `d.screen()`.
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1280, list.getMeasuredHeight());
    }

    private List<JsonObject> orders() {
        // Orders the server holds for shop-1; the offline tests expect this to be empty until the
        // till goes back online.
        return d.server.store.ofShop("orders", "shop-1");
    }

    @Test
    public void lockScreenOpensOnlyWithTheLoginPassword() {
        home().click("btn_lock_screen");
        assertTrue(d.activity() instanceof LockScreenActivity);
        assertEquals("13800000001", text("user_account"));
        // A wrong password shows the error toast and keeps the lock screen; only the account's
        // login password then unlocks back to home.
        d.type("edt_password", "111111").click("into_unclock");
        assertEquals("密码错误,请重新输入", d.toast());
        assertTrue(d.activity() instanceof LockScreenActivity);
        d.type("edt_password", "123456").click("into_unclock");
        assertTrue(d.activity() instanceof HomeActivity);
    }

    @Test
    public void logOutEndsTheSessionAndReturnsToLogin() {
        home();
        // The token is read before logging out so that afterwards `sessionAlive` can prove the
        // server ended that session.
        String token = MyApplication.loginBean.getUM_Token();
        d.click("btn_exit");
        assertEquals("是否退出当前账户", text("tv_notice_msg"));
        d.click("tv_sure");
        assertTrue(d.activity() instanceof LoginActivity);
        assertEquals("", MyApplication.currentAccount);
        //服务器的会话已结束: 这个令牌不能再用
        assertFalse(sessionAlive(token));
    }

    @Test
    public void sidebarExitAsksAsTheTaskbarExitDoes() {
        home().click("rl_out");
        assertEquals("是否退出当前账户", text("tv_notice_msg"));
        d.click("tv_sure");
        assertTrue(d.activity() instanceof LoginActivity);
    }

    @Test
    public void logOutRefusedByTheServerStaysAtHome() {
        home();
        // The server ends the session first, so the logout request is refused: the app shows the
        // expired-login toast, stays on home and keeps the current account.
        d.server.endSession(MyApplication.loginBean.getUM_Token());
        d.click("btn_exit").click("tv_sure");
        assertEquals("登录已失效", d.toast());
        assertTrue(d.activity() instanceof HomeActivity);
        assertEquals("13800000001", MyApplication.currentAccount);
    }

    @Test
    public void logOutWhileOfflineNeedsNoServer() {
        // Switching to offline mode means logging out makes no server call; the token still being
        // alive afterwards shows that no logout request was sent.
        home().click("btn_online_layout");
        assertTrue(MyApplication.offineLogin);
        String token = MyApplication.loginBean.getUM_Token();
        d.click("btn_exit").click("tv_sure");
        assertTrue(d.activity() instanceof LoginActivity);
        assertEquals("", MyApplication.currentAccount);
        assertTrue(sessionAlive(token));
    }

    @Test
    public void cashBoxButtonAndKey142OpenTheDrawer() {
        home().click("btn_cash_box");
        // The button and key 142 each kick the drawer once, so the count goes from 1 to 2.
        assertEquals(1, DevicePrinter.receipt.drawerKicks());
        d.key(142);
        assertEquals(2, DevicePrinter.receipt.drawerKicks());
    }

    /** Two accounts of one shop on this till: the goods one downloads stay there when the other downloads them too. */
    @Test
    public void eachAccountKeepsTheGoodsItDownloaded() {
        // A second cashier for the same shop is made by copying the seed user and changing its
        // `GID` and account.
        JsonObject cashier = d.server.store.find("users", "UM_Acount", "13800000001").deepCopy();
        cashier.addProperty("GID", "user-1-2");
        cashier.addProperty("UM_Acount", "13800000009");
        d.server.store.rows("users").add(cashier);
        for (String account : new String[]{"13800000001", "13800000009"}) {
            // Both accounts download goods and log out in turn; afterwards the first account,
            // working offline, still prices barcode 6901001 at 3.50, which shows the second
            // download did not remove the first account's local goods.
            d.login(account).click("btn_home_set").click("rb_data_management").click("tv_download_goods");
            assertEquals("商品资料下载完成", d.toast());
            d.click("btn_exit").click("tv_sure");
        }
        home().click("btn_online_layout");
        assertTrue(MyApplication.offineLogin);
        scan("6901001");
        assertEquals("3.50", text("tv_heji"));
    }

    @Test
    public void offlineSalesAreUploadedWhenGoingOnline() {
        home().click("btn_home_set").click("rb_data_management").click("tv_download_goods");
        assertEquals("商品资料下载完成", d.toast());
        d.click("btn_cashier").click("btn_online_layout");
        assertTrue(MyApplication.offineLogin);
        scan("6901001");
        d.click("tv_shoukuan").click("jiesuan_layout");
        Context c = RuntimeEnvironment.getApplication();
        // The offline sale is stored only in the local database under the seed account, so its
        // order code is read from there while the server still has no order.
        String code = OrderPayDB.queryOffinePayList(c, "SPXF", "13800000001").get(0).getCO_OrderCode();
        assertTrue(orders().isEmpty());

        // Going back online uploads the local sale: the local list empties and the server's single
        // order has the same code and a total of 3.5.
        d.click("btn_online_layout");
        assertFalse(MyApplication.offineLogin);
        assertTrue(OrderPayDB.queryOffinePayList(c, "SPXF", "13800000001").isEmpty());
        JsonObject o = orders().get(0);
        assertEquals(code, Store.str(o, "CO_OrderCode"));
        assertEquals(3.5, Store.num(o, "CO_TotalPrice"), 0.001);
        //销售记录里能看到这张单
        d.click("btn_sale");
        layout("spxf_order_list");
        assertTrue(d.screen(), d.screen().contains(code));
    }

    @Test
    public void offlineOrderRefusedByTheServerIsKept() {
        home().click("btn_home_set").click("rb_data_management").click("tv_download_goods");
        d.click("btn_cashier").click("btn_online_layout");
        scan("6901001");
        d.click("tv_shoukuan").click("jiesuan_layout");
        //这时商品在后台被删了
        d.server.store.rows("goods").remove(d.server.store.find("goods", "GID", "goods-cola"));
        d.click("btn_online_layout");
        assertEquals("商品不存在: 可口可乐", d.toast());
        assertEquals(1, OrderPayDB.queryOffinePayList(RuntimeEnvironment.getApplication(), "SPXF", "13800000001").size());
        assertTrue(orders().isEmpty());
    }

    @Test
    public void serviceDialogShowsTheServicePhone() {
        home().click("btn_service");
        assertEquals("400-0000-000", text("service_phone"));
    }

    @Test
    public void expiredShopWarnsAndSignsOut() {
        d.login("13800000006");
        assertEquals("您的店铺(零售版)已到期，请联系客服续费后继续使用", text("shop_info"));
        assertEquals("客服电话：4000000000", text("service_phone"));
        d.click("sigin_out");
        assertTrue(d.activity() instanceof LoginActivity);
        assertEquals("", MyApplication.currentAccount);
    }

    @Test
    public void editionLabelShowsTheShopType() {
        home();
        assertEquals("零售版", text("tv_version_name"));
        assertEquals("零售版", text("shop_type_name"));
    }

    @Test
    public void messageCentreListsPointsRemindersAndMarksThemHandled() {
        home();
        //一分钟后取消息数: 有积分的会员, 和有剩余次数的会员(王小明的洗车服务)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        d.settle();
        int due = 0;
        // `due` counts shop-1 members with positive available points. The badge shows `due + 1`
        // because of the one remaining-count reminder, and marking that reminder handled empties
        // the list and brings the badge back to `due`.
        for (JsonObject m : d.server.store.ofShop("members", "shop-1")) if (Store.num(m, "MA_AvailableIntegral") > 0) due++;
        assertEquals(String.valueOf(due + 1), text("message_count_layout"));

        d.click("btn_message");
        assertEquals("会员积分(" + due + ")", text("tv_msg_integral"));
        assertEquals("会员剩余次数(1)", text("tv_msg_howmany"));
        d.type("seach_edt", "王小明").click("seach_btn");
        assertNotNull(d.find("王小明"));
        d.item("recycler_view", 0).click("flag_read");
        assertEquals("标记成功", d.toast());
        assertEquals(0, ((RecyclerView) d.find("recycler_view")).getAdapter().getItemCount());
        assertEquals(String.valueOf(due), text("message_count_layout"));
    }

    @Test
    public void backOfficeTabShowsTheServerPages() {
        home().click("后台管理");
        WebView web = (WebView) d.find("web_view");
        assertNotNull(d.screen(), web);
        // The back-office page must load a URL under the stub server's base, and the refresh
        // button reloads that same URL.
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(d.server.baseUrl + "/"));
        d.click("btn_update_web");
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void shiftHandoverShowsTheTakingsAndPrintsTheTicket() {
        home();
        // Printing is switched on through the static flag so that handing over the shift prints a
        // ticket.
        GetPrintSet.PRINT_IS_OPEN = true;
        scan("6901001");
        d.click("tv_shoukuan").click("jiesuan_layout");
        //第二单用银联
        scan("6901001");
        again("tv_shoukuan");
        // The second sale switches the payment from cash to UnionPay. Two sales of 3.50 give 7.00
        // in all and 3.50 in cash, and the receipt record is cleared so that only the handover
        // ticket is checked below.
        d.click("li_xianjin").click("li_yinlian").click("jiesuan_layout");
        DevicePrinter.receipt.clear();

        d.click("btn_jb");
        assertEquals(d.screen(), "2", text("tv_all_sale_num"));
        assertEquals("7.00", text("tv_all_money_num"));
        assertEquals("3.50", text("tv_cash_money_num"));
        assertNotNull(d.find("商品消费"));
        // The amount handed over (7.00), the reserve (100) and a remark are submitted; the server
        // stores them as `TotalMoney` 7 and `ReserveMoney` 100.
        d.type("et_pay_confirm_discount", "7.00").type("tv_pay_confirm_order", "100").type("et_remark", "晚班").click("tv_confirm");
        assertEquals("交班成功", d.toast());
        //小票: 每种支付方式和上交金额, 与交班界面一致
        receiptShows("  银联", "3.50");
        receiptShows("上交金额", "7.00");
        JsonObject h = d.server.store.ofShop("handovers", "shop-1").get(0);
        assertEquals(7.0, Store.num(h, "TotalMoney"), 0.001);
        assertEquals(100.0, Store.num(h, "ReserveMoney"), 0.001);

        //新的班次从零开始
        d.click("btn_jb");
        // Opening the handover again right after a handover shows zero sales, because the new
        // shift has had none.
        assertEquals("0", text("tv_all_sale_num"));
    }
}
