/*
 * A form dialog for opening a room: it shows the room's type and name, loads the billing rules
 * that may apply, and lets the user pick a rule, staff, a member or walk-in customer, a head
 * count, a remark and a reminder of either minutes or money. The rule list arrives asynchronously
 * from loadRule, and member data comes from a typed card key, the search button or a chooser
 * dialog; each member source funnels into updateVipInfo. Confirming requires a chosen rule, then
 * openTable posts the collected fields and, on success, calls the supplied callback with an empty
 * string and closes the dialog.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.EmplMsg;
import com.weldetix.yushangpu.bean.RoomBean;
import com.weldetix.yushangpu.bean.RoomRuleBean;
import com.weldetix.yushangpu.bean.SelectValueKeyValue;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.ImpOnlyVipMsg;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.SystemUIUtils;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.views.GtEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Built once per room, with the room's data and a callback that runs after a successful open or
 * maintenance action; the layout is bound in onCreate, so the bound views are null before the
 * dialog is first shown.
 */
public class RoomOpenDialog extends Dialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_room_type)
    TextView tv_room_type;
    @BindView(R.id.tv_room_name)
    TextView tv_room_name;
    @BindView(R.id.tv_room_rule)
    TextView tv_room_rule;
    @BindView(R.id.tv_room_staff)
    TextView tv_room_staff;
    @BindView(R.id.et_use_num)
    EditText et_use_num;
    @BindView(R.id.tv_money_rule)
    TextView tv_money_rule;
    @BindView(R.id.tv_time_rule)
    TextView tv_time_rule;
    @BindView(R.id.et_rule_value)
    EditText et_rule_value;
    @BindView(R.id.tv_rule_nuit)
    TextView tv_rule_nuit;
    @BindView(R.id.edit_text_layout)
    GtEditText mEditTextLayout;
    @BindView(R.id.li_search)
    BgLLayout li_search;
    @BindView(R.id.iv_member_img)
    CircleImageView iv_member_img;
    @BindView(R.id.tv_vip_name)
    TextView tv_vip_name;
    @BindView(R.id.tv_level_name)
    TextView tv_level_name;
    @BindView(R.id.tv_vip_phone)
    TextView tv_vip_phone;
    @BindView(R.id.tv_vip_balance)
    TextView tv_vip_balance;
    @BindView(R.id.tv_vip_integral)
    TextView tv_vip_integral;
    @BindView(R.id.tv_sk_member)
    TextView tv_sk_member;
    @BindView(R.id.remark_input)
    EditText remark_input;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.btn_confirm)
    TextView btn_confirm;
    @BindView(R.id.btn_maintain)
    TextView btn_maintain;
    public Dialog dialog;
    /**
     * Raw rule list from the server, replaced on each loadRule response; null until then or when
     * the response carries no data.
     */
    private List<RoomRuleBean> roomRuleBeans;
    /**
     * The rule sent as TR_GID on confirm; set automatically when exactly one rule exists or when a
     * rule matches the room's TR_GID, otherwise only through the rule picker.
     */
    private SelectValueKeyValue selectRule;
    /**
     * Choices offered by the rule picker, filled only in the multi-rule branch of loadRule.
     */
    private List<SelectValueKeyValue> selectRuleList = new ArrayList<>();
    /**
     * Reminder mode sent as TM_RemindType: 0 pairs with the minutes unit from the time button, 1
     * with the money unit; it starts at 0.
     */
    private int mDefaultAlert = 0;
    /**
     * GIDs of the currently chosen staff, handed to the staff chooser so it can show the existing
     * selection.
     */
    private List<String> eMlist = new ArrayList<>();
    /**
     * Chosen staff objects, each sent with its commission on confirm; rebuilt together with
     * eMlist.
     */
    private List<EmplMsg> selEmplList = new ArrayList<>();
    /**
     * Selected member; null means walk-in, which drives both the display and the request fields.
     */
    private VipInfoMsg mVipDetail;
    private Activity mContext;
    private InterfaceBack mBack;
    private RoomBean mRoomBean;


    public RoomOpenDialog(Activity context, RoomBean roomBean, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyleNew);
        this.mContext = context;
        this.mBack = back;
        this.mRoomBean = roomBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind after setContentView, because it looks the views up in the content
        // that line installs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_room_open);
        ButterKnife.bind(this);
        // Back presses and outside taps cannot close the dialog, so it closes only through its own
        // buttons or a successful action.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        SystemUIUtils.fullScreenImmersive(this.getWindow().getDecorView());
        // The window is sized from the activity's display: on a 1920 by 1080 display, width
        // becomes (int)(1920 * 0.7) = 1344 and height (int)(1080 * 0.9) = 972.
        Display display = mContext.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wp;
        wp = getWindow().getAttributes();
        double d = (double) display.getWidth();
        Double.isNaN(d);
        wp.width = (int) (d * 0.7);
        double height = (double) display.getHeight();
        Double.isNaN(height);
        wp.height = (int) (height * 0.9);
        getWindow().setAttributes(wp);
        // initView runs after binding and sizing, since it writes to bound views and starts the
        // rule request.
        initView();


    }

    @Override
    public void show() {
        super.show();

    }

    private void initView() {
        // Focus goes to the card input so that a scanner or keyboard enter lands in its key
        // listener.
        mEditTextLayout.requestFocus();
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        // noNullHandle wraps the values before toString so that a missing name does not throw
        // here.
        tv_room_type.setText(NullUtils.noNullHandle(mRoomBean.getTT_Name()).toString());
        tv_room_name.setText(NullUtils.noNullHandle(mRoomBean.getTM_Name()).toString());

        // Enter, or key code 160, submits the typed text as a member lookup and clears the field;
        // an empty field only swallows the key, and all other keys pass to the dialog's onKeyDown.
        mEditTextLayout.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == 160) {
                if (!TextUtils.isEmpty(mEditTextLayout.getText().toString())) {
                    initVIP(mEditTextLayout.getText().toString());
                    mEditTextLayout.setText("");
                }
                return true;
            } else {
                return onKeyDown(keyCode, event);
            }
        });
        loadRule();
    }

    /**
     * 加载规则
     */
    private void loadRule() {
        // The request carries no parameters, so the list shown depends only on the server; the
        // room filtering happens in the callback below.
        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.TABLE_RULES;
        AsyncHttpUtils.postHttp(url, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                Type type1 = new TypeToken<List<RoomRuleBean>>() {
                }.getType();
                roomRuleBeans = response.getData(type1);
                if (roomRuleBeans != null) {
                    if (roomRuleBeans.size() > 0) {
                        // With exactly one rule, it is selected and the picker is disabled and
                        // greyed; selectRuleList stays empty, so the block after this also leaves
                        // the picker disabled.
                        if (roomRuleBeans.size() == 1) {
                            selectRule = new SelectValueKeyValue();
                            selectRule.setKey(roomRuleBeans.get(0).getGID());
                            selectRule.setValue(roomRuleBeans.get(0).getTR_Name());
                            tv_room_rule.setText(NullUtils.noNullHandle(roomRuleBeans.get(0).getTR_Name()).toString());
                            tv_room_rule.setEnabled(false);
                            tv_room_rule.setBackground(mContext.getResources().getDrawable(R.drawable.bg_5_grey_no_stroke));
                        } else {
                            String gid = "";
                            for (RoomRuleBean bean : roomRuleBeans) {
                                if (bean.getGID().equals(mRoomBean.getTR_GID())) {
                                    selectRule = new SelectValueKeyValue();
                                    selectRule.setKey(bean.getGID());
                                    selectRule.setValue(bean.getTR_Name());

                                    tv_room_rule.setText(NullUtils.noNullHandle(bean.getTR_Name()).toString());
                                    gid = bean.getGID();

                                    SelectValueKeyValue select = new SelectValueKeyValue();
                                    select.setKey(bean.getGID());
                                    select.setValue(bean.getTR_Name());
                                    selectRuleList.add(select);
                                }
                                // TM_RuleList is tested with String.contains, a substring match on
                                // its text, not a parsed list.
                                if (!TextUtils.isEmpty(mRoomBean.getTM_RuleList())) {
                                    if (mRoomBean.getTM_RuleList().contains(bean.getGID())) {
                                        // gid is set once the room's own rule is met, which keeps
                                        // that rule from being added a second time; for rules A, B
                                        // and C, TR_GID B and TM_RuleList text holding A, B and C,
                                        // the list becomes A, B, C with B only once.
                                        if (!gid.equals(bean.getGID())) {
                                            SelectValueKeyValue select = new SelectValueKeyValue();
                                            select.setKey(bean.getGID());
                                            select.setValue(bean.getTR_Name());
                                            selectRuleList.add(select);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The picker is enabled only when there is an actual choice: more than one
                    // entry, since a single entry or none leaves nothing to switch to.
                    if (selectRuleList != null) {
                        if (selectRuleList.size() > 1) {
                            tv_room_rule.setEnabled(true);
                            tv_room_rule.setBackground(mContext.getResources().getDrawable(R.drawable.bg_date_bt_sale));
                        } else {
                            tv_room_rule.setEnabled(false);
                            tv_room_rule.setBackground(mContext.getResources().getDrawable(R.drawable.bg_5_grey_no_stroke));
                        }
                    }


                }


            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
            }
        });
    }

    /**
     * The typed key is resolved to a member; the result replaces the current member and refreshes
     * the member panel.
     */
    private void initVIP(String key) {
        new ImpOnlyVipMsg().vipMsg(key, new InterfaceBack<VipInfoMsg>() {
            @Override
            public void onResponse(VipInfoMsg vm) {
                RoomOpenDialog.this.mVipDetail = vm;
                updateVipInfo();
            }

        });
    }

    @OnClick({R.id.iv_close, R.id.tv_money_rule, R.id.btn_cancel, R.id.tv_room_rule, R.id.tv_room_staff,
            R.id.tv_sk_member, R.id.li_search, R.id.tv_time_rule, R.id.btn_confirm, R.id.btn_maintain})
    public void onViewClicked(View view) {
        // Cancel and close share one path, and this dialog sends nothing back to the caller's
        // callback for them.
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.tv_money_rule:
                // Pressing the already active mode returns early, so the entered reminder value is
                // not cleared by a repeat tap.
                if (mDefaultAlert == 1) {
                    return;
                }
                mDefaultAlert = 1;
                tv_time_rule.setBackground(mContext.getResources().getDrawable(R.drawable.bg_5_sale));
                tv_money_rule.setBackground(mContext.getResources().getDrawable(R.drawable.bg_5_green_sale));
                tv_time_rule.setTextColor(mContext.getResources().getColor(R.color.black));
                tv_money_rule.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_rule_nuit.setText("元");
                // The value is cleared on switching because a number entered in one unit would be
                // wrong in the other.
                et_rule_value.setText("");
                break;
            case R.id.tv_room_rule:
                // The picker opens only when the offered list has entries; in the single-rule case
                // it is empty, and the view is disabled anyway.
                if (selectRuleList != null) {
                    if (selectRuleList.size() > 0) {
                        SelectCommonDialog dialog = new SelectCommonDialog(mContext, "选择计费规则", selectRule == null ? "" : selectRule.getValue(), selectRuleList, new InterfaceBack() {
                            @Override
                            public void onResponse(Object response) {
                                SelectValueKeyValue selectShop = (SelectValueKeyValue) response;
                                if (selectShop != null) {
                                    // A null response from the picker leaves the previous choice
                                    // in place.
                                    selectRule = selectShop;
                                    tv_room_rule.setText(selectShop.getValue());
                                }
                            }
                        });
                        dialog.setItemCount(3);
                        dialog.show();
                    }

                }
                break;
            case R.id.tv_room_staff:
                selStaff();
                break;
            case R.id.li_search:
                // An empty field opens the member chooser, unless one created earlier is still
                // showing, which stops a second chooser stacking up; non-empty text is looked up
                // directly, as the enter key does.
                if (TextUtils.isEmpty(mEditTextLayout.getText().toString())) {
                    if (vipChooseDialog != null) {
                        if (vipChooseDialog.isShowing()) {

                        } else {
                            showChooseVip();
                        }
                    } else {
                        showChooseVip();
                    }
                } else {
                    initVIP(mEditTextLayout.getText().toString());
                    mEditTextLayout.setText("");
                }

                break;
            case R.id.tv_sk_member:
                // Clearing the member switches the panel and the request back to walk-in.
                mVipDetail = null;
                updateVipInfo();
                break;
            case R.id.tv_time_rule:
                if (mDefaultAlert == 0) {
                    return;
                }
                mDefaultAlert = 0;
                tv_time_rule.setBackground(mContext.getResources().getDrawable(R.drawable.bg_5_green_sale));
                tv_money_rule.setBackground(mContext.getResources().getDrawable(R.drawable.bg_5_sale));
                tv_time_rule.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_money_rule.setTextColor(mContext.getResources().getColor(R.color.black));
                tv_rule_nuit.setText("分钟");
                et_rule_value.setText("");
                break;
            case R.id.btn_confirm:
                // The rule is the only field checked before submitting; head count, reminder value
                // and staff may all be empty.
                if (selectRule == null) {
                    ToastUtils.showLong("请选择计费规则");
                    return;
                }
                openTable();
                break;
            case R.id.btn_maintain:
                // Maintenance replaces opening: after it reports back, the caller is notified the
                // same way as after a successful open and this dialog closes.
                RoomMaintainDialog.roomMaintainDialog(mContext, mRoomBean, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        mBack.onResponse("");
                        dismiss();
                    }
                }).show();
                break;
        }
    }

    /**
     * Kept only so the search button can see whether a chooser is already on screen.
     */
    private VipChooseDialog vipChooseDialog;

    public void showChooseVip() {
        vipChooseDialog = new VipChooseDialog(mContext, null, true, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                // A null selection keeps the current member, but the panel is still redrawn.
                if (null != response) {
                    mVipDetail = (VipInfoMsg) response;
                }
                updateVipInfo();
            }

            @Override
            public void onErrorResponse(Object error) {

            }
        });

        vipChooseDialog.show();
    }

    private void updateVipInfo() {
        // The head image is loaded with centre crop and rounded corners and cached on disk; the
        // other fields go through noNullHandle, and the phone is shown through the hiding helper.
        if (null != mVipDetail) {
            Glide.with(getContext())
                    .load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(mVipDetail.getVIP_HeadImg()).toString()))
                    .transform(
                            new CenterCrop(getContext()),
                            new GlideTransform.GlideCornersTransform(getContext(), 4))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv_member_img);
            tv_vip_name.setText(NullUtils.noNullHandle(mVipDetail.getVIP_Name()).toString());
            tv_level_name.setText(NullUtils.noNullHandle(mVipDetail.getVG_Name()).toString());
            tv_vip_phone.setText(CommonUtils.getHidePhone(mVipDetail.getVIP_CellPhone()));
            tv_vip_balance.setText(NullUtils.noNullHandle(mVipDetail.getMA_AvailableBalance()).toString());
            tv_vip_integral.setText(NullUtils.noNullHandle(mVipDetail.getMA_AvailableIntegral()).toString());

        } else {
            // Walk-in display: default head image, a fixed walk-in name, and placeholder phone,
            // balance and points.
            iv_member_img.setImageResource(R.mipmap.member_head_nohead);
            tv_vip_name.setText("散客");
            tv_level_name.setText("");
            tv_vip_phone.setText("00000");
            tv_vip_balance.setText("0.00");
            tv_vip_integral.setText("0");
        }
    }

    private void openTable() {
        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.OPEN_TABLE;
        RequestParams params = new RequestParams();
        // An empty head count is sent as 0; otherwise the raw text is sent unparsed.
        params.put("TM_ActualPeople", TextUtils.isEmpty(et_use_num.getText().toString()) ? 0 : et_use_num.getText().toString());
        params.put("TM_GID", mRoomBean.getGID());
        params.put("TM_Remark", remark_input.getText().toString());
        // The reminder value is sent as typed, even when empty, and its unit follows TM_RemindType
        // on the next line.
        params.put("TM_RemindNumber", et_rule_value.getText().toString());
        params.put("TM_RemindType", mDefaultAlert);
        params.put("TR_GID", selectRule.getKey());
        // Staff go out as indexed form fields, such as TM_EMInfo[0][GID], TM_EMInfo[0][EM_Name]
        // and TM_EMInfo[0][Commission] for the first chosen employee.
        if (selEmplList != null) {
            for (int i = 0; i < selEmplList.size(); i++) {
                params.put("TM_EMInfo[" + i + "][GID]", selEmplList.get(i).getGID());
                params.put("TM_EMInfo[" + i + "][EM_Name]", selEmplList.get(i).getEM_Name());
                params.put("TM_EMInfo[" + i + "][Commission]", selEmplList.get(i).getStaffProportion());
            }
        }
        // Walk-in requests send only the walk-in name and no VIP_GID.
        if (mVipDetail == null) {
            params.put("VIP_Name", "散客");
        } else {
            params.put("VIP_GID", mVipDetail.getGID());
            params.put("VIP_Name", mVipDetail.getVIP_Name());
        }
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                // Any response that reaches this callback notifies the caller and closes the
                // dialog.
                mBack.onResponse("");
                dismiss();
            }


            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
            }
        });
    }

    private void selStaff() {
        // The chooser receives the current GID list to mark existing selections and the logged-in
        // shop's ID to scope the staff shown.
        StaffChooseDialog.shopdetailDialog(
                mContext, null,
                "", eMlist,
                MyApplication.loginBean.getShopID(),
                90, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        // Both lists are cleared first, so the result replaces the earlier
                        // selection rather than adding to it; a null or empty response leaves no
                        // staff chosen.
                        eMlist.clear();
                        selEmplList.clear();
                        List<EmplMsg> list = (List<EmplMsg>) response;
                        StringBuilder sb = new StringBuilder("");
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                // Only entries flagged as chosen are kept, and their order follows
                                // the chooser's list.
                                if (list.get(i).isIschose()) {
                                    selEmplList.add(list.get(i));
                                    eMlist.add(list.get(i).getGID());
                                    // comma-separate the chosen staff names
                                    if (sb.length() > 0) {
                                        sb.append(",");
                                    }
                                    sb.append(list.get(i).getEM_Name());
                                }

                            }
                        }
                        // The label shows the chosen names, or becomes empty when none were
                        // chosen.
                        tv_room_staff.setText(sb.toString());

                    }

                    @Override
                    public void onErrorResponse(Object error) {
                    }
                });
    }

}
