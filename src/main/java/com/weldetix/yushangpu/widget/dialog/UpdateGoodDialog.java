/*
 * Shows a centred dialog for editing the quantity and unit price of a ShopMsg. On confirm it
 * validates both inputs and writes the new quantity and price back into the same ShopMsg object.
 * It then recomputes that object's two totals, dismisses the dialog and passes the object to the
 * callback. The close icon and any failed check leave the ShopMsg untouched.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.NoDoubleClickListener;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.StringUtil;
import com.weldetix.yushangpu.tools.SystemUIUtils;

/**
 * 修改商品的数量和单价, 确认后 callback.onResponse(商品)
 */
public class UpdateGoodDialog {

    public static Dialog updateRoomGoodDialog(Activity activity, final ShopMsg shopMsg, final InterfaceBack callback) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_update_good, null);
        TextView tvName = contentView.findViewById(R.id.tv_name);
        final EditText etNum = contentView.findViewById(R.id.et_num);
        final EditText etPrice = contentView.findViewById(R.id.et_price);
        tvName.setText(NullUtils.noNullHandle(shopMsg.getPM_Name()).toString());
        // Quantity is written with String.valueOf on the stored value, so the field may show a
        // form such as "2.0".
        etNum.setText(String.valueOf(shopMsg.getNum()));
        etPrice.setText(StringUtil.twoNum(shopMsg.getJisuanPrice()));
        final Dialog dialog = new Dialog(activity, R.style.ActionSheetDialogStyle);
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        SystemUIUtils.fullScreenImmersive(dialog.getWindow().getDecorView());
        dialog.getWindow().setGravity(Gravity.CENTER);
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        // The checks run in order: non-empty, the decimal-place format of each field, then
        // quantity above zero. The first failure shows a toast and keeps the dialog open.
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String num = etNum.getText().toString();
                String price = etPrice.getText().toString();
                if (TextUtils.isEmpty(num) || TextUtils.isEmpty(price)) {
                    ToastUtils.showShort("请输入数字");
                    return;
                }
                if (!StringUtil.isThreePoint(num)) {
                    ToastUtils.showShort("数量只能输入三位小数");
                    return;
                }
                if (!StringUtil.isTwoPoint(price)) {
                    ToastUtils.showShort("单价只能输入两位小数");
                    return;
                }
                double n = Double.parseDouble(num);
                double p = Double.parseDouble(price);
                // Only quantity must be positive; a price of 0 passes.
                if (n <= 0) {
                    ToastUtils.showShort("数量必须大于0");
                    return;
                }
                // Compares with exact double equality, so ischanged is set only when the entered
                // price differs from the stored one. Re-confirming the same price leaves the flag
                // as it was.
                if (p != shopMsg.getJisuanPrice()) {
                    shopMsg.setIschanged(true);
                    shopMsg.setJisuanPrice(p);
                }
                shopMsg.setNum(n);
                // Allprice chains CommonUtils.multiply over the quantity, the price in effect
                // after the edit above, and PD_Discount.
                shopMsg.setAllprice(CommonUtils.multiply(CommonUtils.multiply(n, shopMsg.getJisuanPrice()), shopMsg.getPD_Discount()));
                // TotalPrice uses PM_UnitPrice, not the edited price, so it does not reflect a
                // price change made here.
                shopMsg.setTotalPrice(CommonUtils.multiply(n, shopMsg.getPM_UnitPrice()));
                // The ShopMsg passed in was changed in place, and that same object is handed to
                // the callback.
                dialog.dismiss();
                callback.onResponse(shopMsg);
            }
        });
        return dialog;
    }
}
