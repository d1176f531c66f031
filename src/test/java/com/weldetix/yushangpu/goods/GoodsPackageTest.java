/*
 * Adds, edits and refuses packages made from goods chosen in the goods dialog. The packages table
 * on the stub server is read by package code. The price field is checked as it sums the chosen
 * goods, and the saved PC_ProductJson is parsed to count the items and read their counts.
 */
package com.weldetix.yushangpu.goods;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldetix.stubserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 6: packages: list, add, edit (items chosen in ChooseGoodDialog). */
@RunWith(RobolectricTestRunner.class)
public class GoodsPackageTest extends GoodsBase {

    /**
     * Returns the first package row with that code in any shop, or null if there is none.
     */
    JsonObject pkg(String code) {
        List<JsonObject> rows = d.server.store.where("packages", p -> code.equals(Store.str(p, "PC_Code")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Test
    public void addThenEditAPackage() {
        goods("goods_tc_list");
        assertTrue(texts("tc_name").contains("可乐薯片套餐"));
        click("iv_add_tc");
        type("et_tc_name", "双拼零食").type("et_code", "TC002");
        click("add_good");
        tick("可口可乐");
        tick("薯片");
        click("btn_choose");
        // The price sums the chosen goods: one cola and one chips come to 9.50.
        assertEquals("9.50", text("et_tc_price"));
        click("fl_submit");
        assertEquals("添加成功", d.toast());
        JsonObject p = pkg("TC002");
        assertEquals("双拼零食", Store.str(p, "PC_Name"));
        // The chosen items are stored as a JSON array string, one element per good.
        assertEquals(2, JsonParser.parseString(Store.str(p, "PC_ProductJson")).getAsJsonArray().size());
        assertTrue(texts("tc_name").contains("双拼零食"));
        // A package also shows up by name in the local goods table.
        assertTrue(localGoods().contains("双拼零食"));

        tick("双拼零食");
        click("iv_edit_tc");
        assertEquals("双拼零食", text("et_tc_name"));
        type("et_tc_name", "双拼零食(大)").click("fl_submit");
        assertEquals("双拼零食(大)", Store.str(pkg("TC002"), "PC_Name"));
        // Editing only the name keeps both items.
        assertEquals(2, JsonParser.parseString(Store.str(pkg("TC002"), "PC_ProductJson")).getAsJsonArray().size());
    }

    /** Ticks in two categories, one more 可乐, then 苹果 added: every good chosen and every count stays. */
    @Test
    public void choosingMoreGoodsKeepsTheChosenAndTheirCounts() {
        goods("goods_tc_list");
        click("iv_add_tc");
        type("et_tc_name", "三拼").type("et_code", "TC003");
        click("add_good");
        // The left list holds categories, so cola and chips are ticked under two different ones.
        d.item("lv_choice_goods_left", 0);
        tick("可口可乐");
        d.item("lv_choice_goods_left", 1);
        tick("薯片");
        click("btn_choose");
        assertEquals("9.50", text("et_tc_price"));
        // Raises the first row's count to 2: 9.50 + 3.50 = 13.00.
        d.in("recycler_view", 0).click("add_number");
        click("add_good");
        tick("苹果(称重)");
        click("btn_choose");
        assertEquals("2", rowText("recycler_view", 0, "good_number"));
        // Adding apple at 8.00 gives 13.00 + 8.00 = 21.00, and the first row keeps its count of 2.
        assertEquals("21.00", text("et_tc_price"));
        click("fl_submit");
        JsonObject line = JsonParser.parseString(Store.str(pkg("TC003"), "PC_ProductJson")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(2.0, Store.num(line, "PM_Number"), 0.001);
    }

    @Test
    public void aCodeInUseIsRefused() {
        goods("goods_tc_list");
        click("iv_add_tc");
        // The code typed is cola's goods code.
        type("et_tc_name", "可乐套餐").type("et_code", "6901001");
        click("add_good");
        tick("可口可乐");
        click("btn_choose").click("fl_submit");
        assertEquals("套餐编码已存在", d.toast());
        // Only the package already in the list before this test remains.
        assertEquals(1, d.server.store.rows("packages").size());
    }
}
