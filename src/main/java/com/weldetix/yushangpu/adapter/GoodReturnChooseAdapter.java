/*
 * Lists the goods of one order for return. Each row shows the name, the bought quantity with any
 * amount already returned, and the unit price. Tapping a row's return button opens
 * SpxfReturnDialog for that item, unless nothing is left to return. When the dialog calls back,
 * the adapter forwards an empty string to the caller's InterfaceBack. The holder caches no views,
 * so every bind looks its four TextViews up again.
 */
package com.weldetix.yushangpu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.GoodsOrderReportBean;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.StringUtil;
import com.weldetix.yushangpu.widget.dialog.SpxfReturnDialog;

import java.util.List;

/**
 * 退货: 订单中的商品, 点退货打开单品退货, 退货成功后 back.onResponse("")
 */
public class GoodReturnChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity context;
    private List<GoodsOrderReportBean.DataBean.DataListBean.ViewGoodsDetailBean> list;
    private InterfaceBack back;

    public GoodReturnChooseAdapter(Activity context, List<GoodsOrderReportBean.DataBean.DataListBean.ViewGoodsDetailBean> list, InterfaceBack back) {
        this.context = context;
        this.list = list;
        this.back = back;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_good_return_choose, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass is used. Its views are found on
        // each bind instead of being cached.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GoodsOrderReportBean.DataBean.DataListBean.ViewGoodsDetailBean bean = list.get(position);
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        TextView tvNum = holder.itemView.findViewById(R.id.tv_num);
        TextView tvPrice = holder.itemView.findViewById(R.id.tv_price);
        TextView tvReturn = holder.itemView.findViewById(R.id.tv_return);
        tvName.setText(NullUtils.noNullHandle(bean.getPM_Name()).toString());
        // The "(已退…)" suffix is added only when the returned count is above zero. A line with
        // nothing returned shows just "x" and the formatted quantity.
        tvNum.setText("x" + Decima2KeeplUtil.stringToDecimalNew(bean.getPM_Number() + "")
                + (bean.getReturnNum() > 0 ? " (已退" + Decima2KeeplUtil.stringToDecimalNew(bean.getReturnNum() + "") + ")" : ""));
        tvPrice.setText("￥" + StringUtil.twoNum(bean.getPM_UnitPrice()));
        // A new listener is set on every bind, so a recycled row always acts on the bean at its
        // current position.
        tvReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remaining = bought − returned. For example, 2 bought and 2 returned leaves 0,
                // which shows the toast and opens no dialog; a negative remainder is treated the
                // same way.
                if (bean.getPM_Number() - bean.getReturnNum() <= 0) {
                    ToastUtils.showLong("该商品已全部退货");
                    return;
                }
                // The item's own member card is passed to the dialog. Whatever the dialog returns
                // is ignored: the caller only learns that a return finished.
                new SpxfReturnDialog(context, bean, bean.getVIP_Card(), 0, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        back.onResponse("");
                    }
                }).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
