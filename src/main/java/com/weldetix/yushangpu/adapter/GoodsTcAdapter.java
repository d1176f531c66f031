/*
 * Shows a checkable list of goods packages, each with an image, name, type, code, sync state,
 * spec, price, discount, points and remark. Rows come in through setParams. Each bean carries its
 * own check flag, and setAllChecked, row taps and checkbox changes all write that flag, so getList
 * returns beans that reflect the current selection. Tapping a row's name passes that row's bean to
 * the InterfaceBack given in the constructor. The holder's view fields are filled by the
 * ButterKnife binding class in GroupViewHolder's constructor.
 */
package com.weldetix.yushangpu.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.weldetix.yushangpu.bean.TcBean;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.NullUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品套餐列表
 */

public class GoodsTcAdapter extends RecyclerView.Adapter {
    /**
     * This backing list is created here and never replaced. Each setParams call appends to it, so
     * calling setParams twice with 10 beans each leaves 20 rows.
     */
    private List<TcBean.DataBean.DataListBean> mDatas = new ArrayList<>();
    private InterfaceBack mBack;
    private Activity context;

    public GoodsTcAdapter(Activity context, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
    }

    /**
     * Adds the beans without notifying the adapter, so the new rows appear only after the caller
     * triggers a refresh.
     */
    public void setParams(List<TcBean.DataBean.DataListBean> list) {
        this.mDatas.addAll(list);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tc_list, viewGroup, false);
        return new GroupViewHolder(view);
    }

    public List<TcBean.DataBean.DataListBean> getList() {
        return mDatas;
    }

    /**
     * Writes the same flag into every bean, then redraws all rows so the checkboxes pick up the
     * flags during binding.
     */
    public void setAllChecked(boolean isAllCheck) {//true勾选，false不勾选
        if (mDatas != null) {
            for (TcBean.DataBean.DataListBean bean : mDatas) {
                bean.setCheck(isAllCheck);
            }
            notifyDataSetChanged();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder1, int position) {
        final GroupViewHolder viewHolder = (GroupViewHolder) viewHolder1;
        final TcBean.DataBean.DataListBean bean = mDatas.get(position);
        //先移除复用条目的旧监听，避免改动其他条目的勾选状态
        viewHolder.cbSingle.setOnCheckedChangeListener(null);
        viewHolder.cbSingle.setChecked(bean.isCheck());

        //商品图片
        Glide.with(context)
                .load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(bean.getPC_Image()).toString()))
                .placeholder(R.mipmap.messge_nourl)//加载中
                .transform(new CenterCrop(context), new GlideTransform.GlideCornersTransform(context, 4f))//居中裁剪并圆角
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.tcPic);

        viewHolder.tcName.setText(NullUtils.noNullHandle(bean.getPC_Name()).toString());
        // A PC_Type of 0 shows an ordinary package; any other value shows the recharge-count
        // package label.
        if (bean.getPC_Type() == 0) {
            viewHolder.tcType.setText("普通套餐");
        } else {
            viewHolder.tcType.setText("充次套餐");
        }
        viewHolder.tcCode.setText(NullUtils.noNullHandle(bean.getPC_Code()).toString());
        // A PC_SynState of 0 shows "not synced"; any other value shows "synced".
        if (bean.getPC_SynState() == 0) {
            viewHolder.tcState.setText("未同步");
        } else {
            viewHolder.tcState.setText("已同步");
        }
        viewHolder.tcModel.setText(NullUtils.noNullHandle(bean.getPC_specification()).toString());
        // A missing price goes through noNullHandle before reaching the two-decimal formatter.
        viewHolder.tcMonery.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(bean.getPC_Price()).toString()));
        // Zero or a negative discount shows "no discount". Otherwise the value is treated as a
        // fraction of one: it is multiplied by 100, formatted, and followed by %, so 0.5 becomes
        // 50 before formatting.
        if (bean.getPC_Discount() <= 0) {
            viewHolder.tcDiscount.setText("不打折");

        } else {
            viewHolder.tcDiscount.setText(Decima2KeeplUtil.stringToDecimal("" + bean.getPC_Discount() * 100) + "%");
        }

        viewHolder.tcIntegral.setText(NullUtils.noNullHandle(bean.getPC_Integral()).toString());
        viewHolder.tcRemark.setText(NullUtils.noNullHandle(bean.getPC_Remark()).toString());


        // A tap anywhere on the row flips both the checkbox and the bean flag. setChecked also
        // fires the checkbox listener attached below, which writes the same flag again. The
        // position used here is the one captured when the row was bound.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {//给条目添加点击事件
            @Override
            public void onClick(View v) {
                if (viewHolder.cbSingle.isChecked()) {
                    viewHolder.cbSingle.setChecked(false);
                    mDatas.get(position).setCheck(false);

                } else {
                    viewHolder.cbSingle.setChecked(true);
                    mDatas.get(position).setCheck(true);
                }
            }
        });

        // This listener is attached only after the saved state is restored, so it reacts only to
        // later changes, whether from the user or from a row tap.
        viewHolder.cbSingle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { //选择框监听
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mDatas.get(position).setCheck(isChecked);
            }
        });

        // A name tap reports the bean to the callback and leaves its check flag unchanged.
        viewHolder.tcName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBack.onResponse(bean);
            }
        });

    }

    //每条目数据的展示
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the whole row view so onBindViewHolder can attach the row-wide click handler to
         * it.
         */
        View rootView;
        @BindView(R.id.cb_single)
        CheckBox cbSingle;
        @BindView(R.id.tc_pic)
        ImageView tcPic;
        @BindView(R.id.tc_name)
        TextView tcName;
        @BindView(R.id.tc_type)
        TextView tcType;
        @BindView(R.id.tc_code)
        TextView tcCode;
        @BindView(R.id.tc_state)
        TextView tcState;
        @BindView(R.id.tc_model)
        TextView tcModel;
        @BindView(R.id.tc_monery)
        TextView tcMonery;
        @BindView(R.id.tc_discount)
        TextView tcDiscount;
        @BindView(R.id.tc_integral)
        TextView tcIntegral;
        @BindView(R.id.tc_remark)
        TextView tcRemark;


        GroupViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field through the generated binding class; a missing id throws
            // here.
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

}
