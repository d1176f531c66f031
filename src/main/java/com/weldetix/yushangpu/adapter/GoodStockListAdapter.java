/*
 * Shows the goods of a stock-taking list as RecyclerView rows, each with a checkbox and an image.
 * setParams appends the data and rebuilds a position-to-checked map from each bean's own flag.
 * onBindViewHolder fills the row and sets the checkbox from that map. Tapping the row or the
 * checkbox writes the new state to both the bean and the map, so the two stay in step.
 * setAllChecked changes every bean and re-derives the map, and a tap on the name/code block hands
 * the bean to the InterfaceBack callback.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.StockGoodsBean;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.NullUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 盘点商品列表
 */
public class GoodStockListAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty and is only ever appended to by setParams, so getItemCount is 0 until data
     * arrives.
     */
    private List<StockGoodsBean.DataBean.DataListBean> mDatas = new ArrayList<>();
    private Activity context;
    private InterfaceBack mBack;
    /**
     * Checked state per adapter position (0..size-1), kept equal to each bean's isCheck. It stays
     * null until the first setParams.
     */
    private Map<Integer,Boolean> checkStatus;

    public GoodStockListAdapter(Activity context, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
    }

    /**
     * Appends rather than replaces: two calls with 3 and then 2 items leave 5 rows, and a fresh
     * map with keys 0 to 4. It does not notify the RecyclerView itself.
     */
    public void setParams(List<StockGoodsBean.DataBean.DataListBean> list) {
        mDatas.addAll(list);
        checkStatus = new HashMap<>();
        initMap();
    }

    /**
     * Copies each bean's flag into the map under its list index. The index is also the position
     * that onBindViewHolder looks up.
     */
    private void initMap() {
        for (int i = 0; i < mDatas.size(); i++) {
            checkStatus.put(i, mDatas.get(i).isCheck());//按商品当前的选中状态初始化
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_good_stock_list, parent, false);
        return new GroupViewHolder(view);
    }

    /**
     * Returns the adapter's own list, not a copy, so the caller sees the current check flags.
     */
    public List<StockGoodsBean.DataBean.DataListBean> getList() {
        return mDatas;
    }

    /**
     * 是否全部选中
     * @param isAllChecked
     */
    public void setAllChecked(boolean isAllChecked) {
        if (mDatas != null) {
            for (StockGoodsBean.DataBean.DataListBean itemData : mDatas) {
                itemData.setCheck(isAllChecked);
            }
            // Each bean has already been changed, so rebuilding the map from them makes every
            // bound row read the new value on the following refresh.
            initMap();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GroupViewHolder viewHolder = (GroupViewHolder) holder;
        viewHolder.cbSingle.setOnCheckedChangeListener(null);//注意这行代码，先清除原有的状态监听，
        // 否则下面设置选中状态时会触发旧的监听，导致状态异常更改。
        final StockGoodsBean.DataBean.DataListBean bean = mDatas.get(position);

        // The Boolean from the map is unboxed here, which relies on initMap having put an entry
        // for every position.
        viewHolder.cbSingle.setChecked(checkStatus.get(position));//根据最外面HashMap中的状态设置
        // The image path is made null-safe and turned into a full URL. A placeholder shows while
        // loading, and the image is center-cropped and then given rounded corners of radius 4.
        // Results are cached on disk.
        Glide.with(context).load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(bean.getPM_BigImg()).toString())).placeholder(R.mipmap.messge_nourl)
                .transform(new CenterCrop(context), new GlideTransform.GlideCornersTransform(context, 4))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.goodPic);
        viewHolder.goodCode.setText(NullUtils.noNullHandle(bean.getPM_Code()).toString());
        viewHolder.goodName.setText(NullUtils.noNullHandle(bean.getPM_Name()).toString());
        viewHolder.goodModel.setText(NullUtils.noNullHandle(bean.getPM_Modle()).toString());
        viewHolder.goodsUnit.setText(NullUtils.noNullHandle(bean.getPM_Metering()).toString());
        viewHolder.goodGroup.setText(NullUtils.noNullHandle(bean.getPT_Name()).toString());
        viewHolder.goodPurchasePrice.setText(NullUtils.noNullHandle(bean.getPM_PurchasePrice()).toString());
        viewHolder.goodProductDate.setText(NullUtils.noNullHandle(bean.getSPD_ProduceDate()).toString());
        // A shelf life of 0 is shown as blank, while 30 is shown as "30".
        viewHolder.goodShelfLife.setText((bean.getSPD_ShelfLife() != 0 ? bean.getSPD_ShelfLife() + "" : ""));
        viewHolder.goodStock.setText(Decima2KeeplUtil.formatDouble(bean.getSP_Number()));
        viewHolder.goodLastCheckTime.setText(NullUtils.noNullHandle(bean.getSCD_CreateTime()).toString());
        viewHolder.goodCreater.setText(NullUtils.noNullHandle(bean.getSCD_Creator()).toString());

        // The position is captured at bind time. Calling setChecked here also fires the checkbox
        // listener installed below, so the same value is written to the bean and the map twice.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            //点击整行切换选中状态
            @Override
            public void onClick(View v) {
                if (viewHolder.cbSingle.isChecked()) {// 被勾选，则设置取消勾选，改变值
                    viewHolder.cbSingle.setChecked(false);
                    mDatas.get(position).setCheck(false);
                    checkStatus.put(position, false); // 存入HashMap
                } else {
                    viewHolder.cbSingle.setChecked(true);
                    mDatas.get(position).setCheck(true);
                    checkStatus.put(position, true);
                }
            }
        });
        // Installed only after the setChecked above, so restoring the state during binding does
        // not write back through this listener.
        viewHolder.cbSingle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            //监听CheckBox
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mDatas.get(position).setCheck(isChecked);
                checkStatus.put(position, isChecked); // 存入HashMap
            }
        });
        // A tap on the name/code block is consumed by this child view, so it reports the bean
        // through mBack instead of toggling the row.
        viewHolder.llNameCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBack.onResponse(bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.good_model)
        TextView goodModel;
        @BindView(R.id.goods_unit)
        TextView goodsUnit;
        @BindView(R.id.good_group)
        TextView goodGroup;
        @BindView(R.id.good_purchase_price)
        TextView goodPurchasePrice;
        @BindView(R.id.good_product_date)
        TextView goodProductDate;
        @BindView(R.id.good_shelf_life)
        TextView goodShelfLife;
        @BindView(R.id.good_stock)
        TextView goodStock;
        @BindView(R.id.good_last_check_time)
        TextView goodLastCheckTime;
        @BindView(R.id.good_creater)
        TextView goodCreater;

        /**
         * The whole item view, used as the tap target that toggles the row's checked state.
         */
        View rootView;

        GroupViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from this row and fails at once if a required view id is
            // missing.
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }
}
