/*
 * Full-page payment-method picker for glasses sales that keeps a local list of chosen pay types
 * shown in a RecyclerView. Tapping a method row adds that method, or removes it if it is already
 * chosen. The quick cash buttons set the amount on the cash entry, adding that entry first if
 * needed. The close view and the settle button both just hide the page. The adapter reads mPayList
 * directly, so every change to the list is followed by notifyDataSetChanged.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.PayType;
import com.weldetix.yushangpu.tools.StringUtil;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.BgTextView;
import com.weldetix.yushangpu.widget.NumInputView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.OnClick;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 眼镜结算页(整页). 眼镜销售的结算在 PayDialog 中完成(GlassesFragment.toJieSuan),
 * GlassesFragment 只创建本页并在重置时隐藏; 这里只有支付方式的选择和返回.
 */
public class GlassesJiesuanBFragment extends BaseFragment {

    CheckBox cbConsign;
    CheckBox cbMessage;
    CheckBox cbSmallTicket;
    NumInputView et_moling;
    BgLLayout jiesuanLayout;
    View liClose;
    BgTextView li_jiesuan;
    LinearLayout li_qita;
    FrameLayout lzLayout;
    TextView mEtYsMoney;
    CircleImageView mIvViptx;
    LinearLayout mLiAli;
    LinearLayout mLiJifen;
    LinearLayout mLiSaoma;
    LinearLayout mLiWx;
    LinearLayout mLiXianjin;
    LinearLayout mLiYinlian;
    LinearLayout mLiYue;
    TextView mTvVipname;
    NestedScrollView nestedScrollView;
    RecyclerView payModeListView;
    TextView tvAllCouponMoney;
    TextView tvBillCount;
    TextView tvBlance;
    TextView tvCouponMoney;
    TextView tvDiscount;
    TextView tvIntegral;
    TextView tvPromotion;
    TextView tv_moling;
    TextView tv_zhaoling;

    private GlassesFragment glassesFragment;
    private ShopFagment mfg;
    /**
     * Selected pay types in tap order, holding at most one entry per pay code because togglePay
     * removes a code that is already present.
     */
    private List<PayType> mPayList = new ArrayList<>();
    private PayModeListAdapter mAdapter;

    public GlassesJiesuanBFragment(GlassesFragment glassesFragment, ShopFagment mfg) {
        this.glassesFragment = glassesFragment;
        this.mfg = mfg;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_glasses_jiesuan_b;
    }

    @Override
    public void onCreated() {
        mAdapter = new PayModeListAdapter();
        payModeListView.setLayoutManager(new LinearLayoutManager(getContext()));
        payModeListView.setAdapter(mAdapter);
        liClose.setOnClickListener(v -> hide());
    }

    @OnClick({R.id.jiesuan_layout, R.id.li_xianjin, R.id.li_yue, R.id.li_saoma, R.id.li_ali, R.id.li_wx, R.id.li_yinlian,
            R.id.li_jifen, R.id.li_qita, R.id.li_10, R.id.li_20, R.id.li_50, R.id.li_100, R.id.li_yhq, R.id.li_promotion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jiesuan_layout:
                //返回眼镜页, 在那里结算
                hide();
                break;
            case R.id.li_xianjin:
                // Each code/name pair becomes one PayType; togglePay and setCash match on the
                // code, e.g. XJZF for cash.
                togglePay("XJZF", "现金支付");
                break;
            case R.id.li_yue:
                togglePay("YEZF", "余额支付");
                break;
            case R.id.li_jifen:
                togglePay("JFZF", "积分支付");
                break;
            case R.id.li_saoma:
                togglePay("SMZF", "扫码支付");
                break;
            case R.id.li_ali:
                togglePay("ZFBJZ", "支付宝记账");
                break;
            case R.id.li_wx:
                togglePay("WXJZ", "微信记账");
                break;
            case R.id.li_yinlian:
                togglePay("YLZF", "银联支付");
                break;
            case R.id.li_qita:
                togglePay("QTZF", "其他支付");
                break;
            // Quick amounts replace the cash entry's amount rather than adding to it, e.g. tapping
            // 20 then 50 leaves 50.
            case R.id.li_10:
                setCash(10);
                break;
            case R.id.li_20:
                setCash(20);
                break;
            case R.id.li_50:
                setCash(50);
                break;
            case R.id.li_100:
                setCash(100);
                break;
            // Coupon and promotion rows only show a notice and never change the pay list.
            case R.id.li_yhq:
                ToastUtils.showLong("暂无可用的优惠券");
                break;
            case R.id.li_promotion:
                ToastUtils.showLong("暂无可参与的促销活动");
                break;
        }
    }

    /**
     * 选择或取消一种支付方式
     */
    private void togglePay(String code, String name) {
        // Linear scan by code: a match is removed and the method returns, so a second tap on the
        // same method unselects it.
        for (int i = 0; i < mPayList.size(); i++) {
            if (code.equals(mPayList.get(i).getPayCode())) {
                mPayList.remove(i);
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
        // A new selection is appended to the end of the list with no amount set here.
        PayType payType = new PayType();
        payType.setPayCode(code);
        payType.setPayName(name);
        mPayList.add(payType);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 快捷现金金额
     */
    private void setCash(double money) {
        // If cash is already chosen, only its amount changes.
        for (PayType payType : mPayList) {
            if ("XJZF".equals(payType.getPayCode())) {
                payType.setPayMoney(money);
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
        // Otherwise cash is added and the call repeats once; XJZF is then in the list, so the
        // second pass sets the amount, e.g. an empty list and setCash(50) ends with one cash entry
        // of 50.
        togglePay("XJZF", "现金支付");
        setCash(money);
    }

    /**
     * 已选支付方式
     */
    class PayModeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_pay_mode, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyHolder myHolder = (MyHolder) holder;
            PayType payType = mPayList.get(position);
            myHolder.tvPayName.setText(payType.getPayName());
            // The amount goes through StringUtil.twoNum from its string form, and both hint texts
            // are cleared so recycled rows show no leftover hints.
            myHolder.etValue.setText(StringUtil.twoNum(payType.getPayMoney() + ""));
            myHolder.payHint.setText("");
            myHolder.hintText.setText("");
        }

        @Override
        public int getItemCount() {
            // The row count follows mPayList directly, so the adapter stays in step only while
            // each list change is followed by notifyDataSetChanged.
            return mPayList.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            TextView tvPayName;
            NumInputView etValue;
            TextView payHint;
            ImageView payHintIcon;
            FrameLayout hintLayout;
            TextView hintText;

            /**
             * ButterKnife binds the child views against the inflated item_pay_mode row.
             */
            MyHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
