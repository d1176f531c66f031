/*
 * Binds the choice icon and the three text views of a rule-list row in the rule-choosing dialog,
 * and clears them on unbind. ButterKnife.bind in the row holder's constructor creates this
 * binding.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class HyccRuleDialog$GroupViewHolder_ViewBinding implements Unbinder {
    private HyccRuleDialog.GroupViewHolder target;

    /**
     * ivChose is cast to ImageView and the other three to TextView. An id missing from the item
     * layout throws here, while the holder is being created.
     */
    public HyccRuleDialog$GroupViewHolder_ViewBinding(HyccRuleDialog.GroupViewHolder holder, View source) {
        this.target = holder;
        holder.ivChose = Utils.findRequiredViewAsType(source, R.id.iv_chose, "field 'ivChose'", ImageView.class);
        holder.tvRuleName = Utils.findRequiredViewAsType(source, R.id.tv_rule_name, "field 'tvRuleName'", TextView.class);
        holder.tvRuleDetail = Utils.findRequiredViewAsType(source, R.id.tv_rule_detail, "field 'tvRuleDetail'", TextView.class);
        holder.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    }

    /**
     * Only the first call clears the holder's views; calling it again throws
     * IllegalStateException.
     */
    public void unbind() {
        HyccRuleDialog.GroupViewHolder holder = this.target;
        if (holder != null) {
            this.target = null;
            holder.ivChose = null;
            holder.tvRuleName = null;
            holder.tvRuleDetail = null;
            holder.tvCreateTime = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
