/*
 * Connects one row holder of the dialog's adapter to the views inside a single row. The
 * constructor looks up each view by resource id under the given source view and stores it in the
 * holder's field of the same description; unbind later clears those same fields. The binding keeps
 * the holder in its own field between the two calls, and unbind may run only once after
 * construction.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class JbDetailDialog$JbAdapter$Holder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null here to detect a repeated call.
     */
    private JbDetailDialog.JbAdapter.Holder target;

    /**
     * Lookups search under source, so source must be the row's root view; if an id is absent, or a
     * typed lookup finds a view of another class, the library throws with the quoted field name in
     * its message, and fields assigned before that point keep their values.
     */
    public JbDetailDialog$JbAdapter$Holder_ViewBinding(JbDetailDialog.JbAdapter.Holder target, View source) {
        this.target = target;

        // mVLine, mVLineTwo and later mEmptyView are fetched as plain View, so no class check
        // applies to them and any view type in the layout is accepted.
        target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
        target.mVLineTwo = Utils.findRequiredView(source, R.id.v_line_two, "field 'mVLineTwo'");
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        target.mCash = Utils.findRequiredViewAsType(source, R.id.cash, "field 'mCash'", TextView.class);
        target.mZfb = Utils.findRequiredViewAsType(source, R.id.zfb, "field 'mZfb'", TextView.class);
        target.mWx = Utils.findRequiredViewAsType(source, R.id.wx, "field 'mWx'", TextView.class);
        target.mSaoma = Utils.findRequiredViewAsType(source, R.id.saoma, "field 'mSaoma'", TextView.class);
        target.mOther = Utils.findRequiredViewAsType(source, R.id.other, "field 'mOther'", TextView.class);
        target.mYinlian = Utils.findRequiredViewAsType(source, R.id.yinlian, "field 'mYinlian'", TextView.class);
        target.mYue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'mYue'", TextView.class);
        target.mJifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'mJifen'", TextView.class);
        target.mMtq = Utils.findRequiredViewAsType(source, R.id.mtq, "field 'mMtq'", TextView.class);
        target.mDzq = Utils.findRequiredViewAsType(source, R.id.dzq, "field 'mDzq'", TextView.class);
        target.mDjq = Utils.findRequiredViewAsType(source, R.id.djq, "field 'mDjq'", TextView.class);
        target.mTvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'mTvReturn'", TextView.class);
        target.yhhz = Utils.findRequiredViewAsType(source, R.id.yhhz, "field 'yhhz'", TextView.class);
        target.mMoneyInfo = Utils.findRequiredViewAsType(source, R.id.money_info, "field 'mMoneyInfo'", LinearLayout.class);
        target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        JbDetailDialog.JbAdapter.Holder target = this.target;
        // A second unbind fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Reset before the fields, so the check above fires on every later call.
        this.target = null;

        // Every field set in the constructor is reset to null, in the same order, dropping the
        // holder's references to the row's views; a view added to the constructor needs a matching
        // line here.
        target.mVLine = null;
        target.mVLineTwo = null;
        target.mTvTitle = null;
        target.mTvMoney = null;
        target.mRlTitle = null;
        target.mCash = null;
        target.mZfb = null;
        target.mWx = null;
        target.mSaoma = null;
        target.mOther = null;
        target.mYinlian = null;
        target.mYue = null;
        target.mJifen = null;
        target.mMtq = null;
        target.mDzq = null;
        target.mDjq = null;
        target.mTvReturn = null;
        target.yhhz = null;
        target.mMoneyInfo = null;
        target.mEmptyView = null;
        target.mIvArrow = null;
    }
}
