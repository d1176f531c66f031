/*
 * Dialog that shows one JiCiBean item (its name, image, expiry and rule) for the member identified
 * by mVipGid and mVipCard, and lets the user either extend its expiry or delete it on the server.
 * The constructor only stores the item, the member ids and the callback. onCreate inflates the
 * layout and binds the views, and then initView fills them and creates the loading dialog that
 * both requests share. All clicks go through onViewClicked: sure checks the date and calls
 * delayJcGood, and delete asks for confirmation before delJcGood runs. After a successful request
 * the dialog closes and the InterfaceBack receives an empty string.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.JiCiBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.CreateOrder;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.NullUtils;

import java.util.Calendar;

public class EditJcGoodDialog extends Dialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.good_name)
    TextView goodName;
    @BindView(R.id.jc_over_time)
    TextView jcOverTime;
    @BindView(R.id.jc_rule)
    TextView jcRule;
    @BindView(R.id.del_jc_good)
    TextView delJcGood;
    @BindView(R.id.over_time)
    TextView overTime;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.cb_forever)
    CheckBox cbForever;
    @BindView(R.id.remark_input)
    EditText remarkInput;
    @BindView(R.id.ll_edit_layout)
    LinearLayout llEditLayout;
    private Activity mContext;
    private JiCiBean mJcbean;
    private String mVipCard;
    private String mVipGid;
    private InterfaceBack mBack;
    /**
     * Loading indicator created in initView and shown by both requests. It stays null until
     * onCreate has run.
     */
    public Dialog dialog;


    public EditJcGoodDialog(Activity context, JiCiBean mJcbean, String mVipGid, String mVipCard, InterfaceBack mBack) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.mJcbean = mJcbean;
        this.mVipGid = mVipGid;
        this.mVipCard = mVipCard;
        this.mBack = mBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_jc_good);
        // Binding must come after setContentView, because it looks the views up in that content.
        // It must also come before initView, which writes to them.
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        // A new loading dialog is made on each onCreate and reused by delayJcGood and delJcGood.
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        goodName.setText(NullUtils.noNullHandle(mJcbean.getSG_Name()).toString());
        Glide.with(getContext()).load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(mJcbean.getPM_BigImg()).toString()))
                .placeholder(R.mipmap.messge_nourl)
                .transform(new CenterCrop(getContext()), new GlideTransform.GlideCornersTransform(getContext(), 4))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivShop);
        // A null expiry means there is no end date, so the forever box starts checked and the date
        // view is disabled.
        if (mJcbean.getMCA_OverTime() == null) {
            jcOverTime.setText("到期时间：" + "永久有效");
            overTime.setText("");
            cbForever.setChecked(true);
            overTime.setEnabled(false);
        } else {
            // Longer values keep only their first 11 characters in both labels; a 19-character
            // value, for example, is cut down to its first 11.
            if (mJcbean.getMCA_OverTime().toString().length() > 11) {
                String time = mJcbean.getMCA_OverTime().toString();

                jcOverTime.setText("到期时间：" + time.substring(0, 11));
                overTime.setText(time.substring(0, 11));
                cbForever.setChecked(false);
                overTime.setEnabled(true);
            } else {
                jcOverTime.setText("到期时间：" + mJcbean.getMCA_OverTime().toString());
                overTime.setText(mJcbean.getMCA_OverTime().toString());
                cbForever.setChecked(false);
                overTime.setEnabled(true);
            }
        }
        //MCA_HowMany 小于等于0时只显示删除按钮
        if (mJcbean.getMCA_HowMany() <= 0) {
            //显示删除按钮
            delJcGood.setVisibility(View.VISIBLE);
            llEditLayout.setVisibility(View.GONE);
        } else {
            // While uses remain, the delete view is hidden, so deletion can be reached only once
            // MCA_HowMany is 0 or below.
            delJcGood.setVisibility(View.GONE);
            llEditLayout.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(mJcbean.getWR_Name())) {
            jcRule.setText("计次规则：" + "无规则");
        } else {
            jcRule.setText("计次规则：" + mJcbean.getWR_Name());
        }
        // The listener is attached after the first setChecked call, so filling the form doesn't
        // clear the date that was already filled in. After that, toggling the box either way
        // empties the date field.
        cbForever.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    overTime.setText("");
                    overTime.setEnabled(false);
                } else {
                    overTime.setText("");
                    overTime.setEnabled(true);
                }
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.tv_sure, R.id.del_jc_good, R.id.over_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // An empty date skips this check. delayJcGood then decides whether an empty date
                // is allowed, based on the forever box.
                if (!TextUtils.isEmpty(overTime.getText().toString())) {
                    if (!DateTimeUtil.isCurTime(mContext, overTime.getText().toString())) {
                        ToastUtils.showLong("选择日期不能小于当前时间，请重新选择时间！");
                        return;
                    }
                }
                delayJcGood();
                break;
            case R.id.del_jc_good:
                // Deletion runs only from the confirmation callback, never directly from this
                // click.
                NoticeDialog.noticeDialog(mContext, "删除提示", "是否删除该项目？", 1, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        delJcGood();
                    }
                });
                break;
            case R.id.over_time:
                showDate();
                break;
        }
    }

    private void showDate() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker dialog, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, hence the +1. %02d pads to two digits, so a month
                // value of 0 and a day of 5 end in -01-05.
                String date = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth);
                overTime.setText(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Builds the extend request from the bean's counts, a new order code with the prefix YQ, the
     * remark and the member ids, then posts it to JC_DELAY_NEW.
     */
    private void delayJcGood() {
        // The loading dialog is shown before validation, so the early return below has to dismiss
        // it again.
        dialog.show();
        RequestParams params = new RequestParams();
        params.put("AC_GID", mJcbean.getGID());
        params.put("CNumber", mJcbean.getRegularResiduals());
        params.put("MCA_GID", mJcbean.getGID());
        params.put("OrderCode", CreateOrder.createOrder("YQ"));
        params.put("Remark", TextUtils.isEmpty(remarkInput.getText().toString()) ? "" : remarkInput.getText().toString());
        params.put("TNumber", mJcbean.getMCA_TotalCharge());
        params.put("VIP_Card", mVipCard);
        params.put("VIP_GID", mVipGid);
        // A checked forever box sends an empty DelayTime. Otherwise a date must be picked, and it
        // is sent exactly as displayed.
        if (cbForever.isChecked()) {
            params.put("DelayTime", "");
        } else {
            if (TextUtils.isEmpty(overTime.getText().toString())) {
                dialog.dismiss();
                ToastUtils.showLong("请设置到期时间");
                return;
            }
            params.put("DelayTime", overTime.getText().toString());
        }
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.JC_DELAY_NEW, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                // On success this dialog closes first, then the caller is told, and then the
                // loading dialog is hidden if it is still showing.
                dismiss();
                mBack.onResponse("");
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showLong("修改过期时间成功");
            }

            @Override
            public void onErrorResponse(Object response) {
                // On failure only the loading dialog closes, and the form stays open with its
                // input.
                super.onErrorResponse(response);
                dialog.dismiss();
            }
        });
    }

    private void delJcGood() {
        dialog.show();
        RequestParams params = new RequestParams();
        // The delete request identifies the item only by its GID and the member only by mVipGid.
        // No order code or remark is sent.
        params.put("GID", mJcbean.getGID());
        params.put("VIPGID", mVipGid);
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.JC_DEL, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                dismiss();
                mBack.onResponse("");
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showLong("删除成功");
            }

            @Override
            public void onErrorResponse(Object response) {
                super.onErrorResponse(response);
                dialog.dismiss();
            }
        });
    }
}
