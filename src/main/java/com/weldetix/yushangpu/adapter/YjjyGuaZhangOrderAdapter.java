/*
 * Lists YjjyOrderBean.DataBean.DataListBean orders in a RecyclerView with a checkbox on each row
 * for choosing orders. Selection is held in two places that are kept in step: the check flag on
 * each bean, and checkStatus, a map from row position to that flag. initMap rebuilds the map from
 * the beans after setParams and setAllChecked. onBindViewHolder reads the checkbox state from the
 * map, and row clicks and checkbox toggles write to both. The adapter starts with its own empty
 * list, which setParams appends to and getList exposes.
 */
package com.weldetix.yushangpu.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.YjjyOrderBean;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YjjyGuaZhangOrderAdapter extends RecyclerView.Adapter {
    private Activity context;
    private InterfaceBack mBack;
    /**
     * Static, so every new adapter overwrites the one dialog shared by all instances with a dialog
     * built from its own context.
     */
    public static Dialog dialog;
    private List<YjjyOrderBean.DataBean.DataListBean> mDatas = new ArrayList<>();

    /**
     * Keys run from 0 to the list size minus one. onBindViewHolder unboxes the entry for its
     * position, so a position without an entry would throw NullPointerException; for that reason
     * the map is rebuilt after every change to the list.
     */
    private Map<Integer, Boolean> checkStatus = new HashMap<>();//map,用来保存每个条目的点击状态

    public YjjyGuaZhangOrderAdapter(Activity context, InterfaceBack back) {
        this.context = context;
        this.mBack = back;
        dialog = LoadingDialog.loadingDialog(context, 1);
        // The list is still empty here, so this leaves the map empty.
        initMap();
    }

    //保存条目的点击状态用的map
    private void initMap() {
        checkStatus.clear();//初始化前先清空
        for (int i = 0; i < mDatas.size(); i++) {
            checkStatus.put(i, mDatas.get(i).isCheck());//更新map
        }
    }

    /**
     * After appending, initMap gives each new position an entry from its bean, e.g. 10 rows plus 5
     * yields keys 0 to 14; the RecyclerView is not notified here.
     */
    public void setParams(List<YjjyOrderBean.DataBean.DataListBean> list) {
        mDatas.addAll(list);
        initMap();
    }

    /**
     * Writes the flag into every bean first, then rebuilds the map from them and rebinds all rows
     * so the visible checkboxes match.
     */
    public void setAllChecked(boolean isAllChecked) {
        if (mDatas != null) {
            for (YjjyOrderBean.DataBean.DataListBean l : mDatas) {
                l.setCheck(isAllChecked);
            }
            initMap();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View content = LayoutInflater.from(context).inflate(R.layout.item_yjjy_guazhang_order, parent, false);//创建条目的布局
        return new GroupViewHolder(content);
    }

    public List<YjjyOrderBean.DataBean.DataListBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder viewHolder = (GroupViewHolder) holder;
        // Removing the listener before setChecked keeps the recycled checkbox from firing the
        // listener of the row it showed before, which would write this state into that older
        // position.
        viewHolder.cbSingle.setOnCheckedChangeListener(null);
        viewHolder.cbSingle.setChecked(checkStatus.get(position));//初始化checked状态
        viewHolder.orderCode.setText(NullUtils.noNullHandle(mDatas.get(position).getCO_OrderCode()).toString());
        viewHolder.orderTime.setText(NullUtils.noNullHandle(mDatas.get(position).getCO_CreateTime()).toString());
        String vipName = NullUtils.noNullHandle(mDatas.get(position).getVIP_Name()).toString();
        // Rows whose name is empty or equals 散客 get fixed placeholder name and card text; other
        // rows show the member's own name and card.
        if (!TextUtils.isEmpty(vipName) && !vipName.equals("散客")) {
            viewHolder.vipName.setText("姓名：" + vipName);
            viewHolder.vipCard.setText("卡号：" + NullUtils.noNullHandle(mDatas.get(position).getVIP_Card()).toString());

            //用转属卡的信息
            if (mDatas.get(position).getVS_Card() != null) {
                viewHolder.vipName.setText("姓名：" + mDatas.get(position).getVS_Name());
                viewHolder.vipCard.setText("卡号：" + NullUtils.noNullHandle(mDatas.get(position).getVS_Card()).toString());
            }
        } else {
            viewHolder.vipName.setText("姓名：散客");
            viewHolder.vipCard.setText("卡号：00000");
        }
        // The currency sign is joined before noNullHandle, so a null amount still reaches the view
        // as the sign followed by null.
        viewHolder.orderMoney.setText(NullUtils.noNullHandle("￥" + mDatas.get(position).getCO_OrderAmount()).toString());
        viewHolder.orderDismount.setText(NullUtils.noNullHandle("￥" + mDatas.get(position).getCO_DisAmount()).toString());
        viewHolder.orderYsMoney.setText(NullUtils.noNullHandle("￥" + mDatas.get(position).getCO_TotalPrice()).toString());
        viewHolder.staff.setText(NullUtils.noNullHandle(mDatas.get(position).getCO_EMName()).toString());
        viewHolder.orderRemark.setText(NullUtils.noNullHandle(mDatas.get(position).getCO_Remark()).toString());

        // Clicking the row toggles the checkbox. Because setChecked also fires the checked-change
        // listener set below, the bean and the map receive the same value twice.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.cbSingle.isChecked()) {
                    viewHolder.cbSingle.setChecked(false);//同步checkbox状态
                    //同步实体类和map的状态
                    mDatas.get(position).setCheck(false);
                    checkStatus.put(position, false);
                } else {
                    viewHolder.cbSingle.setChecked(true);
                    mDatas.get(position).setCheck(true);
                    checkStatus.put(position, true);
                }
            }
        });
        // Both listeners capture the position from this bind, so they stay correct only while the
        // row keeps that position until it is bound again.
        viewHolder.cbSingle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mDatas.get(position).setCheck(isChecked);
                checkStatus.put(position, isChecked);//及时更新条目状态
            }
        });
    }


    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }


    public class GroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.orderCode) //订单编号
                TextView orderCode;


        @BindView(R.id.orderTime) //时间
                TextView orderTime;

        @BindView(R.id.vipCard) //会员卡号
                TextView vipCard;
        @BindView(R.id.vipName) //会员姓名
                TextView vipName;

        @BindView(R.id.orderMoney) //应收
                TextView orderMoney;


        @BindView(R.id.orderDismount) //优惠
                TextView orderDismount;


        @BindView(R.id.orderYsMoney) //实收
                TextView orderYsMoney;
        @BindView(R.id.order_remark)
        TextView orderRemark;
        @BindView(R.id.order_staff)
        TextView staff;

        @BindView(R.id.cb_single)
        CheckBox cbSingle;

        View rootView;

        GroupViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            // Kept so onBindViewHolder can attach the row click listener to the whole row.
            this.rootView = rootView;

        }
    }


}
