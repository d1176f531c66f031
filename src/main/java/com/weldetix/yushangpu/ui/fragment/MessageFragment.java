/*
 * Message centre with two tabs, member points reminders and remaining-uses reminders; each tab
 * label shows its pending count. onCreated wires the tab labels and the close button.
 * updateMessageCount and updateData refresh the counts. showTab hides the other tab's child
 * fragment and shows the chosen one in message_content.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.HomeMessageBean;
import com.weldetix.yushangpu.http.InterfaceBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心: 会员积分提醒, 会员剩余次数提醒
 */
public class MessageFragment extends BaseFragment {

    private static final String TYPE_INTEGRAL = "会员积分";
    private static final String TYPE_HOWMANY = "会员剩余次数";

    private TextView tvIntegral;
    private TextView tvHowmany;
    /**
     * Set through Message; it is called with null after the close button hides this fragment.
     */
    private InterfaceBack mBack;
    /**
     * Never null: updateMessageCount replaces a null input with an empty list.
     */
    private List<HomeMessageBean.DataBean> mCountList = new ArrayList<>();
    private VipIntegralFragment integralFragment = new VipIntegralFragment();
    private VipHowmanyFragment howmanyFragment = new VipHowmanyFragment();

    @Override
    public int getContentView() {
        return R.layout.fragment_message;
    }

    @Override
    public void onCreated() {
        tvIntegral = rootView.findViewById(R.id.tv_msg_integral);
        tvHowmany = rootView.findViewById(R.id.tv_msg_howmany);
        rootView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            hide();
            if (mBack != null) {
                mBack.onResponse(null);
            }
        });
        tvIntegral.setOnClickListener(v -> showTab(integralFragment));
        tvHowmany.setOnClickListener(v -> showTab(howmanyFragment));
        // Posted so the first tab is shown after the root view has been laid out.
        rootView.post(() -> showTab(integralFragment));
    }

    @Override
    protected void updateData() {
        showCount();
    }

    //关闭消息中心时回调
    public void Message(InterfaceBack back) {
        this.mBack = back;
    }

    //各类提醒的数量
    public void updateMessageCount(List<HomeMessageBean.DataBean> list) {
        // Counts may arrive before onCreated has run; the null check skips drawing until the views
        // exist, and updateData draws them later.
        mCountList = list == null ? new ArrayList<>() : list;
        if (tvIntegral != null) {
            showCount();
        }
    }

    private void showCount() {
        tvIntegral.setText(TYPE_INTEGRAL + count(TYPE_INTEGRAL));
        tvHowmany.setText(TYPE_HOWMANY + count(TYPE_HOWMANY));
    }

    /**
     * Returns "(n)" for the first entry with this type code and a positive count, else "". For
     * example, type "会员积分" with a remindCount of 3 gives the label "会员积分(3)"; a count of 0 leaves
     * the bare label.
     */
    private String count(String typeCode) {
        for (HomeMessageBean.DataBean bean : mCountList) {
            if (typeCode.equals(bean.getTypeCode()) && bean.getRemindCount() > 0) {
                return "(" + bean.getRemindCount() + ")";
            }
        }
        return "";
    }

    private void showTab(BaseFragment fragment) {
        // Only two tabs exist, so the other one is whichever was not passed in.
        BaseFragment other = fragment == integralFragment ? howmanyFragment : integralFragment;
        if (other.isShow()) {
            other.hide();
        }
        tvIntegral.setSelected(fragment == integralFragment);
        tvHowmany.setSelected(fragment == howmanyFragment);
        fragment.show(this, R.id.message_content);
    }
}
