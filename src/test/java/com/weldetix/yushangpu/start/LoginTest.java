/*
 * Drives the start screens on a freshly reset server: registering a shop with picture and SMS
 * codes, refreshing the picture code, logging in online to a home screen fitted to the shop type,
 * and logging in offline from a saved login once the server is stopped. Codes are taken from what
 * AccountApi has issued, so the tests type values the server accepts. After login the tests check
 * the app's shared state: the MyApplication flags, the GetPrintSet area flags, the stored
 * preferences and the saved login database.
 */
package com.weldetix.yushangpu.start;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldetix.stubserver.AccountApi;
import com.weldetix.stubserver.StubServer;
import com.weldetix.yushangpu.Driver;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.db.LoginUserDB;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.tools.PreferenceHelper;
import com.weldetix.yushangpu.ui.HomeActivity;
import com.weldetix.yushangpu.ui.LoginActivity;
import com.weldetix.yushangpu.ui.RegisterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The start: register, picture code, online and offline log in, up to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private Driver d;

    @Before
    public void start() {
        d = new Driver();
        d.server.reset();
    }

    @After
    public void end() {
        d.close();
    }

    @Test
    public void registerShopThenLogIn() {
        d.click("to_register");
        assertTrue(d.activity() instanceof RegisterActivity);
        // With no account typed, the empty-phone check comes before the password check.
        d.type("et_register_password", "12345").click("rl_register");
        assertEquals("手机号码不能为空", d.toast());
        // Types the first picture code the server has issued.
        d.type("et_register_account", "13912345678").type("et_register_pic_auth", AccountApi.pictureCodes.iterator().next())
                .click("rl_register");
        // With phone and code filled, the 5-character password now fails the 6-20 rule.
        assertEquals("请输入6-20位密码", d.toast());

        d.click("et_register_get_mms");
        assertEquals("验证码已发送，请注意查收", d.toast());
        // Uses the SMS code the server stored for this number when it was sent.
        d.type("et_register_password", "654321").type("et_register_confirm_password", "654321")
                .type("et_register_mms_auth", AccountApi.smsCodes.get("13912345678")).click("rl_register");
        assertEquals("注册成功", d.toast());

        assertTrue(d.activity() instanceof LoginActivity);
        d.type("et_login_account", "13912345678").type("et_login_password", "654321").click("online_in_button");
        assertTrue(d.activity() instanceof HomeActivity);
        // A newly registered shop is named after its phone number.
        assertEquals("13912345678的店铺", ((TextView) d.find("tv_store_name")).getText().toString());
    }

    @Test
    public void refreshPictureCode() {
        int issued = AccountApi.pictureCodes.size();
        d.click("iv_get_code");
        // Each refresh issues exactly one more picture code.
        assertEquals(issued + 1, AccountApi.pictureCodes.size());
    }

    @Test
    public void logInOnlineOpensHomeOfTheShopType() {
        d.click("online_in_button");
        assertEquals("请输入账号", d.toast());
        d.type("et_login_account", "13800000002").type("et_login_password", "000000").click("online_in_button");
        // A wrong password leaves the screen on login.
        assertEquals("密码错误", d.toast());
        assertTrue(d.activity() instanceof LoginActivity);

        d.login("13800000002");
        assertTrue(d.activity() instanceof HomeActivity);
        assertFalse(MyApplication.offineLogin);
        assertEquals("13800000002", MyApplication.currentAccount);
        assertEquals("云上铺寄存店", ((TextView) d.find("tv_store_name")).getText().toString());
        // This shop shows the consignment button and no fuel button.
        assertTrue(GetPrintSet.GONSIGN_IS_SHOW);
        assertEquals(View.VISIBLE, d.find("btn_consign").getVisibility());
        assertEquals(null, d.find("btn_oil"));
        Context c = RuntimeEnvironment.getApplication();
        // Online login stores the shop GID and other settings in preferences and saves the login
        // in the local database.
        assertEquals("shop-2", PreferenceHelper.readString(c, "yunshangpu", "StoreGid", ""));
        assertEquals("123456", PreferenceHelper.readString(c, "lottery", "pwd", ""));
        assertEquals(1, LoginUserDB.queryLoginUserListByAccount(c, "13800000002").size());
    }

    @Test
    public void logInOfflineWithTheSavedLogin() {
        d.login("13800000005");
        // The first login saves the login locally, and then the driver is closed and the server
        // stopped.
        d.close();
        StubServer server = d.server;
        server.stop();
        try {
            d = new Driver();
            d.login("13800000005");
            assertTrue(d.activity() instanceof HomeActivity);
            // The offline login flag is set, and the fuel area flag comes back from the saved
            // login.
            assertTrue(MyApplication.offineLogin);
            assertTrue(GetPrintSet.OIL_IS_SHOW);
        } finally {
            // Brings the stopped server back on its own port even when an assertion above fails.
            server.listen(server.port());
        }
    }
}
