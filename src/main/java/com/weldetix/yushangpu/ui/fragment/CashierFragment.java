/*
 * Runs the cashier screen: a left cart list with totals and a member panel, and a right pane that
 * showRight switches between the product, count-consumption, count-recharge and points-redemption
 * lists, plus an order-edit panel and a server pending-order list. mGoodsShopType (0–3) selects
 * the mode and drives search, checkout, pricing and which list is refreshed after an order. Items
 * enter through the addCashierList overloads, and each cart change ends in jisuanAllPrice, which
 * prices every row, stores the totals that PayDialog receives, and pushes them to the customer
 * display and the second screen. Checkout opens PayDialog or posts the order directly. paySuccess
 * then prints, records the last order and resets the cart through afterOrder.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.reflect.TypeToken;
import com.kongqw.serialportlibrary.SerialPortManager;
import com.loopj.android.http.RequestParams;
import com.smartpos.dualscreen.DualScreen;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.ShopLeftAdapter;
import com.weldetix.yushangpu.bean.ClassMsg;
import com.weldetix.yushangpu.bean.EmplMsg;
import com.weldetix.yushangpu.bean.GiftManagerBean;
import com.weldetix.yushangpu.bean.GoodsModelBean;
import com.weldetix.yushangpu.bean.GoodsOrderReportBean;
import com.weldetix.yushangpu.bean.GuaDanBean;
import com.weldetix.yushangpu.bean.HyccRuleBean;
import com.weldetix.yushangpu.bean.JiCiBean;
import com.weldetix.yushangpu.bean.PrintMessageBean;
import com.weldetix.yushangpu.bean.RevokeGuaDanBean;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.bean.SysSwitchRes;
import com.weldetix.yushangpu.bean.SysSwitchType;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.db.AllShopDB;
import com.weldetix.yushangpu.db.GuadanShopDB;
import com.weldetix.yushangpu.db.HelperSQLite;
import com.weldetix.yushangpu.db.OderCanshuDB;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.BasicEucalyptusPresnter;
import com.weldetix.yushangpu.model.ImpOnlyVipMsg;
import com.weldetix.yushangpu.printutil.ConnectPrinter;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.printutil.HttpGetPrintContents;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.CreateOrder;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.EpsonPosPrinterCommand;
import com.weldetix.yushangpu.tools.EventBusUpdateJCShopCount;
import com.weldetix.yushangpu.tools.EventBusUpdateShopCount;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.GsonUtils;
import com.weldetix.yushangpu.tools.MyOnEditorActionListener;
import com.weldetix.yushangpu.tools.NoDoubleClickListener;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.PriceShowUtil;
import com.weldetix.yushangpu.tools.StringUtil;
import com.weldetix.yushangpu.widget.BgTextView;
import com.weldetix.yushangpu.widget.dialog.AddRemarkDialog;
import com.weldetix.yushangpu.widget.dialog.ConsumeNoticeDialog;
import com.weldetix.yushangpu.widget.dialog.ConsumePasswordDialog;
import com.weldetix.yushangpu.widget.dialog.FastCashierDialog;
import com.weldetix.yushangpu.widget.dialog.GoodsModelDialog;
import com.weldetix.yushangpu.widget.dialog.MemberRechargeDialog;
import com.weldetix.yushangpu.widget.dialog.NoticeDialog;
import com.weldetix.yushangpu.widget.dialog.PayDialog;
import com.weldetix.yushangpu.widget.dialog.SPTHDialog;
import com.weldetix.yushangpu.widget.dialog.StaffChooseDialog;
import com.weldetix.yushangpu.widget.dialog.VipChooseDialog;
import com.weldetix.yushangpu.widget.dialog.WhetherToWeighDialog;
import com.weldetix.yushangpu.widget.views.ClearEditText;
import com.weldetix.yushangpu.widget.views.ShapedImageView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import butterknife.OnClick;

/**
 * 收银台: 左侧已选商品, 右侧商品列表(商品消费/计次消费/会员充次/积分兑换)
 */
public class CashierFragment extends BaseFragment {

    TextView tv_ordernum;                   //订单号
    TextView tv_ordertime;                  //下单时间
    BgTextView vipNameLayout;               //会员名字的背景色框
    ClearEditText mEtLoginAccount;          //搜索/扫码输入框
    RecyclerView mRecyclerviewShoplist;     //左边商品明细列表
    TextView tvNumTotal;                    //数量合计
    TextView mTvHeji;                       //合计金额
    BgTextView bttGetOrder;                 //挂单/取单
    BgTextView orderCountLayout;            //挂单数量
    BgTextView tvShoukuan;                  //收款
    Button bttHungMoney;
    Button bttRetureGoods;                  //退货
    Button bttRecharge;
    Button bttVipMember;
    Button bttBusiness;
    TextView jcxf;                          //计次消费
    TextView lastOrder;                     //上一单
    TextView orderRemark;
    TextView btnHycc;                       //会员充次
    TextView tvHejiUnit;
    TextView tvGoodUnit;
    TextView inputRemark;                   //备注
    TextView mInputAllTc;                   //整单提成
    RelativeLayout mRlAllTc;
    TextView mInputAllDiscount;             //整单折扣
    RelativeLayout mRlAllDiscount;
    LinearLayout rootView;
    LinearLayout ll_choose;
    LinearLayout ll_member_info;
    ShapedImageView iv_member_img;
    TextView tv_member_name;
    TextView tv_member_level;
    TextView tv_member_phone;
    TextView tv_member_cz;
    TextView tv_member_clear;
    TextView tv_member_blance;
    TextView tv_member_integral;
    TextView add_member;

    /**
     * Current member, or null for a walk-in customer; pricing, points, checkout and hung orders
     * read it. The adapter receives only the reference held when initView runs; later reassignment
     * here does not change the adapter's copy.
     */
    public VipInfoMsg mVipMsg;                                   //当前会员
    public ShopLeftAdapter mShopLeftAdapter;                     //左边商品明细列表的Adapter
    /**
     * Cart rows, shared by reference with mShopLeftAdapter, so each change here needs
     * notifyDataSetChanged and usually jisuanAllPrice.
     */
    private ArrayList<ShopMsg> mShopLeftList = new ArrayList<>(); //左边商品明细列表的数据源
    /**
     * Row currently selected or being merged into; addShopLeftList uses it to raise an existing
     * row's quantity. It is -1 after a clear or a delete.
     */
    private int leftpos = -1;                                    //选中的商品索引
    /**
     * Member level discount as a whole percentage that jisuanDiscount divides by 100; 0 means no
     * level discount.
     */
    private double mPD_Discount = 0;                             //会员折扣率
    /**
     * Whole-order discount factor in 0–1, with -1 meaning unset. addShopLeftList applies it to
     * rows added after it was chosen.
     */
    private double allDiscount = -1;                             //整单折扣
    /**
     * Two-decimal strings rebuilt by jisuanAllPrice. totalMoney sums unit price × quantity;
     * allmoney sums discounted subtotals, and in points mode it holds the total points spent.
     */
    private String totalMoney = "0.00", allmoney = "0.00";       //原价合计, 应收合计
    private double mPoint;                                       //获得积分
    private String mRemark = "";                                 //订单备注
    /**
     * The staff GID list and the proportion list below are index-aligned: entry i of each belongs
     * to the same employee.
     */
    private List<String> mAllStaffGids = new ArrayList<>();      //整单提成员工
    private List<String> mAllStaffProportion = new ArrayList<>();
    private String mOrderCode;                                   //当前订单号
    private String mOrderTime;                                   //当前下单时间
    /**
     * Current mode. Every switch path clears the cart or calls resetGoodsMode, so rows from one
     * mode do not carry into another.
     */
    private int mGoodsShopType = 0;                              //0 商品消费 1 计次消费 2 会员充次 3 积分兑换
    /**
     * Set only by paySuccess. showLastOrder uses these fields to reprint, and returnGoods uses
     * lastOrderCode when the search box is empty.
     */
    private String lastOrderGid;                                 //上一单
    private String lastOrderCode;
    private String lastOrderMoney;
    private PayDialog.OrderType lastOrderType;

    private ShopFagment mfg;
    private GoodsListFragment goodsListFragment;
    private JcxfGoodsListFragment jcxfGoodsListFragment;
    private HyccGoodsListFragment hyccGoodsListFragment;
    private JfdhGoodsListFragment jfdhGoodsListFragment;
    private EditCashierGoodsNewFragment editCashierGoodsFragment;
    private QudanNewFragment qudanNewFragment;
    private AddOrEditMemberFragment addOrEditMemberFragment;
    private PayDialog payDialog;
    private Dialog modelDialog;
    private WhetherToWeighDialog weighDialog;
    /**
     * Flat spec cache loaded from SQLite or the server. modelList below is rebuilt from it into
     * groups each time a multi-spec product is chosen.
     */
    private List<GoodsModelBean> ModelList;
    private List<List<GoodsModelBean>> modelList = new ArrayList<>();

    public CashierFragment(ShopFagment mfg) {
        this.mfg = mfg;
        // The product list, edit panel and member form are built here. The other right-pane lists
        // and the pending-order panel are built on first use.
        goodsListFragment = new GoodsListFragment(mfg, 0);
        editCashierGoodsFragment = new EditCashierGoodsNewFragment(mfg);
        addOrEditMemberFragment = new AddOrEditMemberFragment(mfg);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_cashier;
    }

    @Override
    public void onCreated() {
        initView();
        initEvent();
    }

    @Override
    protected void updateData() {
        // Each time the base class calls updateData, the spec cache is reloaded and the server
        // pending-order count is refreshed.
        super.updateData();
        getProductModel();    //获取商品的全部规格
        showHungCount();
    }

