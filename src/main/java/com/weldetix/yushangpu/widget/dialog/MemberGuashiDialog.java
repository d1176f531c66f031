/*
 * Shows a dialog for changing a member card's status among normal (key 0), locked (1) and reported
 * lost (2). On creation it binds the views, shows the member's current status in a matching colour
 * and preselects normal. Tapping the status picker opens a SelectCommonDialog over the three
 * options and records the chosen key and label. Confirming posts the card number, the chosen key
 * and the SMS switch state. On a successful response it notifies the caller's InterfaceBack with
 * an empty string, shows a toast and dismisses.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.SelectValueKeyValue;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.SystemUIUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberGuashiDialog extends Dialog {


    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_vip_state)
    TextView tvVipState;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.select_vip_state)
    TextView selectVipState;

    /**
     * The Activity supplies resources and is the parent of the picker dialog.
     */
    private Activity mContext;

    private VipInfoMsg mVipInfoMsg;
    @BindView(R.id.send_sms_switch)
    Switch send_sms_switch;
    /**
     * Receives an empty string, and only after the status request returns through onResponse.
     */
    private InterfaceBack mBack;

    /**
     * vipInfoMsg may be null. View setup then leaves the status texts unset, and confirming only
     * shows a toast.
     */
    public MemberGuashiDialog(Activity activity, VipInfoMsg vipInfoMsg, InterfaceBack backs) {
        super(activity, R.style.ActionSheetDialogStyleNew);
        mContext = activity;
        mVipInfoMsg = vipInfoMsg;
        mBack = backs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_member_guashi);

        // Binding has to follow setContentView, since the views are looked up in the window's
        // content, and initView below relies on the bound fields.
        ButterKnife.bind(this);

        //可取消
        setCancelable(true);
        //点击外部可dismiss
        setCanceledOnTouchOutside(true);

        //潜在隐藏菜单栏
        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());
        initView();

    }

    @Override
    public void show() {
        super.show();
    }

    private int mState = 0;

    private void initView() {
        SelectValueKeyValue sdfv = new SelectValueKeyValue();
        sdfv.setKey("0");
        sdfv.setValue("正常");
        SelectValueKeyValue sdfvs = new SelectValueKeyValue();
        sdfvs.setKey("1");
        sdfvs.setValue("锁定");
        SelectValueKeyValue sdfvss = new SelectValueKeyValue();
        sdfvss.setKey("2");
        sdfvss.setValue("挂失");

        // The keys of these options are the strings later sent as VIP_State. Their labels are what
        // the picker displays and hands back.
        stateList.add(sdfv);
        stateList.add(sdfvs);
        stateList.add(sdfvss);
        if (mVipInfoMsg != null) {
            int state = mVipInfoMsg.getVIP_State();

            String str = "锁定";
            int color = R.color.red_botton;
            // Any state other than 0 or 1, for example 2 or an unexpected 5, is shown as reported
            // lost in yellow. A state of 1 keeps the red locked default.
            if (state == 0) {
                color = R.color.graeen_botton;
                str = "正常";
            } else if (state == 1) {
                color = R.color.red_botton;
            } else {
                color = R.color.text_yellow;
                str = "挂失";
            }

            tvVipState.setText(str);
            // Whenever a member is present, the selection starts at normal with key "0" whatever
            // the current status, so confirming without opening the picker sends 0.
            selectVipState.setText("正常");
            selStateKey="0";
            selStateValue="正常";
            tvVipState.setTextColor(mContext.getResources().getColor(color));
        }

    }

    /**
     * Shared between initView, the picker callback and vipCardLoss. selStateKey is the key that
     * gets posted, and selStateValue is the label passed back to the picker as the current choice.
     */
    private List<SelectValueKeyValue> stateList = new ArrayList<>();
    private String selStateKey;
    private String selStateValue;
    private PopupWindow popupWindow;
    private PopupWindowSelectAdapter popAdapter;

    @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.select_vip_state, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Close and cancel fall through to the same dismiss.
            case R.id.iv_close:
            case R.id.tv_cancel:
                this.dismiss();
                break;
            case R.id.select_vip_state:
                // A new picker is built on each tap and given the current label as the existing
                // selection. A null result is ignored, so the previous choice stays.
                SelectCommonDialog selectDailog = new SelectCommonDialog(mContext, "选择状态", selStateValue, stateList, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        SelectValueKeyValue sv = (SelectValueKeyValue) response;
                        if (sv != null) {
                            selStateKey = sv.getKey();
                            selStateValue = sv.getValue();
                            selectVipState.setText(selStateValue);

                        }
                    }
                });
                selectDailog.show();
                break;
            case R.id.tv_sure:
                vipCardLoss();
                break;
        }
    }


    private void vipCardLoss() {

        // This guard also covers selStateKey, which initView fills only when the member is
        // non-null, so a key has been set before the request is built.
        if (mVipInfoMsg == null) {
            ToastUtils.showLong("会员信息为空，请重新选择会员！");
            return;
        }
        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.VIP_CARD_LOSS;
        RequestParams params = new RequestParams();
        params.put("VCH_Card", mVipInfoMsg.getVCH_Card());
        params.put("VIP_State", selStateKey);
        params.put("IS_Sms", send_sms_switch.isChecked());
        // Only the success callback is overridden here, so the caller is notified and the dialog
        // closes only when onResponse runs.
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                mBack.onResponse("");
                ToastUtils.showLong("修改成功");
                MemberGuashiDialog.this.dismiss();
            }
        });


    }

    /**
     * Builds a dropdown chooser: a ListView inside a focusable PopupWindow as wide as the anchor
     * view. A tapped label is shown in the status view and converted to its numeric code before
     * the popup closes.
     */
    private void showPopupSelect(View view, final List<String> o) {
        ListView dateListView = new ListView(getContext());
        dateListView.setDividerHeight(1);
        dateListView.setBackgroundResource(R.drawable.bg_edt_sale);
        dateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectVipState.setText(o.get(position));
                mState = getStatCode(o.get(position));
                popupWindow.dismiss();
            }
        });
        popAdapter = new PopupWindowSelectAdapter(o);
        dateListView.setAdapter(popAdapter);
        popupWindow = new PopupWindow(dateListView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_edt_sale));
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view, 0, 0);
    }

    /**
     * 获取状态码
     */
    private int getStatCode(String statName) {
        // Maps the three labels back to codes; for example "锁定" gives 1. An empty or unknown label
        // gives 0, the same as normal.
        if (TextUtils.isEmpty(statName)) {
            return 0;
        }
        int stat;
        switch (statName) {
            case "正常":
                stat = 0;
                break;
            case "锁定":
                stat = 1;
                break;
            case "挂失":
                stat = 2;
                break;
            default:
                stat = 0;
        }
        return stat;
    }

}
