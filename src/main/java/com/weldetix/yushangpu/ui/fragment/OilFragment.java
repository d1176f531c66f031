/*
 * Runs the fuel-station cashier screen, where the cashier takes a fuel sale for a walk-in customer
 * or a looked-up member, or a quick cash sale when no nozzle is chosen. A nozzle reaches the
 * screen through addOil, which stores it in currentOil. The amount and volume fields are then kept
 * in step by focus-bound text watchers that call calculateMoney, which applies the member's unit
 * discount and points rule from mVipMsg. Checkout goes submitOrder → server → toJieSuan(oid, …) →
 * PayDialog. The hang button goes through toGuaZhang instead. Without a nozzle, checkout opens the
 * quick-cash dialog and toJieSuan(orderNo, …). Member lookup runs initVIP → ImpOnlyVipMsg →
 * selectedVIP → showOrHideVipInfo, and every path that finishes a sale resets currentOil, mRemark
 * and mVipMsg.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.EmplMsg;
import com.weldetix.yushangpu.bean.OilListBean;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.bean.YJJYPostBean;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.ImpOnlyVipMsg;
import com.weldetix.yushangpu.model.ImpParamLoading;
import com.weldetix.yushangpu.printutil.HttpGetPrintContents;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.CreateOrder;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.EpsonPosPrinterCommand;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.NoDoubleClickListener;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.StringUtil;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.BgTextView;
import com.weldetix.yushangpu.widget.OnNoDoubleClickListener;
import com.weldetix.yushangpu.widget.dialog.AddRemarkDialog;
import com.weldetix.yushangpu.widget.dialog.FastCashierDialog;
import com.weldetix.yushangpu.widget.dialog.MemberRechargeDialog;
import com.weldetix.yushangpu.widget.dialog.NoticeDialog;
import com.weldetix.yushangpu.widget.dialog.OilGuaDanDialog;
import com.weldetix.yushangpu.widget.dialog.OilVipChooseDialog;
import com.weldetix.yushangpu.widget.dialog.PayDialog;
import com.weldetix.yushangpu.widget.dialog.StaffChooseDialog;
import com.weldetix.yushangpu.widget.dialog.VipInfoDialog;
import com.weldetix.yushangpu.widget.views.ExtendedEditText;
import com.weldetix.yushangpu.widget.views.GtEditText;
import com.weldetix.yushangpu.widget.views.ShapedImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Needs the owning ShopFagment at construction: the member editor and the nozzle list child
 * fragments are built from it, and both are later shown into its containers.
 */
public class OilFragment extends BaseFragment {

    @BindView(R.id.root_view)
    public NestedScrollView rootView;                               //根视图
    @BindView(R.id.add_member)
    public TextView add_member;                                          //添加会员
    @BindView(R.id.edit_text_layout)
    GtEditText edit_text_layout;                                    //手机号\车牌输入框
    @BindView(R.id.li_search)
    BgLLayout li_search;                                            //手机号\车牌搜索

    @BindView(R.id.ll_member_info)
    public LinearLayout ll_member_info;
    @BindView(R.id.ll_choose)
    public LinearLayout ll_choose;
    @BindView(R.id.ll_sel_oil_info)
    public LinearLayout ll_sel_oil_info;
    @BindView(R.id.tv_member_name)
    public TextView tv_member_name;                                 //会员昵称(车主名称)
    @BindView(R.id.tv_member_level)
    public TextView tv_member_level;                                //会员等级
    @BindView(R.id.iv_member_img)
    public ShapedImageView iv_member_img;                           //会员头像
    @BindView(R.id.tv_member_phone)
    public TextView tv_member_phone;                                //会员电话
    @BindView(R.id.iv_level)
    public ImageView iv_level;                                      //会员图标
    @BindView(R.id.tv_member_son)
    TextView tv_member_son;                                         //子账户标签
    @BindView(R.id.tv_car_no)
    public TextView tv_car_no;                                      //车牌号
    @BindView(R.id.tv_member_cz)
    public TextView tv_member_cz;                                   //充值
    @BindView(R.id.tv_member_clear)
    public TextView tv_member_clear;                                //清除
    @BindView(R.id.ll_cz_clear)
    public LinearLayout ll_cz_clear;                                //充值、清除操作显示

    @BindView(R.id.tv_member_blance)
    public TextView tv_member_blance;                               //余额
    @BindView(R.id.ll_balance)
    public LinearLayout ll_balance;                                 //余额
    @BindView(R.id.tv_member_integral)
    public TextView tv_member_integral;                             //积分
    @BindView(R.id.ll_integral)
    public LinearLayout ll_integral;                                 //积分
    @BindView(R.id.tv_can_use)
    TextView tv_can_use;                                            //可用余额(整车账户显示)
    @BindView(R.id.ll_can_use)
    public LinearLayout ll_can_use;                                      //可用余额
    @BindView(R.id.tv_use_limit)
    TextView tv_use_limit;                                          //单次限额
    @BindView(R.id.ll_use_limit)
    public LinearLayout ll_use_limit;

    @BindView(R.id.tv_open_zk)
    public TextView tv_open_zk;                                         //开通子卡(整车账户显示)


    @BindView(R.id.iv_left_yq)
    public ImageView iv_left_yq;                                    //油枪图标

    @BindView(R.id.tv_oil_yq)
    public TextView tv_oil_yq;                                      //油枪名称
    @BindView(R.id.tv_oil_yp)
    public TextView tv_oil_yp;                                      //油枪对应油品
    @BindView(R.id.account_layout)
    public LinearLayout account_layout;
    @BindView(R.id.et_add_oil_money)
    public ExtendedEditText et_add_oil_money;                       //加油选项中的 金额选项
    @BindView(R.id.tv_oil_unit)
    public TextView tv_oil_unit;
    @BindView(R.id.js_oil_unit)
    public TextView js_oil_unit;                                    //加油选项中的 油品单位选项
    @BindView(R.id.et_add_oil_number)
    public ExtendedEditText et_add_oil_number;                      //加油选项中的 数量选项

    @BindView(R.id.et_dis_price)
    public EditText et_dis_price;                                   //优惠单价
    @BindView(R.id.et_dis_total)
    public EditText et_dis_total;                                   //优惠总金额
    @BindView(R.id.et_get_integral)
    public TextView et_get_integral;                                //获得积分
    @BindView(R.id.et_tc_yg)
    public TextView et_tc_yg;                                       //提成员工
    @BindView(R.id.tv_sel_yg)
    public TextView tv_sel_yg;                                      //选择提成员工
    @BindView(R.id.input_remark)
    TextView inputRemark;                                           //备注

    @BindView(R.id.tv_num_total)
    public TextView tv_num_total;                          //数量合计
    @BindView(R.id.tv_heji)
    public TextView tv_heji;                          //合计
    @BindView(R.id.rl_bottom)
    public RelativeLayout rl_bottom;

    @BindView(R.id.tv_shoukuan)
    BgTextView tvShoukuan;                              //快速收款/结账按钮
    @BindView(R.id.btt_hung_order)
    BgTextView btt_hung_order;                         //挂单按钮

