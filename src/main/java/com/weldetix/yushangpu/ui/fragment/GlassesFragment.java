/*
 * Runs an optometry-and-sales screen. A clerk picks a member, records a frame-glasses or
 * contact-lens prescription and saves it to the server, then picks goods whose prices, discounts
 * and points are recomputed on the device before checkout. A member can be found by typed text
 * with Enter, by the search button, or through the chooser opened by F2 or by an empty search;
 * this sets mVipDetail and clears the goods. Saving the prescription returns a GID that is kept in
 * mYgGid, and PayDialog is refused until both a member and that GID exist. Goods live in
 * saveGoodList and in the adapter's own copy, and every edit ends in jisuanAllPrice, which
 * reprices each row through jisuanDiscount and refreshes the totals. After a successful payment
 * the receipt and label printers may run, and reload resets the whole screen.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.weldetix.yushangpu.bean.EmplListBean;
import com.weldetix.yushangpu.bean.EmplMsg;
import com.weldetix.yushangpu.bean.GlassesAddBean;
import com.weldetix.yushangpu.bean.GlassesYgReportBean;
import com.weldetix.yushangpu.bean.GoodsModelBean;
import com.weldetix.yushangpu.bean.SelectValueKeyValue;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.db.HelperSQLite;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.ImpOnlyVipMsg;
import com.weldetix.yushangpu.model.ImpParamLoading;
import com.weldetix.yushangpu.printutil.ConnectPrinter;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.printutil.HttpGetPrintContents;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.CreateOrder;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.EpsonPosPrinterCommand;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.PreferenceHelper;
import com.weldetix.yushangpu.tools.PriceShowUtil;
import com.weldetix.yushangpu.tools.StringUtil;
import com.weldetix.yushangpu.tools.SystemUIUtils;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.BgTextView;
import com.weldetix.yushangpu.widget.dialog.ChooseGlassesGoodDialog;
import com.weldetix.yushangpu.widget.dialog.GlassesGoodInputDialog;
import com.weldetix.yushangpu.widget.dialog.GlassesInputDialog;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;
import com.weldetix.yushangpu.widget.dialog.PayDialog;
import com.weldetix.yushangpu.widget.dialog.SelectCommonDialog;
import com.weldetix.yushangpu.widget.dialog.StaffChooseDialog;
import com.weldetix.yushangpu.widget.dialog.VipChooseDialog;
import com.weldetix.yushangpu.widget.pickerview.builder.TimePickerBuilder;
import com.weldetix.yushangpu.widget.pickerview.listener.OnTimeSelectChangeListener;
import com.weldetix.yushangpu.widget.pickerview.listener.OnTimeSelectListener;
import com.weldetix.yushangpu.widget.pickerview.view.TimePickerView;
import com.weldetix.yushangpu.widget.views.GtEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Hosted by a ShopFagment. Its container R.id.glasses_vip_content receives the member editor and
 * the record list this screen opens, and its mSerialPortManager is written to after payment. All
 * state lives in fields of this fragment and is shared by the click handlers, the network
 * callbacks and the two inner adapters.
 */
public class GlassesFragment extends BaseFragment {

    @BindView(R.id.tv_pt_save)
    TextView tv_pt_save;
    @BindView(R.id.tv_pt_clear)
    TextView tv_pt_clear;

    /**
     * The two prescription panels. Whenever the code switches them it shows one and hides the
     * other: frame glasses use in_pt_glasses and contact lenses use in_yx_glasses. saveOrder reads
     * only the fields of the panel named by the select_yj_type label.
     */
    @BindView(R.id.in_pt_glasses)
    LinearLayout in_pt_glasses;
    @BindView(R.id.in_yx_glasses)
    LinearLayout in_yx_glasses;

    /**
     * Member search box. Enter and the search button both pass its text to initVIP and then empty
     * it, and onCreated and initView both give it focus so typing starts here.
     */
    @BindView(R.id.edit_text_layout)
    GtEditText edit_text_layout;
    @BindView(R.id.del_member)
    ImageView del_member;
    @BindView(R.id.vip_name)
    TextView vip_name;
    @BindView(R.id.vip_phone)
    TextView vip_phone;
    @BindView(R.id.iv_add_member)
    TextView iv_add_member;

    @BindView(R.id.tv_select_goods)
    TextView tv_select_goods;

