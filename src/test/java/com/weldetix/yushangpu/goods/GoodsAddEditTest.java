/*
 * Drives the goods screen as a person would to add, edit and copy a goods item, then sells it at
 * the cashier. Each step is checked against the stub server's goods rows, the on-screen list and
 * the local goods table. A second test checks that an empty name or a code already in use is
 * refused before any row reaches the server.
 */
package com.weldetix.yushangpu.goods;

import com.google.gson.JsonObject;
import com.weldetix.stubserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 2: add a goods item, edit it, copy it; the cashier then sells it. */
@RunWith(RobolectricTestRunner.class)
public class GoodsAddEditTest extends GoodsBase {

    @Test
    public void addEditCopyThenSellAtTheCashier() {
        goods("goods_list");
        click("iv_add_good");
        // Each type call returns the test itself, so fields are filled in a chain; goodsByCode
        // later finds the new row in shop-1 by the code typed here.
        type("et_good_name", "矿泉水").type("et_good_price", "2").type("et_code", "6901009").type("et_stock", "30");
        type("et_purchase", "1");
        click("et_group");
        d.pick("饮料");
        click("et_unit");
        d.pick("瓶");
        uploadPhoto("bg_upload_img");
        assertEquals("上传成功", d.toast());
        click("fl_submit");
        assertEquals("添加成功", d.toast());
        JsonObject g = goodsByCode("6901009");
        assertEquals("矿泉水", Store.str(g, "PM_Name"));
        assertEquals(30.0, Store.num(g, "Stock_Number"), 0.001);
        // The group is saved by its id, so picking 饮料 is expected to store grp-drink.
        assertEquals("grp-drink", Store.str(g, "PT_ID"));
        assertEquals("瓶", Store.str(g, "PM_Metering"));
        assertTrue(Store.str(g, "PM_BigImg").startsWith("/img/upload/"));
        assertTrue(texts("good_name").contains("矿泉水"));
        // localGoods first waits for the app's serial background tasks, so the local table is read
        // only after the write has run.
        assertTrue(localGoods().contains("矿泉水"));

        //编辑: 勾选后改售价
        tick("矿泉水");
        click("iv_edit_good");
        assertEquals("矿泉水", text("et_good_name"));
        type("et_good_price", "2.5").click("fl_submit");
        assertEquals("修改成功", d.toast());
        assertEquals(2.5, Store.num(goodsByCode("6901009"), "PM_UnitPrice"), 0.001);

        //复制: 详情页复制, 编码清空后填新编码
        click("矿泉水");
        click("copy_good");
        // Copying clears the code, so a new one is typed; the price of 2.5 set by the edit carries
        // into the copy.
        assertEquals("", text("et_code"));
        type("et_good_name", "矿泉水(大)").type("et_code", "6901010").click("fl_submit");
        assertEquals("添加成功", d.toast());
        assertEquals(2.5, Store.num(goodsByCode("6901010"), "PM_UnitPrice"), 0.001);

        //收银台卖出新商品
        d.click("btn_cashier");
        search("et_login_account", "6901009");
        d.click("tv_shoukuan").click("jiesuan_layout");
        assertEquals("支付成功", d.toast());
        // One sale takes the 30 in stock down to 29.
        assertEquals(29.0, Store.num(goodsByCode("6901009"), "Stock_Number"), 0.001);
    }

    @Test
    public void anEmptyNameOrACodeInUseIsRefused() {
        goods("goods_list");
        click("iv_add_good");
        type("et_good_price", "2").type("et_code", "6901011").click("fl_submit");
        assertEquals("请输入商品名称", d.toast());
        // The code typed here is the one already on cola, so this second submit fails on the code,
        // not the name.
        type("et_good_name", "矿泉水").type("et_code", "6901001").click("fl_submit");
        assertEquals("商品编码已存在", d.toast());
        assertNull(goodsByCode("6901011"));
        // This counts rows with that code in every shop, not only shop-1.
        assertEquals(1, d.server.store.where("goods", r -> "6901001".equals(Store.str(r, "PM_Code"))).size());
    }
}