    /**
     * Remark for whichever order is built next; submitOrder, toGuaZhang and both PayDialog paths
     * read it, and clearOilInfo or the quick-pay callback resets it to "".
     */
    private String mRemark = "";
    /**
     * Becomes false at the end of the first initView; reload does nothing until then, so it never
     * touches views that are not yet bound.
     */
    private boolean firstInto = true;
    private AddOrEditMemberFragment addOrEditMemberFragment;
    private OilListFragment oilListFragment;
    /**
     * Currently selected member, or null for a walk-in. calculateMoney, submitOrder, toGuaZhang
     * and the staff and recharge actions all read this field, not any parameter.
     */
    public VipInfoMsg mVipMsg;
    /**
     * Set to 1 by addOil and back to 0 by the im_clear action.
     */
    public int saleType = 0;                                    //销售类型 0 快速收款 1加油开单
    /**
     * Selected nozzle; null switches the checkout button to quick cash and the hang button to the
     * hung-order list. Its TM_EMInfo list carries the chosen staff into the posted order.
     */
    private OilListBean.DataBean currentOil;                    //当前加油油枪
    private ShopFagment mfg;                                   //ShopFagment
    /**
     * Payment dialog of the quick-cash path, held so its own callback can dismiss it.
     */
    private PayDialog ksxfPayDialog;
    /**
     * Kept so F2 and the search button can tell whether a chooser is already on screen, and so
     * onDestroyView can close it.
     */
    private OilVipChooseDialog vipChooseDialog;
    
    private double mPoint;
    /**
     * Released and nulled in releaseMediaPlayer when the fragment is destroyed.
     */
    private MediaPlayer mediaPlayer;
    private String allmoney;
    private String totalMoney;
    /**
     * Payment dialog of the fuel-order path, held so its callback can dismiss it.
     */
    private PayDialog payDialog;
    private QudanNewFragment qudanNewFragment;
    Dialog payNoticeDialog;
    /**
     * calculateMoney reads this to choose which field is the source and which one it rewrites: 0
     * keeps the typed amount and derives the volume, 1 keeps the typed volume and derives the
     * amount.
     */
    private int inputType = 0;                                  //输入金额的类型,为0代表金额输入框修改,1代表数量输入框修改了

    /**
     * Both children get the same ShopFagment, so initView and the add-member action can show them
     * into its layout containers.
     */
    public OilFragment(ShopFagment mfg) {
        this.mfg = mfg;
        addOrEditMemberFragment = new AddOrEditMemberFragment(mfg);
        oilListFragment = new OilListFragment(mfg);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_oil;
    }

    /**
     * Binding must come before initView, since every listener set there works on the bound views.
     */
    @Override
    public void onCreated() {
        ButterKnife.bind(this, rootView);
        initView();
        initEvent();
    }

    /**
     * When the app is online and a parameter-loading observable exists, it is subscribed with work
     * on the io scheduler and delivery on the main thread; the result handler is empty.
     */
    @Override
    protected void updateData() {
        super.updateData();
        if (ImpParamLoading.observable != null && !MyApplication.offineLogin) {
            ImpParamLoading.observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(msg -> {
            });
        }
    }

