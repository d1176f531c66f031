/*
 * Dialog that collects and submits an extension for a member's card. Three values drive the form:
 * mYanqiType (1 or 2, set by the radio group), mTimeType (天, 月 or 年, picked from a popup list) and
 * the count typed into etYanqiTime. While mYanqiType is 1, the text watcher, the unit popup and
 * the date picker keep selectOverTime and the count in step, so editing either side recomputes the
 * other; type 2 blanks and disables that label. yanqi() validates the input, sends it through
 * ImpSubmitOrder, then hands a DelayMsg to the caller's InterfaceBack and closes. Staff picked in
 * StaffChooseDialog are kept in two parallel lists.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.DelayMsg;
import com.weldetix.yushangpu.bean.EmplMsg;
import com.weldetix.yushangpu.bean.VipDelaySubmitBean;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.ImpSubmitOrder;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.SystemUIUtils;
import com.weldetix.yushangpu.ui.HomeActivity;
import com.weldetix.yushangpu.ui.fragment.ShopFagment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 会员延期弹窗
 */

public class MemberYanqiDialog extends Dialog {


    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.radio_change)
    RadioGroup radio_change;

    @BindView(R.id.et_yanqi_time)
    EditText etYanqiTime;

    @BindView(R.id.select_over_time)
    TextView selectOverTime;


    @BindView(R.id.select_time_type)
    TextView selectTimeType;

    @BindView(R.id.et_yanqi_monery)
    EditText etYanqiMonery;

    @BindView(R.id.et_yanqi_num)
    EditText etYanqiNum;

    @BindView(R.id.remark_input)
    EditText remarkInput;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rb_jd_tiem)
    RadioButton rb_jd_tiem;

    @BindView(R.id.rb_xd_tiem)
    RadioButton rb_xd_tiem;

    @BindView(R.id.cb_print)
    CheckBox cbPrint;

    @BindView(R.id.et_tc_yg)
    TextView et_tc_yg;

    @BindView(R.id.tv_sel_yg)
    TextView tv_sel_yg;

    /**
     * 1 while rb_jd_tiem is checked and 2 while rb_xd_tiem is checked; passed as-is to
     * submitYanqiOrder and DelayMsg.setDelayType. At 2, every path that recomputes the end date is
     * skipped.
     */
    private int mYanqiType = 1;
    /**
     * Unit of the count, matched against the literal strings 天, 月 and 年 in the switches. It must
     * hold one of the popup items, or the end date is left unchanged.
     */
    private String mTimeType = "天";

    /**
     * Typed as HomeActivity rather than Context because yanqi() uses its dialog field as a loading
     * indicator.
     */
    private HomeActivity mContext;

    private VipInfoMsg mVipInfoMsg;

    /**
     * Receives the built DelayMsg after a non-null submit response.
     */
    private InterfaceBack mBack;

    private ShopFagment mfg;

    /**
     * Only stores the arguments. Views are bound later in onCreate, so no bound field may be
     * touched before the dialog is shown.
     */
    public MemberYanqiDialog(ShopFagment fg,HomeActivity context, VipInfoMsg vipInfoMsg, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyleNew);
        this.mContext = context;
        mVipInfoMsg = vipInfoMsg;
        mBack = back;
        this.mfg = fg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_member_yanqi);
        // Must follow setContentView, since the @BindView ids are looked up in the inflated
        // layout. initView then relies on the bound fields.
        ButterKnife.bind(this);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        SystemUIUtils.fullScreenImmersive(this.getWindow().getDecorView());
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Sets the defaults: print checkbox visibility and checked state follow
     * GetPrintSet.PRINT_IS_OPEN, type 1 is selected, and the end date starts at today.
     */
    private void initView() {

        if (GetPrintSet.PRINT_IS_OPEN) {
            cbPrint.setVisibility(View.VISIBLE);
        } else {
            cbPrint.setVisibility(View.GONE);
        }
        //默认结单时间
        rb_jd_tiem.setChecked(true);

        radio_change.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Switching type empties the count. For type 1 the end date returns to today and
                // becomes tappable again. For type 2 it is blanked and disabled, so the date
                // picker cannot be opened.
                switch (checkedId) {
                    case R.id.rb_jd_tiem:
                        // mYanqiType is set before clearing the text, because the setText("")
                        // below fires afterTextChanged, which reads the new type.
                        mYanqiType = 1;
                        etYanqiTime.setText("");
                        selectOverTime.setEnabled(true);
                        selectOverTime.setText(DateTimeUtil.getCurrentDate());
                        break;
                    case R.id.rb_xd_tiem:
                        mYanqiType = 2;
                        etYanqiTime.setText("");
                        selectOverTime.setEnabled(false);
                        selectOverTime.setText("");
                        break;
                }

            }

        });

        cbPrint.setChecked(GetPrintSet.PRINT_IS_OPEN);
        selectOverTime.setText(DateTimeUtil.getCurrentDate());
        etYanqiTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // In type 2 a count has no computed end date, so the label stays blank.
                if (mYanqiType == 2) {
                    return;
                }
                if (TextUtils.isEmpty(s.toString())) {
                    selectOverTime.setText(DateTimeUtil.getCurrentDate());
                } else {
                    // The count is applied in the current unit from today. For example, count 3
                    // with unit 月 shows DateTimeUtil.getFutureDateMonth(3), and an emptied field
                    // falls back to today.
                    int num = Integer.parseInt(s.toString());
                    switch (mTimeType) {
                        case "天":
                            String day = DateTimeUtil.getFutureDate(num);
                            selectOverTime.setText(day);
                            break;
                        case "月":
                            String month = DateTimeUtil.getFutureDateMonth(num);
                            selectOverTime.setText(month);
                            break;
                        case "年":
                            String year = DateTimeUtil.getFutureDateYear(num);
                            selectOverTime.setText(year);
                            break;
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.tv_sure, R.id.select_over_time,R.id.select_time_type,R.id.tv_sel_yg})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                yanqi();
                break;
            case R.id.select_over_time:
                showDate();
                break;
            case R.id.select_time_type:
                // The flag 2 is what showPopupSelect checks before applying the chosen item as the
                // time unit.
                List<String> list = Arrays.asList("天", "月", "年");
                showPopupSelect(selectTimeType, list, 2);
                break;
            case R.id.tv_sel_yg:
                // mStaffListGids is passed in so the chooser can start from the previous
                // selection.
                StaffChooseDialog.shopdetailDialog(mContext,null,"",mStaffListGids, MyApplication.loginBean.getShopID(),110,new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        List<EmplMsg> staffList = (List<EmplMsg>) response;
                        if (staffList != null) {
                            StringBuilder sb = new StringBuilder("");
                            // Both lists are cleared and refilled in the same loop, so index k in
                            // each refers to the same chosen staff member.
                            mStaffListGids.clear();
                            staffProportionList.clear();
                            for (int i = 0; i < staffList.size(); i++) {
                                if (staffList.get(i).isIschose()) {
                                    mStaffListGids.add(staffList.get(i).getGID());
                                    staffProportionList.add(staffList.get(i).getStaffProportion());
                                    // Names are joined with 、, and the element at the last index
                                    // of staffList gets no separator.
                                    if (i == staffList.size() - 1) {
                                        sb.append(staffList.get(i).getEM_Name());
                                    } else {
                                        sb.append(staffList.get(i).getEM_Name() + "、");
                                    }
                                }
                            }
                            // A null response leaves the previous selection and label untouched.
                            et_tc_yg.setText(sb.toString());
                        }
                    }

                    @Override
                    public void onErrorResponse(Object response) {

                    }
                });
                break;
        }
    }

    // 时间单位选择pop
    private PopupWindow popupWindow;
    private PopupWindowSelectAdapter popAdapter;
    /**
     * 展示时间单位列表
     *
     * @param view
     */
    private void showPopupSelect(View view, final List<String> list, final int flag) {
        ListView listView = new ListView(getContext());
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (flag == 2) {
                    selectTimeType.setText(list.get(i));
                    mTimeType = list.get(i);
                    // Picking a new unit recomputes the end date from the existing count. For
                    // example, count 2 switched to 年 shows getFutureDateYear(2). With an empty
                    // count, or in type 2, only the unit label changes.
                    if (!TextUtils.isEmpty(etYanqiTime.getText().toString()) && mYanqiType != 2) {
                        int num = Integer.parseInt(etYanqiTime.getText().toString());
                        switch (mTimeType) {
                            case "天":
                                String day = DateTimeUtil.getFutureDate(num);
                                selectOverTime.setText(day);
                                break;
                            case "月":
                                String month = DateTimeUtil.getFutureDateMonth(num);
                                selectOverTime.setText(month);
                                break;
                            case "年":
                                String year = DateTimeUtil.getFutureDateYear(num);
                                selectOverTime.setText(year);
                                break;
                        }
                    }
                }
                popupWindow.dismiss();
            }
        });
        popAdapter = new PopupWindowSelectAdapter(list);
        listView.setAdapter(popAdapter);
        popupWindow = new PopupWindow(listView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is needed together with setOutsideTouchable for a touch outside to
        // close the popup on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view, 0, 0);
    }


    /**
     * 打开日期选择器 日期弹窗
     */
    private void showDate() {
        //获取当前时间
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                // DatePicker months are zero-based, hence the +1. For example, month index 0 and
                // day 5 format as -01-05.
                String currentDate = String.format("%d-%02d-%02d", i, (i1 + 1), i2);
                selectOverTime.setText(currentDate);

                // The chosen date is turned back into a day count from today, and the unit is
                // forced to 天. Writing that count into etYanqiTime fires the watcher, which in
                // type 1 recomputes the label with getFutureDate(days).
                int days = DateTimeUtil.getDateDays(DateTimeUtil.getCurrentDate(), currentDate);
                selectTimeType.setText("天");
                mTimeType = "天";
                etYanqiTime.setText("" + days);

                // Puts the cursor after the new text.
                etYanqiTime.setSelection(etYanqiTime.getText().length());

            }
        }, mYear, mMonth, mDay);
        SystemUIUtils.fullScreenImmersive(dialog.getWindow().getDecorView());

        dialog.show();
    }


    /**
     * Kept as fields so the submit callback can copy the same amount into DelayMsg.
     */
    private String delayMonery = "";
    private String delayNum = "";
    private void yanqi() {
        // An empty amount is sent as "0"; delayNum is sent exactly as typed, even if empty.
        delayMonery = TextUtils.isEmpty(etYanqiMonery.getText().toString())?"0":etYanqiMonery.getText().toString();
        delayNum = etYanqiNum.getText().toString();
        if (mVipInfoMsg == null) {
            ToastUtils.showLong("会员信息为空，请重新选择会员！");
            return;
        }
        // The member check runs first, so a missing member is reported even when the count is also
        // empty.
        if (TextUtils.isEmpty(etYanqiTime.getText().toString())) {
            ToastUtils.showLong("请输入输入延期时间");
            return;
        }

        // The activity's loading dialog is shown while the request runs; the error callback
        // dismisses it.
        mContext.dialog.show();
        new ImpSubmitOrder().submitYanqiOrder(mVipInfoMsg.getVCH_Card(), mYanqiType, etYanqiTime.getText().toString(), mTimeType, delayMonery, delayNum,remarkInput.getText().toString(), new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                // A non-null response is cast to VipDelaySubmitBean.DataBean. The print flag is
                // read from the checkbox at response time.
                if (response!=null){
                    DelayMsg msg = new DelayMsg();
                    msg.setBean((VipDelaySubmitBean.DataBean) response);
                    msg.setDelayMonery(delayMonery);
                    msg.setVipMsg(mVipInfoMsg);
                    msg.setDelayType(mYanqiType);
                    msg.setPrint(cbPrint.isChecked());
                    mBack.onResponse(msg);
                    dismiss();
                }
            }

            @Override
            public void onErrorResponse(Object error) {
                // Runs InterfaceBack's default error handling, then closes the loading dialog.
                // This dialog stays open, so the user can submit again.
                super.onErrorResponse(error);
                mContext.dialog.dismiss();
            }
        });
    }

    /**
     * GIDs of the chosen staff, handed back to StaffChooseDialog as its preselection.
     * staffProportionList holds the matching proportion at the same index.
     */
    private List<String> mStaffListGids = new ArrayList<>();
    private List<String> staffProportionList = new ArrayList<>();

}
