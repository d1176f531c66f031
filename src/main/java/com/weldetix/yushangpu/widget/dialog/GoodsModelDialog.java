/*
 * Shows a dialog for choosing one value in each spec group of a multi-spec product and returns the
 * matching ShopMsg. Each non-empty group gets a label and a horizontal RadioGroup. Tapping a
 * button makes that value the only checked bean in its group and re-runs showInfo, which calls
 * findShop and shows the matching item's spec, price and stock. The selection lives in the
 * GoodsModelBean objects of modelList, so it stays on those lists after the dialog closes.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.GoodsModelBean;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.NoDoubleClickListener;
import com.weldetix.yushangpu.tools.StringUtil;
import com.weldetix.yushangpu.tools.SystemUIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 多规格商品选择规格: 每组规格选一个值, 确认后 callback.onResponse(对应规格的商品)
 */
public class GoodsModelDialog {

    /**
     * @param modelList   规格分组, 每组为该规格的可选值(PM_Name 规格名, PM_Properties 规格值)
     * @param shopList    该商品的全部规格商品
     * @param isZeroStock 是否禁止零库存销售
     */
    public static Dialog goodsModelDialog(Activity activity, final List<List<GoodsModelBean>> modelList, final List<ShopMsg> shopList,
                                          final boolean isZeroStock, final InterfaceBack callback) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_goods_model, null);
        LinearLayout modelLayout = contentView.findViewById(R.id.model_layout);
        final TextView tvInfo = contentView.findViewById(R.id.tv_model_info);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        // The title comes from the first item's PM_Name; with an empty shopList it falls back to a
        // fixed prompt, and findShop then returns null for every selection.
        tvTitle.setText(shopList.size() > 0 ? shopList.get(0).getPM_Name() : "选择规格");
        final Dialog dialog = new Dialog(activity, R.style.ActionSheetDialogStyle);
        // One runnable refreshes the info line both for the first render and after each tap, so
        // the text always reflects the bean flags at that moment.
        final Runnable showInfo = new Runnable() {
            @Override
            public void run() {
                ShopMsg msg = findShop(modelList, shopList);
                if (msg == null) {
                    tvInfo.setText("没有该规格的商品");
                } else {
                    // The cast to int drops any fraction in the stock figure before display.
                    tvInfo.setText(msg.getPM_Modle() + "  售价:" + StringUtil.twoNum(msg.getPM_UnitPrice()) + "  库存:" + (int) msg.getStock_Number());
                }
            }
        };
        for (final List<GoodsModelBean> group : modelList) {
            // Empty groups are skipped because the group label is read from their first element.
            if (group.isEmpty()) {
                continue;
            }
            TextView name = new TextView(activity);
            name.setText(group.get(0).getPM_Name());
            modelLayout.addView(name);
            RadioGroup radioGroup = new RadioGroup(activity);
            radioGroup.setOrientation(RadioGroup.HORIZONTAL);
            for (final GoodsModelBean model : group) {
                RadioButton button = new RadioButton(activity);
                button.setId(View.generateViewId());
                button.setText(model.getPM_Properties());
                radioGroup.addView(button);
                button.setChecked(model.isChecked());
                button.setOnClickListener(v -> {
                    // Reference equality leaves exactly one bean in this group checked, even when
                    // two values share the same PM_Properties text.
                    for (GoodsModelBean m : group) {
                        m.setChecked(m == model);
                    }
                    showInfo.run();
                });
            }
            modelLayout.addView(radioGroup);
        }
        showInfo.run();
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        SystemUIUtils.fullScreenImmersive(dialog.getWindow().getDecorView());
        dialog.getWindow().setGravity(Gravity.CENTER);
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ShopMsg msg = findShop(modelList, shopList);
                if (msg == null) {
                    ToastUtils.showLong("没有该规格的商品");
                    return;
                }
                // Stock is checked only when isZeroStock is set and the item is not a service
                // (PM_IsService == 0); for example, stock 0 blocks a goods item but not a service.
                if (isZeroStock && msg.getPM_IsService() == 0 && msg.getStock_Number() <= 0) {
                    ToastUtils.showLong("当前库存不足");
                    return;
                }
                dialog.dismiss();
                callback.onResponse(msg);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 按选中的规格值找对应的商品
     */
    private static ShopMsg findShop(List<List<GoodsModelBean>> modelList, List<ShopMsg> shopList) {
        // Collects the checked value from every group, in group order.
        List<String> chosen = new ArrayList<>();
        for (List<GoodsModelBean> group : modelList) {
            for (GoodsModelBean model : group) {
                if (model.isChecked()) {
                    chosen.add(model.getPM_Properties());
                }
            }
        }
        // The first item in shopList order whose PM_Modle, split on '|', contains every chosen
        // value wins; for example, chosen [red, L] matches "red|L" but not "red|M". With no value
        // checked the list is empty, containsAll is true, and the first item with a non-empty
        // PM_Modle is returned.
        for (ShopMsg msg : shopList) {
            if (TextUtils.isEmpty(msg.getPM_Modle())) {
                continue;
            }
            // The pipe is escaped because split takes a regular expression, in which a bare |
            // means alternation.
            if (Arrays.asList(msg.getPM_Modle().split("\\|")).containsAll(chosen)) {
                return msg;
            }
        }
        return null;
    }
}
