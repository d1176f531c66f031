/*
 * Spec selection. Each row is one spec, given as a list whose first GoodsModelBean holds the spec
 * name and whose later entries are its values. Each value is drawn as a tag in the row's
 * FlowLayout, with its selected and enabled look taken from the bean. Tapping a tag makes it the
 * only checked value in that spec, or unchecks it if it was already checked. It then redraws every
 * row and passes the whole nested list to InterfaceBack.
 */
package com.weldetix.yushangpu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.GoodsModelBean;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.widget.FlowLayout;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 规格属性选择: 每行一个规格(第一项为规格名), 每个规格单选一个属性值
 */
public class ShopRulesAdapter extends RecyclerView.Adapter {
    private Activity context;
    private List<List<GoodsModelBean>> mDatas;
    /**
     * Padding in pixels, applied as-is to the top and bottom and doubled to the left and right.
     * For example, 8 gives 16 left and right and 8 top and bottom.
     */
    private int mPadding;
    private InterfaceBack mBack;

    public ShopRulesAdapter(Activity context, List<List<GoodsModelBean>> list, int padding, InterfaceBack back) {
        this.context = context;
        this.mDatas = list;
        this.mPadding = padding;
        this.mBack = back;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_rules, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        Holder holder = (Holder) h;
        final List<GoodsModelBean> rule = mDatas.get(position);
        // Each spec list needs at least one entry, because entry 0 supplies the row title. A list
        // holding only that entry shows a name with no tags.
        holder.ruleName.setText(rule.get(0).getPM_Name());
        // The holder may be recycled, so old tags are removed first. Without this, tags from
        // earlier binds would pile up in the row.
        holder.ruleValues.removeAllViews();
        //第一项是规格名，其后为属性值
        for (int i = 1; i < rule.size(); i++) {
            final GoodsModelBean value = rule.get(i);
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_shop_rule_value, holder.ruleValues, false);
            tv.setText(value.getPM_Properties());
            tv.setPadding(mPadding * 2, mPadding, mPadding * 2, mPadding);
            tv.setSelected(value.isChecked());
            tv.setEnabled(value.isEnable());
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new state is read before the loop clears every entry in this spec,
                    // including entry 0. So tapping a checked value leaves nothing checked, and
                    // tapping an unchecked one moves the check to it.
                    boolean checked = !value.isChecked();
                    for (GoodsModelBean bean : rule) {
                        bean.setChecked(false);
                    }
                    value.setChecked(checked);
                    // Redraws every row, rebuilding all the tags from the updated check flags.
                    notifyDataSetChanged();
                    // Hands over the full nested list, so the receiver sees the current choice in
                    // every spec, not just this tap.
                    mBack.onResponse(mDatas);
                }
            });
            holder.ruleValues.addView(tv);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.rule_name)
        TextView ruleName;
        @BindView(R.id.rule_values)
        FlowLayout ruleValues;

        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
