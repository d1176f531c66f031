package com.weldetix.yushangpu.goods;

import android.view.KeyEvent;
import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.weldetix.stubserver.Store;
import com.weldetix.yushangpu.Driver;
import com.weldetix.yushangpu.DriverBase;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.db.HelperSQLite;
import com.weldetix.yushangpu.tools.ThreadPool;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** Goods and stock of the convenience store (seed account 13800000001, shop-1), driven as a person would. */
abstract class GoodsBase extends DriverBase {

    /**
     * Every test starts with its own Driver, the server store reset to the seed data, and the seed
     * account logged in.
     */
    @Before
    public void start() {
        d = new Driver();
        d.server.reset();
        d.login("13800000001");
    }

    @After
    public void end() {
        d.close();
    }

    /**
     * The goods screen at one of its tabs (goods_list, goods_tc_list, goods_rk_list, goods_ck_list, goods_pd_list).
     * The tab is clicked even for the goods list: GoodsGroupFragment's own first goods_list click comes within the
     * btn_goods click and ButterKnife drops it, so the pane stays empty until a person clicks a tab.
     */
    void goods(String tab) {
        d.click("btn_goods").click(tab);
    }

    /**
     * Returns this so the steps can be chained on the goods helpers.
     */
    GoodsBase click(String idOrText) {
        d.click(idOrText);
        return this;
    }

    GoodsBase type(String id, String text) {
        d.type(id, text);
        return this;
    }

    /** The same, in the row of a list that shows that name. */
    void enter(String rowName, String id, String text) {
        // The row is found by its text, so the box typed into is the one on the same row.
        EditText e = (EditText) inRow(rowName, id);
        e.requestFocus();
        e.setText(text);
        // Lets the text change take effect before the next step.
        d.settle();
    }

    /**
     * setChecked(true) rather than a click, because a click would untick a box that is already
     * ticked.
     */
    void check(String id) {
        ((CheckBox) d.need(id)).setChecked(true);
        d.settle();
    }

    /** Settings › 打印设置: receipts on (every type), saved to the shop. */
    void receiptsOn() {
        d.click("btn_home_set");
        click("rb_printer_device_set");
        check("cb_print_open");
        click("tv_print_save").click("tv_sure");
    }

    /** Chooses goods in the stock screens' goods dialog (ChooseRkGoodDialog): tick each, confirm. */
    void chooseStockGoods(String... names) {
        click("sel_good");
        for (String name : names) tick(name);
        click("btn_choose");
    }

    /**
     * Clicks the upload button: the gallery (PictureSelector) opens, the person picks one photo and completes; the
     * gallery hands it back as it does (its result listener) and closes.
     */
    void uploadPhoto(String buttonId) {
        // The read permission is granted before the click opens the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(buttonId);
        try {
            File f = File.createTempFile("photo", ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                // A real 8x8 PNG file is written, because only its path is handed to the app.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia photo = new LocalMedia();
            photo.setPath(f.getPath());
            // Both path fields point at the same file, so the app finds the photo through either
            // one.
            photo.setAndroidQToPath(f.getPath());
            photo.setMimeType("image/png");
            // The photo goes back through the gallery's own result listener, so the click that
            // opens the gallery has to come first.
            PictureSelectionConfig.listener.onResult(Collections.singletonList(photo));
        } catch (IOException e) {
            // The IOException is rethrown unchecked so the test fails at this step.
            throw new IllegalStateException(e);
        }
        // Closes the gallery as completing it would, then lets the app handle the result.
        d.activity().finish();
        d.settle();
    }

    /** The view with that id in the row (of a list) that shows that text. */
    View inRow(String rowText, String id) {
        View row = d.need(rowText);
        View found = null;
        // Climbs from the matched text one parent at a time and stops at the first ancestor that
        // holds the id. The nearest row wins, and the walk ends at the root.
        while (found == null && row.getParent() instanceof View) {
            row = (View) row.getParent();
            found = Driver.find(row, id);
        }
        // The message includes the screen dump, to show what was on screen instead.
        if (found == null) throw new AssertionError("no " + id + " in the row of " + rowText + "\n" + d.screen());
        return found;
    }

    /** Ticks the check box of the goods row with that name (or code). */
    void tick(String name) {
        View row = d.need(name);
        while (row != null && Driver.first(row, CheckBox.class) == null) row = (View) row.getParent();
        if (row == null) throw new AssertionError("no row " + name + "\n" + d.screen());
        // Ticks the first check box of the nearest ancestor that has one. Ticking a row that is
        // already ticked leaves it ticked.
        Driver.first(row, CheckBox.class).setChecked(true);
        d.settle();
    }

    /** Types a code into a search/scan box and presses search on the keyboard. */
    void search(String id, String text) {
        // The enter key is what starts the search; typing alone does not.
        d.type(id, text).key(KeyEvent.KEYCODE_ENTER);
    }

    /** Names in the local goods table (what the cashier shows offline), once the background writes are done. */
    List<String> localGoods() {
        // Posts a marker task to the serial queue. Once it runs, every task queued before it has
        // finished.
        CountDownLatch done = new CountDownLatch(1);
        ThreadPool.getInstantiation().addSerialTask(done::countDown);
        try {
            // Waits at most 10 s. On timeout or interrupt the table is read anyway.
            done.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        List<String> names = new ArrayList<>();
        for (ShopMsg m : HelperSQLite.getInstance(RuntimeEnvironment.getApplication()).queryGoods(MyApplication.currentAccount, 0)) {
            names.add(m.getPM_Name());
        }
        return names;
    }

    JsonObject goodsRow(String gid) {
        // Null when no row has that GID, which the delete test relies on.
        return d.server.store.find("goods", "GID", gid);
    }

    JsonObject goodsByCode(String code) {
        // The first row with that code in shop-1, or null when there is none.
        List<JsonObject> rows = d.server.store.where("goods", g -> code.equals(Store.str(g, "PM_Code")) && "shop-1".equals(Store.str(g, "SM_GID")));
        return rows.isEmpty() ? null : rows.get(0);
    }
}
