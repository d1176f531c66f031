/*
 * Hands every argument unchanged to GoodsModelDialog.goodsModelDialog and returns that dialog, so
 * glasses goods use the same spec picker and callback as ordinary goods.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.weldetix.yushangpu.bean.GoodsModelBean;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.http.InterfaceBack;

import java.util.List;

/**
 * 眼镜商品选择规格: 与收银的规格选择相同, 确认后 callback.onResponse(对应规格的商品)
 */
public class GlassesGoodsModelDialog {

    public static Dialog goodsModelDialog(Activity activity, List<List<GoodsModelBean>> modelList, List<ShopMsg> shopList,
                                          boolean isZeroStock, InterfaceBack callback) {
        return GoodsModelDialog.goodsModelDialog(activity, modelList, shopList, isZeroStock, callback);
    }
}