    private void initView() {
        mShopLeftAdapter = new ShopLeftAdapter(getActivity(), mVipMsg, mShopLeftList, new CallBack() {
            @Override
            public void onResponse(BaseRes mRes) {
                //点击一行: 编辑该商品
                int pos = Integer.valueOf(mRes.getCode());
                // The adapter reports the tapped row as its index, carried in the response code
                // string.
                leftpos = pos;
                // Only the tapped row stays checked, so the adapter highlights a single row.
                for (ShopMsg msg : mShopLeftList) {
                    msg.setCheck(false);
                }
                mShopLeftList.get(pos).setCheck(true);
                mShopLeftAdapter.notifyDataSetChanged();
                editCashierGoodsFragment.setData(mShopLeftList.get(pos), pos, mGoodsShopType);
                editCashierGoodsFragment.show(mfg, R.id.cashier_right_layout);
                // On devices that are neither of the two named POS types, the row's unit price
                // goes to the serial customer display with flag '1'; the cart total in
                // jisuanAllPrice uses flag '2'.
                if (!MyApplication.IS_SUNMI_POS_DEVICE && !MyApplication.IS_LANDI_POS_DEVICE) {
                    String price = String.valueOf(mShopLeftList.get(pos).getPM_UnitPrice());
                    if (mfg.mSerialPortManager != null) {
                        mfg.mSerialPortManager.sendBytes(PriceShowUtil.getShowByte(price, '1'));
                    }
                }
            }

            @Override
            public void onErrorResponse(Object tag) {
                //删除一行
                int pos = (int) tag;
                // Guards against an index that is out of date after the list has shrunk.
                if (pos >= mShopLeftList.size()) {
                    return;
                }
                ShopMsg del = mShopLeftList.get(pos);
                // Identity comparison: the edit panel is hidden only if it is editing this exact
                // row object.
                if (editCashierGoodsFragment.getShopBean() == del) {
                    editCashierGoodsFragment.hide();
                }
                //通知右侧列表 恢复库存/次数
                if (mGoodsShopType == 1) {
                    EventBusUpdateJCShopCount bus = new EventBusUpdateJCShopCount();
                    bus.setShopId(del.getGID());
                    bus.setShopCount(del.getNum());
                    EventBus.getDefault().postSticky(bus);
                } else {
                    EventBusUpdateShopCount msc = new EventBusUpdateShopCount();
                    msc.setShopId(del.getGID());
                    msc.setShopCount(del.getNum());
                    EventBus.getDefault().postSticky(msc);
                }
                // The row is removed only after the events have read its GID and quantity. Totals
                // are then recomputed without it.
                mShopLeftList.remove(pos);
                leftpos = -1;
                mShopLeftAdapter.notifyDataSetChanged();
                jisuanAllPrice();
            }
        });
        mRecyclerviewShoplist.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerviewShoplist.setAdapter(mShopLeftAdapter);

        // The product list is the default right pane, matching mode 0.
        goodsListFragment.show(mfg, R.id.cashier_right_layout);
        mEtLoginAccount.requestFocus();
        // Starts a fresh order code and time, shows the walk-in member panel and zeroes the
        // totals.
        resetNoAndTime();
        showOrHideVipInfo();
        jisuanAllPrice();
    }

