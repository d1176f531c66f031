/*
 * Product-management list. Each row shows an image loaded with Glide, the name, code, type label,
 * group, model, unit, prices and stock, plus a checkbox for multi-select. The check state is
 * stored on each ShopMsg, not in the view. Because of that, setAllChecked and row taps change the
 * data, and recycled rows restore the right state on bind. Tapping the name and code area passes
 * that row's ShopMsg to the InterfaceBack. setParams appends pages, and getList exposes the live
 * list so callers can read which items are checked.
 */
package com.weldetix.yushangpu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.NullUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 商品列表(商品管理)
 */
public class GoodlistNewAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty and is never replaced, which is why getItemCount has no null check.
     */
    private List<ShopMsg> mDatas = new ArrayList<>();
    private Activity context;
    private InterfaceBack mBack;

    public GoodlistNewAdapter(Activity context, InterfaceBack back) {
        this.context = context;
        this.mBack = back;
    }

    /**
     * Appends without notifying the RecyclerView, so the caller must trigger the refresh.
     */
    public void setParams(List<ShopMsg> list) {
        mDatas.addAll(list);
    }

    public List<ShopMsg> getList() {
        return mDatas;
    }

    //全选 全不选
    public void setAllChecked(boolean isChecked) {
        for (ShopMsg msg : mDatas) {
            msg.setCheck(isChecked);
        }
        // Redraws every row so each checkbox reads the new state from its ShopMsg.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_new_list, parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final GroupViewHolder viewHolder = (GroupViewHolder) holder;
        final ShopMsg bean = mDatas.get(position);
        // The old listener must be removed before setChecked. On a recycled holder, setChecked
        // would otherwise fire the previous row's listener and write this row's state into a
        // different ShopMsg.
        viewHolder.cbSingle.setOnCheckedChangeListener(null);
        viewHolder.cbSingle.setChecked(bean.isCheck());
        // The image path comes from the big-image field; null is turned into a string before
        // ImgUrlTools builds the URL. A placeholder shows while loading. The image is
        // centre-cropped and then given 4-unit rounded corners, and both the source and the
        // transformed result are cached on disk.
        Glide.with(context).load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(bean.getPM_BigImg()).toString()))
                .placeholder(R.mipmap.messge_nourl)
                .transform(new CenterCrop(context), new GlideTransform.GlideCornersTransform(context, 4))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.goodPic);
        viewHolder.goodName.setText(NullUtils.noNullHandle(bean.getPM_Name()).toString());
        viewHolder.goodCode.setText(NullUtils.noNullHandle(bean.getPM_Code()).toString());
        // Type code 1 is a service item and 2 is a gift. Any other value, including 0, shows as
        // ordinary goods.
        switch (bean.getPM_IsService()) {
            case 1:
                viewHolder.goodType.setText("服务项目");
                break;
            case 2:
                viewHolder.goodType.setText("礼品");
                break;
            default:
                viewHolder.goodType.setText("普通商品");
                break;
        }
        viewHolder.goodGroup.setText(NullUtils.noNullHandle(bean.getPT_Name()).toString());
        viewHolder.goodModel.setText(NullUtils.noNullHandle(bean.getPM_Modle()).toString());
        viewHolder.goodsUnit.setText(NullUtils.noNullHandle(bean.getPM_Metering()).toString());
        // The unit and purchase prices go through stringToDecimal, while the member price is shown
        // as its raw text.
        viewHolder.goodPrice.setText(Decima2KeeplUtil.stringToDecimal(bean.getPM_UnitPrice() + ""));
        viewHolder.goodVipPrice.setText(NullUtils.noNullHandle(bean.getPM_MemPrice()).toString());
        viewHolder.goodPurchasePrice.setText(Decima2KeeplUtil.stringToDecimal(bean.getPM_PurchasePrice() + ""));
        // The purchase price is always filled in, but it is shown only when MyApplication.isCkjj
        // is true.
        viewHolder.goodPurchasePrice.setVisibility(MyApplication.isCkjj ? View.VISIBLE : View.GONE);
        //服务项目不显示库存
        viewHolder.goodStock.setText(bean.getPM_IsService() == 1 ? "" : Decima2KeeplUtil.stringToDecimalNew(bean.getStock_Number() + ""));

        // A tap anywhere on the row flips the checkbox. That fires the listener below, so the
        // ShopMsg is updated through the same path as a direct checkbox tap.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.cbSingle.setChecked(!viewHolder.cbSingle.isChecked());
            }
        });
        // This listener is attached after setChecked, so the bind itself never writes back. It
        // captures this position's bean.
        viewHolder.cbSingle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                bean.setCheck(isChecked);
            }
        });
        //点击名称查看详情
        viewHolder.llNameCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole ShopMsg, not its position, so the receiver does not depend on
                // the list order.
                mBack.onResponse(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * rootView keeps the row's top view for the row-wide click. Every other field is filled by
     * ButterKnife.bind.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.cb_single)
        CheckBox cbSingle;
        @BindView(R.id.good_pic)
        ImageView goodPic;
        @BindView(R.id.ll_name_code)
        LinearLayout llNameCode;
        @BindView(R.id.good_name)
        TextView goodName;
        @BindView(R.id.good_code)
        TextView goodCode;
        @BindView(R.id.good_type)
        TextView goodType;
        @BindView(R.id.good_group)
        TextView goodGroup;
        @BindView(R.id.good_model)
        TextView goodModel;
        @BindView(R.id.goods_unit)
        TextView goodsUnit;
        @BindView(R.id.good_price)
        TextView goodPrice;
        @BindView(R.id.good_vip_price)
        TextView goodVipPrice;
        @BindView(R.id.good_purchase_price)
        TextView goodPurchasePrice;
        @BindView(R.id.good_stock)
        TextView goodStock;

        GroupViewHolder(View itemView) {
            super(itemView);
            // After this call, each @BindView field points to its view in this row; an id missing
            // from the layout fails here.
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }
}
