/*
 * Connects a cell holder of the goods grid to its views: the constructor looks up seven required
 * views under the cell's root and stores them in the holder's fields, and unbind clears them
 * again. The holder's constructor triggers this through ButterKnife.bind, so binding happens once
 * per cell.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.views.CornerLabelView;

public class JcxfGoodsListFragment$Holder_ViewBinding implements Unbinder {

    private JcxfGoodsListFragment.Holder target;

    public JcxfGoodsListFragment$Holder_ViewBinding(JcxfGoodsListFragment.Holder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the quoted text
        // names the field in that error. The cell layout must therefore carry all seven ids.
        target.mIvShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'mIvShop'", ImageView.class);
        target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mOverTiem = Utils.findRequiredViewAsType(source, R.id.over_time, "field 'mOverTiem'", TextView.class);
        target.mResidueDegree = Utils.findRequiredViewAsType(source, R.id.residue_degree, "field 'mResidueDegree'", TextView.class);
        target.mRule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'mRule'", TextView.class);
        target.labelView = Utils.findRequiredViewAsType(source, R.id.label_view, "field 'labelView'", CornerLabelView.class);
    }

    @Override
    public void unbind() {
        JcxfGoodsListFragment.Holder target = this.target;
        // A second unbind call fails at this check, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvShop = null;
        target.mIvState = null;
        target.mTvName = null;
        target.mOverTiem = null;
        target.mResidueDegree = null;
        target.mRule = null;
        target.labelView = null;
    }
}
