/*
 * Drives a form for creating a store member or editing an existing one, then posting it to the
 * server. setData stores the member to edit, or null for a new one, and updateData resets every
 * field and then fills it from that member or from defaults. Taps are routed through onClick to
 * pickers and dialogs that write into the form's state: sex, grade GID, staff GID, selected
 * labels, pay type and head-image path. The custom-field beans from ImpParamLoading.REPORT_BEAN
 * serve as the store for custom values, because CostomfieldsAdapter writes typed text into them
 * and submit reads them back. submit validates the form, builds RequestParams, and posts to the
 * add or the edit endpoint; on success it closes the form and refreshes the member list fragments
 * held by the host ShopFagment.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.Manifest;
import android.app.DatePickerDialog;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.EmplMsg;
import com.weldetix.yushangpu.bean.LabelBean;
import com.weldetix.yushangpu.bean.ReportMessageBean;
import com.weldetix.yushangpu.bean.SelectValueKeyValue;
import com.weldetix.yushangpu.bean.VipBasicDataBean;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.bean.VipPayMentBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.ImpParamLoading;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.printutil.HttpGetPrintContents;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.PermissionUtils;
import com.weldetix.yushangpu.widget.OnNoDoubleClickListener;
import com.weldetix.yushangpu.widget.dialog.SelectCommonDialog;
import com.weldetix.yushangpu.widget.dialog.StaffChooseDialog;
import com.weldetix.yushangpu.widget.dialog.VipChooseDialog;
import com.weldetix.yushangpu.widget.views.GlideEngine;
import com.weldetix.yushangpu.widget.views.GtEditText;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 新增/编辑会员
 */
public class AddOrEditMemberFragment extends BaseFragment {

    @BindView(R.id.et_VCH_Card)
    GtEditText et_VCH_Card;
    @BindView(R.id.et_VIP_Name)
    GtEditText et_VIP_Name;
    @BindView(R.id.et_VIP_FaceNumber)
    GtEditText et_VIP_FaceNumber;
    @BindView(R.id.et_VIP_Overdue)
    TextView et_VIP_Overdue;
    @BindView(R.id.et_VIP_ICCard)
    GtEditText et_VIP_ICCard;
    @BindView(R.id.et_MA_AggregateAmount)
    GtEditText et_MA_AggregateAmount;
    @BindView(R.id.et_VIP_Referee)
    EditText et_VIP_Referee;
    @BindView(R.id.et_EM_Name)
    EditText et_EM_Name;
    @BindView(R.id.et_VCH_CreateTime)
    TextView et_VCH_CreateTime;
    @BindView(R.id.et_VIP_Addr)
    GtEditText et_VIP_Addr;
    @BindView(R.id.et_VIP_CellPhone)
    GtEditText et_VIP_CellPhone;
    @BindView(R.id.et_VG_GID)
    TextView et_VG_GID;
    @BindView(R.id.et_VCH_Pwd)
    GtEditText et_VCH_Pwd;
    @BindView(R.id.et_VCH_Pwd_Confirm)
    GtEditText et_VCH_Pwd_Confirm;
    @BindView(R.id.et_VIP_Birthday)
    TextView et_VIP_Birthday;
    @BindView(R.id.et_MA_AvailableIntegral)
    GtEditText et_MA_AvailableIntegral;
    @BindView(R.id.et_SM_Name)
    TextView et_SM_Name;
    @BindView(R.id.et_VCH_Fee)
    GtEditText et_VCH_Fee;
    @BindView(R.id.et_VIP_Label)
    TextView et_VIP_Label;
    @BindView(R.id.et_VIP_Remark)
    GtEditText et_VIP_Remark;
    @BindView(R.id.tv_select_Pay_Way)
    TextView tv_select_Pay_Way;
    @BindView(R.id.recycler_view_costomfields)
    RecyclerView recycler_view_costomfields;
    @BindView(R.id.iv_edit_head_img)
    ImageView iv_edit_head_img;
    @BindView(R.id.cb_small_ticket)
    CheckBox cb_small_ticket;
    @BindView(R.id.select_recycler_view)
    RecyclerView select_recycler_view;
    @BindView(R.id.ly_VCH_Pwd)
    LinearLayout lyVCHPwd;
    @BindView(R.id.ly_VCH_Pwd_Confirm)
    LinearLayout lyVCHPwdConfirm;
    @BindView(R.id.ly_VIP_car_no)
    LinearLayout ly_VIP_car_no;
    @BindView(R.id.et_VIP_car_no)
    GtEditText et_VIP_car_no;