    @BindView(R.id.other_info)
    RelativeLayout other_info;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.split_line_1)
    View split_line_1;

    @BindView(R.id.fl_submit)
    BgTextView fl_submit;
    @BindView(R.id.et_pt_jytj)
    GtEditText et_pt_jytj;
    @BindView(R.id.et_pt_yytj)
    GtEditText et_pt_yytj;
    @BindView(R.id.et_pt_lm)
    GtEditText et_pt_lm;
    @BindView(R.id.et_pt_rm)
    GtEditText et_pt_rm;
    @BindView(R.id.et_pt_left_fd)
    GtEditText et_pt_left_fd;
    @BindView(R.id.et_pt_left_xjg)
    GtEditText et_pt_left_xjg;
    @BindView(R.id.et_pt_left_tj)
    GtEditText et_pt_left_tj;
    @BindView(R.id.et_pt_left_rysl)
    GtEditText et_pt_left_rysl;
    @BindView(R.id.et_pt_left_lj)
    GtEditText et_pt_left_lj;
    @BindView(R.id.et_pt_left_jd)
    GtEditText et_pt_left_jd;
    @BindView(R.id.et_pt_left_zx)
    GtEditText et_pt_left_zx;
    @BindView(R.id.et_pt_left_sljz)
    GtEditText et_pt_left_sljz;
    @BindView(R.id.et_pt_right_fd)
    GtEditText et_pt_right_fd;
    @BindView(R.id.et_pt_right_xjg)
    GtEditText et_pt_right_xjg;
    @BindView(R.id.et_pt_right_tj)
    GtEditText et_pt_right_tj;
    @BindView(R.id.et_pt_right_rysl)
    GtEditText et_pt_right_rysl;
    @BindView(R.id.et_pt_right_lj)
    GtEditText et_pt_right_lj;
    @BindView(R.id.et_pt_right_jd)
    GtEditText et_pt_right_jd;
    @BindView(R.id.et_pt_right_zx)
    GtEditText et_pt_right_zx;
    @BindView(R.id.et_pt_right_sljz)
    GtEditText et_pt_right_sljz;
    @BindView(R.id.et_pt_zhgxj)
    GtEditText et_pt_zhgxj;
    /**
     * Summary labels that only jisuanAllPrice writes. order_monery shows the undiscounted total,
     * order_dis_monery the discounted total and order_goods_num the summed quantity;
     * order_integral further down shows the points.
     */
    @BindView(R.id.order_monery)
    TextView order_monery;
    @BindView(R.id.order_dis_monery)
    TextView order_dis_monery;
    @BindView(R.id.order_goods_num)
    TextView order_goods_num;
    @BindView(R.id.li_search)
    BgLLayout li_search;
    @BindView(R.id.et_yx_right_jf)
    GtEditText et_yx_right_jf;
    @BindView(R.id.et_yx_right_jpjf)
    GtEditText et_yx_right_jpjf;
    @BindView(R.id.et_yx_right_spds)
    GtEditText et_yx_right_spds;
    @BindView(R.id.et_yx_right_spjf)
    GtEditText et_yx_right_spjf;

    @BindView(R.id.et_yx_right_zj)
    GtEditText et_yx_right_zj;
    @BindView(R.id.et_yx_right_zjds)
    GtEditText et_yx_right_zjds;
    @BindView(R.id.et_yx_left_jf)
    GtEditText et_yx_left_jf;
    @BindView(R.id.et_yx_left_jpjf)
    GtEditText et_yx_left_jpjf;
    @BindView(R.id.et_yx_left_spds)
    GtEditText et_yx_left_spds;
    @BindView(R.id.et_yx_left_spjf)
    GtEditText et_yx_left_spjf;

    @BindView(R.id.et_yx_left_zj)
    GtEditText et_yx_left_zj;
    @BindView(R.id.et_yx_left_zjds)
    GtEditText et_yx_left_zjds;
    @BindView(R.id.et_yx_ztj)
    GtEditText et_yx_ztj;
    @BindView(R.id.et_yx_left_tg)
    GtEditText et_yx_left_tg;
    @BindView(R.id.order_integral)
    TextView order_integral;
    @BindView(R.id.et_order_remark)
    GtEditText et_order_remark;
    @BindView(R.id.et_yg_remark)
    GtEditText et_yg_remark;
    @BindView(R.id.tv_yg_order)
    TextView tv_yg_order;
    @BindView(R.id.et_yx_left_sljz)
    GtEditText et_yx_left_sljz;
    @BindView(R.id.et_yx_right_tg)
    GtEditText et_yx_right_tg;
    @BindView(R.id.et_yx_right_sljz)
    GtEditText et_yx_right_sljz;

    /**
     * Selector labels for the power and header choices. Each label is written together with its
     * matching string field (mYxLygds, mPtRqj, mService and so on) by the selection dialogs, by
     * the selectOrder helpers and by the clear methods. saveOrder reads the label text, not the
     * field.
     */
    @BindView(R.id.select_left_yx_ygds)
    TextView select_left_yx_ygds;
    @BindView(R.id.select_left_yx_pjds)
    TextView select_left_yx_pjds;
    @BindView(R.id.select_right_yx_ygds)
    TextView select_right_yx_ygds;
    @BindView(R.id.select_right_yx_pjds)
    TextView select_right_yx_pjds;
    @BindView(R.id.select_left_pt_zj)
    TextView select_left_pt_zj;
    @BindView(R.id.select_left_pt_qj)
    TextView select_left_pt_qj;
    @BindView(R.id.select_right_pt_zj)
    TextView select_right_pt_zj;
    @BindView(R.id.select_right_pt_qj)
    TextView select_right_pt_qj;
    @BindView(R.id.select_resource)
    TextView select_resource;
    @BindView(R.id.select_servicer)
    TextView select_servicer;
    @BindView(R.id.select_yj_type)
    TextView select_yj_type;
    @BindView(R.id.select_yg_time)
    TextView select_yg_time;
    @BindView(R.id.tv_yg_jl)
    TextView tv_yg_jl;
    @BindView(R.id.ll_title_layout)
    LinearLayout ll_title_layout;

    @BindView(R.id.tv_yx_save)
    TextView tv_yx_save;
    @BindView(R.id.tv_yx_clear)
    TextView tv_yx_clear;

    /**
     * Stays true until initView has run, so reload leaves the views and the adapter alone until
     * they have been set up there.
     */
    private boolean firstInto = true;
    /**
     * Option lists for SelectCommonDialog. initData fills them with fixed values and getEmlList
     * fills the optometrist list. Only the value text is shown and stored; keys are empty
     * everywhere except the optometrists, whose key is the employee GID.
     */
    private List<SelectValueKeyValue> glassesTypes = new ArrayList<>();//眼镜类型
    private List<SelectValueKeyValue> glassesResoures = new ArrayList<>();//验光来源
    /**
     * Sphere options. fLGlassesQj and fRGlassesQj hold the minus steps and zGlassesQj the plus
     * steps. lGlassesQj and rGlassesQj are the concatenated lists offered to the user. The left
     * minus range runs one step group further than the right, to -20.75 instead of -20.
     */
    private List<SelectValueKeyValue> lGlassesQj = new ArrayList<>();
    private List<SelectValueKeyValue> fLGlassesQj = new ArrayList<>();
    private List<SelectValueKeyValue> rGlassesQj = new ArrayList<>();
    private List<SelectValueKeyValue> fRGlassesQj = new ArrayList<>();
    private List<SelectValueKeyValue> zGlassesQj = new ArrayList<>();
    /**
     * Cylinder options, 0 to 6 in 0.25 steps. fGlassesZj holds the minus values, zGlassesZj the
     * plus values, and glassesZj both in that order. Both panels use glassesZj for their second
     * power choice of each eye.
     */
    private List<SelectValueKeyValue> glassesZj = new ArrayList<>();
    private List<SelectValueKeyValue> fGlassesZj = new ArrayList<>();
    private List<SelectValueKeyValue> zGlassesZj = new ArrayList<>();
    private List<SelectValueKeyValue> glassesServices = new ArrayList<>();//验光师
    /**
     * The current glasses type and data source. They start at the first entry of glassesTypes and
     * glassesResoures and clearCommon puts them back to those entries. The type string is compared
     * with the literal option values to decide which panel is active.
     */
    private String mGalssesType = "框架眼镜";
    private String mGalssesResource = "原镜";
    /**
     * Chosen optometrist name, which is the option value and not the employee GID. saveOrder sends
     * the select_servicer label, which holds the same text.
     */
    private String mService = "";
    /**
     * Frame-panel sphere and cylinder choices per eye. Each is passed to SelectCommonDialog as the
     * current value so the dialog can start from it.
     */
    private String mPtRqj = "", mPtRzj = "", mPtLqj = "", mPtLzj = "";
    /**
     * Contact-lens power choices per eye. The ygds values come from the cylinder list glassesZj,
     * and the pjds values come from the per-eye sphere lists.
     */
    private String mYxRpjds = "", mYxRygds = "", mYxLpjds = "", mYxLygds = "";
    private VipInfoMsg mVipDetail;//选中的会员
    private String mYgGid = "";//验光GID
    /**
     * Works alongside GoodsAdapter.mDatas, a separate list filled by copying. The two lists share
     * the same ShopMsg objects, so editing a row's quantity, price or staff changes both. Removing
     * a row has to be done in each list: delSaveList handles this one and the adapter removes from
     * its own.
     */
    private List<ShopMsg> saveGoodList = new ArrayList<>();//已选择的商品清单
    private GoodsAdapter goodsAdapter;
    /**
     * Member discount for the item being priced. jisuanDiscount looks it up again for every item
     * and divides it by 100 before use, so 85 becomes 0.85. It is refreshed only while a member is
     * selected.
     */
    private double mPD_Discount = 0d;//会员折扣
    private AddOrEditMemberFragment addOrEditMemberFragment;
    private GlassessReportFragment glassessReportFragment;
    public Dialog dialog;
    public GlassesJiesuanBFragment jiesuanBFragment;//结算B
    /**
     * Goods model list from getProductModel, handed to ChooseGlassesGoodDialog. It stays null
     * until that request succeeds.
     */
    private List<GoodsModelBean> ModelList;
    /**
     * Formatted totals from the last jisuanAllPrice run. allmoney is the discounted sum of row
     * subtotals and totalMoney the undiscounted sum; both are passed to PayDialog as text.
     */
    private String allmoney;
    private String totalMoney;
    /**
     * Points for the whole order. It is the sum of eachPoint times quantity over all rows, rounded
     * through StringUtil.twoNum and parsed back to a double.
     */
    private double mPoint;//积分
    /**
     * -1 means no override. Any other value makes jisuanDiscount reprice rows marked ischanged at
     * unit price times quantity times allDiscount. The payment callback sets it back to -1.
     */
    private double allDiscount = -1;
    /**
     * Built again by initTimePicker on every click of the time label, so settings never carry over
     * from one opening to the next.
     */
    private TimePickerView pvTime;
    private ShopFagment mfg;
    /**
     * Kept so that F2 and the empty-search path do not open a second member chooser while one is
     * still showing.
     */
    private VipChooseDialog vipChooseDialog;
    /**
     * Kept so the payment callback can dismiss the same dialog it came from.
     */
    private PayDialog payDialog;

    /**
     * Creates the three child fragments once, passing mfg, this fragment, or both. They are shown
     * into mfg's container by the click handlers and hidden again by reset.
     */
    public GlassesFragment(ShopFagment mfg) {
        this.mfg = mfg;
        addOrEditMemberFragment = new AddOrEditMemberFragment(mfg);
        glassessReportFragment = new GlassessReportFragment(this);
        jiesuanBFragment = new GlassesJiesuanBFragment(this, mfg);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_glasses_pj;
    }

    @Override
    public void onCreated() {
        edit_text_layout.requestFocus();
        initView();
    }

    /**
     * The order of steps matters. The loading dialog and the adapter must exist before saveOrder
     * or jisuanAllPrice can run, and firstInto is cleared here so reload starts clearing only from
     * now on. getEmlList and getProductModel are asynchronous, so glassesServices and ModelList
     * fill in later, while initData fills its lists at once.
     */
    private void initView() {
        // Runs only when the shared parameter-loading observable exists and the app is not in
        // offline login. The observable works on the io scheduler and delivers on the main thread,
        // but the consumer is empty: the emitted map is discarded and subscribing is the whole
        // effect.
        if (ImpParamLoading.observable != null && !MyApplication.offineLogin) {
            ImpParamLoading.observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(stringStringMapHashMap -> {
                    });
        }
        // Loading dialog that saveOrder shows and dismisses. Because it is created here, saveOrder
        // must not run before initView.
        dialog = LoadingDialog.loadingDialog(getContext(), 1);

        firstInto = false;

        edit_text_layout.requestFocus();

        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        goodsAdapter = new GoodsAdapter(getActivity());
        recycler_view.setAdapter(goodsAdapter);

        inputOnclick();
        getEmlList();
        initData();
        getProductModel();
    }

    /**
     * Hides the member editor, the record list and the second checkout fragment if they exist, so
     * that only this screen's own content is left showing.
     */
    public void reset() {
        if (addOrEditMemberFragment != null)
            addOrEditMemberFragment.hide();

        if (glassessReportFragment != null)
            glassessReportFragment.hide();

        if (jiesuanBFragment != null)
            jiesuanBFragment.hide();
    }

    /**
     * 新增或编辑会员信息返回
     *
     * @param msg
     */
    public void addMemberLoadinfo(String msg) {
        // The form and the current member are cleared before the returned member is loaded, so the
        // previous member's record GID can never be saved against the new one. initVIP then runs
        // with flag 1, which issues a fresh record number.
        clearAllEdit();
        clearVip();
        initVIP(msg, 1);
    }

    /**
     * Fills the fixed option lists and installs the key handler. The sphere and cylinder lists are
     * built by adding 0.25 to a double in a loop. 0.25 is exactly representable in binary, so the
     * sums stay exact and the loop counts are fixed: 81 values for 0 to 20, 84 for 0 to 20.75 and
     * 25 for 0 to 6.
     */
    private void initData() {
        et_order_remark.getRootView().setBackgroundColor(Color.WHITE);
        // The form starts with the current time and a fresh record number with the YG prefix.
        // clearCommon regenerates both, and resetNoAndTime regenerates the time and, unless flag
        // is 2, the number.
        select_yg_time.setText(DateTimeUtil.getReallyTimeNow());
        tv_yg_order.setText(CreateOrder.createOrder("YG"));

        // Type options. The select_yj_type handler and saveOrder compare against these exact value
        // strings, so changing a value here changes which panel is used.
        SelectValueKeyValue eYkeyvalue = new SelectValueKeyValue();
        eYkeyvalue.setKey("");
        eYkeyvalue.setValue("框架眼镜");
        SelectValueKeyValue ePkeyvalue = new SelectValueKeyValue();
        ePkeyvalue.setKey("");
        ePkeyvalue.setValue("隐形眼镜");
        glassesTypes.add(eYkeyvalue);
        glassesTypes.add(ePkeyvalue);

        // Source options, in the order that saveOrder encodes as 0, 1 and 2 for OP_NDataFrom and
        // that selectOrder decodes.
        SelectValueKeyValue custom_y = new SelectValueKeyValue();
        custom_y.setKey("");
        custom_y.setValue("原镜");
        glassesResoures.add(custom_y);
        SelectValueKeyValue foguestsom_y = new SelectValueKeyValue();
        foguestsom_y.setKey("");
        foguestsom_y.setValue("来方");
        glassesResoures.add(foguestsom_y);
        SelectValueKeyValue yaomingyk_y = new SelectValueKeyValue();
        yaomingyk_y.setKey("");
        yaomingyk_y.setValue("口述");
        glassesResoures.add(yaomingyk_y);

        lGlassesQj.clear();
        rGlassesQj.clear();
        fLGlassesQj.clear();
        fRGlassesQj.clear();
        zGlassesQj.clear();
        // Right minus sphere from 0 down to -20, giving 81 values. The first value is zero written
        // with a minus sign.
        for (double i = 0; i <= 20; i = i + 0.25) {
            String str = "-" + Decima2KeeplUtil.format2(i);
            SelectValueKeyValue fgedkeyv = new SelectValueKeyValue();
            fgedkeyv.setKey("");
            fgedkeyv.setValue(str);
            fRGlassesQj.add(fgedkeyv);
        }
        // Left minus sphere goes on to -20.75, three values more than the right side, 84 in all.
        for (double i = 0; i <= 20.75; i = i + 0.25) {
            String str = "-" + Decima2KeeplUtil.format2(i);
            SelectValueKeyValue fgedkeyv = new SelectValueKeyValue();
            fgedkeyv.setKey("");
            fgedkeyv.setValue(str);
            fLGlassesQj.add(fgedkeyv);
        }
        // Plus sphere from 0 to +20, shared by both eyes. Zero therefore appears twice in each
        // combined list, once with each sign.
        for (double i = 0; i <= 20; i = i + 0.25) {
            String str = "+" + Decima2KeeplUtil.format2(i);
            SelectValueKeyValue fgedkeyv = new SelectValueKeyValue();
            fgedkeyv.setKey("");
            fgedkeyv.setValue(str);
            zGlassesQj.add(fgedkeyv);
        }
        // Combined lists put the minus values first. Left has 84 + 81 = 165 options and right has
        // 81 + 81 = 162.
        lGlassesQj.addAll(fLGlassesQj);
        lGlassesQj.addAll(zGlassesQj);
        rGlassesQj.addAll(fRGlassesQj);
        rGlassesQj.addAll(zGlassesQj);

        glassesZj.clear();
        fGlassesZj.clear();
        zGlassesZj.clear();
        // Cylinder values from 0 to ±6 in quarter steps: 25 values per sign and 50 in glassesZj,
        // minus values first.
        for (double i = 0; i <= 6; i = i + 0.25) {
            String str = "-" + Decima2KeeplUtil.format2(i);
            SelectValueKeyValue fgedkeyv = new SelectValueKeyValue();
            fgedkeyv.setKey("");
            fgedkeyv.setValue(str);
            fGlassesZj.add(fgedkeyv);
        }
        for (double i = 0; i <= 6; i = i + 0.25) {
            String str = "+" + Decima2KeeplUtil.format2(i);
            SelectValueKeyValue fgedkeyv = new SelectValueKeyValue();
            fgedkeyv.setKey("");
            fgedkeyv.setValue(str);
            zGlassesZj.add(fgedkeyv);
        }
        glassesZj.addAll(fGlassesZj);
        glassesZj.addAll(zGlassesZj);

        // 编辑器的回车事件
        edit_text_layout.setOnKeyListener((v, keyCode, event) -> {
                    // Both Enter key codes are handled. With text present the member lookup runs
                    // and the box is emptied, so the matching key-up event finds no text and does
                    // nothing. Enter is always consumed. Every other key goes to onKeyDown, where
                    // F2 opens the chooser and anything else is passed on.
                    if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER)) {
                        if (!TextUtils.isEmpty(edit_text_layout.getText().toString())) {
                            initVIP(edit_text_layout.getText().toString(), 1);
                            edit_text_layout.setText("");
                        }
                        return true;
                    }
                    return onKeyDown(keyCode, event);
                }
        );

    }

    /**
     * Full reset of the prescription, the member and the goods. It does nothing before initView,
     * because the views and the adapter it touches are set up there. The payment callback calls it
     * after a successful payment.
     */
    public void reload() {
        if (!firstInto) {
            clearAllEdit();
            clearVip();
            clearGoods();
        }
    }

    /**
     * Empties both goods lists and the order remark. Recalculation runs only when the adapter
     * exists; with an empty list it writes zero to every total label and the points label.
     */
    public void clearGoods() {
        saveGoodList.clear();
        et_order_remark.setText("");
        if (goodsAdapter != null) {
            goodsAdapter.getList().clear();
            jisuanAllPrice(saveGoodList);//合计随之清零
        }

    }

    /**
     * 点击弹出输出框
     */
    private void inputOnclick() {
        //右轴向
        et_pt_right_zx.setOnClickListener(v -> {
            // Every measurement field below follows the same pattern. A click opens
            // GlassesInputDialog with a prompt, and the dialog's result is turned into text with
            // String.valueOf and written back to the field. saveOrder later sends these texts
            // unchanged, so whatever the dialog returns is what reaches the server.
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入右轴向",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_pt_right_zx.setText(String.valueOf(response));
                        }
                    });
        });

        //右棱镜
        et_pt_right_lj.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入右棱镜",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_pt_right_lj.setText(String.valueOf(response));
                        }
                    });
        });

        //右基底
        et_pt_right_jd.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入右基底",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_pt_right_jd.setText(String.valueOf(response));
                        }
                    });
        });

        //右裸眼视力
        et_pt_right_rysl.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入右裸眼视力",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_pt_right_rysl.setText(String.valueOf(response));
                        }
                    });
        });

        //右矫正视力
        et_pt_right_sljz.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入右矫正视力",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_pt_right_sljz.setText(String.valueOf(response));
                        }
                    });
        });

        //右弧度
        et_pt_right_fd.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入右弧度",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_pt_right_fd.setText(String.valueOf(response));
                        }
                    });
        });

        //右下加光
        et_pt_right_xjg.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入右下加光(ADD)",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_pt_right_xjg.setText(String.valueOf(response));
                        }
                    });
        });

        //右瞳距
        et_pt_right_tj.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入右瞳距(PD)",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_pt_right_tj.setText(String.valueOf(response));
                        }
                    });
        });

        //左轴向
        et_pt_left_zx.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入左轴向",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_pt_left_zx.setText(String.valueOf(response));
                        }
                    });

        });

        //左棱镜
        et_pt_left_lj.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入左棱镜",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_pt_left_lj.setText(String.valueOf(response));
                        }
                    });
        });

        //左基底
        et_pt_left_jd.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入左基底",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_pt_left_jd.setText(String.valueOf(response));
                        }
                    });

        });

        //左裸眼视力
        et_pt_left_rysl.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入左裸眼视力",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_pt_left_rysl.setText(String.valueOf(response));
                        }
                    });

        });

        //左矫正视力
        et_pt_left_sljz.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入左矫正视力",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_pt_left_sljz.setText(String.valueOf(response));
                        }
                    });

        });

        //左弧度
        et_pt_left_fd.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入左弧度",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_pt_left_fd.setText(String.valueOf(response));
                        }
                    });

        });

        //左下加光
        et_pt_left_xjg.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入左下加光(ADD)",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_pt_left_xjg.setText(String.valueOf(response));
                        }
                    });

        });

        //左瞳距
        et_pt_left_tj.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入左瞳距(PD)",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_pt_left_tj.setText(String.valueOf(response));
                        }
                    });

        });

        //近用瞳距
        et_pt_jytj.setOnClickListener(v -> {
            // The binocular fields are shared by both eyes. saveOrder sends et_pt_jytj as
            // OP_NNearPD, et_pt_yytj as OP_NFarPD, et_pt_rm and et_pt_lm as OP_NRightM and
            // OP_NLeftM, and et_pt_zhgxj as OP_NLightDistance.
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入近用瞳距",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_pt_jytj.setText(String.valueOf(response));
                        }
                    });
        });

        //RM
        et_pt_rm.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入RM",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_pt_rm.setText(String.valueOf(response));
                        }
                    });
        });

        //远用瞳距
        et_pt_yytj.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入远用瞳距",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_pt_yytj.setText(String.valueOf(response));
                        }
                    });
        });

        //LM
        et_pt_lm.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入LM",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_pt_lm.setText(String.valueOf(response));
                        }
                    });
        });

        //综合光心距
        et_pt_zhgxj.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输综合光心距",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_pt_zhgxj.setText(String.valueOf(response));
                        }
                    });
        });

        //右基弧
        et_yx_right_jf.setOnClickListener(v -> {
            // Contact-lens panel fields. Their texts are saved under the frame panel's column
            // names, for example et_yx_right_jf as OP_NRightA and et_yx_right_jpjf as
            // OP_NRightPrism, so saveOrder and inputYxGlassesData must keep the same mapping.
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入右基弧",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_yx_right_jf.setText(String.valueOf(response));
                        }
                    });
        });

        //右镜片基弧
        et_yx_right_jpjf.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入右镜片基弧",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_yx_right_jpjf.setText(String.valueOf(response));
                        }
                    });
        });

        //右试片度数
        et_yx_right_spds.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入右试片度数",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_yx_right_spds.setText(String.valueOf(response));
                        }
                    });
        });

        //右试片基弧
        et_yx_right_spjf.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入右试片基弧",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_yx_right_spjf.setText(String.valueOf(response));
                        }
                    });
        });

        //右矫正视力
        et_yx_right_sljz.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入右矫正视力",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_yx_right_sljz.setText(String.valueOf(response));
                        }
                    });
        });

        //右直径
        et_yx_right_zj.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入右直径",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_yx_right_zj.setText(String.valueOf(response));
                        }
                    });
        });

        //右追加度数
        et_yx_right_zjds.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入右追加度数",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_yx_right_zjds.setText(String.valueOf(response));
                        }
                    });
        });

        //右瞳高(mm)
        et_yx_right_tg.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入右瞳高(mm)",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_yx_right_tg.setText(String.valueOf(response));
                        }
                    });
        });

        //左基弧
        et_yx_left_jf.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入左基弧",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_yx_left_jf.setText(String.valueOf(response));
                        }
                    });
        });

        //左镜片基弧
        et_yx_left_jpjf.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入左镜片基弧",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_yx_left_jpjf.setText(String.valueOf(response));
                        }
                    });
        });

        //左试片度数
        et_yx_left_spds.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入左试片度数",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_yx_left_spds.setText(String.valueOf(response));
                        }
                    });
        });

        //左试片基弧
        et_yx_left_spjf.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入左试片基弧",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_yx_left_spjf.setText(String.valueOf(response));
                        }
                    });
        });

        //左矫正视力
        et_yx_left_sljz.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入左矫正视力",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_yx_left_sljz.setText(String.valueOf(response));
                        }
                    });
        });

        //左直径
        et_yx_left_zj.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入左直径",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_yx_left_zj.setText(String.valueOf(response));
                        }
                    });
        });

        //左追加度数
        et_yx_left_zjds.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入左追加度数",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_yx_left_zjds.setText(String.valueOf(response));
                        }
                    });
        });

        //左瞳高(mm)
        et_yx_left_tg.setOnClickListener(v -> {
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入左瞳高(mm)",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_yx_left_tg.setText(String.valueOf(response));
                        }
                    });
        });

        //总瞳距(mm)
        et_yx_ztj.setOnClickListener(v -> {
            // et_yx_ztj is stored in OP_NNearPD, the same column the frame panel uses for
            // et_pt_jytj. Loading a contact-lens record therefore fills this field from that
            // column.
            GlassesInputDialog.glassesInputDialog(getActivity(), "请输入总瞳距(mm)",
                    new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            et_yx_ztj.setText(String.valueOf(response));
                        }
                    });
        });

    }

    @OnClick({R.id.tv_pt_save, R.id.tv_pt_clear, R.id.tv_yx_save, R.id.tv_yx_clear,
            R.id.iv_add_member, R.id.del_member, R.id.li_search, R.id.select_right_yx_pjds,
            R.id.select_right_yx_ygds, R.id.select_left_yx_pjds, R.id.select_left_yx_ygds,
            R.id.select_right_pt_qj, R.id.select_right_pt_zj, R.id.select_left_pt_qj,
            R.id.select_left_pt_zj, R.id.select_resource, R.id.select_servicer, R.id.select_yj_type,
            R.id.select_yg_time, R.id.tv_yg_jl, R.id.tv_select_goods, R.id.fl_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_member:
                addOrEditMemberFragment.show(mfg, R.id.glasses_vip_content);
                addOrEditMemberFragment.setData(null);
                break;

            // Removing the member also drops the record GID and all goods but keeps the
            // prescription fields as typed. If another member is then picked and the form saved,
            // it is added as a new record, because mYgGid is empty.
            case R.id.del_member:
                mYgGid = "";
                mVipDetail = null;
                vip_name.setText("-");
                vip_phone.setText("-");
                clearGoods();
                break;
            // Both save buttons act the same way. saveOrder picks the panel from the type label,
            // not from which button was pressed.
            case R.id.tv_pt_save:
                if (mVipDetail == null) {
                    ToastUtils.showLong("请选择会员");
                    return;
                }
                saveOrder();
                break;
            case R.id.tv_yx_save:
                if (mVipDetail == null) {
                    ToastUtils.showLong("请选择会员");
                    return;
                }
                saveOrder();
                break;
            // Clearing also forgets mYgGid, so the next save adds a new record instead of editing
            // the one that was loaded.
            case R.id.tv_pt_clear:
            case R.id.tv_yx_clear:
                clearAllEdit();
                break;
            // Opens the record list in mfg's container for the current member. mVipDetail may
            // still be null at this point.
            case R.id.tv_yg_jl:
                glassessReportFragment.show(mfg, R.id.glasses_vip_content);
                glassessReportFragment.setData(mVipDetail);
                break;
            // With text typed, the search button looks the member up just as Enter does. With an
            // empty box it opens the chooser, unless one is already showing.
            case R.id.li_search:
                if (!TextUtils.isEmpty(edit_text_layout.getText().toString())) {
                    initVIP(edit_text_layout.getText().toString(), 1);
                    edit_text_layout.setText("");
                } else {
                    if (vipChooseDialog == null || !vipChooseDialog.isShowing()) {
                        showChooseVip();
                    }
                }
                break;

            case R.id.tv_select_goods:
                // Goods need a member because jisuanDiscount and the points rule both read
                // mVipDetail.
                if (mVipDetail == null) {
                    ToastUtils.showLong("请选择会员");
                    return;
                }
                // The dialog gets the current rows, the global class list and ModelList. When it
                // confirms, saveGoodList is rebuilt from the adapter's rows and the chosen goods
                // are merged into it.
                ChooseGlassesGoodDialog chooseGoodDialog = new ChooseGlassesGoodDialog(getActivity(), saveGoodList, 0
                        , MyApplication.mClassMsgList, ModelList, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        if (response != null) {
                            // saveGoodList is rebuilt from the adapter first, so quantity, price
                            // and staff edits made in the list are kept as the starting point for
                            // the merge.
                            saveGoodList.clear();
                            saveGoodList.addAll(goodsAdapter.getList());
                            List<ShopMsg> selList = (List<ShopMsg>) response;
                            if (saveGoodList != null) {
                                if (saveGoodList.size() > 0) {
                                    for (ShopMsg selGood : selList) {
                                        // Service items (PM_IsService 1) are always appended as
                                        // rows of their own. Other goods merge by GID: a match
                                        // raises that row's quantity by 1, and reaching the last
                                        // row without a match appends the item. Example: rows
                                        // [A×2] with chosen [A, B] become [A×3, B×1].
                                        if (selGood.getPM_IsService() == 1) {
                                            saveGoodList.add(selGood);
                                            continue;
                                        }
                                        for (int j = 0; j < saveGoodList.size(); j++) {
                                            if (selGood.getGID().equals(saveGoodList.get(j).getGID())) {
                                                saveGoodList.get(j)
                                                        .setNum(saveGoodList.get(j).getNum() + 1);
                                                break;
                                            } else if (j == saveGoodList.size() - 1) {
                                                saveGoodList.add(selGood);
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    // With no existing rows the selection is taken as it is;
                                    // duplicates inside the selection itself are not merged.
                                    saveGoodList.addAll(selList);
                                }
                            }
                            // Prices are recomputed before the adapter gets its copy, so the rows
                            // it shows already carry their discounts and subtotals.
                            jisuanAllPrice(saveGoodList);
                            goodsAdapter.setParams(saveGoodList);
                            goodsAdapter.notifyDataSetChanged();
                        }
                    }
                });
                chooseGoodDialog.show();
                break;
            // Every selector below opens SelectCommonDialog with its option list and its current
            // value. A non-null choice updates both the string field and the label; a null result
            // changes nothing.
            case R.id.select_left_yx_ygds:
                new SelectCommonDialog(getActivity(), "选择左眼验光度数", mYxLygds, glassesZj, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        SelectValueKeyValue value = (SelectValueKeyValue) response;
                        if (value != null) {
                            mYxLygds = value.getValue();
                            select_left_yx_ygds.setText(mYxLygds);
                        }
                    }
                })
                        .show();
                break;

            case R.id.select_left_yx_pjds:
                new SelectCommonDialog(getActivity(), "选择左眼配镜度数", mYxLpjds, lGlassesQj, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        SelectValueKeyValue value = (SelectValueKeyValue) response;
                        if (value != null) {
                            mYxLpjds = value.getValue();
                            select_left_yx_pjds.setText(mYxLpjds);
                        }
                    }
                })
                        .show();
                break;
            case R.id.select_right_yx_ygds:
                new SelectCommonDialog(getActivity(), "选择右眼验光度数", mYxRygds, glassesZj, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        SelectValueKeyValue value = (SelectValueKeyValue) response;
                        if (value != null) {
                            mYxRygds = value.getValue();
                            select_right_yx_ygds.setText(mYxRygds);
                        }
                    }
                })
                        .show();
                break;

            case R.id.select_right_yx_pjds:
                // Right-eye contact-lens power uses rGlassesQj, which goes down to -20.00, while
                // the left eye uses lGlassesQj, which goes down to -20.75.
                new SelectCommonDialog(getActivity(), "选择右眼配镜度数", mYxRpjds, rGlassesQj, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        SelectValueKeyValue value = (SelectValueKeyValue) response;
                        if (value != null) {
                            mYxRpjds = value.getValue();
                            select_right_yx_pjds.setText(mYxRpjds);
                        }
                    }
                })
                        .show();
                break;
            case R.id.select_right_pt_qj:
                new SelectCommonDialog(getActivity(), "选择右眼球镜", mPtRqj, rGlassesQj, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        SelectValueKeyValue value = (SelectValueKeyValue) response;
                        if (value != null) {
                            mPtRqj = value.getValue();
                            select_right_pt_qj.setText(mPtRqj);
                        }
                    }
                })
                        .show();
                break;
            case R.id.select_right_pt_zj:
                new SelectCommonDialog(getActivity(), "选择右眼柱镜", mPtRzj, glassesZj, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        SelectValueKeyValue value = (SelectValueKeyValue) response;
                        if (value != null) {
                            mPtRzj = value.getValue();
                            select_right_pt_zj.setText(mPtRzj);
                        }
                    }
                })
                        .show();
                break;
            case R.id.select_left_pt_qj:
                new SelectCommonDialog(getActivity(), "选择左眼球镜", mPtLqj, lGlassesQj, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        SelectValueKeyValue value = (SelectValueKeyValue) response;
                        if (value != null) {
                            mPtLqj = value.getValue();
                            select_left_pt_qj.setText(mPtLqj);
                        }
                    }
                })
                        .show();
                break;

            case R.id.select_left_pt_zj:
                new SelectCommonDialog(getActivity(), "选择左眼柱镜", mPtLzj, glassesZj, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        SelectValueKeyValue value = (SelectValueKeyValue) response;
                        if (value != null) {
                            mPtLzj = value.getValue();
                            select_left_pt_zj.setText(mPtLzj);
                        }
                    }
                })
                        .show();
                break;

            case R.id.select_resource:
                new SelectCommonDialog(getActivity(), "选择数据来源", mGalssesResource, glassesResoures, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        SelectValueKeyValue value = (SelectValueKeyValue) response;
                        if (value != null) {
                            mGalssesResource = value.getValue();
                            select_resource.setText(mGalssesResource);
                        }
                    }
                })
                        .show();
                break;


            // The options come from getEmlList. If that request has not returned yet, or has
            // failed, the list is empty.
            case R.id.select_servicer:
                new SelectCommonDialog(getActivity(), "选择验光师", mService, glassesServices, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        SelectValueKeyValue value = (SelectValueKeyValue) response;
                        if (value != null) {
                            mService = value.getValue();
                            select_servicer.setText(mService);
                        }
                    }
                })
                        .show();
                break;

            case R.id.select_yj_type:
                new SelectCommonDialog(getActivity(), "选择配镜类型", mGalssesType, glassesTypes, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        SelectValueKeyValue value = (SelectValueKeyValue) response;
                        if (value != null) {
                            // Picking the current type again clears only the hidden panel: frame
                            // glasses picked again clear the contact-lens fields, and the other
                            // way round. Switching type clears both panels, so values entered for
                            // the old type cannot be saved under the new one.
                            if (mGalssesType.equals(value.getValue())) {
                                if ("框架眼镜".equals(mGalssesType)) {
                                    clearYxEdit();
                                } else {
                                    clearPjEdit();
                                }
                            } else {
                                clearPjEdit();
                                clearYxEdit();
                            }
                            mGalssesType = value.getValue();
                            select_yj_type.setText(mGalssesType);

                            // Only the panel that matches the type stays visible. saveOrder reads
                            // the same label to decide which fields it sends.
                            if ("框架眼镜".equals(mGalssesType)) {
                                in_pt_glasses.setVisibility(View.VISIBLE);
                                in_yx_glasses.setVisibility(View.GONE);
                            } else {
                                in_pt_glasses.setVisibility(View.GONE);
                                in_yx_glasses.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                })
                        .show();
                break;

            case R.id.select_yg_time:
                // A new picker is built on each click. The chosen date is written to the label as
                // yyyy-MM-dd HH:mm:ss and later sent as OP_NOptometryTime.
                initTimePicker();
                pvTime.show((View) select_yg_time);
                break;

            case R.id.fl_submit:
                if (mVipDetail == null) {
                    ToastUtils.showLong("请选择会员");
                    return;
                }

                // Checkout needs a saved prescription. mYgGid is set only by a successful
                // saveOrder or by selectOrder loading a record, and PayDialog receives it.
                if (TextUtils.isEmpty(mYgGid)) {
                    ToastUtils.showLong("请录入并保存验光信息");
                    return;
                }
                // The adapter's list is passed, not saveGoodList. toJieSuan casts it to ArrayList
                // for PayDialog.
                toJieSuan(goodsAdapter.getList(), PayDialog.OrderType.SPXF);
                break;
        }
    }

    /**
     * 计算总金额、原总金额、数量、积分
     *
     * @param shop_orderlist
     */
    public void jisuanAllPrice(List<ShopMsg> shop_orderlist) {
        // Each row is repriced by jisuanDiscount first, then its points per unit are set, and then
        // the row's stored subtotal, full price, points and quantity are added up. Rows are
        // changed in place, which is why the adapter is notified at the end.
        double allpoint = 0;
        double alltkprice = 0;
        double totalprice = 0;
        double allnum = 0;
        for (ShopMsg b : shop_orderlist) {
            //计算折扣
            jisuanDiscount(b);
            if (mVipDetail != null) {
                // Points rule by PM_IsPoint: 0 and 3 give no points, 2 gives the fixed value per
                // unit, and 1 follows the member level. Any other value leaves eachPoint
                // unchanged. Without a member this block is skipped and eachPoint keeps whatever
                // it held before.
                if (b.getPM_IsPoint() == 0 || b.getPM_IsPoint() == 3) {
                    b.setEachPoint(0);
                } else if (b.getPM_IsPoint() == 2) {
                    b.setEachPoint(b.getPM_FixedIntegralValue());
                } else if (b.getPM_IsPoint() == 1) {
                    // Under rule 1 the member level must allow points (VG_IsIntegral 1). Each
                    // VGInfo entry whose PT_GID equals the item's PT_ID and whose VS_CMoney is not
                    // zero sets the points per unit; if several entries match, the last one wins.
                    if (mVipDetail.getVG_IsIntegral() == 0) {
                        b.setEachPoint(0);
                    } else if (mVipDetail.getVG_IsIntegral() == 1) {
                        if (mVipDetail.getVGInfo() != null) {
                            for (int j = 0; j < mVipDetail.getVGInfo().size(); j++) {
                                if (mVipDetail.getVGInfo().get(j).getPT_GID().equals(b.getPT_ID())) {
                                    double vs_CMoney = mVipDetail.getVGInfo().get(j).getVS_CMoney();//积分规则
                                    if (vs_CMoney != 0) {

                                        // Points are based on the lower of the member price and
                                        // the discounted price, divided by VS_CMoney. Example:
                                        // jisuanPrice 100 at rate 0.8 gives 80, the member price
                                        // is 90, so 80 is used; with VS_CMoney 10 that is 8 points
                                        // per unit.
                                        if (b.getPM_MemPrice() != null) {
                                            double mempro = Double.parseDouble(b.getPM_MemPrice());
                                            if (mempro < b.getJisuanPrice() * b.getPD_Discount()) {
                                                b.setEachPoint(mempro / vs_CMoney);
                                            } else {
                                                b.setEachPoint(b.getJisuanPrice() * b.getPD_Discount() / vs_CMoney);
                                            }
                                        } else {
                                            b.setEachPoint(b.getJisuanPrice() * b.getPD_Discount() / vs_CMoney);
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }
            // allprice is the discounted subtotal and totalPrice the undiscounted one, both
            // already multiplied by quantity. Points are stored per unit, so they are multiplied
            // by num here.
            alltkprice += b.getAllprice();
            totalprice += b.getTotalPrice();
            allpoint += b.getEachPoint() * b.getNum();
            allnum += b.getNum();
        }
        if (!PreferenceHelper.readBoolean(getContext(), "yunshangpu",
                "vip", false)) {
            mPoint = 0d;
        }
        // Totals and points are formatted through StringUtil.twoNum. mPoint is parsed back to a
        // double from that text, so it carries the same rounding as the label.
        mPoint = Double.parseDouble(StringUtil.twoNum("" + allpoint));
        allmoney = StringUtil.twoNum(alltkprice + "");
        totalMoney = StringUtil.twoNum(totalprice + "");
        order_monery.setText(totalMoney);
        order_dis_monery.setText(allmoney);
        order_goods_num.setText(Decima2KeeplUtil.stringToDecimalNew(allnum + ""));
        order_integral.setText(StringUtil.twoNum("" + mPoint));

        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * 查找vip具体折扣
     */
    private double obtainVipPD_Discount1(String ptId, String vgId, List<VipInfoMsg.VGInfoBean> vg) {
        // Returns 0 when the item class, the level GID or the list is missing. Otherwise it scans
        // every entry and keeps the PD_Discount of the last one that matches both the level GID
        // and the item class, or 0 if none match. A result of 0 makes jisuanDiscount skip the
        // member rate.
        double pd_discount = 0d;

        if (TextUtils.isEmpty(vgId) || vg == null || TextUtils.isEmpty(ptId)) {
            return pd_discount;
        }
        for (int i = 0; i < vg.size(); i++) {
            if (vg.get(i) != null && vg.get(i).getVG_GID() != null && vg.get(i).getPT_GID() != null && vgId.equals(vg.get(i).getVG_GID()) && ptId.equals(vg.get(i).getPT_GID())) {
                pd_discount = vg.get(i).getPD_Discount();
            }
        }
        return pd_discount;
    }

    /**
     * 计算单个商品积分
     */
    private void jisuanPoint(ShopMsg b) {
        // The same points rule as in jisuanAllPrice, applied to one item. With no member nothing
        // changes. Under rule 1, a null VGInfo list makes it return without setting points.
        if (mVipDetail == null)
            return;
        if (b.getPM_IsPoint() == 0 || b.getPM_IsPoint() == 3) {
            b.setEachPoint(0);
        } else if (b.getPM_IsPoint() == 2) {
            b.setEachPoint(b.getPM_FixedIntegralValue());
        } else if (b.getPM_IsPoint() == 1) {
            if (mVipDetail.getVG_IsIntegral() == 0) {
                b.setEachPoint(0);
            } else if (mVipDetail.getVG_IsIntegral() == 1) {
                if (mVipDetail.getVGInfo() == null)
                    return;
                for (int j = 0; j < mVipDetail.getVGInfo().size(); j++) {
                    if (mVipDetail.getVGInfo().get(j).getPT_GID().equals(b.getPT_ID())) {
                        double vs_CMoney = mVipDetail.getVGInfo().get(j).getVS_CMoney();//积分规则
                        if (vs_CMoney != 0) {
                            if (b.getPM_MemPrice() != null) {
                                double mempro = Double.parseDouble(b.getPM_MemPrice());
                                if (mempro < b.getJisuanPrice() * b.getPD_Discount()) {
                                    b.setEachPoint(mempro / vs_CMoney);
                                } else {
                                    b.setEachPoint(b.getJisuanPrice() * b.getPD_Discount() / vs_CMoney);
                                }
                            } else {
                                b.setEachPoint(b.getJisuanPrice() * b.getPD_Discount() / vs_CMoney);
                            }
                        }
                    }
                }
            }
        }


    }

    /**
     * 按促销活动或会员价、会员折扣计算单个商品的折扣、单价和小计
     */
    private void jisuanDiscount(ShopMsg b) {
        // Decides jisuanPrice, the price a row is charged at, and PD_Discount, its rate, and then
        // derives the subtotals. vipFlag starts from the stored vip preference and is forced to
        // true when a member is selected; mPD_Discount is refreshed for this item only in that
        // case. Rows marked ischanged by a manual edit skip all of this.
        boolean vipFlag = PreferenceHelper.readBoolean(getContext(), "yunshangpu", "vip", false);
        if (mVipDetail != null) {
            mPD_Discount = obtainVipPD_Discount1(b.getPT_ID(), mVipDetail.getVG_GID(), mVipDetail.getVGInfo());//单品折扣
            vipFlag = true;
        }
        // For untouched rows on promotion (PM_IsDiscount 1) the promotion price or rate comes
        // first, then the member price, then the member rate, and last the unit price at rate 1.
        // Rows not on promotion use the member price when one is set, otherwise the unit price.
        if (!b.isIschanged()) {
            //当没有会员价的时候，会员价等于零售价
            if (NullUtils.noNullHandle(b.getPM_MemPrice()).toString().equals("0.0")) {
                b.setPM_MemPrice(b.getPM_UnitPrice() + "");
            }
            if (NullUtils.noNullHandle(b.getPM_IsDiscount()).toString().equals("1")) {
                if (!TextUtils.isEmpty(b.getPM_ActiveType())) {
                    double specialofferValue = b.getPM_SpecialOfferValue();
                    // PM_ActiveType is text. Parsing it as a double first means text such as 20.0
                    // is accepted as well as 20; the result is then cut to an int.
                    int activeType = (int) Double.parseDouble(b.getPM_ActiveType());
                    // Type 0, and any service item whatever its type, follow the general rule. A
                    // promotion price (anything but -1) becomes a rate: 150 on a unit price of 200
                    // gives 0.75. Failing that, a positive promotion rate is used, but never below
                    // PM_MinDisCountValue. Failing that, the member fallback applies.
                    if (activeType == 0 || b.getPM_IsService() == 1) {
                        if (b.getPM_SpecialOfferMoney() != -1) {
                            // The promotion price is expressed as a rate on the unit price, and
                            // jisuanPrice stays the unit price. The subtotal therefore comes out
                            // as the promotion price times quantity.
                            b.setPD_Discount(b.getPM_SpecialOfferMoney() / b.getPM_UnitPrice());
                            b.setHasvipDiscount(false);
                            b.setJisuanPrice(b.getPM_UnitPrice());
                        } else {
                            if (b.getPM_SpecialOfferValue() > 0) {
                                if (b.getPM_SpecialOfferValue() > b.getPM_MinDisCountValue()) {
                                    b.setPD_Discount(b.getPM_SpecialOfferValue());
                                    b.setHasvipDiscount(false);
                                    b.setJisuanPrice(b.getPM_UnitPrice());
                                } else {
                                    b.setPD_Discount(b.getPM_MinDisCountValue());
                                    b.setHasvipDiscount(false);
                                    b.setJisuanPrice(b.getPM_UnitPrice());
                                }
                            } else {

                                // Member fallback, repeated in every branch. A non-null member
                                // price is charged at rate 1. Otherwise mPD_Discount divided by
                                // 100 to two decimals is used, if it is positive and the item is
                                // not PM_IsService 4, and it is raised to PM_MinDisCountValue when
                                // it is lower: 85 gives 0.85, but a floor of 0.9 gives 0.9.
                                // Otherwise the unit price is charged at rate 1.
                                if (vipFlag) {
                                    if (b.getPM_MemPrice() != null) {
                                        b.setPD_Discount(1);
                                        b.setHasvipDiscount(true);
                                        b.setJisuanPrice(Double.parseDouble(b.getPM_MemPrice()));
                                    } else {
                                        if (mPD_Discount > 0 && b.getPM_IsService() != 4) {
                                            // The member rate must be strictly above the floor to
                                            // be used; a rate equal to PM_MinDisCountValue takes
                                            // the floor branch, which yields the same number.
                                            if (CommonUtils.div(mPD_Discount, 100, 2) > b.getPM_MinDisCountValue()) {
                                                b.setPD_Discount(CommonUtils.div(mPD_Discount, 100, 2));
                                                b.setHasvipDiscount(true);
                                                b.setJisuanPrice(b.getPM_UnitPrice());
                                            } else {
                                                b.setPD_Discount(b.getPM_MinDisCountValue());
                                                b.setHasvipDiscount(true);
                                                b.setJisuanPrice(b.getPM_UnitPrice());
                                            }
                                        } else {
                                            b.setPD_Discount(1);
                                            b.setHasvipDiscount(false);
                                            b.setJisuanPrice(b.getPM_UnitPrice());
                                        }
                                    }
                                } else {
                                    b.setPD_Discount(1);
                                    b.setHasvipDiscount(false);
                                    b.setJisuanPrice(b.getPM_UnitPrice());
                                }
                            }
                        }
                    } else {
                        // Type 10 uses a promotion price only and type 11 a promotion rate only,
                        // and that rate must lie strictly between 0 and 1. Types 20 and 21
                        // discount every second unit. Any other type sets nothing here, so the row
                        // keeps the price and rate from its previous calculation.
                        switch (activeType) {
                            case 10:
                                if (b.getPM_SpecialOfferMoney() != -1) {
                                    b.setPD_Discount(b.getPM_SpecialOfferMoney() / b.getPM_UnitPrice());
                                    b.setHasvipDiscount(false);
                                    b.setJisuanPrice(b.getPM_UnitPrice());
                                } else {
                                    if (vipFlag) {
                                        if (b.getPM_MemPrice() != null) {
                                            b.setPD_Discount(1);
                                            b.setHasvipDiscount(true);
                                            b.setJisuanPrice(Double.parseDouble(b.getPM_MemPrice()));
                                        } else {
                                            if (mPD_Discount > 0 && b.getPM_IsService() != 4) {
                                                if (CommonUtils.div(mPD_Discount, 100, 2) > b.getPM_MinDisCountValue()) {
                                                    b.setPD_Discount(CommonUtils.div(mPD_Discount, 100, 2));
                                                    b.setHasvipDiscount(true);
                                                    b.setJisuanPrice(b.getPM_UnitPrice());
                                                } else {
                                                    b.setPD_Discount(b.getPM_MinDisCountValue());
                                                    b.setHasvipDiscount(true);
                                                    b.setJisuanPrice(b.getPM_UnitPrice());
                                                }
                                            } else {
                                                b.setPD_Discount(1);
                                                b.setHasvipDiscount(false);
                                                b.setJisuanPrice(b.getPM_UnitPrice());
                                            }
                                        }
                                    } else {
                                        b.setPD_Discount(1);
                                        b.setHasvipDiscount(false);
                                        b.setJisuanPrice(b.getPM_UnitPrice());
                                    }
                                }
                                break;
                            case 11:
                                // A rate of 1 or more, or of 0 or less, counts as no promotion,
                                // and the member fallback applies instead.
                                if (specialofferValue > 0 && specialofferValue < 1) {
                                    if (b.getPM_SpecialOfferValue() > b.getPM_MinDisCountValue()) {
                                        b.setPD_Discount(b.getPM_SpecialOfferValue());
                                        b.setHasvipDiscount(false);
                                        b.setJisuanPrice(b.getPM_UnitPrice());
                                    } else {
                                        b.setPD_Discount(b.getPM_MinDisCountValue());
                                        b.setHasvipDiscount(false);
                                        b.setJisuanPrice(b.getPM_UnitPrice());
                                    }
                                } else {

                                    if (vipFlag) {
                                        if (b.getPM_MemPrice() != null) {
                                            b.setPD_Discount(1);
                                            b.setHasvipDiscount(true);
                                            b.setJisuanPrice(Double.parseDouble(b.getPM_MemPrice()));
                                        } else {
                                            if (mPD_Discount > 0 && b.getPM_IsService() != 4) {
                                                if (CommonUtils.div(mPD_Discount, 100, 2) > b.getPM_MinDisCountValue()) {
                                                    b.setPD_Discount(CommonUtils.div(mPD_Discount, 100, 2));
                                                    b.setHasvipDiscount(true);
                                                    b.setJisuanPrice(b.getPM_UnitPrice());
                                                } else {
                                                    b.setPD_Discount(b.getPM_MinDisCountValue());
                                                    b.setHasvipDiscount(true);
                                                    b.setJisuanPrice(b.getPM_UnitPrice());
                                                }
                                            } else {
                                                b.setPD_Discount(1);
                                                b.setHasvipDiscount(false);
                                                b.setJisuanPrice(b.getPM_UnitPrice());
                                            }
                                        }
                                    } else {
                                        b.setPD_Discount(1);
                                        b.setHasvipDiscount(false);
                                        b.setJisuanPrice(b.getPM_UnitPrice());
                                    }
                                }
                                break;
                            // Half the units, rounded down, are charged at the promotion price and
                            // the rest at the unit price; the result is stored as one blended
                            // rate. Example: 3 units at 100 with a promotion price of 60 give one
                            // discounted unit, so (60 + 200) / 300 ≈ 0.867.
                            case 20:
                                if (b.getPM_SpecialOfferMoney() != -1) {
                                    double allnum = b.getNum();
                                    double allP = CommonUtils.multiply(allnum, b.getPM_UnitPrice());
                                    // Casting to int rounds the half down, so an odd quantity
                                    // leaves the extra unit at full price, and a quantity below 2
                                    // gives no discounted units at all.
                                    double mm = (int) (allnum / 2);
                                    double disper = CommonUtils.multiply(mm, b.getPM_SpecialOfferMoney());
                                    b.setPD_Discount((disper + CommonUtils.multiply(allnum - mm, b.getPM_UnitPrice())) / allP);
                                    b.setHasvipDiscount(false);
                                    b.setJisuanPrice(b.getPM_UnitPrice());
                                } else {

                                    if (vipFlag) {
                                        if (b.getPM_MemPrice() != null) {
                                            b.setPD_Discount(1);
                                            b.setHasvipDiscount(true);
                                            b.setJisuanPrice(Double.parseDouble(b.getPM_MemPrice()));
                                        } else {
                                            if (mPD_Discount > 0 && b.getPM_IsService() != 4) {
                                                if (CommonUtils.div(mPD_Discount, 100, 2) > b.getPM_MinDisCountValue()) {
                                                    b.setPD_Discount(CommonUtils.div(mPD_Discount, 100, 2));
                                                    b.setHasvipDiscount(true);
                                                    b.setJisuanPrice(b.getPM_UnitPrice());
                                                } else {
                                                    b.setPD_Discount(b.getPM_MinDisCountValue());
                                                    b.setHasvipDiscount(true);
                                                    b.setJisuanPrice(b.getPM_UnitPrice());
                                                }
                                            } else {
                                                b.setPD_Discount(1);
                                                b.setHasvipDiscount(false);
                                                b.setJisuanPrice(b.getPM_UnitPrice());
                                            }
                                        }
                                    } else {
                                        b.setPD_Discount(1);
                                        b.setHasvipDiscount(false);
                                        b.setJisuanPrice(b.getPM_UnitPrice());
                                    }
                                }
                                break;
                            case 21:
                                // The same split as type 20, but the discounted units get the
                                // promotion rate, floored at PM_MinDisCountValue. Example: 2 units
                                // at 100 at rate 0.5 give (50 + 100) / 200 = 0.75. With 1 unit
                                // nothing is discounted and the rate is 1.
                                if (specialofferValue > 0 && specialofferValue < 1) {

                                    double allnum = b.getNum();
                                    double mm = (int) (allnum / 2);
                                    double allP = CommonUtils.multiply(allnum, b.getPM_UnitPrice());

                                    if (b.getPM_SpecialOfferValue() > b.getPM_MinDisCountValue()) {
                                        double disper = CommonUtils.multiply(mm, CommonUtils.multiply(b.getPM_UnitPrice(), b.getPM_SpecialOfferValue()));
                                        b.setPD_Discount((disper + CommonUtils.multiply(allnum - mm, b.getPM_UnitPrice())) / allP);
                                        b.setHasvipDiscount(false);
                                        b.setJisuanPrice(b.getPM_UnitPrice());
                                    } else {
                                        double disper = CommonUtils.multiply(mm, CommonUtils.multiply(b.getPM_UnitPrice(), b.getPM_MinDisCountValue()));
                                        b.setPD_Discount((disper + CommonUtils.multiply(allnum - mm, b.getPM_UnitPrice())) / allP);
                                        b.setHasvipDiscount(false);
                                        b.setJisuanPrice(b.getPM_UnitPrice());
                                    }

                                } else {
                                    if (vipFlag) {
                                        if (b.getPM_MemPrice() != null) {
                                            b.setPD_Discount(1);
                                            b.setHasvipDiscount(true);
                                            b.setJisuanPrice(Double.parseDouble(b.getPM_MemPrice()));
                                        } else {
                                            if (mPD_Discount > 0 && b.getPM_IsService() != 4) {
                                                if (CommonUtils.div(mPD_Discount, 100, 2) > b.getPM_MinDisCountValue()) {
                                                    b.setPD_Discount(CommonUtils.div(mPD_Discount, 100, 2));
                                                    b.setHasvipDiscount(true);
                                                    b.setJisuanPrice(b.getPM_UnitPrice());
                                                } else {
                                                    b.setPD_Discount(b.getPM_MinDisCountValue());
                                                    b.setHasvipDiscount(true);
                                                    b.setJisuanPrice(b.getPM_UnitPrice());
                                                }
                                            } else {
                                                b.setPD_Discount(1);
                                                b.setHasvipDiscount(false);
                                                b.setJisuanPrice(b.getPM_UnitPrice());
                                            }
                                        }
                                    } else {
                                        b.setPD_Discount(1);
                                        b.setHasvipDiscount(false);
                                        b.setJisuanPrice(b.getPM_UnitPrice());
                                    }
                                }
                                break;
                        }
                    }
                } else {
                    // No promotion type recorded: the same order of checks as type 0, promotion
                    // price first, then promotion rate, then the member fallback.
                    if (b.getPM_SpecialOfferMoney() != -1) {
                        b.setPD_Discount(b.getPM_SpecialOfferMoney() / b.getPM_UnitPrice());
                        b.setHasvipDiscount(false);
                        b.setJisuanPrice(b.getPM_UnitPrice());
                    } else {
                        if (b.getPM_SpecialOfferValue() > 0) {
                            if (b.getPM_SpecialOfferValue() > b.getPM_MinDisCountValue()) {
                                b.setPD_Discount(b.getPM_SpecialOfferValue());
                                b.setHasvipDiscount(false);
                                b.setJisuanPrice(b.getPM_UnitPrice());
                            } else {
                                b.setPD_Discount(b.getPM_MinDisCountValue());
                                b.setHasvipDiscount(false);
                                b.setJisuanPrice(b.getPM_UnitPrice());
                            }
                        } else {
                            if (vipFlag) {
                                if (b.getPM_MemPrice() != null) {
                                    b.setPD_Discount(1);
                                    b.setHasvipDiscount(true);
                                    b.setJisuanPrice(Double.parseDouble(b.getPM_MemPrice()));
                                } else {
                                    if (mPD_Discount > 0 && b.getPM_IsService() != 4) {
                                        if (CommonUtils.div(mPD_Discount, 100, 2) > b.getPM_MinDisCountValue()) {
                                            b.setPD_Discount(CommonUtils.div(mPD_Discount, 100, 2));
                                            b.setHasvipDiscount(true);
                                            b.setJisuanPrice(b.getPM_UnitPrice());
                                        } else {
                                            b.setPD_Discount(b.getPM_MinDisCountValue());
                                            b.setHasvipDiscount(true);
                                            b.setJisuanPrice(b.getPM_UnitPrice());
                                        }
                                    } else {
                                        b.setPD_Discount(1);
                                        b.setHasvipDiscount(false);
                                        b.setJisuanPrice(b.getPM_UnitPrice());
                                    }
                                }
                            } else {
                                b.setPD_Discount(1);
                                b.setHasvipDiscount(false);
                                b.setJisuanPrice(b.getPM_UnitPrice());
                            }
                        }
                    }
                }
            } else {
                // Not on promotion. The member price is charged when vipFlag is set and the member
                // price text is not empty; otherwise the unit price is charged. The rate is 1
                // either way.
                if (vipFlag && !NullUtils.noNullHandle(b.getPM_MemPrice()).toString().equals("")) {
                    b.setPD_Discount(1);
                    b.setHasvipDiscount(true);
                    b.setJisuanPrice(Double.parseDouble(b.getPM_MemPrice()));
                } else {
                    b.setPD_Discount(1);
                    b.setHasvipDiscount(false);
                    b.setJisuanPrice(b.getPM_UnitPrice());
                }
            }
            // Subtotal is charged price × quantity × rate, while totalPrice stays unit price ×
            // quantity, so the gap between the two totals shown is the saving. Example: member
            // price 90, unit price 100, 2 units give allprice 180 and totalPrice 200.
            b.setAllprice(CommonUtils.multiply(CommonUtils.multiply(b.getJisuanPrice(), b.getNum()), b.getPD_Discount()));
            b.setTotalPrice(CommonUtils.multiply(b.getPM_UnitPrice(), b.getNum()));

        } else {
            // Manually edited rows keep the price, rate and subtotal that the edit set. Only an
            // allDiscount other than -1 reprices them, and it starts from the unit price.
            if (allDiscount != -1) {
                b.setJisuanPrice(b.getPM_UnitPrice());
                b.setAllprice(CommonUtils.multiply(CommonUtils.multiply(b.getJisuanPrice(), b.getNum()), allDiscount));
                b.setTotalPrice(CommonUtils.multiply(b.getPM_UnitPrice(), b.getNum()));
            }
        }
    }


    /**
     * Loads a saved record into the form. The form is cleared, the member is fetched
     * asynchronously with flag 2, and mYgGid is set at once; because of flag 2 the later member
     * callback keeps both the GID and the record number. Saving afterwards edits this record
     * instead of adding one. A null record only clears the form.
     */
    public void selectOrder(GlassesYgReportBean.DataBean.DataListBean glassesData) {
        clearAllEdit();
        if (glassesData == null)
            return;
        initVIP(glassesData.getVIP_Card(), 2);

        mYgGid = glassesData.getGID();
        // The optometrist comes from the record as a name and is written to both the label and
        // mService, so the selector dialog opens with it selected.
        select_servicer.setText(glassesData.getOP_NOptometrist());
        mService = glassesData.getOP_NOptometrist();
        tv_yg_order.setText(glassesData.getOP_OrderNO());
        // OP_NType 3 means contact lenses. Every other value, including the 2 that saveOrder sends
        // for frames, is shown as frame glasses.
        if (glassesData.getOP_NType() == 3) {//隐形眼镜
            mGalssesType = "隐形眼镜";
            select_yj_type.setText("隐形眼镜");
            in_pt_glasses.setVisibility(View.GONE);
            in_yx_glasses.setVisibility(View.VISIBLE);

            inputYxGlassesData(glassesData);
        } else {
            //框架眼镜
            mGalssesType = "框架眼镜";
            select_yj_type.setText("框架眼镜");
            in_pt_glasses.setVisibility(View.VISIBLE);
            in_yx_glasses.setVisibility(View.GONE);

            inputPtGlassesData(glassesData);

        }
        // Source codes 0 and 1 and any other number map to the three options in glassesResoures
        // order. A null source falls back to the first option.
        if (glassesData.getOP_NDataFrom() != null) {
            if (glassesData.getOP_NDataFrom() == 0) {
                mGalssesResource = "原镜";
                select_resource.setText("原镜");
            } else if (glassesData.getOP_NDataFrom() == 1) {
                mGalssesResource = "来方";
                select_resource.setText("来方");
            } else {
                mGalssesResource = "口述";
                select_resource.setText("口述");
            }
        } else {
            mGalssesResource = "原镜";
            select_resource.setText("原镜");
        }

        et_yg_remark.setText(glassesData.getOP_ORemark());
    }

    /**
     * Maps record columns to frame-panel fields. It is the reverse of the frame branch of
     * saveOrder, so the two must change together or loaded records will show values in the wrong
     * fields.
     */
    private void inputPtGlassesData(GlassesYgReportBean.DataBean.DataListBean glassesData) {
        mPtRqj = glassesData.getOP_NRightS();
        select_right_pt_qj.setText(glassesData.getOP_NRightS());
        mPtRzj = glassesData.getOP_NRightC();
        select_right_pt_zj.setText(glassesData.getOP_NRightC());
        et_pt_right_zx.setText(glassesData.getOP_NRightA());
        et_pt_right_lj.setText(glassesData.getOP_NRightPrism());
        et_pt_right_jd.setText(glassesData.getOP_NRightBase());
        et_pt_right_rysl.setText(glassesData.getOP_NRightUCVA());
        et_pt_right_sljz.setText(glassesData.getOP_NRightCVA());
        et_pt_right_fd.setText(glassesData.getOP_NRightRadian());
        et_pt_right_xjg.setText(glassesData.getOP_NRightADD());
        et_pt_right_tj.setText(glassesData.getOP_NRightPD());

        mPtLqj = glassesData.getOP_NLeftS();
        select_left_pt_qj.setText(glassesData.getOP_NLeftS());
        mPtLzj = glassesData.getOP_NLeftC();
        select_left_pt_zj.setText(glassesData.getOP_NLeftC());
        et_pt_left_zx.setText(glassesData.getOP_NLeftA());
        et_pt_left_lj.setText(glassesData.getOP_NLeftPrism());
        et_pt_left_jd.setText(glassesData.getOP_NLeftBase());
        et_pt_left_rysl.setText(glassesData.getOP_NLeftUCVA());
        et_pt_left_sljz.setText(glassesData.getOP_NLeftCVA());
        et_pt_left_fd.setText(glassesData.getOP_NLeftRadian());
        et_pt_left_xjg.setText(glassesData.getOP_NLeftADD());
        et_pt_left_tj.setText(glassesData.getOP_NLeftPD());

        et_pt_jytj.setText(glassesData.getOP_NNearPD());
        et_pt_rm.setText(glassesData.getOP_NRightM());
        et_pt_yytj.setText(glassesData.getOP_NFarPD());
        et_pt_lm.setText(glassesData.getOP_NLeftM());
        et_pt_zhgxj.setText(glassesData.getOP_NLightDistance());
    }

    /**
     * The contact-lens fields reuse the frame columns: S and C go to pjds and ygds, A to jf, Prism
     * to jpjf, Base to spds, UCVA to spjf, CVA to sljz, Radian to zj, ADD to zjds, PD to tg, and
     * NearPD to the total PD. saveOrder's contact branch writes the same columns, so a change on
     * one side needs the same change on the other.
     */
    private void inputYxGlassesData(GlassesYgReportBean.DataBean.DataListBean glassesData) {
        mYxRpjds = glassesData.getOP_NRightS();
        select_right_yx_pjds.setText(glassesData.getOP_NRightS());
        mYxRygds = glassesData.getOP_NRightC();
        select_right_yx_ygds.setText(glassesData.getOP_NRightC());
        et_yx_right_jf.setText(glassesData.getOP_NRightA());
        et_yx_right_jpjf.setText(glassesData.getOP_NRightPrism());
        et_yx_right_spds.setText(glassesData.getOP_NRightBase());
        et_yx_right_spjf.setText(glassesData.getOP_NRightUCVA());

        et_yx_right_sljz.setText(glassesData.getOP_NRightCVA());
        et_yx_right_zj.setText(glassesData.getOP_NRightRadian());
        et_yx_right_zjds.setText(glassesData.getOP_NRightADD());
        et_yx_right_tg.setText(glassesData.getOP_NRightPD());

        mYxLpjds = glassesData.getOP_NLeftS();
        select_left_yx_pjds.setText(glassesData.getOP_NLeftS());
        mYxLygds = glassesData.getOP_NLeftC();
        select_left_yx_ygds.setText(glassesData.getOP_NLeftC());
        et_yx_left_jf.setText(glassesData.getOP_NLeftA());
        et_yx_left_jpjf.setText(glassesData.getOP_NLeftPrism());
        et_yx_left_spds.setText(glassesData.getOP_NLeftBase());
        et_yx_left_spjf.setText(glassesData.getOP_NLeftUCVA());

        et_yx_left_sljz.setText(glassesData.getOP_NLeftCVA());
        et_yx_left_zj.setText(glassesData.getOP_NLeftRadian());
        et_yx_left_zjds.setText(glassesData.getOP_NLeftADD());
        et_yx_left_tg.setText(glassesData.getOP_NLeftPD());

        et_yx_ztj.setText(glassesData.getOP_NNearPD());
    }

    /**
     * Forgets the member and the record GID and resets the name and phone labels. Goods are left
     * to the caller; initVIP clears them once a new member arrives.
     */
    private void clearVip() {
        mYgGid = "";
        mVipDetail = null;
        vip_name.setText("-");
        vip_phone.setText("-");
    }

    /**
     * Clears the whole prescription form and mYgGid, giving a new record number and the current
     * time. The member and the goods are not touched.
     */
    public void clearAllEdit() {
        mYgGid = "";
        clearCommon();
        clearPjEdit();
        clearYxEdit();
    }

    /**
     * Resets the shared header fields: no optometrist, the current time, a new YG record number,
     * frame glasses, the first source and an empty remark.
     */
    private void clearCommon() {
        mService = "";
        select_servicer.setText("");
        select_yg_time.setText(DateTimeUtil.getReallyTimeNow());
        tv_yg_order.setText(CreateOrder.createOrder("YG"));
        select_yj_type.setText("框架眼镜");
        mGalssesType = "框架眼镜";
        mGalssesResource = "原镜";
        select_resource.setText("原镜");
        et_yg_remark.setText("");
    }

    // 刷新验光时间，flag 为 2 时保留原验光单号
    private void resetNoAndTime(int flag) {
        select_yg_time.setText(DateTimeUtil.getReallyTimeNow());
        if (flag != 2)
            tv_yg_order.setText(CreateOrder.createOrder("YG"));
    }

    /**
     * Empties every frame-panel field and the four power choices, both labels and string fields,
     * so the selectors reopen with nothing chosen.
     */
    private void clearPjEdit() {
        mPtRqj = "";
        select_right_pt_qj.setText("");
        mPtRzj = "";
        select_right_pt_zj.setText("");
        et_pt_right_zx.setText("");
        et_pt_right_lj.setText("");
        et_pt_right_jd.setText("");
        et_pt_right_rysl.setText("");
        et_pt_right_sljz.setText("");
        et_pt_right_fd.setText("");
        et_pt_right_xjg.setText("");
        et_pt_right_tj.setText("");

        mPtLqj = "";
        select_left_pt_qj.setText("");
        mPtLzj = "";
        select_left_pt_zj.setText("");
        et_pt_left_zx.setText("");
        et_pt_left_lj.setText("");
        et_pt_left_jd.setText("");
        et_pt_left_rysl.setText("");
        et_pt_left_sljz.setText("");
        et_pt_left_fd.setText("");
        et_pt_left_xjg.setText("");
        et_pt_left_tj.setText("");


        et_pt_jytj.setText("");
        et_pt_rm.setText("");
        et_pt_yytj.setText("");
        et_pt_lm.setText("");
        et_pt_zhgxj.setText("");
    }

    /**
     * Empties every contact-lens field and the four power choices, both labels and string fields.
     */
    private void clearYxEdit() {
        mYxRpjds = "";
        select_right_yx_pjds.setText("");
        mYxRygds = "";
        select_right_yx_ygds.setText("");
        et_yx_right_jf.setText("");
        et_yx_right_jpjf.setText("");
        et_yx_right_spds.setText("");
        et_yx_right_spjf.setText("");

        et_yx_right_sljz.setText("");
        et_yx_right_zj.setText("");
        et_yx_right_zjds.setText("");
        et_yx_right_tg.setText("");

        mYxLpjds = "";
        select_left_yx_pjds.setText("");
        mYxLygds = "";
        select_left_yx_ygds.setText("");
        et_yx_left_jf.setText("");
        et_yx_left_jpjf.setText("");
        et_yx_left_spds.setText("");
        et_yx_left_spjf.setText("");

        et_yx_left_sljz.setText("");
        et_yx_left_zj.setText("");
        et_yx_left_zjds.setText("");
        et_yx_left_tg.setText("");

        et_yx_ztj.setText("");
    }


    /**
     * F2 opens the member chooser unless one is already showing, and reports the key as handled
     * either way. Other keys return false so normal handling continues.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_F2) {
            if (vipChooseDialog == null || !vipChooseDialog.isShowing()) {
                showChooseVip();
            }
            return true;
        }
        return false;
    }

    /**
     * Looks the member up through ImpOnlyVipMsg asynchronously. On a hit the time is refreshed
     * and, unless flag is 2, a new record number is issued and mYgGid cleared. The name and masked
     * phone are shown, and the goods are cleared because their prices depend on the member.
     * selectOrder uses flag 2 so a loaded record keeps its GID and number.
     */
    private void initVIP(String msg, final int flag) {
        new ImpOnlyVipMsg().vipMsg(msg, new InterfaceBack<VipInfoMsg>() {
            @Override
            public void onResponse(VipInfoMsg response) {
                mVipDetail = response;
                if (mVipDetail != null) {
                    resetNoAndTime(flag);
                    if (!TextUtils.isEmpty(mYgGid)) {
                        if (flag != 2)
                            mYgGid = "";
                    }
                    vip_name.setText(mVipDetail.getVIP_Name());
                    vip_phone.setText(CommonUtils.getHidePhone(mVipDetail.getVIP_CellPhone()));
                    //会员改变，商品数据全部清空
                    clearGoods();
                }
            }
        });
    }

    /**
     * Same effect as initVIP with flag 1, but the member comes from the chooser dialog. A null
     * result and any error leave the screen unchanged.
     */
    public void showChooseVip() {
        vipChooseDialog = new VipChooseDialog(getActivity(), null, true, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    mVipDetail = (VipInfoMsg) response;
                    if (mVipDetail != null) {
                        resetNoAndTime(1);
                        if (!TextUtils.isEmpty(mYgGid)) {
                            mYgGid = "";
                        }
                        vip_name.setText(mVipDetail.getVIP_Name());
                        vip_phone.setText(CommonUtils.getHidePhone(mVipDetail.getVIP_CellPhone()));

                        //会员改变，商品数据全部清空
                        clearGoods();
                    }

                }
            }

            @Override
            public void onErrorResponse(Object response) {
            }
        });
        vipChooseDialog.show();
    }

    /**
     * Builds a dialog-style picker with columns from year to second. Only the final selection is
     * written back to the label; the change and cancel listeners only write log lines.
     */
    private void initTimePicker() {
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                select_yg_time.setText(getTime(date));
                Log.i("pvTime", "onTimeSelect");
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(6)
                .setLineSpacingMultiplier(2.f)
                .isAlphaGradient(true)
                .build();

        // Centres the picker inside its dialog with no side margins. The window is made immersive,
        // centred and dimmed to 0.3, with the slide animation. All of this is skipped if the
        // picker has no dialog or the dialog has no window.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                SystemUIUtils.fullScreenImmersive(dialogWindow.getDecorView());
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.CENTER);
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Formats the picked date as yyyy-MM-dd HH:mm:ss in the default time zone. A new formatter is
     * made on every call, so no SimpleDateFormat instance is shared.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * 保存验光
     */
    private void saveOrder() {
        // The loading dialog is shown only while the activity is not finishing and the dialog is
        // not already showing.
        if (!getActivity().isFinishing()) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        String url = "";
        RequestParams params = new RequestParams();
        // The panel is chosen from the type label, which is always written together with
        // mGalssesType. Field values are sent exactly as their text, so empty fields go as empty
        // strings.
        if ("隐形眼镜".equals(select_yj_type.getText().toString())) {
            params.put("VIP_Card", mVipDetail.getVCH_Card());
            params.put("OP_NRightS", select_right_yx_pjds.getText().toString());
            params.put("OP_NRightC", select_right_yx_ygds.getText().toString());

            params.put("OP_NRightA", et_yx_right_jf.getText().toString());
            params.put("OP_NRightPrism", et_yx_right_jpjf.getText().toString());
            params.put("OP_NRightBase", et_yx_right_spds.getText().toString());
            params.put("OP_NRightUCVA", et_yx_right_spjf.getText().toString());

            params.put("OP_NRightCVA", et_yx_right_sljz.getText().toString());
            params.put("OP_NRightRadian", et_yx_right_zj.getText().toString());
            params.put("OP_NRightADD", et_yx_right_zjds.getText().toString());

            params.put("OP_NRightPD", et_yx_right_tg.getText().toString());

            // Contact lenses have no far PD, light distance or M values, so those columns are sent
            // empty and any earlier values in them are overwritten on edit.
            params.put("OP_NFarPD", "");

            params.put("OP_NLeftS", select_left_yx_pjds.getText().toString());
            params.put("OP_NLeftC", select_left_yx_ygds.getText().toString());
            params.put("OP_NLeftA", et_yx_left_jf.getText().toString());
            params.put("OP_NLeftPrism", et_yx_left_jpjf.getText().toString());
            params.put("OP_NLeftBase", et_yx_left_spds.getText().toString());
            params.put("OP_NLeftUCVA", et_yx_left_spjf.getText().toString());
            params.put("OP_NLeftCVA", et_yx_left_sljz.getText().toString());
            params.put("OP_NLeftRadian", et_yx_left_zj.getText().toString());
            params.put("OP_NLeftADD", et_yx_left_zjds.getText().toString());
            params.put("OP_NLeftPD", et_yx_left_tg.getText().toString());

            params.put("OP_NNearPD", et_yx_ztj.getText().toString());//总瞳距

            params.put("OP_NLightDistance", "");
            params.put("OP_NLeftM", "");
            params.put("OP_NRightM", "");
            params.put("OP_ORemark", et_yg_remark.getText().toString());
            // Type code 3 for contact lenses and 2 for frames; selectOrder reads 3 back as contact
            // lenses and anything else as frames.
            params.put("OP_NType", 3);
            params.put("OP_NOptometrist", select_servicer.getText().toString());
            params.put("OP_NOptometryTime", select_yg_time.getText().toString());
            // Source code from the label text: the third option in glassesResoures gives 2, the
            // second gives 1, and any other text gives 0. selectOrder decodes the same numbers.
            params.put("OP_NDataFrom",
                    "口述".equals(select_resource.getText().toString()) ? 2 : "来方".equals(select_resource.getText().toString()) ? 1 : 0);
        } else {
            params.put("VIP_Card", mVipDetail.getVCH_Card());
            params.put("OP_NRightS", select_right_pt_qj.getText().toString());
            params.put("OP_NRightC", select_right_pt_zj.getText().toString());
            params.put("OP_NRightA", et_pt_right_zx.getText().toString());
            params.put("OP_NRightPrism", et_pt_right_lj.getText().toString());
            params.put("OP_NRightBase", et_pt_right_jd.getText().toString());
            params.put("OP_NRightUCVA", et_pt_right_rysl.getText().toString());
            params.put("OP_NRightCVA", et_pt_right_sljz.getText().toString());
            params.put("OP_NRightRadian", et_pt_right_fd.getText().toString());
            params.put("OP_NRightADD", et_pt_right_xjg.getText().toString());
            params.put("OP_NRightPD", et_pt_right_tj.getText().toString());
            params.put("OP_NFarPD", et_pt_yytj.getText().toString());


            params.put("OP_NLeftS", select_left_pt_qj.getText().toString());
            params.put("OP_NLeftC", select_left_pt_zj.getText().toString());
            params.put("OP_NLeftA", et_pt_left_zx.getText().toString());
            params.put("OP_NLeftPrism", et_pt_left_lj.getText().toString());
            params.put("OP_NLeftBase", et_pt_left_jd.getText().toString());
            params.put("OP_NLeftUCVA", et_pt_left_rysl.getText().toString());
            params.put("OP_NLeftCVA", et_pt_left_sljz.getText().toString());
            params.put("OP_NLeftRadian", et_pt_left_fd.getText().toString());
            params.put("OP_NLeftADD", et_pt_left_xjg.getText().toString());
            params.put("OP_NLeftPD", et_pt_left_tj.getText().toString());
            params.put("OP_NNearPD", et_pt_jytj.getText().toString());
            params.put("OP_NLightDistance", et_pt_zhgxj.getText().toString());
            params.put("OP_NLeftM", et_pt_lm.getText().toString());
            params.put("OP_NRightM", et_pt_rm.getText().toString());


            params.put("OP_ORemark", et_yg_remark.getText().toString());
            params.put("OP_NType", 2);
            params.put("OP_NOptometrist", select_servicer.getText().toString());
            params.put("OP_NOptometryTime", select_yg_time.getText().toString());
            params.put("OP_NDataFrom",
                    "口述".equals(select_resource.getText().toString()) ? 2 : "来方".equals(select_resource.getText().toString()) ? 1 : 0);
        }
        // An existing mYgGid turns the save into an edit of that record; otherwise a new record is
        // added. Example: the first save adds a record and stores the returned GID, and a second
        // save then edits that record.
        if (!TextUtils.isEmpty(mYgGid)) {
            params.put("GID", mYgGid);
            url = HttpAPI.API().EDIT_POTOMERTY_PRESCRIPTION;
        } else {
            url = HttpAPI.API().ADD_POTOMERTY_PRESCRIPTION;
        }
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                // The GID from the response is kept so that later saves edit this record and
                // checkout is allowed. If no data comes back, mYgGid keeps its earlier value.
                GlassesAddBean.DataBean data = baseRes.getData(new TypeToken<GlassesAddBean.DataBean>() {
                }.getType());
                if (data != null) {
                    mYgGid = data.getGID();
                }
                ToastUtils.showLong("保存成功");
            }

            @Override
            public void onErrorResponse(Object response) {
                super.onErrorResponse(response);
                dialog.dismiss();
            }
        });
    }

    /**
     * Refills the optometrist options from the employee list, with the employee GID as key and the
     * name as value. The list is emptied before the request, so it stays empty until the response
     * arrives, and stays empty if the request fails.
     */
    private void getEmlList() {
        glassesServices.clear();
        //网络请求
        String url = HttpAPI.API().GET_EMPLLIST_NEW;

        AsyncHttpUtils.postHttp(url, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {

                List<EmplListBean.DataBean> data = baseRes.getData(new TypeToken<List<EmplListBean.DataBean>>() {
                }.getType());
                if (data != null) {
                    for (EmplListBean.DataBean model : data) {
                        SelectValueKeyValue dkeyv = new SelectValueKeyValue();
                        dkeyv.setKey(model.getGID());
                        dkeyv.setValue(model.getEM_Name());
                        glassesServices.add(dkeyv);
                    }
                }
            }

            @Override
            public void onErrorResponse(Object response) {
                super.onErrorResponse(response);
            }
        });

    }

    /**
     * 获取型号
     */
    private void getProductModel() {
        // On success the local model table for the current account is cleared, and the parsed list
        // is kept in ModelList for the goods dialog.
        String url = HttpAPI.API().GOODSMODEL;
        AsyncHttpUtils.postHttp(url, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                HelperSQLite.getInstance(getContext()).clearModelTable(getContext(), MyApplication.currentAccount);
                Type getadTypetype = new TypeToken<List<GoodsModelBean>>() {
                }.getType();
                ModelList = baseRes.getData(getadTypetype);
            }
        });

    }

    /**
     * Opens PayDialog with the formatted totals, the quantity label text, the member, the rows,
     * the current time, a new SP-prefixed order number, the order remark and the prescription GID.
     * A non-null result means payment finished; null comes from the amount-entry path.
     */
    private void toJieSuan(List<ShopMsg> shopMsgList, PayDialog.OrderType orderType) {
        payDialog = new PayDialog(getActivity(), 2, totalMoney, allmoney
                , order_goods_num.getText().toString(), mVipDetail, (ArrayList<ShopMsg>) shopMsgList,
                DateTimeUtil.getReallyTimeNow(), CreateOrder.createOrder("SP"), orderType,
                et_order_remark.getText().toString(), mYgGid,
                new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        // allDiscount goes back to -1 on every result, so later recalculations no
                        // longer reprice edited rows from it.
                        payDialog.dismiss();
                        allDiscount = -1;
                        if (response != null) {//支付成功的回调
                            // Only when neither IS_SUNMI_POS_DEVICE nor IS_LANDI_POS_DEVICE is
                            // set, and mfg has a serial port manager, the printer init command is
                            // sent over the serial port.
                            if (!MyApplication.IS_SUNMI_POS_DEVICE &&
                                    !MyApplication.IS_LANDI_POS_DEVICE) {
                                if (mfg.mSerialPortManager != null) {
                                    mfg.mSerialPortManager.sendBytes(EpsonPosPrinterCommand.ESC_INIT);
                                }
                            }
                            String gid = "";
                            String printInfo = "";
                            // A String[] result carries the order GID at index 0 and the print
                            // flag at index 3. Any other result is the GID alone with no print
                            // flag, so no receipt is printed for it.
                            if (response instanceof String[]) {
                                gid = ((String[]) response)[0];
                                String kdsTableNo = ((String[]) response)[1];
                                String kdsTableNote = ((String[]) response)[2];
                                printInfo = ((String[]) response)[3];
                            } else {
                                gid = response.toString();
                            }
                            // The receipt prints only when the flag is "1". For SPXF orders the
                            // print contents are fetched by the order GID.
                            if (!TextUtils.isEmpty(printInfo) && "1".equals(printInfo)) {
                                switch (orderType) {
                                    case SPXF:
                                        new HttpGetPrintContents();
                                        HttpGetPrintContents.SPXF(GlassesFragment.this.getContext(), gid);
                                        break;
                                }
                            }

                            // Labels print only when a label printer is connected, enabled and set
                            // to print for receipts. A single configured class of "全部" prints
                            // every saved row; otherwise a row prints when its PT_ID equals a
                            // configured class name. An empty or null class list prints nothing.
                            // LABEL_PRINT_NUM is passed as the count.
                            if (GetPrintSet.ISLABELCONNECT && GetPrintSet.LABELPRINT_IS_OPEN && GetPrintSet.LABEL_FOR_RECEIPTS_PRINT) {
                                for (int i = 0; i < saveGoodList.size(); i++) {

                                    if (GetPrintSet.LABEL_CLASS_NAME != null && GetPrintSet.LABEL_CLASS_NAME.size() > 0) {
                                        if (GetPrintSet.LABEL_CLASS_NAME.size() == 1 && "全部".equals(GetPrintSet.LABEL_CLASS_NAME.get(0))) {
                                            ConnectPrinter.labelPrint(saveGoodList.get(i), GetPrintSet.LABEL_PRINT_NUM);
                                        } else {
                                            for (String classname : GetPrintSet.LABEL_CLASS_NAME) {
                                                if (classname.equals(saveGoodList.get(i).getPT_ID())) {
                                                    ConnectPrinter.labelPrint(saveGoodList.get(i), GetPrintSet.LABEL_PRINT_NUM);
                                                    break;
                                                }

                                            }
                                        }
                                    }


                                }
                            }

                            // The reset comes after the label loop because that loop reads
                            // saveGoodList, which reload empties.
                            reload();
                        } else {

                            //输入金额的结算回调
                            if (!MyApplication.IS_SUNMI_POS_DEVICE &&
                                    !MyApplication.IS_LANDI_POS_DEVICE) {
                                // On the amount-entry path, the serial port is sent the first
                                // row's unit price through PriceShowUtil, or the init command when
                                // there are no rows.
                                if (mfg.mSerialPortManager != null) {
                                    if (saveGoodList.size() > 0) {
                                        String unitStr = String.valueOf(saveGoodList.get(0).getPM_UnitPrice());
                                        if (TextUtils.isEmpty(unitStr))
                                            return;
                                        mfg.mSerialPortManager.sendBytes(PriceShowUtil.getShowByte(unitStr, '1'));
                                    } else {
                                        mfg.mSerialPortManager.sendBytes(EpsonPosPrinterCommand.ESC_INIT);
                                    }
                                }

                            }
                        }
                    }
                });
        payDialog.show();
    }

    /**
     * Lists the items inside one package row so staff can be chosen for each item. mPostion is the
     * package row's index in GoodsAdapter, used to clear the package-level staff once an item gets
     * its own.
     */
    public class ShopItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<ShopMsg.ComboProductInfoBean> bean;
        private boolean isShowStaff;
        private int mPostion;

        public ShopItemAdapter(List<ShopMsg.ComboProductInfoBean> mDatas, int positon, boolean isShowStaff) {
            this.bean = mDatas;
            this.mPostion = positon;
            this.isShowStaff = isShowStaff;
        }

        public List<ShopMsg.ComboProductInfoBean> getTcGoods() {
            return bean;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_tc_glasses, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ShopMsg.ComboProductInfoBean shopMsg = bean.get(position);
            ItemHolder itemHolder = (ItemHolder) holder;

            itemHolder.tcGoodName.setText(NullUtils.noNullHandle(shopMsg.getPM_Name()).toString());

            // Staff choice is hidden in offline login and shown otherwise; rows with no staff show
            // the choose prompt instead of names.
            if (MyApplication.offineLogin) {
                itemHolder.selStaff.setVisibility(View.GONE);
            } else {
                itemHolder.selStaff.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(shopMsg.getEM_NameList())) {
                itemHolder.selStaff.setText("选择");
            } else {
                itemHolder.selStaff.setText(shopMsg.getEM_NameList());
            }
            // A new ShopMsg carrying only the item's PT_ID and GID is passed to the staff dialog,
            // together with the member level GID (empty with no member), the item's current staff
            // GIDs, the shop ID and 50.
            itemHolder.selStaff.setOnClickListener(v -> {
                ShopMsg sMsg = new ShopMsg();
                sMsg.setPT_ID(shopMsg.getPT_ID());
                sMsg.setGID(shopMsg.getGID());
                StaffChooseDialog.shopdetailDialog(getActivity(), sMsg, mVipDetail == null ? "" : mVipDetail.getVG_GID(), shopMsg.getEM_GIDList(), MyApplication.loginBean.getShopID(),
                        50, new InterfaceBack() {
                            @Override
                            public void onResponse(Object response) {
                                List<EmplMsg> emlist = (List<EmplMsg>) response;
                                StringBuilder fsStr = new StringBuilder("");
                                List<String> emGidList = new ArrayList<>();
                                List<String> staffProportion = new ArrayList<>();
                                // Chosen employees' GIDs and proportions are added in step, so
                                // index i of both lists refers to the same employee. Names are
                                // joined with 、, which is added after every chosen name except the
                                // list's final entry.
                                for (int i = 0; i < emlist.size(); i++) {
                                    if (emlist.get(i).isIschose()) {
                                        emGidList.add(emlist.get(i).getGID());
                                        staffProportion.add(emlist.get(i).getStaffProportion());

                                        if (i == emlist.size() - 1) {
                                            fsStr.append(emlist.get(i).getEM_Name());
                                        } else {
                                            fsStr.append(emlist.get(i).getEM_Name() + "、");
                                        }
                                    }

                                }


                                //本行数据
                                shopMsg.setEM_GIDList(emGidList);
                                shopMsg.setGOD_Proportion(staffProportion);
                                shopMsg.setEM_NameList(fsStr.toString());

                                //父数据
                                goodsAdapter.mDatas.get(mPostion).setEM_NameList("");
                                // Staff is kept either on the package or on its items. Choosing
                                // staff for an item empties the package row's names, proportions
                                // and GIDs, and GoodsAdapter's staff handler does the reverse.
                                goodsAdapter.mDatas.get(mPostion).setGOD_Proportion(new ArrayList<>());
                                goodsAdapter.mDatas.get(mPostion).setEM_GIDList(new ArrayList<>());


                                notifyDataSetChanged();
                                goodsAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onErrorResponse(Object response) {

                            }
                        });
            });

            // The divider is hidden under the last item only.
            if (position == bean.size() - 1) {
                itemHolder.viewLine.setVisibility(View.GONE);
            } else {
                itemHolder.viewLine.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public int getItemCount() {
            return bean.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Every position gets its own view type, so RecyclerView never reuses a holder from
            // one position at another.
            return position;
        }

        class ItemHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tc_good_name)
            TextView tcGoodName;
            @BindView(R.id.sel_staff)
            TextView selStaff;
            @BindView(R.id.view_line)
            View viewLine;

            public ItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Shows the order rows from its own copy, mDatas. Every handler edits the ShopMsg at the bound
     * position and then calls jisuanAllPrice on mDatas, which rewrites the totals and notifies
     * this adapter.
     */
    class GoodsAdapter extends RecyclerView.Adapter {
        private List<ShopMsg> mDatas = new ArrayList<>();
        private Activity context;
        public ShopItemAdapter mShopItemAdapter;

        public GoodsAdapter(Activity context) {
            this.context = context;
        }

        /**
         * Copies the given rows into mDatas, so later changes to the caller's list do not change
         * this one.
         */
        public void setParams(List<ShopMsg> datas) {
            mDatas.clear();
            mDatas.addAll(datas);
        }

        public List<ShopMsg> getList() {
            return mDatas;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_glasses_good, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final Holder myholder = (Holder) holder;
            final ShopMsg item = mDatas.get(position);

            // Product image with a placeholder, a centre crop and a corner transform, cached on
            // disk in every form Glide keeps.
            Glide.with(getContext())
                    .load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(item.getPM_BigImg()).toString()))
                    .placeholder(R.mipmap.messge_nourl)
                    .transform(new CenterCrop(getContext()), new GlideTransform.GlideCornersTransform(getContext(), 4))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(myholder.goods_img);

            myholder.good_code.setText(NullUtils.noNullHandle(item.getPM_Code()).toString());
            myholder.good_name.setText(NullUtils.noNullHandle(item.getPM_Name()).toString());
            //是否赠送
            if (item.isIsgive()) {
                myholder.tv_zeng.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the gift tag's space reserved, so rows with and
                // without it keep the same layout.
                myholder.tv_zeng.setVisibility(View.INVISIBLE);
            }
            // Package rows get an expander. Its open state is stored on the ShopMsg, so a row that
            // is bound again shows the same state.
            if (item.getComboProductInfo() == null || item.getComboProductInfo().size() <= 0) {
                //非套餐
                myholder.ll_open.setVisibility(View.GONE);
                myholder.combo_list.setVisibility(View.GONE);
            } else {
                myholder.ll_open.setVisibility(View.VISIBLE);
                if (item.isOpen()) {
                    myholder.combo_list.setVisibility(View.VISIBLE);
                    myholder.tv_open.setText("收起");
                    myholder.iv_open.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_down_black));
                } else {
                    myholder.combo_list.setVisibility(View.GONE);
                    myholder.tv_open.setText("展开");
                    myholder.iv_open.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_right));
                }

                LinearLayoutManager linearLayoutManage = new LinearLayoutManager(context);
                myholder.combo_list.setLayoutManager(linearLayoutManage);
                //一级套餐商品

                mShopItemAdapter = new ShopItemAdapter(item.getComboProductInfo(), position, !TextUtils.isEmpty(item.getEM_NameList()));
                // mShopItemAdapter is replaced every time a package row is bound, so it holds the
                // child adapter of the package row bound last; the staff handler below notifies
                // that one.
                myholder.combo_list.setAdapter(mShopItemAdapter);

                // The default focus highlight is turned off on API 26 and later, where the call
                // exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    myholder.combo_list.setDefaultFocusHighlightEnabled(false);
                }

                myholder.ll_open.setOnClickListener(v -> {
                    if ("展开".equals(myholder.tv_open.getText().toString())) {
                        myholder.tv_open.setText("收起");
                        myholder.combo_list.setVisibility(View.VISIBLE);
                        myholder.iv_open.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_down_black));
                        item.setOpen(true);
                    } else {
                        item.setOpen(false);
                        myholder.tv_open.setText("展开");
                        myholder.combo_list.setVisibility(View.GONE);
                        myholder.iv_open.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_right));
                    }
                });
            }
            myholder.good_model.setText(NullUtils.noNullHandle(item.getPM_Modle()).toString());
            // The shown price is the charged price jisuanPrice, which may be the member price or a
            // typed price rather than the unit price.
            myholder.good_price.setText(NullUtils.noNullHandle(item.getJisuanPrice()).toString());
            myholder.good_num.setText(NullUtils.noNullHandle(Decima2KeeplUtil.stringToDecimalNew(item.getNum() + "")).toString());
            myholder.good_discount.setText(NullUtils.noNullHandle(item.getPD_Discount()).toString());
            myholder.good_integral.setText(NullUtils.noNullHandle(StringUtil.twoNum(item.getEachPoint() * item.getNum() + "")).toString());
            myholder.good_total_money.setText(StringUtil.twoNum(item.getAllprice() + ""));

            myholder.good_staff.setText(TextUtils.isEmpty(item.getEM_NameList()) ? "选择" : item.getEM_NameList());
            //数量
            myholder.good_num.setOnClickListener(v -> {
                GlassesGoodInputDialog.glassesGoodInputDialog(getActivity(), "请输入商品数量",
                        new InterfaceBack() {
                            @Override
                            public void onResponse(Object response) {
                                // Zero or less removes the row from both lists. Service types 1, 3
                                // and 4 need a whole number: 2.5 fails Integer.parseInt and only a
                                // toast is shown. Other goods accept decimals such as 1.5.
                                String numStr = String.valueOf(response);
                                double numberInt = Double.parseDouble(numStr);
                                if (numberInt <= 0) {
                                    delSaveList(mDatas.get(position).getGID());
                                    mDatas.remove(position);
                                    jisuanAllPrice(mDatas);
                                } else if (mDatas.get(position).getPM_IsService() == 1
                                        || mDatas.get(position).getPM_IsService() == 3
                                        || mDatas.get(position).getPM_IsService() == 4) {
                                    int count;
                                    try {
                                        count = Integer.parseInt(numStr);
                                    } catch (NumberFormatException e) {
                                        ToastUtils.showLong("服务或套餐的数量不能为小数");
                                        return;
                                    }
                                    mDatas.get(position).setNum(count);
                                    jisuanAllPrice(mDatas);
                                } else {
                                    mDatas.get(position).setNum(numberInt);
                                    jisuanAllPrice(mDatas);
                                }
                            }
                        });
            });
            //单价
            myholder.good_price.setOnClickListener(v -> {
                GlassesGoodInputDialog.glassesGoodInputDialog(getActivity(), "请输入商品单价",
                        new InterfaceBack() {
                            @Override
                            public void onResponse(Object response) {
                                // A typed price becomes the charged price, and the subtotal is
                                // recomputed at the current rate: 80 × 2 units × 0.9 = 144.
                                // ischanged then stops jisuanDiscount from overwriting it.
                                String priceStr = String.valueOf(response);
                                mDatas.get(position).setJisuanPrice(Double.valueOf(priceStr));
                                double disprice = CommonUtils.multiply(CommonUtils.multiply(mDatas.get(position).getJisuanPrice(),
                                        mDatas.get(position).getNum()), mDatas.get(position).getPD_Discount());
                                mDatas.get(position).setAllprice(disprice);
                                mDatas.get(position).setIschanged(true);

                                jisuanAllPrice(mDatas);
                            }
                        });

            });
            //折扣
            myholder.good_discount.setOnClickListener(v -> {
                GlassesGoodInputDialog.glassesGoodInputDialog(getActivity(), "请输入商品折扣",
                        new InterfaceBack() {
                            @Override
                            public void onResponse(Object response) {
                                // The rate is rounded through twoNum and rejected above 1.
                                // Example: 0.85 on 2 units at 100 gives a subtotal of 170.
                                double cishu = Double.valueOf(StringUtil.twoNum(String.valueOf(response)));
                                if (cishu > 1) {
                                    ToastUtils.showLong("输入折扣不正确");
                                } else {
                                    mDatas.get(position).setPD_Discount(cishu);
                                    double disprice = CommonUtils.multiply(CommonUtils.multiply(mDatas.get(position).getJisuanPrice(),
                                            mDatas.get(position).getNum()), mDatas.get(position).getPD_Discount());
                                    mDatas.get(position).setAllprice(disprice);
                                    mDatas.get(position).setIschanged(true);
                                    jisuanAllPrice(mDatas);
                                }
                            }
                        });

            });
            //小计
            myholder.good_total_money.setOnClickListener(v -> {
                GlassesGoodInputDialog.glassesGoodInputDialog(getActivity(), "请输入商品小计",
                        new InterfaceBack() {
                            @Override
                            public void onResponse(Object response) {

                                String totol = String.valueOf(response);
                                // Subtotals with more than two decimals are refused. A value above
                                // quantity × price is capped at that amount with rate 1; otherwise
                                // the rate is subtotal ÷ (quantity × price) to two places.
                                // Example: 2 units at 100 with subtotal 150 give 0.75, and 250 is
                                // capped at 200.
                                if (StringUtil.isThreePoint(totol)) {
                                    ToastUtils.showLong("输入小计不正确,最多两位小数");
                                    return;
                                }
                                double price = Double.valueOf(StringUtil.twoNum(totol));
                                if (price > mDatas.get(position).getNum() * mDatas.get(position).getJisuanPrice()) {
                                    mDatas.get(position).setAllprice(Decima2KeeplUtil.twoDouble(CommonUtils.
                                            multiply(mDatas.get(position).getNum(), mDatas.get(position).getJisuanPrice())));
                                    mDatas.get(position).setPD_Discount(1d);
                                } else {
                                    mDatas.get(position).setAllprice(price);
                                    double discount = CommonUtils.div(mDatas.get(position).getAllprice(), CommonUtils.
                                            multiply(mDatas.get(position).getNum(), mDatas.get(position).getJisuanPrice()), 2);
                                    mDatas.get(position).setPD_Discount(discount);
                                }

                                mDatas.get(position).setIschanged(true);

                                jisuanAllPrice(mDatas);
                            }
                        });

            });
            //删除
            myholder.good_del.setOnClickListener(v -> {

                // Delete lowers the quantity by one while it is above 1; at 1 or less the row is
                // removed from both lists. Example: 2.5 becomes 1.5, then 0.5, and the next press
                // removes the row.
                if (mDatas.get(position).getNum() > 1) {
                    mDatas.get(position).setNum(mDatas.get(position).getNum() - 1);
                } else {
                    delSaveList(mDatas.get(position).getGID());
                    mDatas.remove(position);
                }
                //一行发生变动 所有总额要重新计算
                jisuanAllPrice(mDatas);
            });
            //赠送
            myholder.good_give.setOnClickListener(v -> {
                //处理本行
                mDatas.get(position).setIsgive(true);
                // A gift row earns no points (rule 0), is marked as edited so repricing leaves it
                // alone, and is charged 0 at rate 0.
                mDatas.get(position).setPM_IsPoint(0);
                mDatas.get(position).setIschanged(true);
                mDatas.get(position).setAllprice(0);
                mDatas.get(position).setPD_Discount(0);
                jisuanAllPrice(mDatas);
            });
            //员工
            myholder.good_staff.setOnClickListener(v -> {
                // The staff lists for the package row are built the same way as in
                // ShopItemAdapter: GIDs and proportions in step, names joined with 、.
                StaffChooseDialog.shopdetailDialog(getActivity(), item, mVipDetail == null ? "" : mVipDetail.getVG_GID(), item.getEM_GIDList(), MyApplication.loginBean.getShopID(),
                        50, new InterfaceBack() {
                            @Override
                            public void onResponse(Object response) {
                                List<EmplMsg> emlist = (List<EmplMsg>) response;
                                StringBuilder fsStr = new StringBuilder("");
                                List<String> emGidList = new ArrayList<>();
                                List<String> staffProportion = new ArrayList<>();
                                for (int i = 0; i < emlist.size(); i++) {
                                    if (emlist.get(i).isIschose()) {
                                        emGidList.add(emlist.get(i).getGID());
                                        staffProportion.add(emlist.get(i).getStaffProportion());

                                        if (i == emlist.size() - 1) {
                                            fsStr.append(emlist.get(i).getEM_Name());
                                        } else {
                                            fsStr.append(emlist.get(i).getEM_Name() + "、");
                                        }
                                    }

                                }


                                //本行数据
                                item.setEM_GIDList(emGidList);
                                item.setGOD_Proportion(staffProportion);
                                item.setEM_NameList(fsStr.toString());

                                //子数据
                                if (item.getComboProductInfo() != null) {
                                    // Assigning staff to a package row clears the staff on all its
                                    // items; ShopItemAdapter does the opposite when an item is
                                    // given staff.
                                    for (ShopMsg.ComboProductInfoBean goods : item.getComboProductInfo()) {
                                        goods.setEM_GIDList(new ArrayList<>());
                                        goods.setGOD_Proportion(new ArrayList<>());
                                        goods.setEM_NameList("");
                                    }
                                }
                                notifyDataSetChanged();
                                if (mShopItemAdapter != null) {
                                    mShopItemAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onErrorResponse(Object response) {

                            }
                        });
            });

        }

        @Override
        public int getItemCount() {
            return mDatas == null ? 0 : mDatas.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.goods_img)
            ImageView goods_img;
            @BindView(R.id.good_code)
            TextView good_code;
            @BindView(R.id.good_name)
            TextView good_name;
            @BindView(R.id.tv_zeng)
            TextView tv_zeng;
            @BindView(R.id.ll_open)
            LinearLayout ll_open;
            @BindView(R.id.iv_open)
            ImageView iv_open;
            @BindView(R.id.tv_open)
            TextView tv_open;
            @BindView(R.id.combo_list)
            RecyclerView combo_list;
            @BindView(R.id.good_model)
            TextView good_model;

            @BindView(R.id.good_price)
            TextView good_price;
            @BindView(R.id.good_num)
            TextView good_num;
            @BindView(R.id.good_discount)
            TextView good_discount;
            @BindView(R.id.good_integral)
            TextView good_integral;
            @BindView(R.id.good_total_money)
            TextView good_total_money;
            @BindView(R.id.good_del)
            TextView good_del;
            @BindView(R.id.good_give)
            TextView good_give;
            @BindView(R.id.good_staff)
            TextView good_staff;

            public Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * 在保存的sp集合里删除一个数据
     *
     * @param gid
     */
    private void delSaveList(String gid) {
        // Removes every saveGoodList entry with the given GID, through the iterator so that
        // removing during the loop is allowed. The caller changes the adapter's own list
        // separately.
        Iterator<ShopMsg> it = saveGoodList.iterator();
        while (it.hasNext()) {
            ShopMsg s = it.next();
            if (gid.equals(s.getGID())) {
                it.remove();
            }
        }
    }
}
