/*
 * Shows a list of goods that the user can tick one by one or all at once. Each tick is written
 * both to the ShopMsg and to checkStatus, a map from position to checked state that
 * onBindViewHolder reads to restore the CheckBox. setParams and setAllChecked rebuild that map
 * from the goods' own flags, so the two stores agree after either call. getList hands back the
 * live list, so callers see the ticks on each ShopMsg.
 */
package com.weldetix.yushangpu.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.NullUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RkGoodChooseAdapter extends RecyclerView.Adapter  {

    /**
     * This is the adapter's own list. Items arrive only through setParams, and the list starts
     * empty.
     */
    private List<ShopMsg> mDatas = new ArrayList<>();
    private Activity context;
    private InterfaceBack mBack;
    /**
     * Keys run from 0 to mDatas.size()-1. onBindViewHolder unboxes the value for each position, so
     * every bound position must have an entry.
     */
    private Map<Integer, Boolean>  checkStatus = new HashMap<>();

    /**
     * Here initMap runs on the still-empty list, so the map starts empty.
     */
    public RkGoodChooseAdapter(Activity context, InterfaceBack back) {
        this.context = context;
        mBack = back;
        initMap();
    }

    /**
     * Rebuilds the map from scratch, so it copies each item's isCheck() and keeps no stale
     * positions.
     */
    private void initMap() {
        checkStatus.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            checkStatus.put(i, mDatas.get(i).isCheck());
        }
    }

    /**
     * Appends rather than replaces. Passing 3 items to an adapter that holds 2 gives 5, and
     * positions 0 to 4 are remapped. No notify call is made here.
     */
    public void setParams(List<ShopMsg> datas) {
        mDatas.addAll(datas);
        initMap();

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_rk_good_list, parent, false);
        return new GroupViewHolder(view);
    }

    /**
     * Returns the backing list itself, so the caller can read each item's check flag.
     */
    public List<ShopMsg> getList() {
        return mDatas;
    }

    /**
     * 全选  全不选
     */
    public void setAllChecked(boolean isChecked){
        // Sets the flag on every item first and then rebuilds the map from those flags, so both
        // stores match before the redraw.
        if (mDatas != null){
            for (ShopMsg sm : mDatas){
                sm.setCheck(isChecked);
            }
            initMap();
            notifyDataSetChanged();
        }

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder viewHolder = (GroupViewHolder) holder;
        ShopMsg bean = mDatas.get(position);

        // The old listener is removed first. Otherwise setChecked would fire the listener left
        // from the row's previous binding and write this state under that stale position.
        viewHolder.cbSingle.setOnCheckedChangeListener(null);
        viewHolder.cbSingle.setChecked(checkStatus.get(position));
        // Only the values 0, 1 and 2 set a label and colour. Any other value leaves tvService as
        // it was.
        int pmType =  bean.getPM_IsService();
        switch (pmType) {
            case 0:
                viewHolder.tvService.setText("普");
                viewHolder.tvService.setTextColor(context.getResources().getColor(R.color.blue));
                break;
            case 1:
                viewHolder.tvService.setText("服");
                viewHolder.tvService.setTextColor(context.getResources().getColor(R.color.textgreen));
                break;
            case 2:
                viewHolder.tvService.setText("礼");
                viewHolder.tvService.setTextColor(context.getResources().getColor(R.color.orange));

                break;
            default:

        }

        // The URL is built from the big image name, with null turned into text first. The image is
        // centre-cropped and given 4.0f rounded corners, and the placeholder shows while it loads.
        Glide.with(context)
                .load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(bean.getPM_BigImg()).toString()))
                .placeholder(R.mipmap.messge_nourl)
                .transform(new CenterCrop(context), new GlideTransform.GlideCornersTransform(context, 4.0f))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.goodPic);
        viewHolder.goodCode.setText(NullUtils.noNullHandle(bean.getPM_Code()).toString());
        viewHolder.goodName.setText(NullUtils.noNullHandle(bean.getPM_Name()).toString());

        viewHolder.goodModel.setText(NullUtils.noNullHandle(bean.getPM_Modle()).toString());
        viewHolder.goodGroup.setText(NullUtils.noNullHandle(bean.getPT_Name()).toString());
        viewHolder.goodJm.setText(NullUtils.noNullHandle(bean.getPM_SimpleCode()).toString());

        // A discount value of 0 shows the "not enabled" text. Any other value shows the number
        // itself, for example 8 gives "8".
        String dis = bean.getPM_IsDiscount()==0?"未开启":bean.getPM_IsDiscount()+"";
        viewHolder.goodDiscount.setText(dis);
        double stock = 0.0;
        // The shown stock is free stock plus blocked stock. For example, 10 and 2 give 12.
        stock = bean.getStock_Number()+bean.getSP_BlockedStock();

        viewHolder.goodStock.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(stock).toString()));
        viewHolder.goodPrice.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(bean.getPM_PurchasePrice()).toString()));
        viewHolder.goodMakeTime.setText("生产日期:" + NullUtils.noNullHandle(bean.getSPD_ProduceDate()).toString());
        // An empty shelf-life string leaves only the label. Otherwise the value is formatted by
        // the decimal helper.
        viewHolder.goodShelfLife.setText("保质期/天:" + (TextUtils.isEmpty(bean.getSPD_ShelfLife()) ? "" : Decima2KeeplUtil.stringToDecimalNew(bean.getSPD_ShelfLife())));

        // Tapping anywhere on the row toggles the box. The checked listener below is already
        // attached at tap time, so it writes the same state again.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if (viewHolder.cbSingle.isChecked()){
                    viewHolder.cbSingle.setChecked(false);
                    // The item flag and the map are both updated, so getList() and later rebinds
                    // agree.
                    mDatas.get(position).setCheck(false);
                    checkStatus.put(position, false);
                }else {
                    viewHolder.cbSingle.setChecked(true);
                    mDatas.get(position).setCheck(true);
                    checkStatus.put(position, true);
                }
            }
        });



        viewHolder.cbSingle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mDatas.get(position).setCheck(isChecked);
                checkStatus.put(position, isChecked);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list is created at field initialisation and never reassigned, so the size is what is
        // returned in practice.
        return mDatas == null ? 0 : mDatas.size();
    }


    /**
     * Row holder for the goods list. Its fields are filled by ButterKnife.bind from the ids in the
     * annotations.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        @BindView(R.id.cb_single)
        CheckBox cbSingle;
        @BindView(R.id.good_pic)
        ImageView goodPic;

        @BindView(R.id.tv_service)
        TextView tvService;
        @BindView(R.id.good_name)
        TextView goodName;
        @BindView(R.id.good_code)
        TextView goodCode;
        @BindView(R.id.good_group)
        TextView goodGroup;
        @BindView(R.id.good_jm)
        TextView goodJm;
        @BindView(R.id.good_model)
        TextView goodModel;
        @BindView(R.id.good_discount)
        TextView goodDiscount;
        @BindView(R.id.good_price)
        TextView goodPrice;
        @BindView(R.id.good_make_time)
        TextView goodMakeTime;
        @BindView(R.id.good_shelf_life)
        TextView goodShelfLife;
        @BindView(R.id.good_stock)
        TextView goodStock;

        GroupViewHolder(View rootView) {
            super(rootView);
            // Binding comes before rootView is stored. Only the later click setup in
            // onBindViewHolder reads rootView.
            ButterKnife.bind(this, rootView);
            this.rootView = rootView;
        }
    }
}