    /**
     * Host fragment; after a successful save, its vipMemberNewFragment and vipMemberFragment are
     * refreshed if shown.
     */
    private ShopFagment mfg;
    /**
     * Besides choosing the mode, a non-null value makes submit send its GID and use EDIT_VIP, and
     * leaves out the password, fee, pay type and opening balances.
     */
    private VipInfoMsg mVipInfoMsg;//为空时新增
    /**
     * Custom-field definitions whose CF_Value and CF_GID are filled in on edit, changed by the
     * adapter's text watchers, then sent by submit as indexed CustomFields parameters.
     */
    private List<ReportMessageBean.GetCustomFieldsBean> customFields;
    /**
     * Names offered in the label picker, refilled by loadLabels when its response arrives; until
     * then the picker shows whatever the list already held.
     */
    private List<String> mLabelList = new ArrayList<>();//可选标签
    /**
     * Shown joined with "、" in et_VIP_Label and sent by submit as a JSON array of {"ItemName":
     * ...} objects.
     */
    private List<String> mSelLabels = new ArrayList<>();//已选标签
    /**
     * Sent as VIP_Sex; showSex highlights the matching option.
     */
    private int mSex = 0;//0:男 1:女
    /**
     * Toggled by tv_select_birthday_type and sent as VIP_BirthdayType.
     */
    private int mBirthdayType = 0;//0:公历 1:农历
    /**
     * Grade GID sent as VG_GID; et_VG_GID shows only the grade name, so the two must be set
     * together.
     */
    private String mVgGid = "";
    /**
     * GID of the chosen staff member, sent as EM_GID; empty when no one is chosen.
     */
    private String mEmGid = "";
    /**
     * Image path returned by the upload endpoint, passed to ImgUrlTools for display and sent as
     * VIP_HeadImg.
     */
    private String mHeadImg = "";
    /**
     * The key is what is sent as PayType, and only on add; the value is the label shown and used
     * to preselect the picker.
     */
    private String selPayTypeKey = "XJZF", selPayTypeValue = "现金";

    public AddOrEditMemberFragment(ShopFagment mfg) {
        this.mfg = mfg;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_add_or_edit_member;
    }

    /**
     * Must be called before the form is shown so that updateData sees the right mode; null means
     * add.
     */
    public void setData(VipInfoMsg vipInfoMsg) {
        this.mVipInfoMsg = vipInfoMsg;
        super.setData();
    }

