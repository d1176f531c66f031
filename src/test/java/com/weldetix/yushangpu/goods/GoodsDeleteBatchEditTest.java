/*
 * Deletes ticked goods and batch-edits ticked goods' price, unit and group. Each step is checked
 * by the toast and by the stub server's goods rows, which are looked up by their ids. Ticks select
 * the rows that each toolbar action applies to.
 */
package com.weldetix.yushangpu.goods;

import com.weldetix.stubserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Job 3: delete chosen goods, batch-edit chosen goods. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDeleteBatchEditTest extends GoodsBase {

    @Test
    public void deleteChosenGoods() {
        goods("goods_list");
        click("iv_del_good");
        // Deleting with nothing ticked only shows a prompt.
        assertEquals("请勾选要删除的商品", d.toast());
        tick("薯片");
        tick("毛巾礼品");
        click("iv_del_good").click("tv_sure");
        assertEquals("删除成功", d.toast());
        assertNull(goodsRow("goods-chips"));
        assertNull(goodsRow("goods-towel"));
        assertFalse(texts("good_name").contains("薯片"));
        // Two of the seven rows are gone, which leaves five.
        assertEquals(5, texts("good_name").size());
    }

    @Test
    public void batchEditPriceAndUnitOfChosenGoods() {
        goods("goods_list");
        tick("薯片");
        // Cola is the last row, so the list is brought to index 6 before it is ticked.
        d.row("recycler_view", 6);
        tick("可口可乐");
        click("iv_batch_edit_good").click("select_edit_type");
        d.pick("商品售价");
        type("et_good_price", "5").click("tv_sure");
        assertEquals("编辑成功", d.toast());
        assertEquals(5.0, Store.num(goodsRow("goods-chips"), "PM_UnitPrice"), 0.001);
        assertEquals(5.0, Store.num(goodsRow("goods-cola"), "PM_UnitPrice"), 0.001);
        // Apple was not ticked, so its price stays at 8.0.
        assertEquals(8.0, Store.num(goodsRow("goods-apple"), "PM_UnitPrice"), 0.001);

        //计量单位: 从 PRODUCT_UNIT 的单位里选
        tick("薯片");
        click("iv_batch_edit_good").click("select_edit_type");
        d.pick("计量单位");
        click("et_unit");
        d.pick("个");
        click("tv_sure");
        assertEquals("个", Store.str(goodsRow("goods-chips"), "PM_Metering"));
        assertEquals("瓶", Store.str(goodsRow("goods-cola"), "PM_Metering"));
    }

    @Test
    public void batchMoveChosenGoodsIntoANewGroup() {
        goods("goods_list");
        tick("薯片");
        tick("苹果(称重)");
        click("iv_batch_edit_good").click("select_edit_type");
        d.pick("商品分类");
        click("et_select_group");
        // A new group is added from inside the batch-edit dialog, then picked by name.
        type("et_group_name", "水果").click("tv_sure");
        assertEquals("添加成功", d.toast());
        click("et_group");
        d.pick("水果");
        click("tv_sure");
        assertEquals("编辑成功", d.toast());
        // The group's id is read from apple and its name is looked up in the groups table.
        String group = Store.str(goodsRow("goods-apple"), "PT_ID");
        assertEquals("水果", Store.str(d.server.store.find("groups", "GID", group), "PT_Name"));
        assertEquals(group, Store.str(goodsRow("goods-chips"), "PT_ID"));
        // Chips takes the group's name as well as its id.
        assertEquals("水果", Store.str(goodsRow("goods-chips"), "PT_Name"));
    }
}