    private void initEvent() {
        //搜索商品/扫码
        mEtLoginAccount.setOnEditorActionListener(new MyOnEditorActionListener(getActivity()) {
            @Override
            public void onEditorAction(String text) {
                search(mEtLoginAccount.getText().toString());
            }
        });
        // Enter from a keyboard or scanner is consumed on both key down and key up, and the search
        // runs only on ACTION_UP, so one keypress triggers one search.
        mEtLoginAccount.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    search(mEtLoginAccount.getText().toString());
                }
                return true;
            }
            return false;
        });

        //收款
        tvShoukuan.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                checkout();
            }
        });

        //挂单/取单
        bttGetOrder.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The same button hangs the cart when it has items and otherwise lists the locally
                // hung orders to take one back.
                if (mShopLeftList.size() > 0) {
                    hangOrder();
                } else {
                    takeHungOrder();
                }
            }
        });

        //服务器挂单(取单)
        orderCountLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showQudan();
            }
        });

        //退货
        bttRetureGoods.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                returnGoods();
            }
        });
    }

    /**
     * 搜索框: 商品消费按编码/名称搜索, 计次消费按会员卡号, 充次/积分兑换在对应列表中搜索
     */
    private void search(String text) {
        // Empty text does nothing and leaves the box as it is.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        switch (mGoodsShopType) {
            // In count-consumption mode the text is looked up as a member. A match becomes the
            // current member, and the count list reloads for them.
            case 1:
                new ImpOnlyVipMsg().vipMsgSelect(text, new InterfaceBack<VipInfoMsg>() {
                    @Override
                    public void onResponse(VipInfoMsg msg) {
                        selectedVIP(msg);
                        resetJCGoodsList(true);
                    }
                });
                break;
            case 2:
                hyccGoodsListFragment.setSearchText(text);
                break;
            case 3:
                jfdhGoodsListFragment.setSearchText(text);
                break;
            default:
                // Product search brings the product list back first if another pane is showing.
                if (!goodsListFragment.isShow()) {
                    showRight(goodsListFragment);
                }
                goodsListFragment.searchGoods(text);
                break;
        }
        // The box is cleared right after the search is started, before any lookup answers.
        mEtLoginAccount.setText("");
    }

    /**
     * 新的订单号和下单时间
     */
    private void resetNoAndTime() {
        // Order codes get the "SP" prefix here. Quick-cashier, count and redemption orders create
        // their own codes, so mOrderCode belongs only to the current cart.
        mOrderCode = CreateOrder.createOrder("SP");
        mOrderTime = DateTimeUtil.getReallyTimeNow();
        tv_ordernum.setText(mOrderCode);
        tv_ordertime.setText(mOrderTime);
    }

    /**
     * 右侧只显示一个列表
     */
    private void showRight(BaseFragment fragment) {
        // The edit panel is always hidden, and every list other than the target is hidden. The
        // pending-order panel is not in the array, so it is handled separately and kept when it is
        // the target.
        if (editCashierGoodsFragment.isShow()) {
            editCashierGoodsFragment.hide();
        }
        if (qudanNewFragment != null && qudanNewFragment.isShow() && fragment != qudanNewFragment) {
            qudanNewFragment.hide();
        }
        BaseFragment[] all = {goodsListFragment, jcxfGoodsListFragment, hyccGoodsListFragment, jfdhGoodsListFragment};
        for (BaseFragment f : all) {
            if (f != null && f != fragment && f.isShow()) {
                f.hide();
            }
        }
        fragment.show(mfg, R.id.cashier_right_layout);
    }

    /**
     * 收款
     */
    private void checkout() {
        switch (mGoodsShopType) {
            case 1:
                submitJcxf();
                break;
            case 3:
                submitJfdh();
                break;
            case 2:
                // Count recharge needs both items and a member before payment opens.
                if (mShopLeftList.size() <= 0) {
                    ToastUtils.showLong("请先选择充次项目");
                    return;
                }
                if (mVipMsg == null) {
                    ToastUtils.showLong("请先选择会员");
                    return;
                }
                toJieSuan(mShopLeftList, PayDialog.OrderType.HYCC);
                break;
            default:
                // An empty cart in product mode opens quick cashier instead of reporting an error.
                if (mShopLeftList.size() <= 0) {
                    //没有商品: 快速收银
                    showFastCashier();
                } else {
                    toJieSuan(mShopLeftList, PayDialog.OrderType.SPXF);
                }
                break;
        }
    }

    /**
     * 快速收银: 输入金额后结算
     */
    private void showFastCashier() {
        FastCashierDialog.noticeDialog(getActivity(), new InterfaceBack() {
            @Override
            public void onResponse(Object obj) {
                // The entered amount becomes one item with an empty GID, quantity 1 and discount
                // 1, so its price, computed price, subtotal and total all equal it. Example:
                // entering 25.5 opens PayDialog with an original and payable amount of 25.5 and a
                // count of "1".
                String totalPrice = obj.toString();
                ShopMsg shopMsg = new ShopMsg();
                shopMsg.setGID("");
                shopMsg.setPM_UnitPrice(Double.parseDouble(totalPrice));
                shopMsg.setJisuanPrice(Double.parseDouble(totalPrice));
                shopMsg.setAllprice(Double.parseDouble(totalPrice));
                shopMsg.setTotalPrice(Double.parseDouble(totalPrice));
                shopMsg.setPD_Discount(1);
                shopMsg.setNum(1);
                shopMsg.setStock_Number(1.0);
                shopMsg.setPM_IsService(0);
                shopMsg.setGroupCount("1");
                shopMsg.setPM_Name("快速收银商品");
                ArrayList<ShopMsg> list = new ArrayList<>();
                list.add(shopMsg);
                // Has its own "KS" code and a local list, so the cart and mOrderCode are left
                // untouched.
                String orderCode = CreateOrder.createOrder("KS");
                payDialog = new PayDialog(getActivity(), 0, totalPrice, totalPrice, "1", mVipMsg, list,
                        DateTimeUtil.getReallyTimeNow(), orderCode, PayDialog.OrderType.KSXF, mRemark, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        payDialog.dismiss();
                        paySuccess(response, PayDialog.OrderType.KSXF, orderCode, totalPrice, list);
                    }
                });
                payDialog.show();
            }
        });
    }

    /**
     * 结算
     */
    private void toJieSuan(List<ShopMsg> shopMsgList, final PayDialog.OrderType orderType) {
        // The cart list (a shallow copy holding the same ShopMsg objects), the order code and the
        // payable amount are captured now. paySuccess therefore reports the values in effect when
        // payment started, even if the cart changes while the dialog is open.
        final ArrayList<ShopMsg> saveGoodList = new ArrayList<>(shopMsgList);
        final String orderCode = mOrderCode;
        final String money = allmoney;
        payDialog = new PayDialog(getActivity(), 0, totalMoney, allmoney, tvNumTotal.getText().toString(), mVipMsg,
                saveGoodList, mOrderTime, orderCode, orderType, mRemark, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                payDialog.dismiss();
                paySuccess(response, orderType, orderCode, money, saveGoodList);
            }
        });
        payDialog.show();
    }

    /**
     * 支付成功: 打印小票、标签, 重置收银台
     */
    private void paySuccess(Object response, PayDialog.OrderType orderType, String orderCode, String money, List<ShopMsg> saveGoodList) {
        // A null result leaves the cart and the last-order fields unchanged.
        if (response == null) {
            return;
        }
        if (!MyApplication.IS_SUNMI_POS_DEVICE && !MyApplication.IS_LANDI_POS_DEVICE) {
            if (mfg.mSerialPortManager != null) {
                // Sends the ESC_INIT command over the serial port first, on the same devices that
                // get customer-display output.
                mfg.mSerialPortManager.sendBytes(EpsonPosPrinterCommand.ESC_INIT);
            }
        }
        String gid;
        String printInfo = "";
        // A String[] result carries the order GID at index 0 and the print flag at index 3. Any
        // other result is taken as the GID itself, with no receipt printed.
        if (response instanceof String[]) {
            gid = ((String[]) response)[0];
            printInfo = ((String[]) response)[3];
        } else {
            gid = response.toString();
        }
        //是否打印小票 1 打印
        if ("1".equals(printInfo)) {
            printOrder(orderType, gid);
        }
        // Labels are printed only for product sales, and only when the label printer is connected,
        // enabled and set to print with receipts. A single "全部" entry prints a label for every
        // item; otherwise only items whose PT_ID matches a configured class are printed. A null or
        // empty class list prints none.
        if (orderType == PayDialog.OrderType.SPXF && GetPrintSet.ISLABELCONNECT && GetPrintSet.LABELPRINT_IS_OPEN && GetPrintSet.LABEL_FOR_RECEIPTS_PRINT) {
            for (ShopMsg shopMsg : saveGoodList) {
                if (GetPrintSet.LABEL_CLASS_NAME != null && GetPrintSet.LABEL_CLASS_NAME.size() > 0) {
                    if (GetPrintSet.LABEL_CLASS_NAME.size() == 1 && "全部".equals(GetPrintSet.LABEL_CLASS_NAME.get(0))) {
                        ConnectPrinter.labelPrint(shopMsg, GetPrintSet.LABEL_PRINT_NUM);
                    } else {
                        for (String classname : GetPrintSet.LABEL_CLASS_NAME) {
                            if (classname.equals(shopMsg.getPT_ID())) {
                                ConnectPrinter.labelPrint(shopMsg, GetPrintSet.LABEL_PRINT_NUM);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // The last-order fields are recorded before afterOrder clears the cart.
        lastOrderGid = gid;
        lastOrderCode = orderCode;
        lastOrderMoney = money;
        lastOrderType = orderType;
        ToastUtils.showLong("支付成功");
        afterOrder();
    }

    /**
     * 按单据类型打印小票
     */
    private void printOrder(PayDialog.OrderType orderType, String gid) {
        switch (orderType) {
            case SPXF:
                HttpGetPrintContents.SPXF(getContext(), gid);
                break;
            case KSXF:
                new HttpGetPrintContents().KSXF(getContext(), gid);
                break;
            case HYCC:
                new HttpGetPrintContents().HYCC(getActivity(), gid);
                break;
            case JCXF:
                new HttpGetPrintContents().JCXF(getActivity(), gid);
                break;
            case JFDH:
                new HttpGetPrintContents().JFDH(getActivity(), gid);
                break;
            default:
                break;
        }
    }

    /**
     * 下单完成后: 清空收银台, 刷新商品库存和会员信息
     */
    private void afterOrder() {
        // The card is read first so the member can be reloaded after the reset. The member stays
        // selected for the next order.
        String card = mVipMsg != null ? mVipMsg.getVCH_Card() : null;
        mShopLeftList.clear();
        mShopLeftAdapter.notifyDataSetChanged();
        // Resets the whole-order discount, remark and commission staff, which clearShopLeft does
        // not touch.
        allDiscount = -1;
        mRemark = "";
        inputRemark.setText("");
        mAllStaffGids.clear();
        mAllStaffProportion.clear();
        mInputAllTc.setText("");
        mInputAllDiscount.setText("");
        if (editCashierGoodsFragment.isShow()) {
            editCashierGoodsFragment.hide();
        }
        resetNoAndTime();
        jisuanAllPrice();
        // Only the active mode's list is refreshed, so its stock or remaining counts reflect the
        // finished order.
        switch (mGoodsShopType) {
            case 1:
                jcxfGoodsListFragment.refreshData();
                break;
            case 2:
                hyccGoodsListFragment.refreshData();
                break;
            case 3:
                jfdhGoodsListFragment.refreshData();
                break;
            default:
                goodsListFragment.obtainHomeShop(false, true);
                break;
        }
        //刷新会员余额积分
        if (!TextUtils.isEmpty(card) && !MyApplication.offineLogin) {
            new ImpOnlyVipMsg().vipMsg(card, new InterfaceBack<VipInfoMsg>() {
                @Override
                public void onResponse(VipInfoMsg msg) {
                    mVipMsg = msg;
                    showOrHideVipInfo();
                    if (mGoodsShopType == 1 && jcxfGoodsListFragment != null) {
                        jcxfGoodsListFragment.setVipMsg(msg);
                    }
                }
            });
        }
    }

    /**
     * 计次消费 提交
     */
    private void submitJcxf() {
        if (mVipMsg == null) {
            ToastUtils.showLong("请先选择会员");
            return;
        }
        if (mShopLeftList.size() <= 0) {
            ToastUtils.showLong("请先选择计次项目");
            return;
        }
        // The confirmation dialog returns the print and SMS choices. The order of steps is
        // confirmation, then the password or SMS check, then postJcxf.
        ConsumeNoticeDialog.consumeNoticeDialog(getActivity(), "计次消费", "确定消费" + tvNumTotal.getText().toString() + "次?", 1, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                final PrintMessageBean printMessage = (PrintMessageBean) response;
                checkPassword(1, new InterfaceBack() {
                    @Override
                    public void onResponse(Object o) {
                        postJcxf(printMessage);
                    }
                });
            }
        });
    }

    /**
     * 会员消费密码/短信验证 (系统开关 227: 1 密码 2 短信验证码)
     */
    private void checkPassword(int orderType, final InterfaceBack back) {
        // States 1 and 2 open the verification dialog in that mode. Any other state calls back at
        // once with orderType as the argument.
        int state = SysSwitchRes.getSwitch(SysSwitchType.T227.getV()).getSS_State();
        if (state == 1 || state == 2) {
            new ConsumePasswordDialog(getActivity(), state, orderType, mVipMsg, back).show();
        } else {
            back.onResponse(orderType);
        }
    }

    /**
     * Posts the count-consumption order straight to the server, without PayDialog.
     */
    private void postJcxf(final PrintMessageBean printMessage) {
        homeActivity.dialog.show();
        // Uses a new "JC" code, independent of mOrderCode.
        final String orderCode = CreateOrder.createOrder("JC");
        RequestParams params = new RequestParams();
        params.put("WO_OrderCode", orderCode);
        params.put("OrderTime", DateTimeUtil.getReallyTimeNow());
        params.put("VIP_Card", mVipMsg.getVCH_Card());
        params.put("WO_Remark", mRemark);
        params.put("Smsg", printMessage.isSendMessage() ? 1 : 0);
        // Each cart row becomes a group of indexed form keys, "Goods[i][field]", carrying the item
        // GID, name, count, staff list and commission proportions.
        for (int i = 0; i < mShopLeftList.size(); i++) {
            ShopMsg msg = mShopLeftList.get(i);
            params.put("Goods[" + i + "][MCA_GID]", msg.getGID());
            params.put("Goods[" + i + "][PM_Name]", msg.getPM_Name());
            params.put("Goods[" + i + "][PM_Number]", msg.getNum());
            params.put("Goods[" + i + "][EM_GIDList]", msg.getEM_GIDList());
            params.put("Goods[" + i + "][GOD_Proportion]", msg.getGOD_Proportion());
        }
        AsyncHttpUtils.postHttp(HttpAPI.API().JC_CONSUME_SUBMIT, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                homeActivity.dialog.dismiss();
                String gid = res.getData();
                // For the last-order record, the "money" value is the count total, so
                // showLastOrder shows a number of uses rather than an amount.
                String count = tvNumTotal.getText().toString();
                // The array follows PayDialog's result layout (GID at index 0, print flag at index
                // 3), so paySuccess handles both paths the same way. The empty list means no
                // labels are printed.
                paySuccess(new String[]{gid, "", "", printMessage.isPrint() ? "1" : "0"}, PayDialog.OrderType.JCXF, orderCode, count, new ArrayList<>());
            }

            @Override
            public void onErrorResponse(Object o) {
                super.onErrorResponse(o);
                homeActivity.dialog.dismiss();
            }
        });
    }

    /**
     * 积分兑换 提交
     */
    private void submitJfdh() {
        if (mVipMsg == null) {
            ToastUtils.showLong("请先选择会员");
            return;
        }
        if (mShopLeftList.size() <= 0) {
            ToastUtils.showLong("请先选择礼品");
            return;
        }
        // In points mode allmoney is the total gift points. Example: two gifts at 150 points each
        // make allmoney "300.00", so a member with 299 available points is refused.
        if (mVipMsg.getMA_AvailableIntegral() < Double.parseDouble(allmoney)) {
            ToastUtils.showLong("会员积分不足");
            return;
        }
        ConsumeNoticeDialog.consumeNoticeDialog(getActivity(), "积分兑换", "确定使用" + allmoney + "积分兑换礼品?", 1, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                final PrintMessageBean printMessage = (PrintMessageBean) response;
                checkPassword(3, new InterfaceBack() {
                    @Override
                    public void onResponse(Object o) {
                        postJfdh(printMessage);
                    }
                });
            }
        });
    }

    /**
     * Posts the redemption to the server with a new "DH" code, after the same confirmation and
     * verification steps as count consumption.
     */
    private void postJfdh(final PrintMessageBean printMessage) {
        homeActivity.dialog.show();
        final String orderCode = CreateOrder.createOrder("DH");
        RequestParams params = new RequestParams();
        params.put("IEG_OrderNo", orderCode);
        params.put("OrderTime", DateTimeUtil.getReallyTimeNow());
        params.put("VIP_Card", mVipMsg.getVCH_Card());
        params.put("IEG_Remark", mRemark);
        params.put("Smsg", printMessage.isSendMessage() ? 1 : 0);
        for (int i = 0; i < mShopLeftList.size(); i++) {
            ShopMsg msg = mShopLeftList.get(i);
            params.put("Gifts[" + i + "][GM_GID]", msg.getGID());
            params.put("Gifts[" + i + "][GM_Name]", msg.getPM_Name());
            params.put("Gifts[" + i + "][EGD_Number]", msg.getNum());
            // The score sent is the row's allprice, which jisuanAllPrice sets to points per unit ×
            // quantity in this mode.
            params.put("Gifts[" + i + "][EGD_Score]", msg.getAllprice());
        }
        AsyncHttpUtils.postHttp(HttpAPI.API().JFDH_SUBMIT, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                homeActivity.dialog.dismiss();
                String gid = res.getData();
                paySuccess(new String[]{gid, "", "", printMessage.isPrint() ? "1" : "0"}, PayDialog.OrderType.JFDH, orderCode, allmoney, new ArrayList<>());
            }

            @Override
            public void onErrorResponse(Object o) {
                super.onErrorResponse(o);
                homeActivity.dialog.dismiss();
            }
        });
    }

    /**
     * 本地挂单
     */
    private void hangOrder() {
        // Other modes depend on a member and their lists, so they cannot be hung.
        if (mGoodsShopType != 0) {
            ToastUtils.showLong("只有商品消费可以挂单");
            return;
        }
        String vipName = mVipMsg != null ? mVipMsg.getVIP_Name() : "";
        String vipCard = mVipMsg != null ? mVipMsg.getVCH_Card() : "";
        // Saves one header record and one record per item, all keyed by mOrderCode and the current
        // account. takeHungOrder later restores this code and time.
        OderCanshuDB.insertViewGoodsData(getContext(), mOrderCode, mOrderTime, vipName, vipCard,
                tvNumTotal.getText().toString(), allmoney, MyApplication.currentAccount, mRemark);
        for (ShopMsg msg : mShopLeftList) {
            GuadanShopDB.insertShopDate(getContext(), mOrderCode, msg, MyApplication.currentAccount);
        }
        ToastUtils.showLong("挂单成功");
        // Clears the cart, the member and the remark, then starts a new order code so the next
        // sale gets its own code.
        clearShopLeft();
        clearVip();
        mRemark = "";
        inputRemark.setText("");
        resetNoAndTime();
        showHungCount();
    }

    /**
     * 取回本地挂单
     */
    private void takeHungOrder() {
        // Lists the hung orders saved for the current account.
        final List<GuaDanBean> list = OderCanshuDB.queryGuadanList(getContext(), null, MyApplication.currentAccount);
        if (list.size() <= 0) {
            ToastUtils.showLong("没有挂单");
            return;
        }
        String[] items = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            GuaDanBean bean = list.get(i);
            // Each entry shows the order code, the amount and the member name, or "散客" for a
            // walk-in customer.
            items[i] = bean.getOrder() + "  ￥" + bean.getMonery() + "  " + (TextUtils.isEmpty(bean.getVIP_Name()) ? "散客" : bean.getVIP_Name());
        }
        new AlertDialog.Builder(getActivity())
                .setTitle("取单")
                .setItems(items, (dialogInterface, which) -> takeHungOrder(list.get(which)))
                .show();
    }

    private void takeHungOrder(GuaDanBean bean) {
        // Items are read before the records are deleted further down.
        List<ShopMsg> goods = GuadanShopDB.queryGuandanShop(getContext(), bean.getOrder(), MyApplication.currentAccount);
        // Switches to product mode and replaces the cart instead of merging into it.
        resetGoodsMode();
        mShopLeftList.clear();
        mShopLeftList.addAll(goods);
        // Restores the hung order's original code and time, so it is paid under the same number.
        mOrderCode = bean.getOrder();
        mOrderTime = bean.getOrdertime();
        tv_ordernum.setText(mOrderCode);
        tv_ordertime.setText(mOrderTime);
        mRemark = bean.getRemark() == null ? "" : bean.getRemark();
        inputRemark.setText(mRemark);
        // The local records are deleted once loaded, so a hung order can be taken back only once.
        OderCanshuDB.delGuaDanList(getContext(), bean.getOrder());
        GuadanShopDB.delGuaDanShopList(getContext(), bean.getOrder(), MyApplication.currentAccount);
        showHungCount();
        // With a card, totals are computed by selectedVIP after the lookup answers; without one,
        // they are computed at once at walk-in prices.
        if (!TextUtils.isEmpty(bean.getVCH_Card())) {
            new ImpOnlyVipMsg().vipMsg(bean.getVCH_Card(), new InterfaceBack<VipInfoMsg>() {
                @Override
                public void onResponse(VipInfoMsg msg) {
                    selectedVIP(msg);
                }
            });
        } else {
            jisuanAllPrice();
        }
    }

    /**
     * 显示服务器挂单数量(取单列表的条数)
     */
    void showHungCount() {
        // Skipped before the view is built and when working offline.
        if (orderCountLayout == null || MyApplication.offineLogin) {
            return;
        }
        RequestParams params = new RequestParams();
        // A page size of 1 is enough because only getDataCount is used. The query covers
        // product-sale orders of this shop from the last 30 days, with IdentifyingState 1.
        params.put("PageIndex", 1);
        params.put("PageSize", 1);
        params.put("CO_StartUpdateTime", DateTimeUtil.getPastDate(30) + " 00:00:00");
        params.put("CO_EndUpdateTime", DateTimeUtil.getNowDate() + " 23:59:59");
        params.put("CO_TypeCode", "SPXF");
        params.put("SM_GID", MyApplication.loginBean.getShopID());
        params.put("IdentifyingState", 1);
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.G_QUERY_ORDER_LIST, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                BasePageRes page = res.getData(new TypeToken<BasePageRes>() {
                }.getType());
                orderCountLayout.setText(String.valueOf(page.getDataCount()));
            }
        });
    }

    /**
     * 服务器挂单列表(取单)
     */
    private void showQudan() {
        if (MyApplication.offineLogin) {
            ToastUtils.showLong("离线模式下无法使用该功能");
            return;
        }
        // Built once. Its callback hides it, returns to the product list, loads the chosen order
        // into the cart and refreshes the count.
        if (qudanNewFragment == null) {
            qudanNewFragment = new QudanNewFragment(mfg, getContext(), new InterfaceBack() {
                @Override
                public void onResponse(Object response) {
                    qudanNewFragment.hide();
                    showRight(goodsListFragment);
                    loadRevokeOrder((RevokeGuaDanBean) response);
                    showHungCount();
                }
            });
        }
        showRight(qudanNewFragment);
    }

    /**
     * 取回的服务器挂单放入收银台
     */
    private void loadRevokeOrder(RevokeGuaDanBean bean) {
        if (bean == null) {
            return;
        }
        // A non-empty product cart is hung locally first, so it is saved before the server order
        // replaces it.
        if (mGoodsShopType == 0 && mShopLeftList.size() > 0) {
            //当前商品先挂单保存
            hangOrder();
        }
        resetGoodsMode();
        mShopLeftList.clear();
        if (bean.getGoodsList() != null) {
            for (ShopMsg msg : bean.getGoodsList()) {
                // Server items are initialised with init() like every other row added to the cart.
                msg.init();
                mShopLeftList.add(msg);
            }
        }
        mRemark = bean.getCO_Remark() == null ? "" : bean.getCO_Remark();
        inputRemark.setText(mRemark);
        // The card "00000" is treated like an empty card: no member is loaded.
        if (!TextUtils.isEmpty(bean.getVIP_Card()) && !"00000".equals(bean.getVIP_Card())) {
            new ImpOnlyVipMsg().vipMsg(bean.getVIP_Card(), new InterfaceBack<VipInfoMsg>() {
                @Override
                public void onResponse(VipInfoMsg msg) {
                    selectedVIP(msg);
                }
            });
        } else {
            jisuanAllPrice();
        }
    }

    /**
     * 退货: 按输入框中的订单号查询订单, 选择商品退货
     */
    private void returnGoods() {
        // Uses the search box text as the order code, or the last paid order when the box is
        // empty.
        final String orderCode = TextUtils.isEmpty(mEtLoginAccount.getText().toString()) ? lastOrderCode : mEtLoginAccount.getText().toString();
        if (TextUtils.isEmpty(orderCode)) {
            ToastUtils.showLong("请在输入框中输入要退货的订单号");
            return;
        }
        if (MyApplication.offineLogin) {
            ToastUtils.showLong("离线模式下无法使用该功能");
            return;
        }
        homeActivity.dialog.show();
        RequestParams params = new RequestParams();
        params.put("PageIndex", 1);
        params.put("PageSize", 20);
        params.put("FullOrderCode", orderCode);
        // Searches product-sale orders from 180 days ago up to now, taking the first page of 20.
        // Only the first match is used.
        params.put("CO_StartUpdateTime", DateTimeUtil.getPastDate(180) + " " + DateTimeUtil.getReallyHHMMTimeNow());
        params.put("CO_EndUpdateTime", DateTimeUtil.getReallyTimeNow());
        params.put("CO_TypeCode", "SPXF");
        AsyncHttpUtils.postHttp(HttpAPI.API().QUERYALL_LIST, params, new CallBack() {
            @Override
            public void onResponse(BaseRes mRes) {
                homeActivity.dialog.dismiss();
                BasePageRes pRes = mRes.getData(new TypeToken<BasePageRes>() {
                }.getType());
                List<GoodsOrderReportBean.DataBean.DataListBean> orders = pRes.getData(new TypeToken<List<GoodsOrderReportBean.DataBean.DataListBean>>() {
                }.getType());
                if (orders == null || orders.size() <= 0) {
                    ToastUtils.showLong("没有找到订单 " + orderCode);
                    return;
                }
                mEtLoginAccount.setText("");
                //可退的商品(不含退货行), 带上订单的会员卡号
                List<GoodsOrderReportBean.DataBean.DataListBean.ViewGoodsDetailBean> goods = new ArrayList<>();
                // Lines already marked "退货" are left out. Each remaining line is given the order's
                // card so the return dialog knows the member.
                for (GoodsOrderReportBean.DataBean.DataListBean.ViewGoodsDetailBean detail : orders.get(0).getViewGoodsDetail()) {
                    if (!"退货".equals(detail.getState())) {
                        detail.setVIP_Card(orders.get(0).getVIP_Card());
                        goods.add(detail);
                    }
                }
                new SPTHDialog(getActivity(), goods, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        // After a return, the product list reloads for stock and the currently
                        // selected member is reloaded for balance and points.
                        goodsListFragment.obtainHomeShop(false, true);
                        if (mVipMsg != null) {
                            String card = mVipMsg.getVCH_Card();
                            new ImpOnlyVipMsg().vipMsg(card, new InterfaceBack<VipInfoMsg>() {
                                @Override
                                public void onResponse(VipInfoMsg msg) {
                                    mVipMsg = msg;
                                    showOrHideVipInfo();
                                }
                            });
                        }
                    }
                }).show();
            }

            @Override
            public void onErrorResponse(Object o) {
                super.onErrorResponse(o);
                homeActivity.dialog.dismiss();
            }
        });
    }

    /**
     * 获取商品的全部规格
     */
    private void getProductModel() {
        // The local cache is read first. The server is asked only when the cache is empty and the
        // app is online, and its answer replaces the cached table for this account. The fetch is
        // asynchronous, so ModelList can still be empty right after this call.
        ModelList = HelperSQLite.getInstance(getContext()).queryModel(MyApplication.currentAccount);
        if ((ModelList == null || ModelList.size() <= 0) && !MyApplication.offineLogin) {
            AsyncHttpUtils.postHttp(HttpAPI.API().GOODSMODEL, new CallBack() {
                @Override
                public void onResponse(BaseRes res) {
                    HelperSQLite.getInstance(getContext()).clearModelTable(getContext(), MyApplication.currentAccount);
                    ModelList = res.getData(new TypeToken<List<GoodsModelBean>>() {
                    }.getType());
                    for (GoodsModelBean modelBean : ModelList) {
                        HelperSQLite.getInstance(getContext()).insertModelDate(modelBean, MyApplication.currentAccount);
                    }
                }
            });
        }
    }

    @OnClick({R.id.tv_ordernum, R.id.jc_xf, R.id.last_order, R.id.btn_hycc, R.id.input_remark, R.id.input_all_tc,
            R.id.input_all_discount, R.id.tv_member_cz, R.id.tv_member_clear, R.id.add_member, R.id.im_clear,
            R.id.member_bg_layout, R.id.btn_jfdh})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the order number issues a new code and time.
            case R.id.tv_ordernum://重新生成订单号
                resetNoAndTime();
                break;
            case R.id.jc_xf://计次消费
                if (MyApplication.offineLogin) {
                    ToastUtils.showLong("离线模式下无法使用该功能");
                    return;
                }
                resetJCGoodsList(true);
                break;
            case R.id.btn_hycc://会员充次
                if (MyApplication.offineLogin) {
                    ToastUtils.showLong("离线模式下无法使用该功能");
                    return;
                }
                resetCCGoodsList(true);
                break;
            case R.id.btn_jfdh://积分兑换
                if (MyApplication.offineLogin) {
                    ToastUtils.showLong("离线模式下无法使用该功能");
                    return;
                }
                resetDHGoodsList(true);
                break;
            case R.id.last_order://上一单
                showLastOrder();
                break;
            case R.id.input_remark:
                AddRemarkDialog.addRemarkDialog(getActivity(), "订单备注", mRemark, "取消", new InterfaceBack() {
                    @Override
                    public void onResponse(Object object) {
                        // An empty result leaves the remark unchanged, and the literal text "null"
                        // clears it.
                        if (!TextUtils.isEmpty(object.toString())) {
                            if ("null".equals(object.toString())) {
                                mRemark = "";
                            } else {
                                mRemark = object.toString();
                            }
                            inputRemark.setText(mRemark);
                        }
                    }
                });
                break;
            case R.id.input_all_tc://整单提成
                if (MyApplication.offineLogin) {
                    ToastUtils.showLong("离线模式下无法使用该功能");
                    return;
                }
                if (mShopLeftList.size() <= 0) {
                    ToastUtils.showLong("请先选择商品");
                    return;
                }
                // The chooser receives the member level GID and the currently chosen staff;
                // setAllStaff handles its result.
                StaffChooseDialog.shopdetailDialog(getActivity(), null, mVipMsg != null ? mVipMsg.getVG_GID() : "", mAllStaffGids,
                        MyApplication.loginBean.getShopID(), 50, new InterfaceBack() {
                            @Override
                            public void onResponse(Object response) {
                                setAllStaff((List<EmplMsg>) response);
                            }
                        });
                break;
            case R.id.input_all_discount://整单折扣
                // Whole-order discount is refused in count and points modes, with the same message
                // as an empty cart.
                if (mShopLeftList.size() <= 0 || mGoodsShopType == 1 || mGoodsShopType == 3) {
                    ToastUtils.showLong("请先选择商品");
                    return;
                }
                showAllDiscount();
                break;
            case R.id.tv_member_cz://会员充值
                if (mVipMsg != null) {
                    // After a recharge the member is reloaded through selectedVIP, so the panel
                    // and the prices use the new data.
                    new MemberRechargeDialog(getActivity(), mVipMsg, new InterfaceBack() {
                        @Override
                        public void onResponse(Object object) {
                            new ImpOnlyVipMsg().vipMsg(mVipMsg.getVCH_Card(), new InterfaceBack<VipInfoMsg>() {
                                @Override
                                public void onResponse(VipInfoMsg msg) {
                                    selectedVIP(msg);
                                }
                            });
                        }
                    }).show();
                }
                break;
            case R.id.tv_member_clear://清除会员
                clearVip();
                break;
            case R.id.add_member://添加会员
                if (MyApplication.offineLogin) {
                    ToastUtils.showLong("离线模式下无法使用该功能");
                    return;
                }
                // Shown first and then given null, which opens the form for a new member.
                addOrEditMemberFragment.show(mfg, R.id.cashier_right_layout);
                addOrEditMemberFragment.setData(null);
                break;
            // Also drops the whole-order discount and staff; clearShopLeft alone keeps them.
            case R.id.im_clear://清空商品
                clearShopLeft();
                allDiscount = -1;
                mInputAllDiscount.setText("");
                mAllStaffGids.clear();
                mAllStaffProportion.clear();
                mInputAllTc.setText("");
                break;
            case R.id.member_bg_layout://选择会员
                if (MyApplication.offineLogin) {
                    ToastUtils.showLong("离线模式下无法使用该功能");
                    return;
                }
                new VipChooseDialog(getActivity(), null, true, new InterfaceBack() {
                    @Override
                    public void onResponse(Object content) {
                        if (content != null) {
                            selectedVIP((VipInfoMsg) content);
                        }
                    }

                    // A failed or cancelled choice clears the current member.
                    @Override
                    public void onErrorResponse(Object content) {
                        clearVip();
                    }
                }).show();
                break;
        }
    }

    /**
     * 上一单: 显示单号金额, 可补打小票
     */
    private void showLastOrder() {
        // lastOrderGid is set only by paySuccess, so this works only after a payment in this
        // session. Confirming reprints using the stored order type.
        if (TextUtils.isEmpty(lastOrderGid)) {
            ToastUtils.showLong("没有上一单");
            return;
        }
        NoticeDialog.noticeDialog(getActivity(), "上一单", "单号：" + lastOrderCode + "\n金额：" + lastOrderMoney + "\n是否补打小票？", 1, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                printOrder(lastOrderType, lastOrderGid);
            }
        });
    }

    /**
     * 整单提成员工
     */
    private void setAllStaff(List<EmplMsg> list) {
        // Fresh lists are built, and each row gets its own copies, so editing one row's staff
        // leaves the other rows and these fields unchanged.
        mAllStaffGids = new ArrayList<>();
        mAllStaffProportion = new ArrayList<>();
        StringBuilder names = new StringBuilder();
        for (EmplMsg msg : list) {
            if (msg.isIschose()) {
                mAllStaffGids.add(msg.getGID());
                mAllStaffProportion.add(msg.getStaffProportion());
                if (names.length() > 0) {
                    names.append("、");
                }
                names.append(msg.getEM_Name());
            }
        }
        // Applies to every cart row and replaces any staff chosen per row. Names are joined with
        // "、".
        for (ShopMsg msg : mShopLeftList) {
            msg.setEM_GIDList(new ArrayList<>(mAllStaffGids));
            msg.setGOD_Proportion(new ArrayList<>(mAllStaffProportion));
            msg.setEM_NameList(names.toString());
        }
        mInputAllTc.setText(names.toString());
        mShopLeftAdapter.notifyDataSetChanged();
    }

    /**
     * 整单折扣 0-1
     */
    private void showAllDiscount() {
        final EditText editText = new EditText(getActivity());
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setHint("请输入折扣(0-1)");
        editText.setId(R.id.edit_text_layout);
        new AlertDialog.Builder(getActivity())
                .setTitle("整单折扣")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> {
                    double discount;
                    try {
                        discount = Double.parseDouble(editText.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtils.showLong("请输入数字");
                        return;
                    }
                    // Accepts 0–1 inclusive. Example: 0.85 charges 85% of the computed price.
                    if (discount < 0 || discount > 1) {
                        ToastUtils.showLong("输入数字不正确");
                        return;
                    }
                    // Kept so addShopLeftList applies it to rows added later.
                    allDiscount = discount;
                    for (ShopMsg msg : mShopLeftList) {
                        // Gift rows are skipped. The others are flagged as changed, so
                        // jisuanDiscount keeps this discount instead of picking a rule.
                        if (!msg.isIsgive()) {
                            msg.setIschanged(true);
                            msg.setPD_Discount(discount);
                        }
                    }
                    mInputAllDiscount.setText(StringUtil.twoNum(discount + ""));
                    jisuanAllPrice();
                })
                .show();
    }

    /**
     * 选择会员返回的会员对象
     */
    public void selectedVIP(VipInfoMsg mVipMsg) {
        this.mVipMsg = mVipMsg;
        if (this.mVipMsg != null) {
            // The level discount is recomputed only for a non-null member.
            mPD_Discount = obtainVipPD_Discount(this.mVipMsg.getVG_GID(), this.mVipMsg.getVGInfo());
        }
        if (jcxfGoodsListFragment != null && mGoodsShopType == 1) {
            jcxfGoodsListFragment.setVipMsg(this.mVipMsg);
        }
        // The UI and totals update only once the view exists, because this public method can run
        // before the fragment's view is built.
        if (getView() != null) {
            showOrHideVipInfo();
            jisuanAllPrice();
        }
    }

    private void clearVip() {
        mVipMsg = null;
        mPD_Discount = 0;
        // Rows priced with a member price or level discount go back to the unit price with
        // discount 1; jisuanAllPrice then prices them again as walk-in rows.
        for (ShopMsg msg : mShopLeftList) {
            if (msg.isHasvipDiscount()) {
                msg.setHasvipDiscount(false);
                msg.setPD_Discount(1);
                msg.setJisuanPrice(msg.getPM_UnitPrice());
            }
        }
        // Count and points modes need a member, so their cart is emptied.
        if (mGoodsShopType == 1 || mGoodsShopType == 3) {
            clearShopLeft();
        }
        if (jcxfGoodsListFragment != null && mGoodsShopType == 1) {
            jcxfGoodsListFragment.setVipMsg(null);
        }
        showOrHideVipInfo();
        jisuanAllPrice();
    }

    /**
     * 会员信息显示
     */
    private void showOrHideVipInfo() {
        if (mVipMsg != null) {
            // The name falls back to the card number. The badge shows only the first character.
            String name = !TextUtils.isEmpty(mVipMsg.getVIP_Name()) ? mVipMsg.getVIP_Name() : NullUtils.noNullHandle(mVipMsg.getVCH_Card()).toString();
            vipNameLayout.setVisibility(View.VISIBLE);
            vipNameLayout.setText(name.length() > 0 ? name.substring(0, 1) : "");
            ll_member_info.setVisibility(View.VISIBLE);
            ll_choose.setVisibility(View.GONE);
            Glide.with(getContext()).load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(mVipMsg.getVIP_HeadImg()).toString()))
                    .placeholder(R.mipmap.member_head_nohead)
                    .transform(new CenterCrop(getContext()), new GlideTransform.GlideCornersTransform(getContext(), 4f))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_member_img);
            tv_member_name.setText(name);
            tv_member_level.setText(NullUtils.noNullHandle(mVipMsg.getVG_Name()).toString());
            tv_member_phone.setText(CommonUtils.getHidePhone(NullUtils.noNullHandle(mVipMsg.getVIP_CellPhone()).toString()));
            tv_member_blance.setText(Decima2KeeplUtil.stringToDecimal(mVipMsg.getMA_AvailableBalance() + ""));
            tv_member_integral.setText(Decima2KeeplUtil.stringToDecimal(mVipMsg.getMA_AvailableIntegral() + ""));
        } else {
            vipNameLayout.setVisibility(View.GONE);
            ll_member_info.setVisibility(View.GONE);
            ll_choose.setVisibility(View.VISIBLE);
            iv_member_img.setImageResource(R.mipmap.member_head_nohead);
            tv_member_name.setText("散客");
            tv_member_level.setText("");
            tv_member_phone.setText("");
            tv_member_blance.setText("-");
            tv_member_integral.setText("-");
        }
    }

    /**
     * 获取会员等级对应的折扣
     */
    private double obtainVipPD_Discount(String VG_GiId, List<VipInfoMsg.VGInfoBean> mVGInfoBeans) {
        // Returns the discount of the level entry whose GID matches, with the last match winning
        // if there are several; it returns 0 when the GID is empty, the list is null or nothing
        // matches. Example: 85 leads jisuanDiscount to use 0.85.
        double PD_Discount = 0;
        if (!TextUtils.isEmpty(VG_GiId) && mVGInfoBeans != null) {
            for (int i = 0; i < mVGInfoBeans.size(); i++) {
                if (VG_GiId.equals(mVGInfoBeans.get(i).getVG_GID())) {
                    PD_Discount = mVGInfoBeans.get(i).getPD_Discount();//会员折扣 1/100
                }
            }
        }
        return PD_Discount;
    }

    /**
     * 切回商品消费
     */
    private void resetGoodsMode() {
        // The cart is cleared only when leaving another mode, so a product cart survives this
        // call.
        if (mGoodsShopType != 0) {
            mShopLeftList.clear();
        }
        mGoodsShopType = 0;
        mShopLeftAdapter.setType(0);
        showRight(goodsListFragment);
        mShopLeftAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新商品列表
     */
    public void resetGoodslist() {
        goodsListFragment.obtainHomeShop(false, true);
    }

    /**
     * 新增分类后加到商品列表的分类中
     */
    public void addGoodsGroup(ClassMsg tempModel) {
        if (tempModel != null) {
            goodsListFragment.addTab(tempModel);
        }
    }

    /**
     * 快速消费(会员)
     */
    public void resetKsxfGoodList() {
        // Starts quick cashier from product mode with an empty cart.
        resetGoodsMode();
        clearShopLeft();
        showFastCashier();
    }

    /**
     * 计次消费
     */
    public void resetJCGoodsList(boolean isRefresh) {
        // The cart is cleared before the mode changes. The list's callback returns to product mode
        // and recomputes totals.
        clearShopLeft();
        mGoodsShopType = 1;
        mShopLeftAdapter.setType(1);
        if (jcxfGoodsListFragment == null) {
            jcxfGoodsListFragment = new JcxfGoodsListFragment(mfg, mVipMsg, new InterfaceBack() {
                @Override
                public void onResponse(Object response) {
                    resetGoodsMode();
                    jisuanAllPrice();
                }
            });
            showRight(jcxfGoodsListFragment);
        } else {
            showRight(jcxfGoodsListFragment);
            // isRefresh matters only when the list already exists; a new one is built with the
            // current member.
            if (isRefresh) {
                jcxfGoodsListFragment.setVipMsg(mVipMsg);
            }
        }
    }

    /**
     * 会员充次
     */
    public void resetCCGoodsList(boolean isRefresh) {
        clearShopLeft();
        mGoodsShopType = 2;
        mShopLeftAdapter.setType(2);
        if (hyccGoodsListFragment == null) {
            hyccGoodsListFragment = new HyccGoodsListFragment(mfg, mVipMsg, new InterfaceBack() {
                @Override
                public void onResponse(Object response) {
                    resetGoodsMode();
                    jisuanAllPrice();
                }
            });
        }
        // The current member is pushed in on every switch, including the first.
        hyccGoodsListFragment.mVipMsg = mVipMsg;
        showRight(hyccGoodsListFragment);
    }

    /**
     * 积分兑换
     */
    public void resetDHGoodsList(boolean isRefresh) {
        clearShopLeft();
        mGoodsShopType = 3;
        mShopLeftAdapter.setType(3);
        if (jfdhGoodsListFragment == null) {
            jfdhGoodsListFragment = new JfdhGoodsListFragment(mfg, mVipMsg, new InterfaceBack() {
                @Override
                public void onResponse(Object response) {
                    resetGoodsMode();
                    jisuanAllPrice();
                }
            });
        }
        jfdhGoodsListFragment.mVipMsg = mVipMsg;
        showRight(jfdhGoodsListFragment);
    }

    /**
     * 从会员进入: 会员充次
     */
    public void showHycc(String card) {
        loadVipThen(card, () -> resetCCGoodsList(true));
    }

    /**
     * 从会员进入: 计次消费
     */
    public void showJcxf(String card) {
        loadVipThen(card, () -> resetJCGoodsList(true));
    }

    private void loadVipThen(String card, final Runnable next) {
        // With an empty card, the next step runs at once with the current member. Otherwise it
        // runs only after the lookup succeeds.
        if (TextUtils.isEmpty(card)) {
            next.run();
            return;
        }
        new ImpOnlyVipMsg().vipMsg(card, new InterfaceBack<VipInfoMsg>() {
            @Override
            public void onResponse(VipInfoMsg msg) {
                selectedVIP(msg);
                next.run();
            }
        });
    }

    /**
     * 清空左侧商品
     */
    public void clearShopLeft() {
        mShopLeftList.clear();
        leftpos = -1;
        if (editCashierGoodsFragment.isShow()) {
            editCashierGoodsFragment.hide();
        }
        // The adapter null check covers calls made before initView; in that case totals are not
        // recomputed either.
        if (mShopLeftAdapter != null) {
            mShopLeftAdapter.notifyDataSetChanged();
            jisuanAllPrice();
        }
    }

    public void notifyDataLeftList(int pos) {
        // Only removes the row; the caller must refresh the adapter and call jisuanAllPrice.
        mShopLeftList.remove(pos);
    }

    /**
     * 所有充次商品使用同一计次规则
     */
    public void upDateAllGoodsJcRule(HyccRuleBean.DataBean.DataListBean rule) {
        // Every cart row gets the same rule GID and name, replacing any per-row rule.
        for (ShopMsg msg : mShopLeftList) {
            msg.setWR_GID(rule.getGID());
            msg.setWR_Name(rule.getWR_Name());
        }
        mShopLeftAdapter.notifyDataSetChanged();
    }

    /**
     * 计次消费: 会员的计次项目加入列表
     */
    public boolean addCashierList(JiCiBean bean) {
        // Items with no remaining uses are rejected with false.
        if (bean.getMCA_HowMany() <= 0) {
            return false;
        }
        for (ShopMsg msg : mShopLeftList) {
            msg.setCheck(false);
        }
        // A matching GID raises that row's count by 1 instead of adding a second row.
        for (ShopMsg msg : mShopLeftList) {
            if (bean.getGID().equals(msg.getGID())) {
                msg.setNum(CommonUtils.add(msg.getNum(), 1));
                msg.setCheck(true);
                jisuanAllPrice();
                return true;
            }
        }
        ShopMsg msg = new ShopMsg();
        msg.setGID(bean.getGID());
        msg.setPM_Name(bean.getSG_Name());
        msg.setPM_BigImg(bean.getPM_BigImg());
        msg.setWR_Name(bean.getWR_Name());
        msg.setMCA_HowMany(bean.getMCA_HowMany());
        // Marked as a count item (JiciGoods 1, IsService 1), so addShopLeftList never merges
        // product rows into it. New rows go to the top.
        msg.setJiciGoods(1);
        msg.setPM_IsService(1);
        msg.setPD_Discount(1);
        msg.setNum(1);
        msg.setCheck(true);
        msg.init();
        mShopLeftList.add(0, msg);
        jisuanAllPrice();
        return true;
    }

    /**
     * 积分兑换: 礼品加入列表
     */
    public void addCashierList(GiftManagerBean.DataListBean bean) {
        // Refused only when zero-stock checking is on and the gift has no stock.
        if (BasicEucalyptusPresnter.isZeroStock && bean.getGM_Acount() <= 0) {
            ToastUtils.showLong("当前库存不足");
            return;
        }
        for (ShopMsg msg : mShopLeftList) {
            msg.setCheck(false);
        }
        for (ShopMsg msg : mShopLeftList) {
            if (bean.getGID().equals(msg.getGID())) {
                msg.setNum(CommonUtils.add(msg.getNum(), 1));
                msg.setCheck(true);
                jisuanAllPrice();
                return;
            }
        }
        // Gift points are stored in the price fields (a null value counts as 0), so jisuanAllPrice
        // can total them like prices in points mode.
        double integral = bean.getGM_Integral() == null ? 0 : bean.getGM_Integral();
        ShopMsg msg = new ShopMsg();
        msg.setGID(bean.getGID());
        msg.setPM_Name(bean.getGM_Name());
        msg.setPM_Code(bean.getGM_Code());
        msg.setPM_Modle(bean.getGM_Modle());
        msg.setPM_BigImg(bean.getGM_PictureUrl());
        msg.setPM_UnitPrice(integral);
        msg.setJisuanPrice(integral);
        msg.setStock_Number(bean.getGM_Acount());
        msg.setPM_IsService(2);
        msg.setPD_Discount(1);
        msg.setNum(1);
        msg.setCheck(true);
        msg.init();
        mShopLeftList.add(0, msg);
        jisuanAllPrice();
    }

    /**
     * 商品消费/会员充次: 商品加入列表
     *
     * @param dontShowWeightDialog 不弹称重框
     */
    public boolean addCashierList(ShopMsg shopMsg, boolean dontShowWeightDialog) {
        // When the cart holds exactly one row with an empty GID, nothing more can be added and
        // false is returned.
        if (mShopLeftList.size() == 1 && TextUtils.isEmpty(mShopLeftList.get(0).getGID())) {
            return false;
        }
        // Zero-stock checks apply only to physical goods (IsService 0). Stock at or below 0 is
        // refused, and stock under 1 caps the quantity. Example: stock 0.4 adds 0.4.
        double num = 1; //默认商品数量为1
        if (BasicEucalyptusPresnter.isZeroStock && shopMsg.getPM_IsService() == 0) {
            if (shopMsg.getStock_Number() <= 0) {
                ToastUtils.showLong("当前库存不足");
                return false;
            } else if (shopMsg.getStock_Number() < 1) {
                num = shopMsg.getStock_Number();
            }
        }
        // With weighing hardware on, a weighed physical item opens the weigh dialog unless the
        // caller skips it. The method returns true at once, and the row is added only when the
        // dialog returns a weight.
        if (GetPrintSet.HARDWARE_SETUP_IS_OPEN && shopMsg.getPM_WhetherToWeigh() == 1 && !dontShowWeightDialog && shopMsg.getPM_IsService() == 0) {
            //称重商品
            InterfaceBack weighBack = new InterfaceBack() {
                @Override
                public void onResponse(Object response) {
                    if (!TextUtils.isEmpty(response.toString())) {
                        try {
                            // The weight text is parsed with BigDecimal; unparsable text is logged
                            // and nothing is added.
                            double weight = new BigDecimal(response.toString()).doubleValue();
                            shopMsg.setNum(weight);
                            addShopLeftList(shopMsg, weight);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            if (MyApplication.IS_ROCK_POS_DEVICE) {
                // On this device type a serial port is opened on /dev/ttyS3 at 9600 baud, after
                // the dialog has been given the port and shown.
                SerialPortManager scalePort = new SerialPortManager();
                weighDialog = new WhetherToWeighDialog(getActivity(), shopMsg, scalePort, weighBack);
                weighDialog.show();
                scalePort.openSerialPort(new File("/dev/ttyS3"), 9600);
            } else {
                weighDialog = new WhetherToWeighDialog(getActivity(), shopMsg, weighBack);
                weighDialog.show();
            }
            return true;
        }
        // Items are added directly when the item is a combo (IsService 3) or the group count is
        // empty, 1 or 0; otherwise its spec variants are offered.
        if (shopMsg.getPM_IsService() == 3 || TextUtils.isEmpty(shopMsg.getGroupCount())
                || Double.valueOf(shopMsg.getGroupCount()) == 1 || Double.valueOf(shopMsg.getGroupCount()) == 0) {
            //套餐、单规格商品、服务直接加入
            if (GetPrintSet.HARDWARE_SETUP_IS_OPEN && shopMsg.getPM_WhetherToWeigh() == 1 && shopMsg.getPM_IsService() == 0) {
                // A weighed item that skipped the dialog uses the quantity already set on shopMsg.
                addShopLeftList(shopMsg, shopMsg.getNum());
            } else {
                addShopLeftList(shopMsg, num);
            }
        } else {
            //多规格商品
            List<ShopMsg> specList = AllShopDB.queryShop(getContext(), shopMsg.getPM_GroupGID(), MyApplication.currentAccount);
            if (specList != null && specList.size() > 0) {
                showGoodsModelDialog(specList, num);
            } else {
                homeActivity.dialog.show();
                RequestParams params = new RequestParams();
                params.put("GroupGID", shopMsg.getPM_GroupGID());
                // The quantity is copied into a final local for use in the callback.
                final double finalNum = num;
                AsyncHttpUtils.postHttp(HttpAPI.API().GROUPGOODS_LIST, params, new CallBack() {
                    @Override
                    public void onResponse(BaseRes res) {
                        homeActivity.dialog.dismiss();
                        List<ShopMsg> list = res.getData(new TypeToken<List<ShopMsg>>() {
                        }.getType());
                        showGoodsModelDialog(list, finalNum);
                    }

                    @Override
                    public void onErrorResponse(Object o) {
                        super.onErrorResponse(o);
                        homeActivity.dialog.dismiss();
                    }
                });
            }
        }
        return true;
    }

    /**
     * 添加到左侧商品列表
     */
    private void addShopLeftList(ShopMsg shopMsg, double addnum) {
        // A Gson round-trip copies the item, so the cart row shares no objects with the right
        // list's item.
        ShopMsg addShopMsg = GsonUtils.getGson().fromJson(GsonUtils.getGson().toJson(shopMsg), ShopMsg.class);  //深拷贝
        addShopMsg.init();
        double oldnum = 0;
        // Every row is unchecked. The row with the same GID that is not a gift, a service
        // (IsService 1) or a count item becomes the merge target; if several qualify, the last one
        // wins.
        for (ShopMsg shopData : mShopLeftList) {
            shopData.setCheck(false);
            if (addShopMsg.getGID().equals(shopData.getGID())) {
                if (!shopData.isIsgive() && shopData.getPM_IsService() != 1 && shopData.getJiciGoods() != 1) {
                    oldnum = shopData.getNum();
                    leftpos = mShopLeftList.indexOf(shopData);
                    shopData.setCheck(true);
                }
            }
        }
        // For weighed physical goods a new row's quantity is the weight alone; a merge further
        // down still adds the weight to the old quantity.
        if (addShopMsg.getPM_WhetherToWeigh() == 1 && addShopMsg.getPM_IsService() == 0) {
            addShopMsg.setNum(addnum);
        } else {
            addShopMsg.setNum(oldnum + addnum);
        }
        // When oldnum is 0 a new row is added at the top, and it takes on the whole-order staff
        // and discount if those are set.
        if (oldnum == 0) {
            addShopMsg.setCheck(true);
            if (!mAllStaffGids.isEmpty()) {
                addShopMsg.setEM_GIDList(new ArrayList<>(mAllStaffGids));
                addShopMsg.setGOD_Proportion(new ArrayList<>(mAllStaffProportion));
                addShopMsg.setEM_NameList(mInputAllTc.getText().toString());
            }
            if (allDiscount != -1) {
                addShopMsg.setIschanged(true);
                addShopMsg.setPD_Discount(allDiscount);
            }
            // For a combo, PC_ProductJson is parsed into child rows; bad JSON is logged and the
            // combo is added without children.
            if (!TextUtils.isEmpty(addShopMsg.getPC_ProductJson())) { // 套餐
                try {
                    addShopMsg.setTcGoods(forJSONArray(new JSONArray(addShopMsg.getPC_ProductJson()), addShopMsg.getGID()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            mShopLeftList.add(0, addShopMsg);
        } else {
            // Merge: the existing row becomes oldnum + addnum. Example: a row of 2 plus 1 becomes
            // 3, and the copy made above is discarded.
            mShopLeftList.get(leftpos).setNum(CommonUtils.add(oldnum, addnum));
        }
        jisuanAllPrice();
    }

    /**
     * 解析套餐内商品
     */
    private List<ShopMsg> forJSONArray(JSONArray array, String GID) {
        // Each element needs GID, PM_Name, PM_Number, PM_UnitPrice and PM_Amount. An element
        // missing one is skipped with a stack trace, and the rest are kept.
        List<ShopMsg> tcBlist = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject item = array.getJSONObject(i);
                ShopMsg tcBGoods = new ShopMsg();
                tcBGoods.setGID(item.getString("GID"));
                tcBGoods.setPM_Name(item.getString("PM_Name"));
                tcBGoods.setNum(item.getDouble("PM_Number"));
                tcBGoods.setPM_UnitPrice(item.getDouble("PM_UnitPrice"));
                tcBGoods.setAllprice(item.getDouble("PM_Amount"));
                tcBGoods.setPD_Discount(1);
                // Type 2 and BelongCombo tie each child row to its combo's GID.
                tcBGoods.setType(2);
                tcBGoods.setBelongCombo(GID);
                tcBlist.add(tcBGoods);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return tcBlist;
    }

    /**
     * 多规格商品选择规格
     */
    private void showGoodsModelDialog(List<ShopMsg> shopList, final double addnum) {
        // Only one spec dialog can be open at a time; a second request is ignored.
        if (modelDialog != null && modelDialog.isShowing()) {
            return;
        }
        // With no spec cache, the user is asked to retry while getProductModel fetches it.
        if (ModelList == null || ModelList.size() <= 0) {
            ToastUtils.showLong("没有获取到规格列表，请稍后再尝试");
            getProductModel();
            return;
        }
        // The flags are reset because the ModelList objects are reused across calls.
        for (GoodsModelBean model : ModelList) {
            model.setChecked(false);
            model.setEnable(false);
        }
        // PM_Modle holds values separated by "|". Any value found in any variant enables the
        // matching spec entries.
        for (ShopMsg shopData : shopList) {
            if (!TextUtils.isEmpty(shopData.getPM_Modle())) {
                for (String s : shopData.getPM_Modle().split("\\|")) {
                    for (GoodsModelBean model : ModelList) {
                        if (s.equals(model.getPM_Properties())) {
                            model.setEnable(true);
                        }
                    }
                }
            }
        }
        //按规格名称分组: 每组第一个是规格名(PM_Type 0), 后面是该规格的可选值
        modelList.clear();
        for (GoodsModelBean model : ModelList) {
            if (model.getPM_Type() == 0) {
                List<GoodsModelBean> group = new ArrayList<>();
                group.add(model);
                modelList.add(group);
            }
        }
        for (GoodsModelBean model : ModelList) {
            for (List<GoodsModelBean> group : modelList) {
                if (model.getPM_Type() != 0 && model.isEnable() && group.get(0).getPM_Name().equals(model.getPM_Name())) {
                    group.add(model);
                }
            }
        }
        // A group with only its header is removed, and k-- keeps the index right after the
        // removal. Otherwise the first value is preselected and the header dropped. Example:
        // [header, A, B] becomes [A, B] with A checked, while [header] is removed.
        for (int k = 0; k < modelList.size(); k++) {
            if (modelList.get(k).size() > 1) {
                modelList.get(k).get(1).setChecked(true);
                modelList.get(k).remove(0);
            } else {
                modelList.remove(k);
                k--;
            }
        }
        modelDialog = GoodsModelDialog.goodsModelDialog(getActivity(), modelList, shopList, BasicEucalyptusPresnter.isZeroStock, new InterfaceBack() {
            @Override
            public void onResponse(Object content) {
                // The chosen variant is initialised and added with the quantity decided before the
                // dialog opened.
                ShopMsg selectedShopMsg = (ShopMsg) content;
                selectedShopMsg.init();
                addShopLeftList(selectedShopMsg, addnum);
            }
        });
    }

    /**
     * Recomputes every row and the cart totals. The cart total goes to the customer display and
     * the second screen, after the UI update.
     */
    public void jisuanAllPrice() {
        double allPrice = 0;
        double totalPriceSum = 0;
        double point = 0;
        double num = 0;
        for (ShopMsg msg : mShopLeftList) {
            // In count mode only quantities are summed, so allmoney and totalMoney stay "0.00".
            if (mGoodsShopType == 1) {
                //计次消费: 只算次数
                num += msg.getNum();
                continue;
            }
            if (mGoodsShopType == 3) {
                //积分兑换: 礼品积分
                msg.setAllprice(CommonUtils.multiply(msg.getJisuanPrice(), msg.getNum()));
                msg.setTotalPrice(msg.getAllprice());
                allPrice += msg.getAllprice();
                totalPriceSum += msg.getTotalPrice();
                num += msg.getNum();
                continue;
            }
            // Points per unit depend on PM_IsPoint: 0 or 3 give none and 2 gives the fixed value.
            // 1 gives the computed price × discount ÷ VS_CMoney of the level entry for the item's
            // class, and only when the level earns points. Example: price 50, discount 0.9 and
            // VS_CMoney 10 give 4.5 points each.
            if (mVipMsg != null) {
                if (msg.getPM_IsPoint() == 0 || msg.getPM_IsPoint() == 3) {
                    msg.setEachPoint(0);
                } else if (msg.getPM_IsPoint() == 2) {
                    msg.setEachPoint(msg.getPM_FixedIntegralValue());
                } else if (msg.getPM_IsPoint() == 1) {
                    msg.setEachPoint(0);
                    if (mVipMsg.getVG_IsIntegral() == 1 && mVipMsg.getVGInfo() != null) {
                        for (VipInfoMsg.VGInfoBean info : mVipMsg.getVGInfo()) {
                            if (info.getPT_GID() != null && info.getPT_GID().equals(msg.getPT_ID()) && info.getVS_CMoney() != 0) {
                                msg.setEachPoint(msg.getJisuanPrice() * msg.getPD_Discount() / info.getVS_CMoney());
                            }
                        }
                    }
                }
            } else {
                msg.setEachPoint(0);
            }
            // jisuanDiscount sets allprice and totalPrice, so it must run before they are summed.
            jisuanDiscount(msg);
            // Rows with IsService 3 or 4 get type 1; all others get type 0.
            if (msg.getPM_IsService() == 3 || msg.getPM_IsService() == 4) {
                msg.setType(1);
            } else {
                msg.setType(0);
            }
            allPrice += msg.getAllprice();
            totalPriceSum += msg.getTotalPrice();
            point += msg.getEachPoint() * msg.getNum();
            double addnum = msg.getNum();
            // With weighing hardware on, a weighed row counts as 1 item whatever its weight.
            // Example: 0.75 kg adds 1 to the item count.
            if (GetPrintSet.HARDWARE_SETUP_IS_OPEN && msg.getPM_WhetherToWeigh() == 1) {
                addnum = 1;
            }
            num += addnum;
        }
        mPoint = Double.parseDouble(StringUtil.twoNum(String.valueOf(point)));
        allmoney = StringUtil.twoNum(String.valueOf(allPrice));
        totalMoney = StringUtil.twoNum(String.valueOf(totalPriceSum));
        // Before the view is built, the totals are stored but the display, adapter and screens are
        // not updated.
        if (tvNumTotal == null) {
            return;
        }
        tvNumTotal.setText(Decima2KeeplUtil.stringToDecimalNew(num + ""));
        switch (mGoodsShopType) {
            case 1:
                mTvHeji.setText(Decima2KeeplUtil.stringToDecimalNew(num + ""));
                tvHejiUnit.setText("次");
                break;
            case 3:
                mTvHeji.setText(allmoney);
                tvHejiUnit.setText("积分");
                break;
            default:
                mTvHeji.setText(allmoney);
                tvHejiUnit.setText("元");
                break;
        }
        mShopLeftAdapter.notifyDataSetChanged();
        //客显 总计
        if (!MyApplication.IS_SUNMI_POS_DEVICE && !MyApplication.IS_LANDI_POS_DEVICE && mfg.mSerialPortManager != null) {
            // Sends the payable total to the serial customer display with flag '2'.
            mfg.mSerialPortManager.sendBytes(PriceShowUtil.getShowByte(allmoney, '2'));
        }
        //副屏 显示购物车
        if (getContext() != null) {
            // The "data" entry holds one element, a copy of the cart list, along with allmoney,
            // and is broadcast for the second screen.
            Bundle bundle = new Bundle();
            ArrayList data = new ArrayList();
            data.add(new ArrayList<>(mShopLeftList));
            bundle.putParcelableArrayList("data", data);
            bundle.putString("allmoney", allmoney);
            new DualScreen(getContext()).sendDataBroadcast("com.weldetix.yushangpu.loaddata", bundle, null);
        }
    }

    /**
     * 计算单个商品的折扣和小计: 手动改价 > 特价/促销 > 会员价/会员折扣 > 原价
     */
    private void jisuanDiscount(ShopMsg msg) {
        boolean vip = mVipMsg != null;
        // Rows not marked as changed get the first rule that matches, in the order of the comment
        // above.
        if (!msg.isIschanged()) {
            if (msg.getPM_IsDiscount() == 1 && msg.getPM_SpecialOfferMoney() > 0) {
                //特价
                msg.setPD_Discount(msg.getPM_SpecialOfferMoney() / msg.getPM_UnitPrice());
                msg.setHasvipDiscount(false);
                msg.setJisuanPrice(msg.getPM_UnitPrice());
            } else if (msg.getPM_IsDiscount() == 1 && msg.getPM_SpecialOfferValue() > 0 && msg.getPM_SpecialOfferValue() < 1) {
                //促销折扣,不低于最低折扣
                msg.setPD_Discount(Math.max(msg.getPM_SpecialOfferValue(), msg.getPM_MinDisCountValue()));
                msg.setHasvipDiscount(false);
                msg.setJisuanPrice(msg.getPM_UnitPrice());
            } else if (vip && !TextUtils.isEmpty(msg.getPM_MemPrice()) && Double.parseDouble(msg.getPM_MemPrice()) > 0) {
                //会员价
                msg.setPD_Discount(1);
                msg.setHasvipDiscount(true);
                // Only a positive member price applies; it replaces the computed price and sets
                // the discount to 1.
                msg.setJisuanPrice(Double.parseDouble(msg.getPM_MemPrice()));
            } else if (vip && msg.getPM_IsDiscount() == 1 && mPD_Discount > 0) {
                //会员等级折扣,不低于最低折扣
                msg.setPD_Discount(Math.max(CommonUtils.div(mPD_Discount, 100, 2), msg.getPM_MinDisCountValue()));
                msg.setHasvipDiscount(true);
                msg.setJisuanPrice(msg.getPM_UnitPrice());
            } else {
                msg.setPD_Discount(1);
                msg.setHasvipDiscount(false);
                msg.setJisuanPrice(msg.getPM_UnitPrice());
            }
        } else if (msg.getJisuanPrice() == 0 && !msg.isIsgive()) {
            msg.setJisuanPrice(msg.getPM_UnitPrice());
        }
        // Example: computed price 20, quantity 3 and discount 0.75 give allprice 45, while
        // totalPrice is 20 × 3 = 60 whatever the discount.
        msg.setAllprice(CommonUtils.multiply(CommonUtils.multiply(msg.getJisuanPrice(), msg.getNum()), msg.getPD_Discount()));
        msg.setTotalPrice(CommonUtils.multiply(msg.getPM_UnitPrice(), msg.getNum()));
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The edit panel gets keys first while it is showing. Otherwise F2 opens member selection,
        // Space starts checkout and F1 hangs or takes back an order.
        if (editCashierGoodsFragment != null && editCashierGoodsFragment.isShow()) {
            return editCashierGoodsFragment.onKeyDown(keyCode, event);
        }
        if (keyCode == KeyEvent.KEYCODE_F2) {
            rootView.getRootView().findViewById(R.id.member_bg_layout).performClick();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_SPACE) {
            tvShoukuan.performClick();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_F1) {
            bttGetOrder.performClick();
            return true;
        }
        return false;
    }
}