    /**
     * Rebuilds the whole form each time it runs, so no state from a previous opening carries over
     * into the next one.
     */
    @Override
    protected void updateData() {
        // Re-read on every opening, so a change to the loaded report data shows up in the
        // custom-field tab.
        customFields = ImpParamLoading.REPORT_BEAN.getGetCustomFields();
        // The basic-data panel is the one shown first; the custom-field panel stays hidden until
        // its tab is tapped.
        showBasicData(true);
        // Closes any label or option dropdown left open from a previous opening.
        select_recycler_view.setVisibility(View.GONE);
        // The number-plate row is shown only when GetPrintSet.OIL_IS_SHOW is set; otherwise its
        // value is still sent, but empty.
        ly_VIP_car_no.setVisibility(GetPrintSet.OIL_IS_SHOW ? View.VISIBLE : View.GONE);
        // The ticket checkbox starts from the global print setting; submit prints an opening
        // ticket only if it is still checked.
        cb_small_ticket.setChecked(GetPrintSet.PRINT_IS_OPEN);
        et_SM_Name.setText(MyApplication.loginBean.getSM_Name());
        // Selections, staff, pay type and birthday type are reset for both modes; the edit branch
        // below then refills the member's labels.
        mSelLabels.clear();
        mEmGid = "";
        selPayTypeKey = "XJZF";
        selPayTypeValue = "现金";
        tv_select_Pay_Way.setText(selPayTypeValue);
        mBirthdayType = 0;
        ((TextView) rootView.findViewById(R.id.tv_select_birthday_type)).setText("公历");
        // Clears values left on the shared beans by an earlier member, so that fields not found on
        // this member end up empty.
        if (customFields != null) {
            for (ReportMessageBean.GetCustomFieldsBean field : customFields) {
                field.setCF_Value("");
                field.setCF_GID("");
            }
        }
        VipInfoMsg item = mVipInfoMsg;
        // A null member means the form opens in add mode.
        if (item == null) {//新增
            ((TextView) rootView.findViewById(R.id.tv_title)).setText("新增会员");
            // The card number can be typed only when adding; in edit mode it is locked because it
            // identifies the member.
            et_VCH_Card.setEnabled(true);
            et_VCH_Card.setText("");
            et_VIP_Name.setText("");
            et_VIP_FaceNumber.setText("");
            et_VIP_CellPhone.setText("");
            et_VIP_ICCard.setText("");
            et_VIP_Addr.setText("");
            et_VIP_Remark.setText("");
            et_VIP_Referee.setText("");
            et_EM_Name.setText("");
            et_VIP_car_no.setText("");
            et_VIP_Birthday.setText("");
            et_VIP_Overdue.setText("");
            // A new member's creation date defaults to today and can still be changed through the
            // date picker.
            et_VCH_CreateTime.setText(DateTimeUtil.getNowDate());
            et_VCH_Fee.setEnabled(true);
            et_VCH_Fee.setText("");
            et_MA_AvailableIntegral.setEnabled(true);
            et_MA_AvailableIntegral.setText("");
            et_MA_AggregateAmount.setEnabled(true);
            et_MA_AggregateAmount.setText("");
            et_VCH_Pwd.setText("");
            et_VCH_Pwd_Confirm.setText("");
            // The password rows are shown only in add mode, since passwords are sent only with
            // ADD_VIP.
            lyVCHPwd.setVisibility(View.VISIBLE);
            lyVCHPwdConfirm.setVisibility(View.VISIBLE);
            mSex = 0;
            mHeadImg = "";
            //默认第一个会员等级
            List<ReportMessageBean.VIPGradeListBean> grades = ImpParamLoading.REPORT_BEAN.getVIPGradeList();
            // A new member gets the first grade in the list by default; with no grades, both the
            // GID and the label stay empty.
            if (grades != null && grades.size() > 0) {
                mVgGid = grades.get(0).getGID();
                et_VG_GID.setText(grades.get(0).getVG_Name());
            } else {
                mVgGid = "";
                et_VG_GID.setText("");
            }
        } else {//编辑
            ((TextView) rootView.findViewById(R.id.tv_title)).setText("编辑会员");
            // The card field is read-only in edit mode, and submit uses its text as the card to
            // refresh in the member list.
            et_VCH_Card.setEnabled(false);
            et_VCH_Card.setText(item.getVCH_Card());
            et_VIP_Name.setText(NullUtils.noNullHandle(item.getVIP_Name()).toString());
            et_VIP_FaceNumber.setText(NullUtils.noNullHandle(item.getVIP_FaceNumber()).toString());
            et_VIP_CellPhone.setText(NullUtils.noNullHandle(item.getVIP_CellPhone()).toString());
            et_VIP_ICCard.setText(NullUtils.noNullHandle(item.getVIP_ICCard()).toString());
            et_VIP_Addr.setText(NullUtils.noNullHandle(item.getVIP_Addr()).toString());
            et_VIP_Remark.setText(NullUtils.noNullHandle(item.getVIP_Remark()).toString());
            et_VIP_Referee.setText(NullUtils.noNullHandle(item.getVIP_Referee()).toString());
            et_EM_Name.setText(NullUtils.noNullHandle(item.getEM_Name()).toString());
            et_VIP_car_no.setText(NullUtils.noNullHandle(item.getVIP_NumberPlate()).toString());
            et_VIP_Birthday.setText(NullUtils.noNullHandle(item.getVIP_Birthday()).toString());
            // Blank when the member is flagged as never expiring (VIP_IsForver 1) or has no
            // expiry; otherwise only the text before the first space is kept, so a value carrying
            // a time part shows its date part only.
            et_VIP_Overdue.setText(item.getVIP_IsForver() == 1 || TextUtils.isEmpty(item.getVIP_Overdue()) ? "" : item.getVIP_Overdue().split(" ")[0]);
            // Keeps only the text before the first space, as for the expiry date.
            et_VCH_CreateTime.setText(TextUtils.isEmpty(item.getVCH_CreateTime()) ? "" : item.getVCH_CreateTime().split(" ")[0]);
            // Fee, points and total amount are shown but locked in edit mode, because submit sends
            // them only when adding.
            et_VCH_Fee.setEnabled(false);
            et_VCH_Fee.setText(NullUtils.noNullHandle(item.getVCH_Fee()).toString());
            et_MA_AvailableIntegral.setEnabled(false);
            // String.valueOf is used here because this getter's value is not routed through
            // NullUtils.noNullHandle like the others.
            et_MA_AvailableIntegral.setText(String.valueOf(item.getMA_AvailableIntegral()));
            et_MA_AggregateAmount.setEnabled(false);
            et_MA_AggregateAmount.setText(NullUtils.noNullHandle(item.getMA_AggregateAmount()).toString());
            // Password rows are hidden in edit mode; submit checks that the passwords match only
            // when adding.
            lyVCHPwd.setVisibility(View.GONE);
            lyVCHPwdConfirm.setVisibility(View.GONE);
            mSex = item.getVIP_Sex();
            mVgGid = NullUtils.noNullHandle(item.getVG_GID()).toString();
            et_VG_GID.setText(NullUtils.noNullHandle(item.getVG_Name()).toString());
            mHeadImg = NullUtils.noNullHandle(item.getVIP_HeadImg()).toString();
            // The stored label is a JSON array of objects carrying ItemName, the same shape that
            // submit builds; each ItemName is loaded into the selection.
            if (!TextUtils.isEmpty(item.getVIP_Label())) {
                List<LabelBean> labels = new Gson().fromJson(item.getVIP_Label(), new TypeToken<List<LabelBean>>() {
                }.getType());
                for (LabelBean label : labels) {
                    mSelLabels.add(label.getItemName());
                }
            }
            // Matches definitions to the member's values by CF_FieldName. On duplicate names, the
            // last matching value wins, and definitions with no match keep the empty values set
            // above.
            if (item.getCustomFields() != null && customFields != null) {
                for (ReportMessageBean.GetCustomFieldsBean field : customFields) {
                    for (VipInfoMsg.CustomFieldsBean value : item.getCustomFields()) {
                        if (field.getCF_FieldName().equals(value.getCF_FieldName())) {
                            field.setCF_Value(value.getCF_Value());
                            field.setCF_GID(value.getCF_GID());
                        }
                    }
                }
            }
        }
        // Example: with labels A and B selected, the field reads "A、B"; with none, it is empty.
        et_VIP_Label.setText(TextUtils.join("、", mSelLabels));
        showSex();
        showHeadImg();
        // A new two-column grid adapter is built on each opening, so it binds whatever
        // customFields now holds.
        recycler_view_costomfields.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recycler_view_costomfields.setAdapter(new CostomfieldsAdapter());
        // Labels are requested on every opening; the response refills mLabelList in the
        // background.
        loadLabels();
    }

