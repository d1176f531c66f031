/*
 * Connects the views of a ShopRulesAdapter.Holder to their layout. The constructor finds the
 * spec-name TextView and the FlowLayout that holds value tags, each by id and checked for type.
 * unbind clears both fields and drops the holder reference.
 */
package com.weldetix.yushangpu.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

import android.widget.TextView;
import com.weldetix.yushangpu.widget.FlowLayout;

public class ShopRulesAdapter$Holder_ViewBinding implements Unbinder {
    private ShopRulesAdapter.Holder target;

    public ShopRulesAdapter$Holder_ViewBinding(final ShopRulesAdapter.Holder target, View source) {
        // The reference is kept until unbind, which uses null to detect a repeated call.
        this.target = target;

        View view;
        target.ruleName = Utils.findRequiredViewAsType(source, R.id.rule_name, "field 'ruleName'", TextView.class);
        target.ruleValues = Utils.findRequiredViewAsType(source, R.id.rule_values, "field 'ruleValues'", FlowLayout.class);
    }

    @Override
    public void unbind() {
        ShopRulesAdapter.Holder target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ruleName = null;
        target.ruleValues = null;
    }
}
