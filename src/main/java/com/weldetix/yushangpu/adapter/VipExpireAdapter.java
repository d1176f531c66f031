/*
 * Shows a checkable list of members to remind, with a value column whose meaning depends on mType.
 * Each row's checkbox writes the check state into its VipInfoMsg and reports that item to the
 * owner's InterfaceBack. A row click toggles the checkbox and so goes through the same path.
 * setAllChecked flips every item at once and redraws, and pages are appended through setParams.
 */
package com.weldetix.yushangpu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员提醒列表(可勾选): type 2 积分提醒, 3 剩余次数提醒
 */
public class VipExpireAdapter extends RecyclerView.Adapter<VipExpireAdapter.Holder> {

    private Activity mContext;
    /**
     * 3 shows the remaining count; any other value shows available points.
     */
    private int mType;
    /**
     * Called with the changed item each time a checkbox changes, including changes caused by row
     * clicks.
     */
    private InterfaceBack mBack;
    private List<VipInfoMsg> mList = new ArrayList<>();

    public VipExpireAdapter(Activity context, int type, InterfaceBack back) {
        this.mContext = context;
        this.mType = type;
        this.mBack = back;
    }

    public List<VipInfoMsg> getList() {
        return mList;
    }

    //追加一页数据
    public void setParams(List<VipInfoMsg> list) {
        // A null page is ignored, and the new rows are not announced to RecyclerView.
        if (list != null) {
            mList.addAll(list);
        }
    }

    /**
     * Only updates the model and redraws. It does not call mBack, because the checkbox listeners
     * are detached while binding.
     */
    public void setAllChecked(boolean checked) {
        for (VipInfoMsg msg : mList) {
            msg.setCheck(checked);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_vip_remind, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final VipInfoMsg msg = mList.get(position);
        // The old listener is removed first. Otherwise setChecked on a recycled row would fire it
        // and flag the previous item and report it to the owner.
        holder.cbCheck.setOnCheckedChangeListener(null);
        holder.cbCheck.setChecked(msg.isCheck());
        // Attached only after the state is restored, so it reacts only to user or row-click
        // changes.
        holder.cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            msg.setCheck(isChecked);
            mBack.onResponse(msg);
        });
        holder.tvCard.setText(NullUtils.noNullHandle(msg.getVCH_Card()).toString());
        holder.tvName.setText(NullUtils.noNullHandle(msg.getVIP_Name()).toString());
        holder.tvPhone.setText(NullUtils.noNullHandle(msg.getVIP_CellPhone()).toString());
        if (mType == 3) {
            // The count is appended to "" before onlyTwoNum formats it.
            holder.tvValue.setText(StringUtil.onlyTwoNum(msg.getMA_HowMany() + ""));//剩余次数
        } else {
            holder.tvValue.setText(StringUtil.onlyTwoNum(msg.getMA_AvailableIntegral() + ""));//可用积分
        }
        // Toggling the checkbox runs the listener above, so a row click updates the item and
        // notifies the owner like a direct tap.
        holder.itemView.setOnClickListener(v -> holder.cbCheck.setChecked(!holder.cbCheck.isChecked()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        CheckBox cbCheck;
        TextView tvCard;
        TextView tvName;
        TextView tvPhone;
        TextView tvValue;

        Holder(View itemView) {
            super(itemView);
            // Views are looked up once per inflated item_vip_remind row.
            cbCheck = itemView.findViewById(R.id.cb_check);
            tvCard = itemView.findViewById(R.id.tv_card);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvValue = itemView.findViewById(R.id.tv_value);
        }
    }
}