    /**
     * The two panels are mutually exclusive: true shows the basic fields, false shows the custom
     * fields.
     */
    private void showBasicData(boolean basic) {
        rootView.findViewById(R.id.fl_layout).setVisibility(basic ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.fl_costomfields_layout).setVisibility(basic ? View.GONE : View.VISIBLE);
    }

    /**
     * Marks the option matching mSex with the accent colour and sets the other to white; values
     * other than 0 or 1 leave both white.
     */
    private void showSex() {
        TextView sex0 = rootView.findViewById(R.id.tv_VIP_Sex_0);
        TextView sex1 = rootView.findViewById(R.id.tv_VIP_Sex_1);
        sex0.setBackgroundResource(mSex == 0 ? R.color.color_149f4a : R.color.white);
        sex1.setBackgroundResource(mSex == 1 ? R.color.color_149f4a : R.color.white);
    }

    /**
     * Loads through ImgUrlTools with a placeholder, center-crops and rounds the corners (radius
     * 4), and caches on disk; it is called again after each upload to show the new image.
     */
    private void showHeadImg() {
        Glide.with(getContext()).load(ImgUrlTools.obtainUrl(mHeadImg))
                .placeholder(R.mipmap.member_head_nohead)
                .transform(new CenterCrop(getContext()), new GlideTransform.GlideCornersTransform(getContext(), 4))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv_edit_head_img);
    }

    //会员标签
    private void loadLabels() {
        // Posts the shop ID and rebuilds mLabelList from the ML_Name of each returned label,
        // clearing it first so that reloads do not add duplicates.
        RequestParams params = new RequestParams();
        params.put("SM_GID", MyApplication.loginBean.getShopID());
        AsyncHttpUtils.postHttp(HttpAPI.API().QUERY_VIP_BASIC_DATA, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                VipBasicDataBean.DataBean bean = res.getData(VipBasicDataBean.DataBean.class);
                mLabelList.clear();
                if (bean.getLabelList() != null) {
                    for (VipBasicDataBean.DataBean.LabelListBean label : bean.getLabelList()) {
                        mLabelList.add(label.getML_Name());
                    }
                }
            }
        });
    }

    /**
     * Routes every clickable view of the form by its id; ids not listed here do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
            // Both the title and the cancel button close the form without saving.
            case R.id.fl_cancel:
                hide();
                break;
            case R.id.tv_basic_data:
                showBasicData(true);
                break;
            case R.id.tv_costomfields:
                showBasicData(false);
                break;
            case R.id.tv_VIP_Sex_0:
                mSex = 0;
                showSex();
                break;
            case R.id.tv_VIP_Sex_1:
                mSex = 1;
                showSex();
                break;
            // All three date fields share the same picker, which writes the result into the tapped
            // view.
            case R.id.et_VIP_Overdue:
            case R.id.et_VCH_CreateTime:
            case R.id.et_VIP_Birthday:
                showDate((TextView) view);
                break;
            case R.id.tv_select_birthday_type:
                // Flips between 0 and 1, and the label follows: 0 reads 公历 and 1 reads 农历.
                mBirthdayType = mBirthdayType == 0 ? 1 : 0;
                ((TextView) view).setText(mBirthdayType == 0 ? "公历" : "农历");
                break;
            case R.id.et_VG_GID:
                selectGrade();
                break;
            case R.id.et_VIP_Label:
                selectLabel();
                break;
            case R.id.tv_select_Pay_Way:
                selectPayWay();
                break;
            // The chosen member's card number is written as the referee; a null response leaves
            // the field unchanged.
            case R.id.et_select_VIP_Referee:
                new VipChooseDialog(getActivity(), null, true, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        if (response != null) {
                            et_VIP_Referee.setText(((VipInfoMsg) response).getVCH_Card());
                        }
                    }
                }).show();
                break;
            case R.id.et_select_EM_Name:
                // The current staff GID, if any, is passed in as the preselection.
                List<String> gids = new ArrayList<>();
                if (!TextUtils.isEmpty(mEmGid)) {
                    gids.add(mEmGid);
                }
                StaffChooseDialog.shopdetailDialog(getActivity(), null, "", gids, MyApplication.loginBean.getShopID(), 10, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        // Takes the first entry flagged as chosen; if none is flagged, the
                        // previous staff choice stays in place.
                        List<EmplMsg> list = (List<EmplMsg>) response;
                        if (list != null) {
                            for (EmplMsg msg : list) {
                                if (msg.isIschose()) {
                                    mEmGid = msg.getGID();
                                    et_EM_Name.setText(msg.getEM_Name());
                                    return;
                                }
                            }
                        }
                    }
                });
                break;
            // Opens the gallery after a storage permission check, then uploads the chosen image.
            case R.id.bg_upload_img:
                selectHeadImg();
                break;
            case R.id.fl_submit:
                submit();
                break;
        }
    }

    /**
     * Opens on today's date and writes year-MM-dd with zero padding; month + 1 is needed because
     * Calendar months start at 0, so the third month's fifth day arrives as month 2 and is written
     * as -03-05.
     */
    private void showDate(TextView textView) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(getContext(), (datePicker, year, month, day) ->
                textView.setText(String.format("%d-%02d-%02d", year, month + 1, day)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    //选择会员等级
    private void selectGrade() {
        // Each grade becomes a key/value pair of GID and name. The current name is passed in so
        // the dialog can mark it, and the choice sets mVgGid and the label together.
        List<SelectValueKeyValue> list = new ArrayList<>();
        List<ReportMessageBean.VIPGradeListBean> grades = ImpParamLoading.REPORT_BEAN.getVIPGradeList();
        if (grades != null) {
            for (ReportMessageBean.VIPGradeListBean grade : grades) {
                SelectValueKeyValue value = new SelectValueKeyValue();
                value.setKey(grade.getGID());
                value.setValue(grade.getVG_Name());
                list.add(value);
            }
        }
        new SelectCommonDialog(getActivity(), "选择会员等级", et_VG_GID.getText().toString(), list, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                SelectValueKeyValue value = (SelectValueKeyValue) response;
                mVgGid = value.getKey();
                et_VG_GID.setText(value.getValue());
            }
        }).show();
    }

    //选择开卡费用的支付方式
    private void selectPayWay() {
        // A fixed list of four pay methods; the key is what is sent as PayType, and the value is
        // what is shown.
        List<SelectValueKeyValue> list = new ArrayList<>();
        String[][] ways = {{"XJZF", "现金"}, {"YLZF", "银联"}, {"WX_JZ", "微信"}, {"ZFB_JZ", "支付宝"}};
        for (String[] way : ways) {
            SelectValueKeyValue value = new SelectValueKeyValue();
            value.setKey(way[0]);
            value.setValue(way[1]);
            list.add(value);
        }
        new SelectCommonDialog(getActivity(), "选择支付方式", selPayTypeValue, list, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                SelectValueKeyValue value = (SelectValueKeyValue) response;
                selPayTypeKey = value.getKey();
                selPayTypeValue = value.getValue();
                tv_select_Pay_Way.setText(selPayTypeValue);
            }
        }).show();
    }

    //选择会员标签(可多选)
    private void selectLabel() {
        // Tapping the label field a second time hides the open dropdown instead of rebuilding it.
        if (select_recycler_view.getVisibility() == View.VISIBLE) {
            select_recycler_view.setVisibility(View.GONE);
            return;
        }
        SelectAdapter adapter = new SelectAdapter();
        select_recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        select_recycler_view.setAdapter(adapter);
        // The callback gets the tapped index and toggles that label in mSelLabels, so tapping
        // twice removes it; the adapter then redraws the highlights from mSelLabels.
        adapter.setData(mLabelList, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                String label = mLabelList.get((Integer) response);
                if (mSelLabels.contains(label)) {
                    mSelLabels.remove(label);
                } else {
                    mSelLabels.add(label);
                }
                et_VIP_Label.setText(TextUtils.join("、", mSelLabels));
            }
        }).show(select_recycler_view);
    }

    /**
     * Asks for storage read permission first; if it is denied, nothing happens.
     */
    private void selectHeadImg() {
        new PermissionUtils.Builder(getContext())
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .onGranted(new PermissionUtils.PermissionGranted() {
                    @Override
                    public void onGranted() {
                        // Only one image can be picked, from the gallery without the camera.
                        PictureSelector.create(getActivity())
                                .openGallery(PictureMimeType.ofImage())
                                .selectionMode(PictureConfig.SINGLE)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .previewImage(false)
                                .isWeChatStyle(true)
                                .maxSelectNum(1)
                                .isCamera(false)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> list) {
                                        if (list.size() > 0) {
                                            // On Android Q and above the path comes from
                                            // getAndroidQToPath, below it from getPath; an empty
                                            // result does nothing.
                                            uploadHeadImg(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                                    ? list.get(0).getAndroidQToPath() : list.get(0).getPath());
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }
                }).onDenied(new PermissionUtils.PermissionDenied() {
                    @Override
                    public void onDenied(String permission) {
                    }
                }).start();
    }

    //上传会员头像
    private void uploadHeadImg(String path) {
        // If the file cannot be opened, the upload is dropped and the head image stays as it was.
        RequestParams params = new RequestParams();
        try {
            params.put("photo", new File(path));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        AsyncHttpUtils.postHttp(HttpAPI.API().UPLOAD_MEMBER_PHOTO, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                // The response data is the stored image path; it replaces mHeadImg and is sent
                // with the next save.
                mHeadImg = (String) baseRes.getData();
                showHeadImg();
            }
        });
    }

    //保存
    private void submit() {
        // Validation stops at the first failure, in this order: the card number, then the password
        // match (add mode only), then each required custom field.
        String card = et_VCH_Card.getText().toString().trim();
        if (TextUtils.isEmpty(card)) {
            ToastUtils.showLong("请输入会员卡号");
            return;
        }
        if (mVipInfoMsg == null && !et_VCH_Pwd.getText().toString().equals(et_VCH_Pwd_Confirm.getText().toString())) {
            ToastUtils.showLong("两次输入的密码不一致");
            return;
        }
        if (customFields != null) {
            for (ReportMessageBean.GetCustomFieldsBean field : customFields) {
                // A field is required when CF_Required is "是"; an empty value blocks the save and
                // names the field in the message.
                if ("是".equals(field.getCF_Required()) && TextUtils.isEmpty(field.getCF_Value())) {
                    ToastUtils.showLong("请填写" + field.getCF_FieldName());
                    return;
                }
            }
        }
        // Each label is escaped through Gson. Example: labels A and B give
        // [{"ItemName":"A"},{"ItemName":"B"}]; with no labels, an empty string is sent instead, as
        // set below.
        StringBuilder labelJson = new StringBuilder("[");
        for (int i = 0; i < mSelLabels.size(); i++) {
            labelJson.append(i == 0 ? "" : ",").append("{\"ItemName\":").append(new Gson().toJson(mSelLabels.get(i))).append("}");
        }
        labelJson.append("]");
        RequestParams params = new RequestParams();
        // The GID is sent only in edit mode, to identify the record to update.
        if (mVipInfoMsg != null) {
            params.put("GID", mVipInfoMsg.getGID());
        }
        params.put("VCH_Card", card);
        params.put("VIP_Name", et_VIP_Name.getText().toString());
        params.put("VIP_Sex", mSex);
        params.put("VIP_CellPhone", et_VIP_CellPhone.getText().toString());
        params.put("VG_GID", mVgGid);
        params.put("VIP_FaceNumber", et_VIP_FaceNumber.getText().toString());
        params.put("VIP_Birthday", et_VIP_Birthday.getText().toString());
        params.put("VIP_BirthdayType", mBirthdayType);
        params.put("VIP_ICCard", et_VIP_ICCard.getText().toString());
        params.put("VIP_Overdue", et_VIP_Overdue.getText().toString());
        // An empty expiry field is sent as never expiring (1), matching how updateData shows a
        // never-expiring member with a blank expiry.
        params.put("VIP_IsForver", TextUtils.isEmpty(et_VIP_Overdue.getText().toString()) ? 1 : 0);
        params.put("VCH_CreateTime", et_VCH_CreateTime.getText().toString());
        params.put("VIP_Addr", et_VIP_Addr.getText().toString());
        params.put("VIP_Referee", et_VIP_Referee.getText().toString());
        params.put("EM_GID", mEmGid);
        params.put("EM_Name", et_EM_Name.getText().toString());
        params.put("VIP_Label", mSelLabels.isEmpty() ? "" : labelJson.toString());
        params.put("VIP_Remark", et_VIP_Remark.getText().toString());
        params.put("VIP_HeadImg", mHeadImg);
        params.put("VIP_NumberPlate", et_VIP_car_no.getText().toString());
        // Sent as indexed form keys, for example CustomFields[0][CF_FieldName],
        // CustomFields[0][CF_Value] and CustomFields[0][CF_GID], in definition order.
        if (customFields != null) {
            for (int i = 0; i < customFields.size(); i++) {
                params.put("CustomFields[" + i + "][CF_GID]", NullUtils.noNullHandle(customFields.get(i).getCF_GID()).toString());
                params.put("CustomFields[" + i + "][CF_FieldName]", customFields.get(i).getCF_FieldName());
                params.put("CustomFields[" + i + "][CF_Value]", NullUtils.noNullHandle(customFields.get(i).getCF_Value()).toString());
            }
        }
        String url;
        // Add mode also sends the password, fee, pay type and opening balances; an empty fee,
        // points or amount is sent as "0".
        if (mVipInfoMsg == null) {
            url = HttpAPI.API().ADD_VIP;
            params.put("VCH_Pwd", et_VCH_Pwd.getText().toString());
            params.put("VCH_Fee", TextUtils.isEmpty(et_VCH_Fee.getText().toString()) ? "0" : et_VCH_Fee.getText().toString());
            params.put("PayType", selPayTypeKey);
            params.put("MA_AvailableIntegral", TextUtils.isEmpty(et_MA_AvailableIntegral.getText().toString()) ? "0" : et_MA_AvailableIntegral.getText().toString());
            params.put("MA_AggregateAmount", TextUtils.isEmpty(et_MA_AggregateAmount.getText().toString()) ? "0" : et_MA_AggregateAmount.getText().toString());
        } else {
            url = HttpAPI.API().EDIT_VIP;
        }
        // The blocking dialog is dismissed in both the success and the error callback.
        homeActivity.dialog.show();
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                homeActivity.dialog.dismiss();
                // After an add, an opening ticket is printed only if the checkbox is ticked and
                // the response carries data with a GID.
                if (mVipInfoMsg == null) {
                    ToastUtils.showLong("新增会员成功");
                    VipPayMentBean.DataBean openCard = baseRes.getData(VipPayMentBean.DataBean.class);
                    if (cb_small_ticket.isChecked() && openCard != null) {
                        new HttpGetPrintContents().HYKK(getActivity(), openCard.getGID());
                    }
                } else {
                    ToastUtils.showLong("修改会员成功");
                }
                // The form is closed before the lists are refreshed; refreshes happen only for
                // list fragments that are currently shown.
                hide();
                //刷新会员页面
                if (mfg.vipMemberNewFragment.isShow()) {
                    mfg.vipMemberNewFragment.addMemberLoadinfo(card);
                }
                if (mfg.vipMemberFragment.isShow()) {
                    mfg.vipMemberFragment.reset();
                }
            }

            @Override
            public void onErrorResponse(Object o) {
                // Runs the base error handling first, then dismisses the loading dialog.
                super.onErrorResponse(o);
                homeActivity.dialog.dismiss();
            }
        });
    }

    /**
     * Renders the custom-field definitions in four view types chosen from CF_FieldType: text and
     * number use the input layout, while options and dates use the select layout.
     */
    class CostomfieldsAdapter extends RecyclerView.Adapter {
        final int TYPE_1 = 0;// 文本
        final int TYPE_2 = 1;// 数字
        final int TYPE_3 = 2;// 选项
        final int TYPE_4 = 3;// 日期

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Text and number share the input layout; every other type gets the select layout.
            if (viewType == TYPE_1 || viewType == TYPE_2) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_costomfields_input, parent, false);
                return new InputHolder(view);
            }
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_costomfields_select, parent, false);
            return new SelectHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
            // Binds by position into customFields, which getItemCount also sizes from.
            ReportMessageBean.GetCustomFieldsBean field = customFields.get(position);
            CostomfieldsHolder holder = (CostomfieldsHolder) h;
            holder.tv_costomfields_name.setText(field.getCF_FieldName());
            holder.isFill.setVisibility("是".equals(field.getCF_Required()) ? View.VISIBLE : View.GONE);
            // The previous field's watcher, kept in the view tag, is removed before setText;
            // otherwise, on a recycled view, setText would write this field's value into the
            // earlier field's bean, and watchers would pile up.
            if (holder.et_costomfields_value.getTag() instanceof TextWatcher) {
                holder.et_costomfields_value.removeTextChangedListener((TextWatcher) holder.et_costomfields_value.getTag());
            }
            holder.et_costomfields_value.setText(NullUtils.noNullHandle(field.getCF_Value()).toString());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit is written straight into the bean, so submit sees the latest text
                    // without reading the views.
                    field.setCF_Value(s.toString());
                }
            };
            holder.et_costomfields_value.addTextChangedListener(watcher);
            holder.et_costomfields_value.setTag(watcher);
            // Input rows get a "请输入" hint, while select rows open a date picker or an option list
            // when tapped.
            if (h instanceof InputHolder) {
                ((InputHolder) h).et_costomfields_value.setHint("请输入" + field.getCF_FieldName());
            } else if (h instanceof SelectHolder) {
                SelectHolder selectHolder = (SelectHolder) h;
                selectHolder.et_costomfields_value.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // The type is checked again at click time: dates open the shared picker,
                        // and everything else opens the option list.
                        if (getItemViewType(position) == TYPE_4) {//日期
                            showDate(selectHolder.et_costomfields_value);
                        } else {//选项
                            // Options are split on "|", so "A|B|C" gives three choices. Picking
                            // one sets the row's text, which fires the watcher and stores the
                            // value, then hides the dropdown.
                            List<String> items = Arrays.asList(NullUtils.noNullHandle(field.getCF_ItemsValue()).toString().split("\\|"));
                            SelectAdapter adapter = new SelectAdapter();
                            select_recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
                            select_recycler_view.setAdapter(adapter);
                            adapter.setData(items, new InterfaceBack() {
                                @Override
                                public void onResponse(Object response) {
                                    selectHolder.et_costomfields_value.setText(items.get((Integer) response));
                                    select_recycler_view.setVisibility(View.GONE);
                                }
                            }).show(select_recycler_view);
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows.
            return customFields == null ? 0 : customFields.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Checked in order: a type name containing "数字" is number, then "选项" is options, then
            // "日期" is date, and anything else, including null, is text.
            String type = NullUtils.noNullHandle(customFields.get(position).getCF_FieldType()).toString();
            if (type.contains("数字")) {
                return TYPE_2;
            } else if (type.contains("选项")) {
                return TYPE_3;
            } else if (type.contains("日期")) {
                return TYPE_4;
            }
            return TYPE_1;
        }

        /**
         * The base holder binds the name, the required mark and the value view that every row type
         * has.
         */
        class CostomfieldsHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_costomfields_name)
            TextView tv_costomfields_name;
            @BindView(R.id.isFill)
            TextView isFill;
            @BindView(R.id.et_costomfields_value)
            TextView et_costomfields_value;

            public CostomfieldsHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Declares a same-named field typed as GtEditText for the same view id; code reaching it
         * through the InputHolder type gets this field, and code going through CostomfieldsHolder
         * gets the base one.
         */
        class InputHolder extends CostomfieldsHolder {
            @BindView(R.id.et_costomfields_value)
            GtEditText et_costomfields_value;

            public InputHolder(@NonNull View itemView) {
                super(itemView);
            }
        }

        class SelectHolder extends CostomfieldsHolder {
            @BindView(R.id.et_costomfields_value)
            TextView et_costomfields_value;

            public SelectHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * A single-column picker for plain strings, shown in select_recycler_view and used for both
     * labels and custom-field options; a tap passes the index to the callback and redraws the
     * rows.
     */
    class SelectAdapter extends RecyclerView.Adapter {
        List<String> data = new ArrayList<>();
        InterfaceBack back;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_select_lable, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
            Holder holder = (Holder) h;
            String value = data.get(position);
            holder.tv_select_lable.setText(value);
            // The highlight comes from mSelLabels for every list, including custom-field options.
            boolean selected = mSelLabels.contains(value);
            holder.tv_select_lable.setTextColor(getContext().getResources().getColor(selected ? R.color.white : R.color.text66));
            holder.tv_select_lable.setBackgroundResource(selected ? R.color.color_149f4a : R.color.white);
            holder.tv_select_lable.setOnClickListener(v -> {
                // The index is passed first and the rows are redrawn afterwards, so the redraw
                // reflects the callback's change to mSelLabels.
                back.onResponse(position);
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Keeps the caller's list reference rather than a copy, then returns this so that show can
         * be chained.
         */
        public SelectAdapter setData(List<String> s, InterfaceBack interfaceBack) {
            data = s;
            this.back = interfaceBack;
            notifyDataSetChanged();
            return this;
        }

        /**
         * Only makes the given view visible; the caller has already attached this adapter to it.
         */
        public void show(View view) {
            view.setVisibility(View.VISIBLE);
        }

        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_select_lable)
            TextView tv_select_lable;

            public Holder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
