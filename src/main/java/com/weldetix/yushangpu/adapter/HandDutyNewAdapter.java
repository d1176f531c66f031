/*
 * Renders one RecyclerView row for each entry of the data list held by a single HandDuty1Bean.
 * Each row has a name column and thirteen amount columns. onCreateViewHolder inflates
 * item_hand_duty, and the holder binds its fields through ButterKnife. onBindViewHolder then
 * stripes the background by position, picks text colours from the row's name, and writes every
 * amount through Decima2KeeplUtil.stringToDecimalNew. After that it overwrites selected columns
 * for specific row names, either with a "---" placeholder or with a leading minus sign.
 * getItemCount and onBindViewHolder read the same getData().getDataList() chain, so the row order
 * is the list order.
 */
package com.weldetix.yushangpu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.HandDuty1Bean;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;

public class HandDutyNewAdapter extends RecyclerView.Adapter {
    /**
     * The only data source. It may be null, but when it is non-null, both getItemCount and
     * onBindViewHolder go through getData().getDataList() without further checks.
     */
    private HandDuty1Bean mDatas;
    /**
     * Used to inflate rows and to resolve the drawables and colours applied on each bind.
     */
    private Context context;

    public HandDutyNewAdapter(HandDuty1Bean datas, Context context) {
        mDatas = datas;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the returned row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_hand_duty, parent, false);
        return new HandDutyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes the data list directly, so row n shows list element n.
        HandDuty1Bean.DataBean.DataListBean bean = mDatas.getData().getDataList().get(position);
        HandDutyViewHolder handDutyHolder = (HandDutyViewHolder) holder;
        // Even positions get bg_hand_duty_tv and odd positions get bg_hand_duty_grey_tv, so rows
        // 0, 2 and 4 are plain and rows 1 and 3 are grey. Both branches set all fourteen columns,
        // which means a recycled holder never keeps the other stripe.
        if (position % 2 == 0) {
            handDutyHolder.tvXmName.setBackground(context.getDrawable(R.drawable.bg_hand_duty_tv));
            handDutyHolder.tvCash.setBackground(context.getDrawable(R.drawable.bg_hand_duty_tv));
            handDutyHolder.tvYl.setBackground(context.getDrawable(R.drawable.bg_hand_duty_tv));
            handDutyHolder.tvWx.setBackground(context.getDrawable(R.drawable.bg_hand_duty_tv));
            handDutyHolder.tvZfb.setBackground(context.getDrawable(R.drawable.bg_hand_duty_tv));
            handDutyHolder.tvSm.setBackground(context.getDrawable(R.drawable.bg_hand_duty_tv));
            handDutyHolder.tvYue.setBackground(context.getDrawable(R.drawable.bg_hand_duty_tv));
            handDutyHolder.tvJifen.setBackground(context.getDrawable(R.drawable.bg_hand_duty_tv));
            handDutyHolder.tvOther.setBackground(context.getDrawable(R.drawable.bg_hand_duty_tv));
            handDutyHolder.tvMtq.setBackground(context.getDrawable(R.drawable.bg_hand_duty_tv));
            handDutyHolder.tvDzq.setBackground(context.getDrawable(R.drawable.bg_hand_duty_tv));
            handDutyHolder.tvDjq.setBackground(context.getDrawable(R.drawable.bg_hand_duty_tv));
            handDutyHolder.tvReturn.setBackground(context.getDrawable(R.drawable.bg_hand_duty_tv));
            handDutyHolder.tvTotal.setBackground(context.getDrawable(R.drawable.bg_hand_duty_tv));
        } else {
            handDutyHolder.tvXmName.setBackground(context.getDrawable(R.drawable.bg_hand_duty_grey_tv));
            handDutyHolder.tvCash.setBackground(context.getDrawable(R.drawable.bg_hand_duty_grey_tv));
            handDutyHolder.tvYl.setBackground(context.getDrawable(R.drawable.bg_hand_duty_grey_tv));
            handDutyHolder.tvWx.setBackground(context.getDrawable(R.drawable.bg_hand_duty_grey_tv));
            handDutyHolder.tvZfb.setBackground(context.getDrawable(R.drawable.bg_hand_duty_grey_tv));
            handDutyHolder.tvSm.setBackground(context.getDrawable(R.drawable.bg_hand_duty_grey_tv));
            handDutyHolder.tvYue.setBackground(context.getDrawable(R.drawable.bg_hand_duty_grey_tv));
            handDutyHolder.tvJifen.setBackground(context.getDrawable(R.drawable.bg_hand_duty_grey_tv));
            handDutyHolder.tvOther.setBackground(context.getDrawable(R.drawable.bg_hand_duty_grey_tv));
            handDutyHolder.tvMtq.setBackground(context.getDrawable(R.drawable.bg_hand_duty_grey_tv));
            handDutyHolder.tvDzq.setBackground(context.getDrawable(R.drawable.bg_hand_duty_grey_tv));
            handDutyHolder.tvDjq.setBackground(context.getDrawable(R.drawable.bg_hand_duty_grey_tv));
            handDutyHolder.tvReturn.setBackground(context.getDrawable(R.drawable.bg_hand_duty_grey_tv));
            handDutyHolder.tvTotal.setBackground(context.getDrawable(R.drawable.bg_hand_duty_grey_tv));

        }
        // For the "合计" row, every column except tvTotal is coloured red_botton. tvTotal's text
        // colour is not set in either branch, so it always keeps the colour from the layout.
        if ("合计".equals(bean.getName())) {
            handDutyHolder.tvXmName.setTextColor(context.getResources().getColor(R.color.red_botton));
            handDutyHolder.tvCash.setTextColor(context.getResources().getColor(R.color.red_botton));
            handDutyHolder.tvYl.setTextColor(context.getResources().getColor(R.color.red_botton));
            handDutyHolder.tvWx.setTextColor(context.getResources().getColor(R.color.red_botton));
            handDutyHolder.tvZfb.setTextColor(context.getResources().getColor(R.color.red_botton));
            handDutyHolder.tvSm.setTextColor(context.getResources().getColor(R.color.red_botton));
            handDutyHolder.tvYue.setTextColor(context.getResources().getColor(R.color.red_botton));
            handDutyHolder.tvJifen.setTextColor(context.getResources().getColor(R.color.red_botton));
            handDutyHolder.tvOther.setTextColor(context.getResources().getColor(R.color.red_botton));
            handDutyHolder.tvMtq.setTextColor(context.getResources().getColor(R.color.red_botton));
            handDutyHolder.tvDzq.setTextColor(context.getResources().getColor(R.color.red_botton));
            handDutyHolder.tvDjq.setTextColor(context.getResources().getColor(R.color.red_botton));
            handDutyHolder.tvReturn.setTextColor(context.getResources().getColor(R.color.red_botton));
        } else {
            // These four names, which are the rows negated or blanked further down, get a black
            // name column. Every other non-"合计" name gets color_149f4a.
            if ("会员退卡".equals(bean.getName()) || "会员提现".equals(bean.getName()) ||
                    "会员扣款".equals(bean.getName()) || "退货+撤单".equals(bean.getName())) {
                handDutyHolder.tvXmName.setTextColor(context.getResources().getColor(R.color.color_main_text_black));
            } else {
                handDutyHolder.tvXmName.setTextColor(context.getResources().getColor(R.color.color_149f4a));
            }
            // Setting all amount columns back to black here is what removes the red left over when
            // a holder last used for the "合计" row is recycled.
            handDutyHolder.tvCash.setTextColor(context.getResources().getColor(R.color.color_main_text_black));
            handDutyHolder.tvYl.setTextColor(context.getResources().getColor(R.color.color_main_text_black));
            handDutyHolder.tvWx.setTextColor(context.getResources().getColor(R.color.color_main_text_black));
            handDutyHolder.tvZfb.setTextColor(context.getResources().getColor(R.color.color_main_text_black));
            handDutyHolder.tvSm.setTextColor(context.getResources().getColor(R.color.color_main_text_black));
            handDutyHolder.tvYue.setTextColor(context.getResources().getColor(R.color.color_main_text_black));
            handDutyHolder.tvJifen.setTextColor(context.getResources().getColor(R.color.color_main_text_black));
            handDutyHolder.tvOther.setTextColor(context.getResources().getColor(R.color.color_main_text_black));
            handDutyHolder.tvMtq.setTextColor(context.getResources().getColor(R.color.color_main_text_black));
            handDutyHolder.tvDzq.setTextColor(context.getResources().getColor(R.color.color_main_text_black));
            handDutyHolder.tvDjq.setTextColor(context.getResources().getColor(R.color.color_main_text_black));
            handDutyHolder.tvReturn.setTextColor(context.getResources().getColor(R.color.color_main_text_black));

        }
        // In the default pass, each amount getter is turned into its string form by concatenation
        // and then formatted, with no sign added.
        handDutyHolder.tvXmName.setText(bean.getName());// 名称
        handDutyHolder.tvCash.setText(Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_CashChange() + ""));// 现金
        handDutyHolder.tvYl.setText(Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_UnionChange() + ""));// 银联
        handDutyHolder.tvWx.setText(Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_WeChatPayChange() + ""));
        handDutyHolder.tvZfb.setText(Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_AlipayPayChange() + ""));
        handDutyHolder.tvSm.setText(Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_BarCodePayChange() + ""));
        handDutyHolder.tvYue.setText(Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_BalanceChange() + ""));
        handDutyHolder.tvJifen.setText(Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_IntegralChange() + ""));
        handDutyHolder.tvOther.setText(Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_OtherChange() + ""));
        handDutyHolder.tvMtq.setText(Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_MeituanChange() + ""));// 美团券
        handDutyHolder.tvDzq.setText(Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_PublicChange() + ""));// 大众点评
        handDutyHolder.tvDjq.setText(Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_DaikinChange() + ""));// 代金券
        // The return column always gets a leading minus in the default pass. For example, a value
        // that formats as "12.50" is shown as "-12.50".
        handDutyHolder.tvReturn.setText("-" + Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_ReturnGoods() + ""));

        // The name checks below run after this default pass, so each one replaces only the columns
        // it names. The compared names are all different strings, so no row matches more than one
        // override block.
        handDutyHolder.tvTotal.setText(Decima2KeeplUtil.stringToDecimalNew(bean.getTotal() + ""));// 合计

        // 会员开卡，会员充值，--- （余额，积分，）
        if ("会员开卡".equals(bean.getName()) || "会员充值".equals(bean.getName())){
            // For these two rows, only the balance and points columns are blanked. Every other
            // column keeps its default unsigned value.
            handDutyHolder.tvYue.setText("---");
            handDutyHolder.tvJifen.setText("---");
        }
        // For "微店消费", cash, yl, zfb, other, mtq, dzq and djq are blanked. wx, sm, yue, jifen,
        // return and total keep the values from the default pass.
        if ("微店消费".equals(bean.getName())){
            handDutyHolder.tvCash.setText("---");
            handDutyHolder.tvYl.setText("---");
            handDutyHolder.tvZfb.setText("---");
            handDutyHolder.tvOther.setText("---");
            handDutyHolder.tvMtq.setText("---");
            handDutyHolder.tvDzq.setText("---");
            handDutyHolder.tvDjq.setText("---");
        }
        // 会员退卡，会员提现，金额取负
        if ("会员退卡".equals(bean.getName()) || "会员提现".equals(bean.getName())){
            // For these two rows, the cash, yl, wx, zfb, other, mtq, dzq, djq and total values are
            // re-formatted with a minus prefix, so a cash value formatting as "30.00" shows
            // "-30.00". sm, yue, jifen and return are blanked instead.
            handDutyHolder.tvCash.setText("-" + Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_CashChange() + ""));
            handDutyHolder.tvYl.setText("-" + Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_UnionChange() + ""));
            handDutyHolder.tvWx.setText("-" + Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_WeChatPayChange() + ""));
            handDutyHolder.tvZfb.setText("-" + Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_AlipayPayChange() + ""));
            handDutyHolder.tvSm.setText("---");
            handDutyHolder.tvYue.setText("---");
            handDutyHolder.tvJifen.setText("---");
            handDutyHolder.tvOther.setText("-" + Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_OtherChange() + ""));
            handDutyHolder.tvMtq.setText("-" + Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_MeituanChange() + ""));// 美团券
            handDutyHolder.tvDzq.setText("-" + Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_PublicChange() + ""));// 大众点评
            handDutyHolder.tvDjq.setText("-" + Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_DaikinChange() + ""));// 代金券
            handDutyHolder.tvReturn.setText("---");// 退货
            handDutyHolder.tvTotal.setText("-" + Decima2KeeplUtil.stringToDecimalNew(bean.getTotal() + ""));// 合计
        }
        // 会员扣款，- （余额）
        if ("会员扣款".equals(bean.getName())){
            // For "会员扣款", only the balance and total columns keep a number, and both are shown
            // negated. Every other amount column becomes "---".
            handDutyHolder.tvCash.setText("---");// 现金
            handDutyHolder.tvYl.setText("---");
            handDutyHolder.tvWx.setText("---");
            handDutyHolder.tvZfb.setText("---");
            handDutyHolder.tvSm.setText("---");
            handDutyHolder.tvYue.setText("-" + Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_BalanceChange() + ""));
            handDutyHolder.tvJifen.setText("---");
            handDutyHolder.tvOther.setText("---");
            handDutyHolder.tvMtq.setText("---");// 美团券
            handDutyHolder.tvDzq.setText("---");// 大众点评
            handDutyHolder.tvDjq.setText("---");// 代金券
            handDutyHolder.tvReturn.setText("---");// 退货
            handDutyHolder.tvTotal.setText("-" + Decima2KeeplUtil.stringToDecimalNew(bean.getTotal() + ""));// 合计
        }
        if ("退货+撤单".equals(bean.getName())){
            // For "退货+撤单", all eleven payment columns from cash to djq are negated. The return and
            // total columns are both blanked.
            handDutyHolder.tvCash.setText("-" + Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_CashChange() + ""));// 现金
            handDutyHolder.tvYl.setText("-" + Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_UnionChange() + ""));
            handDutyHolder.tvWx.setText("-" + Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_WeChatPayChange() + ""));
            handDutyHolder.tvZfb.setText("-" + Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_AlipayPayChange() + ""));
            handDutyHolder.tvSm.setText("-" + Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_BarCodePayChange() + ""));
            handDutyHolder.tvYue.setText("-" + Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_BalanceChange() + ""));
            handDutyHolder.tvJifen.setText("-" + Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_IntegralChange() + ""));
            handDutyHolder.tvOther.setText("-" + Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_OtherChange() + ""));
            handDutyHolder.tvMtq.setText("-" + Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_MeituanChange() + ""));// 美团券
            handDutyHolder.tvDzq.setText("-" + Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_PublicChange() + ""));// 大众点评
            handDutyHolder.tvDjq.setText("-" + Decima2KeeplUtil.stringToDecimalNew(bean.getMAI_DaikinChange() + ""));// 代金券
            handDutyHolder.tvReturn.setText("---");// 退货
            handDutyHolder.tvTotal.setText("---");// 合计
        }
        // 合计特殊处理
        if ("合计".equals(bean.getName())){
            // For the "合计" row, only the return column is blanked. That replaces the
            // minus-prefixed value from the default pass, while total and all other columns keep
            // their unsigned defaults.
            handDutyHolder.tvReturn.setText("---");// 退货

        }
    }

    @Override
    public int getItemCount() {
        // Returns zero when no data object was supplied, so onBindViewHolder is never asked for a
        // row while mDatas is null. Otherwise it returns the list size.
        return mDatas == null ? 0 : mDatas.getData().getDataList().size();
    }

    /**
     * Holds the fourteen TextViews of one inflated row. The fields are package-private and
     * non-final so the generated binding class can assign them.
     */
    public class HandDutyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_xm_name)
        TextView tvXmName;
        @BindView(R.id.tv_cash)
        TextView tvCash;
        @BindView(R.id.tv_yl)
        TextView tvYl;
        @BindView(R.id.tv_wx)
        TextView tvWx;
        @BindView(R.id.tv_zfb)
        TextView tvZfb;
        @BindView(R.id.tv_sm)
        TextView tvSm;
        @BindView(R.id.tv_yue)
        TextView tvYue;
        @BindView(R.id.tv_jifen)
        TextView tvJifen;
        @BindView(R.id.tv_other)
        TextView tvOther;
        @BindView(R.id.tv_mtq)
        TextView tvMtq;
        @BindView(R.id.tv_dzq)
        TextView tvDzq;
        @BindView(R.id.tv_djq)
        TextView tvDjq;
        @BindView(R.id.tv_return)
        TextView tvReturn;
        @BindView(R.id.tv_total)
        TextView tvTotal;

        HandDutyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
