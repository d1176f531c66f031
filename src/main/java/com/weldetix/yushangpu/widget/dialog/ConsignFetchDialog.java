/*
 * Lets the user take out part of a consigned item's remaining quantity. initView shows the item's
 * image, name, model and remaining count, and works out whether the SMS checkbox may appear. The
 * click handler checks the entered quantity against the remaining count before postFetch sends the
 * GID, quantity, next fetch time, remark and SMS flag. On success the callback gets an empty
 * string and the dialog closes; on failure only the loading spinner is hidden. The SMS state comes
 * from YSLUtils.getSmsSwitch when that returns a value, and otherwise from a server request whose
 * result is also cached.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.ConsignAccountListBean;
import com.weldetix.yushangpu.bean.SmsSwitch;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.GsonUtils;
import com.weldetix.yushangpu.tools.LogUtils;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.YSLUtils;

import java.util.Calendar;
import java.util.List;

/**
 * @Description: 寄存领取dialog
 */
public class ConsignFetchDialog extends Dialog {
    /**
     * Spinner created in initView and shown only while the fetch request is running.
     */
    public Dialog dialog;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.good_pic)
    ImageView goodPic;
    @BindView(R.id.good_name)
    TextView goodName;
    @BindView(R.id.good_model)
    TextView goodModel;
    @BindView(R.id.surplus_number)
    TextView surplusNumber;
    @BindView(R.id.fetch_time)
    TextView fetchTime;
    @BindView(R.id.fetch_number)
    EditText fetchNumber;
    @BindView(R.id.return_remark)
    EditText returnRemark;
    @BindView(R.id.btn_close)
    TextView btnClose;
    @BindView(R.id.fetch_btn)
    TextView fetchBtn;
    @BindView(R.id.consign_sms)
    CheckBox consignSms;
    /**
     * Source record: supplies the display values, the GID sent with the request, and the remaining
     * count used as the upper bound during validation.
     */
    private static ConsignAccountListBean.DataBean.DataListBean mBean;
    private Activity mContext;
    private InterfaceBack mBack;

    public ConsignFetchDialog(Activity context, ConsignAccountListBean.DataBean.DataListBean bean, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyle);
        mContext = context;
        mBean = bean;
        mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_consign_fetch);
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
        dialog = LoadingDialog.loadingDialog(mContext, 1);
        // The image URL is built from the record's large-image path. The placeholder shows while
        // it loads, and the picture is center-cropped and then given rounded corners of radius 4.
        Glide.with(getContext()).load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(mBean.getPM_BigImg()).toString()))
                .placeholder(R.mipmap.messge_nourl)
                .transform(new CenterCrop(getContext()), new GlideTransform.GlideCornersTransform(getContext(), 4))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(goodPic);
        goodName.setText(NullUtils.noNullHandle(mBean.getPM_Name()).toString());
        goodModel.setText("商品规格：" + NullUtils.noNullHandle(mBean.getPM_Modle()).toString());
        surplusNumber.setText("剩余数量：" + NullUtils.noNullHandle(mBean.getCA_SurplusNumber()).toString());
        //获取短信开关
        consignSms.setVisibility(View.INVISIBLE);
        setCbShortMessage("027", consignSms);
    }

    @OnClick({R.id.btn_close, R.id.fetch_btn,R.id.fetch_time,R.id. iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.fetch_time:
                showDateSelectView();
                break;
            case R.id.fetch_btn:
                // Checks run in this order: empty input, numeric parse, greater than zero, not
                // above the remaining count. With 5 remaining, "6" and "0" are rejected and "2.5"
                // passes, because both values are parsed as doubles.
                if (TextUtils.isEmpty(fetchNumber.getText().toString())) {
                    ToastUtils.showLong("请输入领取数量");
                    return;
                }
                try {
                    double fetchCount = Double.parseDouble(fetchNumber.getText().toString());
                    double SurplusNumber = Double.parseDouble(mBean.getCA_SurplusNumber());
                    if (fetchCount <= 0) {
                        ToastUtils.showLong("领取数量必须大于0");
                        return;
                    }
                    if (fetchCount > SurplusNumber) {
                        ToastUtils.showLong("领取数量大于剩余数量");
                        return;
                    }
                    postFetch();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void showDateSelectView() {
        // The picker opens on today's date. Only the date is chosen; the time part is the current
        // time at the moment the date is confirmed.
        Calendar calendar = Calendar.getInstance();
        final DatePickerDialog mTimePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String nowPickTime = DateTimeUtil.getReallyHHMMTimeNow();
                // DatePicker months are zero-based, hence month + 1. Year Y, month index 0 and day
                // 5 give "Y-01-05", then a space and the time string.
                String time = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth) + " " + nowPickTime;
                fetchTime.setText(time);
            }
        }, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        mTimePickerDialog.show();
    }

    private void postFetch() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        RequestParams params = new RequestParams();
        params.put("GID", mBean.getGID());
        params.put("FetchNumber", fetchNumber.getText().toString());
        // Sends whatever text fetchTime shows at this moment, whether or not a date was picked.
        params.put("NextFetchTime", fetchTime.getText().toString());
        params.put("Remark", returnRemark.getText().toString());
        //是否需要发送短信
        params.put("IS_Sms", consignSms.isChecked() ? 1 : 0);
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.FETCH_PRODUCT, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Only success notifies the caller. The error branch below just hides the spinner
                // and keeps the dialog open with the entered values for another try.
                mBack.onResponse("");
                ToastUtils.showLong("领取成功!");
                dismiss();
            }

            @Override
            public void onErrorResponse(Object value) {
                super.onErrorResponse(value);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Shows and checks the box only when the switch for the code has state "1". For any other
     * state the box stays hidden and gets a click handler that shows a toast and unchecks it. If
     * no local switch is returned, it defers to getSmsSet; an exception from the lookup hides the
     * box and is logged.
     */
    private static void setCbShortMessage(String code, final CheckBox cbMessage) {
        try {
            SmsSwitch smsSwitch = YSLUtils.getSmsSwitch(code);
            if (smsSwitch != null) {
                if (smsSwitch.getST_State() != null && smsSwitch.getST_State().equals("1")) {
                    cbMessage.setVisibility(View.VISIBLE);
                    cbMessage.setChecked(true);
                } else {
                    cbMessage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.showLong("发送短信未开启，请到PC端去开启");

                            cbMessage.setChecked(false);
                        }
                    });

                    cbMessage.setVisibility(View.INVISIBLE);
                }

            } else {
                getSmsSet(code, cbMessage);
            }
        } catch (Exception e) {
            cbMessage.setVisibility(View.INVISIBLE);
            LogUtils.e("======== Error ========", e.getMessage());
        }
    }

    /**
     * Requests the full switch list and applies the same rule, visible and checked or hidden, to
     * each entry whose code matches; with duplicate codes the last one decides. No error handler
     * is overridden here, so a failed request leaves the box hidden.
     */
    private static void getSmsSet(final String code, final CheckBox cbMessage) {
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.SMS_LIST, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                List<SmsSwitch> shortMeaaages = (List<SmsSwitch>) res.getData(new TypeToken<List<SmsSwitch>>() {
                }.getType());
                for (int i = 0; i < shortMeaaages.size(); i++) {
                    if (shortMeaaages.get(i).getST_Code().equals(code)) {
                        if (shortMeaaages.get(i).getST_State() != null && shortMeaaages.get(i).getST_State().equals("1")) {
                            cbMessage.setVisibility(View.VISIBLE);
                            cbMessage.setChecked(true);
                        } else {
                            cbMessage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ToastUtils.showLong("发送短信未开启，请到PC端去开启");

                                    cbMessage.setChecked(false);
                                }
                            });

                            cbMessage.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                // Stored after the loop, so the cached JSON holds every switch returned, not only
                // the one for the requested code.
                CacheDoubleUtils.getInstance().put("shortmessage", GsonUtils.getGson().toJson(shortMeaaages));
            }
        });
    }
}