    /**
     * Wires all listeners once. Focus goes to the phone or plate search box first so a scanner or
     * keyboard can type straight into it.
     */
    public void initView() {
        edit_text_layout.requestFocus();

        // The nozzle list lives in the right-hand container, oil_right_fragment_layout;
        // clearChoose on it is how other paths drop its selection.
        oilListFragment.show(mfg, R.id.oil_right_fragment_layout);


        // From here on, reload is allowed to clear the screen.
        firstInto = false;
        // Threshold for telling a soft keyboard from an ordinary relayout: a third of the display
        // height, e.g. 1200 px tall gives 400 px.
        final int keyHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight() / 3;
        rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The root shrank by more than the threshold, so the keyboard opened. The zero
                // checks skip the first layout pass, where oldBottom is still 0.
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
                    Log.i("zxxx", "=======软键盘弹起");
                    // Member card, bottom bar and choose row are hidden to give the inputs room,
                    // each through a 100 ms delayed post on its own view.
                    ll_member_info.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            ll_member_info.setVisibility(View.GONE);
                        }
                    }, 100);
                    rl_bottom.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rl_bottom.setVisibility(View.GONE);
                        }
                    }, 100);

                    ll_choose.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ll_choose.setVisibility(View.GONE);

                        }
                    }, 100);
                } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
                    // The root grew by more than the threshold, so the keyboard closed; the same
                    // three areas come back after the same 100 ms delay.
                    Log.i("zxxx", "=======软键盘关闭");
                    ll_member_info.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            ll_member_info.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                    rl_bottom.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rl_bottom.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                    ll_choose.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            ll_choose.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                }
            }
        });
        tvShoukuan.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // No nozzle means a quick cash sale: the dialog returns the typed total, which is
                // wrapped as one item and paid.
                if (null == currentOil) {
                   // The total comes back as the callback object; its string form is parsed as a
                   // double for both unit price and compute price, so 88.5 becomes one item at
                   // 88.5 with quantity 1.
                   FastCashierDialog.noticeDialog(getActivity(), new InterfaceBack() {
                       @Override
                       public void onResponse(Object obj) {
                           //创建订单号
                           String orderNo = CreateOrder.createOrder("KS");
                           //创建订单时间
                           String orderTime = DateTimeUtil.getReallyTimeNow();
                           String totalPrice = obj.toString();
                           // Single placeholder item with an empty GID, stock number 1.0,
                           // PM_IsService 0 and group count "1"; PayDialog receives it as the
                           // whole basket.
                           ShopMsg shopMsg = new ShopMsg();
                           shopMsg.setGID("");
                           shopMsg.setPM_UnitPrice(Double.parseDouble(totalPrice));
                           shopMsg.setJisuanPrice(Double.parseDouble(totalPrice));
                           shopMsg.setStock_Number(1.0);
                           shopMsg.setPM_IsService(0);
                           shopMsg.setGroupCount("1");
                           shopMsg.setPM_Name("快速收银商品");
                           ArrayList<ShopMsg> shopuMsgList = new ArrayList<>();
                           shopuMsgList.add(shopMsg);
                           // The order number has the "KS" prefix, and the order type KSXF decides
                           // later whether the receipt print step runs.
                           toJieSuan(orderNo, orderTime, totalPrice, shopuMsgList, PayDialog.OrderType.KSXF);
                       }
                   });
                } else {
                    // With a nozzle chosen, the same button (labelled for checkout by addOil)
                    // posts the fuel order.
                    submitOrder();
                }
            }
        });

        // The watcher is added only while this field has focus and is removed when focus leaves.
        // As a result, setText on the other field from here never fires a watcher back, and amount
        // and volume cannot rewrite each other in a loop.
        et_add_oil_money.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    et_add_oil_money.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Marks the amount as the source, so calculateMoney recomputes the
                            // volume and not the amount.
                            inputType = 0;
                            // Clearing the amount zeroes the volume, and totals are recomputed
                            // from those zeros.
                            if (TextUtils.isEmpty(s.toString())) {
                                et_add_oil_number.setText("0");
                                calculateMoney();
                            } else {
                                try {
                                    // Non-numeric text throws here and lands in the catch below;
                                    // an empty field was handled above.
                                    double money = Double.parseDouble(s.toString());
                                    // With no nozzle chosen, the typed amount is left as is and
                                    // nothing is recomputed.
                                    if (null != currentOil) {
                                        //计算出数量
                                        double oilNumber = CommonUtils.div(money, currentOil.getOM_Price(), 2);
                                        // Volume is the amount over the list price, passed scale
                                        // 2, e.g. 200 at 8 per unit gives 25; calculateMoney may
                                        // then replace it with the discounted volume.
                                        et_add_oil_number.setText("" + oilNumber);

                                        calculateMoney();
                                    }
                                } catch (NumberFormatException e) {
                                    // Both fields are reset to "0" and the cursor goes to the end;
                                    // the setText on this focused field fires this watcher again,
                                    // now with valid text.
                                    ToastUtils.showLong("输入加油金额不正确");
                                    et_add_oil_money.setText("0");
                                    et_add_oil_number.setText("0");
                                    et_add_oil_money.setSelection(et_add_oil_money.getText().length());
                                    calculateMoney();
                                }
                            }
                        }
                    });
                } else {
                    // Removes every watcher on the field when focus leaves, including ones added
                    // on earlier focus gains.
                    et_add_oil_money.clearTextChangedListeners();
                }
            }
        });

        // Mirror of the amount field: while the volume field has focus, its typing drives the
        // amount.
        et_add_oil_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    et_add_oil_number.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Marks the volume as the source for calculateMoney.
                            inputType = 1;
                            if (TextUtils.isEmpty(s.toString())) {
                                et_add_oil_money.setText("0");
                                calculateMoney();
                            } else {
                                try {
                                    // Parse failures fall to the catch, which zeroes both fields
                                    // with a toast.
                                    double oilNumber = Double.parseDouble(s.toString());
                                    if (null != currentOil) {
                                        //计算出钱
                                        double money = CommonUtils.multiply(oilNumber, currentOil.getOM_Price());
                                        //保留两位小数
                                        double countMoney = Decima2KeeplUtil.twoDouble(money);
                                        // Amount is volume times list price, kept to two decimals,
                                        // e.g. 25 × 8 = 200.0; with a member discount,
                                        // calculateMoney overwrites it with the discounted amount.
                                        et_add_oil_money.setText("" + countMoney);

                                        calculateMoney();
                                    }
                                } catch (NumberFormatException e) {
                                    // Same recovery as the amount field, but the cursor is placed
                                    // in the volume field.
                                    ToastUtils.showLong("输入加油数字不正确");
                                    et_add_oil_number.setText("0");
                                    et_add_oil_money.setText("0");
                                    et_add_oil_number.setSelection(et_add_oil_number.getText().length());
                                    calculateMoney();
                                }
                            }
                        }
                    });
                } else {
                    // Drops the volume watchers once focus moves away.
                    et_add_oil_number.clearTextChangedListeners();
                }
            }
        });

        // Enter on the search box triggers a member lookup. Other keys go to onKeyDown, so F1, F2
        // and Space still work while this box has focus.
        edit_text_layout.setOnKeyListener((v, keyCode, event) -> {
            switch (keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_NUMPAD_ENTER:
                    // The key listener sees both the key-down and key-up of Enter. Clearing the
                    // text after the first lookup leaves the second event with an empty box, so it
                    // does nothing.
                    if (!TextUtils.isEmpty(edit_text_layout.getText().toString())) {
                                initVIP(edit_text_layout.getText().toString());
                        edit_text_layout.setText("");

                    }
                    return true;
                default:
                    // onKeyDown's return value tells Android whether the key was consumed.
                    return onKeyDown(keyCode, event);
            }
        });
        // Opens the member info dialog for the current member; its result callback is empty.
        tv_open_zk.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Passes mVipMsg as it stands, which can be null if no member is loaded.
                VipInfoDialog infoDialog = new VipInfoDialog(getActivity(), mVipMsg, new InterfaceBack() {
                    @Override
                    public void onResponse(Object object) {
                    }
                });
                infoDialog.show(getFragmentManager(), "vipInfo");
            }
        });
        // Hanging an order requires online mode and permission.
        btt_hung_order.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // In offline login mode the hang feature is refused before any check.
                if (MyApplication.offineLogin){
                    ToastUtils.showLong("离线模式无法使用挂单");
                    return;
                }
                boolean isHanding = false;
                // A missing login or authority list counts as allowed, as does UM_IsAmin == 1.
                // Otherwise the authority list must contain code "SY5040".
                if ((MyApplication.loginBean == null || MyApplication.loginBean.getAuthorityList() == null) || MyApplication.loginBean.getUM_IsAmin() == 1){
                    isHanding = true;
                } else {
                    for (int i = 0; i < MyApplication.loginBean.getAuthorityList().size(); i++) {
                        if ("SY5040".equals(MyApplication.loginBean.getAuthorityList().get(i).getMM_Code())) {
                            isHanding = true;
                            break;
                        }
                    }
                }
                // Without permission, a toast is shown and nothing else happens.
                if (!isHanding){
                    ToastUtils.showLong("无加油挂账权限");
                    return;
                }

                // Without a nozzle the button browses hung orders; with one, it asks for
                // confirmation and then hangs the current order.
                if (null == currentOil) {
                    //展示挂单列表
                    new OilGuaDanDialog(getActivity(), new InterfaceBack() {
                        @Override
                        public void onResponse(Object object) {
                        }
                    })
                    .show();
                } else {
                    // toGuaZhang runs only if the confirm dialog answers through onResponse.
                    NoticeDialog.noticeDialog(getActivity(), "挂单提示", "你确定要挂单吗", 1, new InterfaceBack() {
                        @Override
                        public void onResponse(Object object) {
                            toGuaZhang();
                        }
                    });
                }
            }
        });
    }

    //计算额外的金额、合计、积分
    private void calculateMoney() {
        //获取当前的金钱、数量
        double money = TextUtils.isEmpty(et_add_oil_money.getText().toString()) ? 0 : Double.parseDouble(et_add_oil_money.getText().toString());
        // Both fields are parsed directly; empty means 0, and the watchers reset bad text to "0"
        // before calling here. yhLimitPrice is the unit discount and jfGetValue the points, both 0
        // unless a member rule applies.
        double number = TextUtils.isEmpty(et_add_oil_number.getText().toString()) ? 0 : Double.parseDouble(et_add_oil_number.getText().toString());
        double yhLimitPrice = 0;
        double jfGetValue = 0;
        //计算是否有会员价
        if (null != mVipMsg && null != mVipMsg.getVGInfo() && null != currentOil) {

            // Only the first VGInfo entry whose PT_GID equals the nozzle's OM_GID is used; the
            // loop breaks after it. If none matches, the discount fields keep their text and
            // points stay 0.
            for (VipInfoMsg.VGInfoBean vgInfoBean : mVipMsg.getVGInfo()) {
                //如果有
                if (vgInfoBean.getPT_GID().equals(currentOil.getOM_GID())) {
                    //计算优惠的钱,确认是否有优惠 1 为有优惠
                    if (vgInfoBean.getVG_IsDiscount() == 1) {
                        //计算出折扣
                        yhLimitPrice = vgInfoBean.getPD_Discount();
                        // Shows the member's per-unit discount, PD_Discount.
                        et_dis_price.setText(NullUtils.noNullHandle(vgInfoBean.getPD_Discount()).toString());
                        //当是输入加油金额的时候计算对应数量
                        if (inputType == 0){
                            //计算出数量  在优惠单价下的数量
                            number = CommonUtils.div(money,(currentOil.getOM_Price() - yhLimitPrice),2);
                            // From an amount at the discounted price, e.g. list 8, discount 0.5,
                            // amount 150: volume = 150 / 7.5 = 20. The list value is 20 × 8 = 160,
                            // and the discount total shown is what del returns for 160 and 150,
                            // meant as the 10 saved.
                            et_add_oil_number.setText(""+number);

                            //计算优惠总金额   该数量下实际应付金额
                            double actualMoney = CommonUtils.multiply(number,currentOil.getOM_Price());


                            // The amount stays as typed; only the volume and the discount total
                            // are rewritten.
                            double yhTotal = CommonUtils.del(actualMoney,money);
                            //设置优惠总金额
                            et_dis_total.setText(StringUtil.twoNum(yhTotal));
                        } else {
                            //直接计算当前数量下的优惠金额
                            double yhTotal = CommonUtils.multiply(number, yhLimitPrice);
                            //设置优惠总金额
                            et_dis_total.setText(StringUtil.twoNum(yhTotal));

                            //直接计算出金额
                            money = CommonUtils.multiply(number,currentOil.getOM_Price() - yhLimitPrice);
                            // From a volume, e.g. 20 units, discount 0.5, list 8: discount total =
                            // 20 × 0.5 = 10, and amount = 20 × 7.5 = 150, written back with two
                            // decimals.
                            et_add_oil_money.setText(StringUtil.twoNum(money));
                        }


                    } else {
                        // The member's group has this fuel but no discount, so both discount
                        // fields are zeroed and the typed values stand.
                        et_dis_price.setText("0");
                        et_dis_total.setText("0");
                    }

                    //计算积分      1 为支持积分
                    if (vgInfoBean.getVG_IsIntegral() == 1) {
                        // VS_CMoney is the divisor of the points rule.
                        double limitNumber = vgInfoBean.getVS_CMoney();
                        //1 为按升计算，否则按金额
                        if ("1".equals(vgInfoBean.getVS_OilUnit())) {
                            // VS_OilUnit "1" earns points by volume, e.g. 20 units with divisor 2
                            // gives 10 points.
                            jfGetValue = CommonUtils.div(number, limitNumber, 2);
                        } else {
                            // Any other unit earns points by the amount, e.g. 150 with divisor 10
                            // gives 15 points.
                            jfGetValue = CommonUtils.div(money, limitNumber, 2);
                        }
                    }

                    //找到当前油品直接跳出
                    break;
                }
            }
        } else {
            // No member, member without VGInfo, or no nozzle: the list price is used with no
            // discount. A null OM_Price is treated as 0.
            if (null != currentOil) {
                if (inputType == 0){
                    //计算出数量
                    number = CommonUtils.div(money,currentOil.getOM_Price() == null ? 0 : currentOil.getOM_Price(),2);
                    // The volume is derived from the typed amount, e.g. 200 at price 8 gives 25.
                    et_add_oil_number.setText(""+number);
                } else {
                    //计算出金额
                    money = CommonUtils.multiply(number,currentOil.getOM_Price() == null ? 0 : currentOil.getOM_Price());
                    // The amount is derived from the typed volume, e.g. 25 at price 8 gives
                    // 200.00.
                    et_add_oil_money.setText(StringUtil.twoNum(money));
                }
            }
            // Totals shown below come from the final money, number and jfGetValue, each formatted
            // to two decimals. submitOrder and toGuaZhang later read these labels, not the inputs.
            et_dis_price.setText("0");
            et_dis_total.setText("0");
        }

        //设置积分
        et_get_integral.setText("" + StringUtil.twoNum(jfGetValue));
        //设置数量
        tv_num_total.setText("" + StringUtil.twoNum(number));
        //设置总金额
        tv_heji.setText("" + StringUtil.twoNum(money));
    }

    /**
     * Hides the add/edit member child fragment.
     */
    public void reset() {
        if (null != addOrEditMemberFragment) {
            addOrEditMemberFragment.hide();
        }
    }

    //重载当前对象 更新信息
    public void reload() {
        // Returns the screen to no nozzle and no member once initView has run. saleType and the
        // checkout button label are not touched here.
        if (!firstInto) {
            //清空油品信息
            clearOilInfo();
            //刷新油枪选择状态
            oilListFragment.clearChoose();
            //清空用户信息
            mVipMsg = null;
            showOrHideVipInfo(mVipMsg);
        }
    }

    /**
     * Shortcut keys. The return value is true only for the keys handled here, so the search box
     * listener consumes exactly those.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // F2 opens the member chooser with an empty query.
            case KeyEvent.KEYCODE_F2:
                // With a chooser already showing, F2 does nothing, so no second dialog stacks up.
                if (vipChooseDialog != null && vipChooseDialog.isShowing()) {
                } else {
                    showChooseVip("");
                }
                return true;

            // Space acts as the checkout / quick-cash button, including its double-click guard.
            case KeyEvent.KEYCODE_SPACE:
                tvShoukuan.performClick();
                return true;
            // F1 acts as the hang-order button.
            case KeyEvent.KEYCODE_F1:
                btt_hung_order.performClick();
                return true;
            default:
                break;
        }
        return false;
    }

    //选择会员对话框
    public void showChooseVip(String phone) {

        // The phone or query text is prefilled. A picked member is stored, then reloaded by card
        // through initVIP, so the screen shows the full lookup result and not the chooser's copy.
        vipChooseDialog = new OilVipChooseDialog(getActivity(), null, phone, new InterfaceBack() {

            @Override
            public void onResponse(Object obj) {
                if (null != obj) {
                    mVipMsg = (VipInfoMsg) obj;

                    initVIP(mVipMsg.getVCH_Card());
                }

            }

            @Override
            public void onErrorResponse(Object obj) {

            }
        });
        vipChooseDialog.show();
    }

    //清空右侧加油信息
    private void clearOilInfo() {

        // currentOil is nulled before the fields are cleared. A watcher on the focused field that
        // fires on these setText calls then finds no nozzle and skips the price conversion.
        currentOil = null;

        tv_oil_yq.setText("-");
        tv_oil_yp.setText("-");
        tv_oil_yp.setTextColor(getResources().getColor(R.color.black));
        et_add_oil_money.setText("");
        et_add_oil_number.setText("");
        et_dis_price.setText("");
        et_dis_total.setText("");
        et_get_integral.setText("");
        et_tc_yg.setText("");
        inputRemark.setText("");
        mRemark = "";
    }

    //开始添加油品  currentOil为空或者currentOil和选中的油品不一致的时候才触发
    public void addOil(OilListBean.DataBean oil) {

        // Reacts only to a different nozzle (compared by OGM_GID), so tapping the selected nozzle
        // again keeps what was typed. clearOilInfo and calculateMoney run while currentOil is
        // still null, which zeroes the totals before the new nozzle is set.
        if (null == currentOil || !currentOil.getOGM_GID().equals(oil.getOGM_GID())) {
            clearOilInfo();
            //重新计算一遍
            calculateMoney();
            // All later price maths uses this nozzle's OM_Price.
            currentOil = oil;
            // OM_Type 1 and 2 each have their own icon and text colour; any other value gets the
            // third set.
            if (currentOil.getOM_Type() == 1) {
                iv_left_yq.setImageResource(R.drawable.iv_yq_cy);
                tv_oil_yp.setTextColor(getResources().getColor(R.color.oil_tv_color_b));
            } else if (currentOil.getOM_Type() == 2) {
                iv_left_yq.setImageResource(R.drawable.iv_yq_trq);
                tv_oil_yp.setTextColor(getResources().getColor(R.color.oil_tv_color_g));
            } else {
                iv_left_yq.setImageResource(R.drawable.iv_yq_qy);
                tv_oil_yp.setTextColor(getResources().getColor(R.color.oil_tv_color_c));
            }
            tv_oil_unit.setText(currentOil.getOM_Unit());
            js_oil_unit.setText(currentOil.getOM_Unit());
            //初始化优惠为空
            if (null == mVipMsg) {
                // A walk-in has no discount, so the fields show "0"; with a member, calculateMoney
                // fills them from the member rule.
                et_dis_price.setText("0");
                et_dis_total.setText("0");
            } else {
                //如果有会员信息，就需要重新计算优惠
                calculateMoney();
            }

            // Switches the screen into fuel-sale mode; the im_clear action reverses both this
            // value and the label.
            saleType = 1;
            tvShoukuan.setText("结账[Space]");

            tv_oil_yq.setText(NullUtils.noNullHandle(currentOil.getOGM_Name()).toString());
            tv_oil_yp.setText(NullUtils.noNullHandle(currentOil.getOM_Name()).toString());
            // Amount and volume inputs are enabled with a white background only once a nozzle is
            // chosen; im_clear greys and disables them again.
            et_add_oil_money.setBackground(getResources().getDrawable(R.drawable.bg_white_no_radius_no_stroke));
            et_add_oil_money.setEnabled(true);
            et_add_oil_number.setBackground(getResources().getDrawable(R.drawable.bg_white_no_radius_no_stroke));
            et_add_oil_number.setEnabled(true);
        }
    }

    /**
     * 更新会员信息
     */
    public void addMemberLoadinfo(String card) {
        // Public entry so other screens can load a member by card into this one, using the same
        // path as a search.
        initVIP(card);
    }

    /**
     * 重新加载会员信息
     *
     * @param card 卡号
     */
    private void initVIP(String card) {
        // Looks up the typed card, phone or plate. A single hit replaces mVipMsg and is shown
        // through selectedVIP.
        ImpOnlyVipMsg impOnlyVipMsg = new ImpOnlyVipMsg();
        impOnlyVipMsg.vipOilMsgSelect(card, new InterfaceBack<VipInfoMsg>() {
            @Override
            public void onResponse(VipInfoMsg msg) {
                mVipMsg = msg;
                if (null != mVipMsg) {
                    selectedVIP(mVipMsg);
                }
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                // The error "ReturnMmultipleResults" means the query matched several members. The
                // chooser opens with the same text so the cashier can pick one.
                if ("ReturnMmultipleResults".equals(error)) {
                    showChooseVip(card);
                }
            }
        });
    }

    /**
     * 显示或隐藏会员信息，加载会员信息,刷新插入优惠金额，积分等字段
     */
    public void showOrHideVipInfo(VipInfoMsg mVipMsg) {
        // calculateMoney runs first and reads the field mVipMsg, not this parameter. Callers must
        // set the field before calling, which every shown caller does.
        calculateMoney();

        if (null != mVipMsg) {
            //显示头像
            String headPhoto = NullUtils.noNullHandle(mVipMsg.getVIP_HeadImg()).toString();
            // Head image with a placeholder, a centre crop and 4-radius rounded corners, cached on
            // disk in all forms.
            Glide.with(getContext()).load(ImgUrlTools.obtainUrl(headPhoto)).placeholder(R.mipmap.member_head_nohead).transform(new CenterCrop(getContext()), new GlideTransform.GlideCornersTransform(getContext(), 4f)).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_member_img);

            //显示充值和消除按钮
            ll_cz_clear.setVisibility(View.VISIBLE);

            // A non-null VipSonInfo means a sub-account. Name, phone, plate, available amount and
            // per-order limit come from the sub-account, and balance, points and the level badge
            // are hidden.
            if (null != mVipMsg.getVipSonInfo()) {
                //是个人卡(子卡)，显示子卡手机号
                tv_member_phone.setText(CommonUtils.getHidePhone(NullUtils.noNullHandle(mVipMsg.getVipSonInfo().getVS_Phone()).toString()));
                // The open-sub-card entry is shown and recharge is hidden for sub-accounts; main
                // cards get the reverse.
                tv_open_zk.setVisibility(View.VISIBLE);
                tv_member_cz.setVisibility(View.GONE);
                tv_member_name.setText(NullUtils.noNullHandle(mVipMsg.getVipSonInfo().getVS_Name()).toString());
                tv_car_no.setText(NullUtils.noNullHandle(mVipMsg.getVipSonInfo().getVS_CarNumber()).toString());
                tv_member_son.setVisibility(View.VISIBLE);
                tv_member_level.setVisibility(View.GONE);
                iv_level.setVisibility(View.GONE);
                ll_balance.setVisibility(View.GONE);
                ll_integral.setVisibility(View.GONE);
                //显示可用余额
                ll_can_use.setVisibility(View.VISIBLE);
                //显示单次限额
                ll_use_limit.setVisibility(View.VISIBLE);

                //子卡设有可用额度且不超过整车可用余额时，显示子卡额度
                if (    mVipMsg.getVipSonInfo().getVS_AvailableMoney() != -1  &&
                        !(mVipMsg.getMA_AvailableBalance() < mVipMsg.getVipSonInfo().getVS_AvailableMoney())){
                    // The sub-account figure is shown when it is not -1 and does not exceed the
                    // main available balance. Otherwise the main balance is shown. E.g. balance
                    // 500: sub limit 200 shows 200, sub limit -1 shows 500, sub limit 800 shows
                    // 500.
                    tv_can_use.setText(NullUtils.noNullHandle(mVipMsg.getVipSonInfo().getVS_AvailableMoney()).toString());
                } else {
                    //否则显示整车剩余可用余额
                    tv_can_use.setText(NullUtils.noNullHandle(mVipMsg.getMA_AvailableBalance()).toString());
                }

                //设置限额
                tv_use_limit.setText(NullUtils.noNullHandle(mVipMsg.getVipSonInfo().getVS_OrderLimit()).toString());
            } else {
                // Main card: the phone line shows the masked card number.
                tv_member_phone.setText(CommonUtils.getHidePhone(NullUtils.noNullHandle(mVipMsg.getVCH_Card()).toString()));
                tv_open_zk.setVisibility(View.GONE);
                tv_member_cz.setVisibility(View.VISIBLE);
                //是企业卡(车队卡)，手机号显示卡号
                tv_member_name.setText(NullUtils.noNullHandle(mVipMsg.getVIP_Name()).toString());
                // Main card: name, plate, level, balance and points come from the main record, and
                // the sub-account rows are hidden.
                tv_car_no.setText(NullUtils.noNullHandle(mVipMsg.getVIP_NumberPlate()).toString());
                tv_member_son.setVisibility(View.GONE);
                iv_level.setVisibility(View.VISIBLE);
                tv_member_level.setVisibility(View.VISIBLE);
                tv_member_level.setText(NullUtils.noNullHandle(mVipMsg.getVG_Name()).toString());
                ll_balance.setVisibility(View.VISIBLE);
                ll_integral.setVisibility(View.VISIBLE);
                tv_member_blance.setText(NullUtils.noNullHandle(mVipMsg.getMA_AvailableBalance()).toString());
                tv_member_integral.setText(NullUtils.noNullHandle(mVipMsg.getMA_AvailableIntegral()).toString());

                ll_can_use.setVisibility(View.GONE);
                ll_use_limit.setVisibility(View.GONE);
            }
        } else {
            // Walk-in display: name "散客", dashes for plate, balance and points, default head
            // image, and no recharge, clear or level icon.
            ll_balance.setVisibility(View.VISIBLE);
            ll_integral.setVisibility(View.VISIBLE);
            ll_can_use.setVisibility(View.GONE);
            ll_use_limit.setVisibility(View.GONE);
            //隐藏子账户标志
            tv_member_son.setVisibility(View.GONE);
            //重置会员头像
            iv_member_img.setImageResource(R.mipmap.member_head_nohead);
            //重置会员名称
            tv_member_name.setText("散客");
            //设置会员等级为空
            tv_member_level.setText("");
            //设置电话
            tv_member_phone.setText("");
            //设置车牌
            tv_car_no.setText("-");
            //设置余额为-
            tv_member_blance.setText("-");
            //设置积分为-
            tv_member_integral.setText("-");
            //隐藏充值、清除操作组件
            ll_cz_clear.setVisibility(View.GONE);
            //隐藏会员图标
            iv_level.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.add_member, R.id.tv_member_clear, R.id.tv_member_cz, R.id.im_clear, R.id.tv_sel_yg, R.id.input_remark, R.id.jc_xf, R.id.btn_hycc, R.id.li_search})
    public void onClick(View v) {
        // One handler for every view listed in @OnClick, switched on view id.
        switch (v.getId()) {
            //添加会员
            case R.id.add_member:
                // Opens the member editor in the oil_vip_content container; null data means a new
                // member.
                addOrEditMemberFragment.show(mfg, R.id.oil_vip_content);
                addOrEditMemberFragment.setData(null);
                break;
            //清除会员
            case R.id.tv_member_clear:
                    // Clears the member and resets the card. The display refresh also reruns
                    // calculateMoney, which drops any member discount from the totals.
                    mVipMsg = null;
                showOrHideVipInfo(mVipMsg);
                break;
            case R.id.tv_member_cz:
                // Recharge is offered only with a member loaded.
                if (mVipMsg != null) {
                    //点击充值，显示会员充值弹窗
                        new MemberRechargeDialog(getActivity(), mVipMsg, new InterfaceBack() {
                                    @Override
                                    public void onResponse(Object object) {
                                    // After the recharge dialog reports back, the member is
                                    // fetched again by card so balances are current.
                                    new ImpOnlyVipMsg().vipOilMsgSelect(mVipMsg.getVCH_Card(), new InterfaceBack<VipInfoMsg>() {
                                            @Override
                                            public void onResponse(VipInfoMsg msg) {
                                                mVipMsg = msg;
                                                selectedVIP(mVipMsg);
                                            }

                                            @Override
                                            public void onErrorResponse(Object error) {
                                                super.onErrorResponse(error);
                                                // If the reload fails, the member is dropped.
                                                mVipMsg = null;
                                                selectedVIP(mVipMsg);
                                            }
                                        });
                                    }
                                }).show();
                    }
                    break;
            // Full reset to quick-cash mode: the inputs are cleared, greyed and disabled, the unit
            // goes back to "L", saleType becomes 0 and the list selection is cleared.
            case R.id.im_clear:
                //清空数据
                clearOilInfo();
                //重新计算一遍
                calculateMoney();
                // Generic nozzle icon, as shown before any nozzle is chosen.
                iv_left_yq.setImageResource(R.drawable.iv_yq);
                tv_oil_unit.setText("L");
                js_oil_unit.setText("L");
                et_add_oil_money.setBackground(getResources().getDrawable(R.drawable.bg_grey_no_radius_no_stroke));
                et_add_oil_money.setEnabled(false);
                et_add_oil_number.setBackground(getResources().getDrawable(R.drawable.bg_grey_no_radius_no_stroke));
                et_add_oil_number.setEnabled(false);
                //选中项取消
                saleType = 0;
                // The label tells the cashier that Space now starts a quick cash sale.
                tvShoukuan.setText("快速收银[Space]");
                // Clears the highlight in the nozzle list so it matches the empty currentOil.
                oilListFragment.clearChoose();
                break;
            //选择员工
            case R.id.tv_sel_yg:
                // Staff are attached to the nozzle, so one must be chosen first.
                if (null == currentOil) {
                    ToastUtils.showLong("请先选择油品");
                    break;
                }
                // GIDs of the staff already on the nozzle are passed in so the dialog shows them
                // as selected.
                List<String> selectId = new ArrayList<>();
                if (currentOil.getTM_EMInfo() != null && currentOil.getTM_EMInfo().size() > 0) {
                    for (OilListBean.DataBean.TM_EMInfoBean tm_emInfoBean : currentOil.getTM_EMInfo()) {
                        selectId.add(tm_emInfoBean.getGID());
                    }
                }
                // Passes the member's VG_GID or "", the shop id and 5040 to the staff dialog.
                StaffChooseDialog.shopdetailDialog(getActivity(), null, mVipMsg != null ? mVipMsg.getVG_GID() : "", selectId, MyApplication.loginBean.getShopID(), 5040, new InterfaceBack() {
                    @Override
                    public void onResponse(Object object) {
                        // The dialog returns the full staff list with selection flags; only chosen
                        // entries are kept.
                        List<EmplMsg> mlist = (List<EmplMsg>) object;
                        List<OilListBean.DataBean.TM_EMInfoBean> tm_emInfoBeans = new ArrayList<>();
                        if (mlist != null) {
                            StringBuilder stringBuilder = new StringBuilder("");
                            for (int i = 0; i < mlist.size(); i++) {
                                if (mlist.get(i).isIschose()) {
                                    // A chosen name gets a trailing "、" unless it is the last
                                    // entry of the whole list.
                                    if (i == (mlist.size() - 1)) {
                                        stringBuilder.append(mlist.get(i).getEM_Name());
                                    } else {
                                        stringBuilder.append(mlist.get(i).getEM_Name() + "、");
                                    }
                                    OilListBean.DataBean.TM_EMInfoBean tm_emInfoBean = new OilListBean.DataBean.TM_EMInfoBean();
                                    tm_emInfoBean.setGID(mlist.get(i).getGID());
                                    tm_emInfoBean.setEM_Name(mlist.get(i).getEM_Name());
                                    // Each kept entry stores the staff GID, name and commission
                                    // parsed from StaffProportion.
                                    tm_emInfoBean.setCommission(Double.parseDouble(mlist.get(i).getStaffProportion()));
                                    tm_emInfoBeans.add(tm_emInfoBean);
                                }
                            }
                            // The rebuilt list replaces the nozzle's staff, which both order paths
                            // send as CO_EMInfo.
                            currentOil.setTM_EMInfo(tm_emInfoBeans);
                            et_tc_yg.setText(stringBuilder.toString());
                        }
                    }

                    @Override
                    public void onErrorResponse(Object error) {

                    }
                });
                break;
            case R.id.input_remark:
                // Edits the order remark, starting from the current mRemark.
                AddRemarkDialog.addRemarkDialog(getActivity(), "订单备注", mRemark, "取消", new InterfaceBack() {
                    @Override
                    public void onResponse(Object object) {
                        // An empty result leaves the remark unchanged; the literal text "null"
                        // clears it.
                        if (!TextUtils.isEmpty(object.toString())) {
                            if ("null".equals(object.toString())) {
                                mRemark = "";
                                inputRemark.setText("");
                            } else {
                                mRemark = object.toString();
                                inputRemark.setText(mRemark);
                            }
                        }
                    }
                });
                break;
            case R.id.btn_hycc:
                // Moves to another cashier screen in ShopFagment, passing the member's card or ""
                // for a walk-in.
                mfg.showCashierToHycc(mVipMsg != null ? mVipMsg.getVCH_Card() : "");

                break;
            case R.id.jc_xf:
                // Same hand-off to the other cashier screen, with the member's card or "".
                mfg.showCashierToJcxf(mVipMsg != null ? mVipMsg.getVCH_Card() : "");

                break;
            case R.id.li_search:
                // The search button does what Enter does. With nothing typed, it opens the chooser
                // unless one is already showing.
                if (!TextUtils.isEmpty(edit_text_layout.getText().toString())) {
                    initVIP(edit_text_layout.getText().toString());
                    edit_text_layout.setText("");
                } else if (vipChooseDialog != null && vipChooseDialog.isShowing()) {
                } else {
                    showChooseVip("");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 选择会员重新显示会员信息，并计算价格
     */
    public void selectedVIP(VipInfoMsg mVipMsg) {
        // The field is always assigned, but the card is redrawn only for a non-null member;
        // clearing paths call showOrHideVipInfo directly.
        this.mVipMsg = mVipMsg;
        if (null != this.mVipMsg) {
            showOrHideVipInfo(mVipMsg);
        }
    }


    @Override
    public void onDestroyView() {
        // Closes the member chooser so it does not outlive the fragment's view.
        super.onDestroyView();
        if (vipChooseDialog != null) {
            vipChooseDialog.closeDialog();
            vipChooseDialog.dismiss();
        }
    }

    /**
     * Nulling after release turns later calls into no-ops.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放手机媒体资源
        releaseMediaPlayer();
    }

        /**
         * Quick-cash payment: mode 1 with the same total passed for both amount arguments, plus
         * the current member, the single item and the remark.
         */
        private void toJieSuan(String orderNo, String orderTime, String totalPrice, ArrayList<ShopMsg> mShopMsg, PayDialog.OrderType orderType) {
        ksxfPayDialog = new PayDialog(getActivity(), 1, totalPrice, totalPrice, "1", mVipMsg, mShopMsg, orderTime, orderNo, orderType, mRemark, new InterfaceBack() {
            @Override
            public void onResponse(Object obj) {
                // Once paid, the dialog closes and the remark and member are cleared, while the
                // nozzle state stays as it was.
                ksxfPayDialog.dismiss();
                mRemark = "";
                inputRemark.setText("");

                mVipMsg = null;
                showOrHideVipInfo(mVipMsg);
                if (null != obj) {
                    //初始化打印机
                    if (!MyApplication.IS_SUNMI_POS_DEVICE && !MyApplication.IS_LANDI_POS_DEVICE) {
                        // On devices that are neither of the two POS types, the Epson init command
                        // goes to ShopFagment's serial port, if one is open.
                        if (mfg.mSerialPortManager != null)
                            mfg.mSerialPortManager.sendBytes(EpsonPosPrinterCommand.ESC_INIT);
                    }

                    // A String[] result carries the order id at index 0 and the auto-print flag at
                    // index 3. Any other result is taken as the id alone, with no flag.
                    String oid = "";
                    String countPrintFlag = "";
                    if (obj instanceof String[]) {
                        String[] printOids = (String[]) obj;
                        oid = printOids[0];
                        countPrintFlag = printOids[3];
                    } else {
                        oid = obj.toString();
                    }

                    //是否小票打印     1 自动打印
                    if (!TextUtils.isEmpty(countPrintFlag)) {
                        // A flag of "1" prints the receipt, and only for KSXF orders.
                        if ("1".equals(countPrintFlag)) {
                            switch (orderType) {
                                case KSXF:
                                    HttpGetPrintContents hGetPrintContents = new HttpGetPrintContents();
                                    hGetPrintContents.KSXF(getContext(), oid);
                                    break;
                            }
                        }
                    }
                }
            }
        });
        ksxfPayDialog.show();
    }

    /**
     * 提交加油订单
     */
    private void submitOrder()  {
        // Both inputs must hold text; the posted values are read from the total labels that
        // calculateMoney filled.
        if (TextUtils.isEmpty(et_add_oil_money.getText().toString())) {
            ToastUtils.showLong("请输入加油金额");
            return;
        }

        if (TextUtils.isEmpty(et_add_oil_number.getText().toString())) {
            ToastUtils.showLong("请输入加油数量");
            return;
        }

        // Built from the screen state: points, remark, discount total, volume label text and the
        // nozzle's OGM/OM ids.
        YJJYPostBean yjjyPostBean = new YJJYPostBean();

        // The points label is sent as displayed, e.g. "15.00", or "0" when empty.
        yjjyPostBean.setCO_Integral(TextUtils.isEmpty(et_get_integral.getText().toString()) ? "0" : et_get_integral.getText().toString());
        yjjyPostBean.setCO_Remark(mRemark);
        double totalDis = TextUtils.isEmpty(et_dis_total.getText().toString()) ? 0 : Double.parseDouble(et_dis_total.getText().toString());
        yjjyPostBean.setDisAmount(totalDis);
        String totalNumber = TextUtils.isEmpty(tv_num_total.getText().toString()) ? "0" : tv_num_total.getText().toString();
        yjjyPostBean.setNumber(totalNumber);
        yjjyPostBean.setOGM_GID(currentOil.getOGM_GID());
        yjjyPostBean.setOGM_Name(currentOil.getOGM_Name());
        yjjyPostBean.setOM_GID(currentOil.getOM_GID());
        //显示loading加载
        yjjyPostBean.setLoading(true);

        //合计总金额实付
        double totalValue = TextUtils.isEmpty(tv_heji.getText().toString()) ? 0 : Double.parseDouble(tv_heji.getText().toString());
        // Order amount is the discount total plus the payable total, e.g. discount 10 and payable
        // 150 give 160.
        yjjyPostBean.setOrderAmount(CommonUtils.add(totalDis,totalValue));

        // The "JY" order code is kept in the closure and passed to payment together with the
        // server's id.
        String orderCode = CreateOrder.createOrder("JY");
        yjjyPostBean.setOrderCode(orderCode);
        yjjyPostBean.setOrderTime(DateTimeUtil.getReallyTimeNow());

        // A member adds card and plate, and a sub-account also its card, GID, name, plate and
        // phone (empty strings for missing plate or phone). A walk-in sends card "00000" and an
        // empty plate.
        if (null != mVipMsg) {
            yjjyPostBean.setVIP_Card(NullUtils.noNullHandle(mVipMsg.getVCH_Card()).toString());
            yjjyPostBean.setVIP_NumberPlate(NullUtils.noNullHandle(mVipMsg.getVIP_NumberPlate()).toString());
            //如果子账户个人卡的话
            if (null != mVipMsg.getVipSonInfo()) {
                yjjyPostBean.setVS_CarNumber(TextUtils.isEmpty(mVipMsg.getVipSonInfo().getVS_CarNumber()) ? "" : mVipMsg.getVipSonInfo().getVS_CarNumber());
                yjjyPostBean.setVS_Card(mVipMsg.getVipSonInfo().getVS_Card());
                yjjyPostBean.setVS_GID(mVipMsg.getVipSonInfo().getGID());
                yjjyPostBean.setVS_Name(mVipMsg.getVipSonInfo().getVS_Name());
                yjjyPostBean.setVS_Phone(TextUtils.isEmpty(mVipMsg.getVipSonInfo().getVS_Phone()) ? "" : mVipMsg.getVipSonInfo().getVS_Phone());
            }
        } else {
            yjjyPostBean.setVIP_Card("00000");
            yjjyPostBean.setVIP_NumberPlate("");
        }
        //设置员工信息
        if (currentOil.getTM_EMInfo() != null) {
            // Staff are sent only when the nozzle has a staff list.
            yjjyPostBean.setCO_EMInfo(currentOil.getTM_EMInfo());
        }

        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.YJJY_SUBMIT_ORDER;
        Gson gson = new Gson();
        // The whole bean is serialised to JSON and sent as the request body.
        String data = gson.toJson(yjjyPostBean);

        // JSON POST with a "user-token" header (empty when the login has no token); a failed
        // request shows its detail as a toast.
        OkHttpUtil.getDefault(this).doPostAsync(HttpInfo.Builder().setUrl(url).setRequestType(1).addHead("user-token", MyApplication.loginBean.getUM_Token() != null ? MyApplication.loginBean.getUM_Token() : "").setContentType("application/json").addParamJson(data).build(), new Callback() {
            @Override
            public void onFailure(HttpInfo info) throws IOException {
                ToastUtils.showLong(info.getRetDetail());
            }

            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                String jsonData = info.getRetDetail();
                Type type = new TypeToken<BaseRes>(){}.getType();
                // A BaseRes that is not successful shows the server message and stops. Otherwise
                // its data is the server's order id, which goes into payment.
                BaseRes baseRes = new Gson().fromJson(jsonData, type);
                if (!baseRes.isSuccess()) {
                    ToastUtils.showLong(baseRes.getMsg());
                    return;
                }
                String data = (String) baseRes.getData();
                //跳转结算界面
                toJieSuan(data, PayDialog.OrderType.YJJY, orderCode);
            }
        });
    }

    /**
     * 加油结算
     *
     * @param oid
     */
    private void toJieSuan(String oid, PayDialog.OrderType payType, String orderCode) {
        // Fuel-order payment: mode 3 with the payable label passed for both amounts, plus member,
        // remark, the server order id and the local order code.
        payDialog = new PayDialog(getActivity(),
                3, tv_heji.getText().toString(),
                tv_heji.getText().toString(), mVipMsg,
                payType, mRemark, oid,
                orderCode, new InterfaceBack() {
            @Override
            public void onResponse(Object obj) {
                // The dialog closes and a success toast shows on any result; the reset below runs
                // only for a non-null result.
                payDialog.dismiss();
                //支付成功直接显示提示
                ToastUtils.showLong("支付成功");

                if (null != obj) {
                    String outTradeNo = "";
                    String countPrintFlag = "";
                    // Here a String[] result carries the trade number at index 0 and the print
                    // flag at index 1, unlike the quick-cash path's index 3.
                    if (obj instanceof String[]) {
                        String[] printOids = (String[]) obj;
                        outTradeNo = printOids[0];
                        countPrintFlag = printOids[1];
                    } else {
                        outTradeNo = obj.toString();
                    }
                    //是否小票打印     1 自动打印
                    if (!TextUtils.isEmpty(countPrintFlag)) {
                        // Flag "1" fetches and prints the fuel receipt for the trade number.
                        if ("1".equals(countPrintFlag)) {
                            HttpGetPrintContents hGetPrintContents = new HttpGetPrintContents();
                            hGetPrintContents.YJJY(getContext(), outTradeNo);
                        }
                    }
                    //清空油品
                    clearOilInfo();
                    // The nozzle list selection is cleared to match, and after the member is
                    // cleared the screen is back to a walk-in with no nozzle. clearOilInfo has
                    // already reset the remark.
                    oilListFragment.clearChoose();
                    //清空用户信息
                    mVipMsg = null;
                    //隐藏用户信息
                    showOrHideVipInfo(mVipMsg);
                }
            }
        });
        payDialog.show();
    }

    //挂账操作
    private void toGuaZhang() {

        // Hanging needs a volume above zero; an empty field counts as 0 and non-numeric text gets
        // an error toast.
        try {
            double oilNumber = TextUtils.isEmpty(et_add_oil_number.getText().toString()) ? 0 : Double.parseDouble(et_add_oil_number.getText().toString());
            if (oilNumber <= 0) {
                ToastUtils.showLong("失败，油品数量必须大于0");
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtils.showLong("失败，油品数量输入错误");
            return;
        }

        // The host activity's loading dialog stays up until either callback dismisses it.
        homeActivity.dialog.show();

        YJJYPostBean yjjyPostBean = new YJJYPostBean();
        //设置选中的油品信息
        yjjyPostBean.setOGM_GID(currentOil.getOGM_GID());
        // The hung order carries the same nozzle ids as a checkout.
        yjjyPostBean.setOGM_Name(currentOil.getOGM_Name());
        yjjyPostBean.setOM_GID(currentOil.getOM_GID());


        double jifen = TextUtils.isEmpty(et_get_integral.getText().toString()) ? 0 : Double.parseDouble(et_get_integral.getText().toString());
        // Points are parsed and concatenated, so "15.00" is sent as "15.0", unlike submitOrder,
        // which sends the label text.
        yjjyPostBean.setCO_Integral(jifen + "");
        yjjyPostBean.setCO_Remark(mRemark);
        double totalDis = TextUtils.isEmpty(et_dis_total.getText().toString()) ? 0 : Double.parseDouble(et_dis_total.getText().toString());
        yjjyPostBean.setDisAmount(totalDis);
        double totalNumber = TextUtils.isEmpty(tv_num_total.getText().toString()) ? 0 : Double.parseDouble(tv_num_total.getText().toString());
        // The volume is also sent as a parsed double, e.g. "20.0".
        yjjyPostBean.setNumber(totalNumber + "");
        //合计总金额实付
        double totalValue = TextUtils.isEmpty(tv_heji.getText().toString()) ? 0 : Double.parseDouble(tv_heji.getText().toString());
        // Order amount is again discount plus payable, e.g. 10 + 150 = 160.
        yjjyPostBean.setOrderAmount(CommonUtils.add(totalDis,totalValue));

        // A fresh "JY" order code, with no payment step following.
        yjjyPostBean.setOrderCode(CreateOrder.createOrder("JY"));
        yjjyPostBean.setOrderTime(DateTimeUtil.getReallyTimeNow());

        // Member and sub-account fields are filled as in submitOrder, with the same "00000"
        // walk-in card.
        if (null != mVipMsg) {
            yjjyPostBean.setVIP_Card(NullUtils.noNullHandle(mVipMsg.getVCH_Card()).toString());
            yjjyPostBean.setVIP_NumberPlate(NullUtils.noNullHandle(mVipMsg.getVIP_NumberPlate()).toString());
            //如果子账户个人卡的话
            if (null != mVipMsg.getVipSonInfo()) {
                yjjyPostBean.setVS_CarNumber(TextUtils.isEmpty(mVipMsg.getVipSonInfo().getVS_CarNumber()) ? "" : mVipMsg.getVipSonInfo().getVS_CarNumber());
                yjjyPostBean.setVS_Card(mVipMsg.getVipSonInfo().getVS_Card());
                yjjyPostBean.setVS_GID(mVipMsg.getVipSonInfo().getGID());
                yjjyPostBean.setVS_Name(mVipMsg.getVipSonInfo().getVS_Name());
                yjjyPostBean.setVS_Phone(TextUtils.isEmpty(mVipMsg.getVipSonInfo().getVS_Phone()) ? "" : mVipMsg.getVipSonInfo().getVS_Phone());
            }
        } else {
            yjjyPostBean.setVIP_Card("00000");
            yjjyPostBean.setVIP_NumberPlate("");
        }

        //员工信息
        if (currentOil.getTM_EMInfo() != null) {
            // Chosen staff go with the hung order when present.
            yjjyPostBean.setCO_EMInfo(currentOil.getTM_EMInfo());
        }

        //显示loading加载
        yjjyPostBean.setLoading(true);

        Gson gson = new Gson();
        String data = gson.toJson(yjjyPostBean);

        HttpAPI.API();
        // Same request shape as checkout, sent to the hang-order endpoint.
        String url = HttpAPI.HttpAPIOfficial.YJJY_GUAZHANG_ORDER;

        OkHttpUtil.getDefault(this).doPostAsync(HttpInfo.Builder().setUrl(url).setRequestType(1).addHead("user-token", MyApplication.loginBean.getUM_Token() != null ? MyApplication.loginBean.getUM_Token() : "").setContentType("application/json").addParamJson(data).build(), new Callback() {
            @Override
            public void onFailure(HttpInfo info) throws IOException {
                // The loading dialog is dismissed on failure as well as success, so the screen is
                // not left blocked.
                if (homeActivity.dialog != null && homeActivity.dialog.isShowing()) {
                    homeActivity.dialog.dismiss();
                }
                ToastUtils.showLong(info.getRetDetail());
            }

            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                if (homeActivity.dialog != null && homeActivity.dialog.isShowing()) {
                    homeActivity.dialog.dismiss();
                }
                // The reply is parsed straight into BaseRes; an unsuccessful one shows its message
                // and keeps the screen as is.
                BaseRes baseRes = new Gson().fromJson(info.getRetDetail(), BaseRes.class);
                if (!baseRes.isSuccess()) {
                    ToastUtils.showLong(baseRes.getMsg());
                    return;
                }
                // On success the nozzle, remark and member are cleared and the list selection
                // reset, so the next sale starts from zero.
                ToastUtils.showLong("挂单成功");
                //清空油品
                clearOilInfo();
                //清空用户信息
                mVipMsg = null;
                //隐藏用户信息
                showOrHideVipInfo(mVipMsg);
                oilListFragment.clearChoose();
            }
        });
    }

    /**
     * Called once from onCreated after initView; its body is empty.
     */
    private void initEvent() {

    }
}
