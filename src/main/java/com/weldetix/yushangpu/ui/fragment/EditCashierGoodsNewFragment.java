/*
 * A panel for editing one cart line of the cashier screen: quantity, unit price, discount,
 * subtotal, counting rule, staff commission, expiry time, giving it away or removing it. setData
 * stores the line, its list position and a type code, and updateData shows or enables controls for
 * that type and opens a default editor. Clicking a field row records it in mCurrentL and preloads
 * the numeric input. edit_confirm then writes the input into shopBean for that row. Every change
 * is followed by refreshing the owning cashier list through mfg and recomputing totals, and
 * closing hides the fragment rather than removing it.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.DatePickerDialog;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.EmplMsg;
import com.weldetix.yushangpu.bean.HyccRuleBean;
import com.weldetix.yushangpu.bean.JcxfRuleBackBean;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.bean.SysSwitchRes;
import com.weldetix.yushangpu.bean.SysSwitchType;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.BasicEucalyptusPresnter;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.EventBusUpdateJCShopCount;
import com.weldetix.yushangpu.tools.EventBusUpdateShopCount;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.StringUtil;
import com.weldetix.yushangpu.widget.BgTextView;
import com.weldetix.yushangpu.widget.NumInputView;
import com.weldetix.yushangpu.widget.NumKeyboardUtils;
import com.weldetix.yushangpu.widget.dialog.HyccRuleDialog;
import com.weldetix.yushangpu.widget.dialog.NoticeDialog;
import com.weldetix.yushangpu.widget.dialog.StaffChooseDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改服务的弹窗
 *
 */
public class EditCashierGoodsNewFragment extends BaseFragment {

    /**
     * Left-column action buttons; onViewClickedBn handles them, and resetBnEdit keeps at most one
     * of them checked.
     */
    @BindView(R.id.bn_edit_del)
    BgTextView bn_edit_del;
    @BindView(R.id.bn_edit_give)
    BgTextView bnEditGive;
    @BindView(R.id.bn_edit_royalty)
    BgTextView bnEditRoyalty;
    @BindView(R.id.bn_edit_gz)
    BgTextView bnEditGz;
    @BindView(R.id.bn_edit_time)
    BgTextView bnEditTime;
    @BindView(R.id.keyboard_layout)
    View keyboardLayout;
    /**
     * The single numeric input shared by the quantity, price, discount and subtotal editors; which
     * of them it feeds is decided by mCurrentL.
     */
    @BindView(R.id.edit_text_layout)
    NumInputView editTextLayout;
    @BindView(R.id.discount_unit)
    TextView discountUnit;
    @BindView(R.id.edit_day_confirm)
    BgTextView editDayConfirm;
    @BindView(R.id.edit_day_layout)
    LinearLayout editDayLayout;
    @BindView(R.id.tv_edit_title_view)
    TextView tvEditTitleView;
    @BindView(R.id.edit_layout)
    LinearLayout editLayout;
    @BindView(R.id.ll_number)
    LinearLayout ll_number;
    @BindView(R.id.bn_update)
    BgTextView bn_update;
    /**
     * Holds the chosen expiry text; edit_day_confirm treats an empty value or the literal "永久有效"
     * as no expiry and stores an empty CC_Time.
     */
    @BindView(R.id.order_day)
    TextView orderDay;

    /**
     * Owning fragment; every edit reaches the cart list, its adapter and the total recalculation
     * through mfg.cashierFragment.
     */
    private ShopFagment mfg;

    @BindView(R.id.info_goods_name)
    TextView infoGoodsName;

    @BindView(R.id.goods_code)
    TextView goodsCode;
    @BindView(R.id.tv_wr_name)
    TextView tvWrName;
    @BindView(R.id.tv_price)
    TextView tvPrice;


    @BindView(R.id.ll_keyboard)
    LinearLayout ll_keyboard;
    @BindView(R.id.iv_shop)
    ImageView iv_shop;
    @BindView(R.id.iv_state)
    TextView iv_state;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_danjia)
    TextView tv_danjia;//单价
    @BindView(R.id.tv_zhekou)
    TextView tv_zhekou;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.ll_zhekou)
    LinearLayout ll_zhekou;
    @BindView(R.id.ll_total)
    LinearLayout ll_total;

    /**
     * The left button currently shown as checked, or null; only resetBnEdit changes it.
     */
    BgTextView currentSelectedBn;

    /**
     * The cart line being edited; the edit handlers change this object's fields directly and then
     * ask the list adapter to redraw.
     */
    ShopMsg shopBean;

    /**
     * Position of the line in the adapter list, used by the delete button and by
     * notifyDataLeftList when a quantity drops to zero or below.
     */
    int itemId;

    /**
     * The field row the next edit_confirm applies to; while it is null, a confirm only refreshes
     * the list and the displayed values.
     */
    private LinearLayout mCurrentL;
    //储存改数量的前一个值
    private double beforeCount = 0.0;
    /**
     * Type code chosen by the caller; it selects the layout branch in updateData, blocks the
     * commission button for type 3 and picks the staff type in getStaffType.
     */
    int mType;

    /**
     * Keeps the parent fragment so that edits can reach its cashier list and total calculation.
     */
    public EditCashierGoodsNewFragment(ShopFagment shopFagment) {
        mfg = shopFagment;
    }


    @Override
    public void onCreated() {
        // Attaches the on-screen number keyboard to editTextLayout inside this fragment's root
        // view.
        new NumKeyboardUtils(getActivity(), rootView, editTextLayout, true);
        editTextLayout.setCheckNum(false);
        // Enter on a physical keypad acts like tapping the confirm button; returning false lets
        // the input still handle the key normally.
        editTextLayout.setKeyEventCallback(new NumInputView.KeyEventCallback() {
            @Override
            public boolean onKeyEvent(int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                    rootView.findViewById(R.id.edit_confirm).performClick();
                }
                return false;
            }
        });
    }

    /**
     * The three fields are set before the base class call so that any refresh it triggers already
     * sees the new line and type.
     */
    public void setData(ShopMsg shopBean, int itemId, int type) {
        this.shopBean = shopBean;
        this.itemId = itemId;
        this.mType = type;
        super.setData();
    }

    @Override
    public void updateData() {

        // Without a line only the commission-button rule at the end is applied; otherwise the type
        // decides which labels, buttons and rows are active.
        if (shopBean != null) {
            reloadShop();
            // Type 1 shows the counting-rule name and hides the code, price, rule and time
            // buttons; give, price, discount and subtotal are disabled, but the quantity row stays
            // enabled.
            if (mType == 1) {
                tvWrName.setVisibility(View.VISIBLE);
                goodsCode.setVisibility(View.GONE);
                tvPrice.setVisibility(View.GONE);
                bnEditGz.setVisibility(View.GONE);
                bnEditTime.setVisibility(View.GONE);
                tvWrName.setText(Html.fromHtml("<font color=\"#CCCCCC\">计次规则：</font>" + (TextUtils.isEmpty(shopBean.getWR_Name()) ? "无" : shopBean.getWR_Name())));
                bnEditGive.setEnabled(false);
                ll_price.setEnabled(false);
                ll_zhekou.setEnabled(false);
                ll_total.setEnabled(false);

            } else if (mType == 3) {
                tvWrName.setVisibility(View.GONE);
                goodsCode.setVisibility(View.GONE);
                tvPrice.setVisibility(View.VISIBLE);
                bnEditGz.setVisibility(View.GONE);
                bnEditTime.setVisibility(View.GONE);
                tvPrice.setText(Html.fromHtml("<font color=\"#CCCCCC\">兑换价格：</font>" + shopBean.getPM_UnitPrice() + "积分"));
                bnEditGive.setEnabled(false);
                ll_price.setEnabled(false);
                ll_zhekou.setEnabled(false);
                ll_total.setEnabled(false);
            } else if (mType == 2) {
                tvWrName.setVisibility(View.VISIBLE);
                goodsCode.setVisibility(View.VISIBLE);
                tvPrice.setVisibility(View.VISIBLE);
                bnEditGz.setVisibility(View.VISIBLE);
                bnEditTime.setVisibility(View.VISIBLE);
                goodsCode.setText(Html.fromHtml("<font color=\"#CCCCCC\">编码：</font>" + shopBean.getPM_Code()));
                tvPrice.setText("￥" + shopBean.getPM_UnitPrice());
                tvWrName.setText(Html.fromHtml("<font color=\"#CCCCCC\">计次规则：</font>" + (TextUtils.isEmpty(shopBean.getWR_Name()) ? "无" : shopBean.getWR_Name())));
                bnEditGive.setEnabled(true);
                ll_price.setEnabled(true);
                ll_zhekou.setEnabled(true);
                ll_total.setEnabled(true);
                bnEditGz.setEnabled(true);
            } else {
                tvWrName.setVisibility(View.GONE);
                tvPrice.setVisibility(View.VISIBLE);
                bnEditGz.setVisibility(View.GONE);
                bnEditTime.setVisibility(View.GONE);
                goodsCode.setText(Html.fromHtml("<font color=\"#CCCCCC\">编码：</font>" + (TextUtils.isEmpty(shopBean.getPM_Code()) ? "无码商品" : shopBean.getPM_Code())));
                tvPrice.setText("￥" + shopBean.getPM_UnitPrice());
                tvWrName.setText(Html.fromHtml("<font color=\"#CCCCCC\">计次规则：</font>" + (TextUtils.isEmpty(shopBean.getWR_Name()) ? "无" : shopBean.getWR_Name())));
                ll_zhekou.setEnabled(true);
                ll_total.setEnabled(true);
                // A line with an empty GID keeps only discount and subtotal editable, and hides
                // the update, give and delete buttons along with the editor and keyboard.
                if (TextUtils.isEmpty(shopBean.getGID())) {
                    bnEditGive.setEnabled(false);
                    ll_number.setEnabled(false);
                    ll_price.setEnabled(false);
                    bn_update.setVisibility(View.INVISIBLE);
                    bnEditGive.setVisibility(View.INVISIBLE);
                    bn_edit_del.setVisibility(View.INVISIBLE);
                    editLayout.setVisibility(View.GONE);
                    ll_keyboard.setVisibility(View.GONE);
                } else {
                    bnEditGive.setEnabled(true);
                    ll_price.setEnabled(true);
                    ll_number.setEnabled(true);
                    bn_update.setVisibility(View.VISIBLE);
                    bnEditGive.setVisibility(View.VISIBLE);
                    bn_edit_del.setVisibility(View.VISIBLE);
                    editLayout.setVisibility(View.VISIBLE);
                    ll_keyboard.setVisibility(View.VISIBLE);
                }
            }
            infoGoodsName.setText(shopBean.getPM_Name());
            // A null big-image path is turned into a string before the URL is built, and the
            // placeholder is shown until the image loads.
            Glide.with(getContext()).load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(shopBean.getPM_BigImg()).toString()))
                    .placeholder(R.mipmap.messge_nourl).transform(new CenterCrop(getContext()), new GlideTransform.GlideCornersTransform(getContext(), 4))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_shop);
            // A line with exactly this product name gets a fixed tag in blue; every other line
            // uses the text and colour stored on the line itself.
            if ("快速收银商品".equals(shopBean.getPM_Name())) {
                iv_state.setText("普");
                iv_state.setTextColor(getContext().getResources().getColor(R.color.textblue));
            } else {
                iv_state.setText(shopBean.PM_IsServiceText);
                iv_state.setTextColor(getContext().getResources().getColor(shopBean.StateTextColor));
            }
            // Simulates a tap on the update button so the panel opens straight on its default
            // editor: unit price when the line has a GID, subtotal when it does not.
            bn_update.performClick();
        }


        // The commission button is disabled first and re-enabled only when at least one of
        // switches T301, T302 or T303 is on and the type is not 3.
        bnEditRoyalty.setEnabled(false);
        if ((SysSwitchRes.getSwitch(SysSwitchType.T301.getV()).getSS_State() == 1
                || SysSwitchRes.getSwitch(SysSwitchType.T302.getV()).getSS_State() == 1
                || SysSwitchRes.getSwitch(SysSwitchType.T303.getV()).getSS_State() == 1) && mType != 3) {
            bnEditRoyalty.setEnabled(true);
        }
    }

    /**
     * Redraws the four field values from shopBean; for example price 12.5, discount 0.8 and
     * quantity 3 give a total of 12.5 × 0.8 × 3 = 30.00.
     */
    private void reloadShop() {
        if (shopBean != null) {
            tv_number.setText("" + shopBean.getNum());
            tv_danjia.setText(StringUtil.twoNum("" + shopBean.getJisuanPrice()));
            tv_zhekou.setText(StringUtil.twoNum("" + shopBean.getPD_Discount()));
            // The subtotal is never read from a stored value; it is always recomputed as price
            // times discount times quantity.
            tv_total.setText(StringUtil.twoNum(CommonUtils.multiply(NullUtils.noNullHandle(shopBean.getJisuanPrice() * shopBean.getPD_Discount()).toString(), NullUtils.noNullHandle(shopBean.getNum()).toString()) + ""));
        }
    }


    @OnClick({R.id.iv_clone, R.id.ll_back, R.id.ll_zhekou, R.id.ll_price, R.id.ll_number, R.id.ll_total, 2131297278})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closing clears the checked left button and only hides the fragment, so the same
            // instance is reused for the next line.
            case R.id.iv_clone:
            case R.id.ll_back:
                resetBnEdit(null);
                getFragmentManager().beginTransaction().hide(this).commit();
                break;
            //数量
            case R.id.ll_number:
                //弹出键盘
                mCurrentL = (LinearLayout) view;
                updateBg(ll_number);
                tvEditTitleView.setText("改数量");
                editLayout.setVisibility(View.VISIBLE);
                ll_keyboard.setVisibility(View.VISIBLE);
                editDayLayout.setVisibility(View.GONE);
                discountUnit.setVisibility(View.GONE);
                editTextLayout.setText("" + shopBean.getNum());
                beforeCount = shopBean.getNum();
                editTextLayout.selectAll();
                break;

            //单价
            case R.id.ll_price:
                //权限
                if (BasicEucalyptusPresnter.mModifyPrice == 0 || BasicEucalyptusPresnter.mChangePrice == 0) {
                    if (!MyApplication.offineLogin) {
                        ToastUtils.showShort("请开启 商品消费改单价 后再操作");
                        return;
                    }
                }

                // A line whose PM_IsService is 3 never gets the price editor; the same value also
                // forbids fractional quantities at confirm time.
                if (NullUtils.noNullHandle(shopBean.getPM_IsService()).toString().equals("3")) {
                    ToastUtils.showShort("套餐不能修改单价");
                    return;
                }
                mCurrentL = (LinearLayout) view;
                updateBg(ll_price);
                tvEditTitleView.setText("改单价");
                ll_keyboard.setVisibility(View.VISIBLE);
                editLayout.setVisibility(View.VISIBLE);
                editDayLayout.setVisibility(View.GONE);
                discountUnit.setVisibility(View.GONE);
                editTextLayout.setText(StringUtil.twoNum(shopBean.getJisuanPrice() + ""));
                editTextLayout.selectAll();
                break;

            //小计
            case R.id.ll_total:
                //权限
                if (BasicEucalyptusPresnter.mModifyPrice == 0 || BasicEucalyptusPresnter.mChangeSubtotal == 0) {
                    if (!MyApplication.offineLogin) {
                        ToastUtils.showShort("请开启 商品消费改小计 后再操作");
                        return;
                    }
                }

                if (shopBean.isIsgive()) {
                    ToastUtils.showShort("赠送商品不能改小计");
                    return;
                }
                mCurrentL = (LinearLayout) view;
                updateBg(ll_total);
                tvEditTitleView.setText("改小计");
                ll_keyboard.setVisibility(View.VISIBLE);
                editLayout.setVisibility(View.VISIBLE);
                editDayLayout.setVisibility(View.GONE);
                discountUnit.setVisibility(View.GONE);
                // The preloaded subtotal uses the same price × discount × quantity formula as
                // reloadShop, so the user starts from the displayed value.
                editTextLayout.setText(StringUtil.twoNum(CommonUtils.multiply(NullUtils.noNullHandle(shopBean.getJisuanPrice() * shopBean.getPD_Discount()).toString(), NullUtils.noNullHandle(shopBean.getNum()).toString()) + ""));
                editTextLayout.selectAll();
                break;

            //折扣
            case R.id.ll_zhekou:
                ll_keyboard.setVisibility(View.VISIBLE);
                //权限
                if (BasicEucalyptusPresnter.mModifyPrice == 0 || BasicEucalyptusPresnter.mChangeDiscount == 0) {
                    if (!MyApplication.offineLogin) {
                        ToastUtils.showShort("请开启 商品消费改折扣 后再操作");
                        return;
                    }
                }

                if (shopBean.isIsgive()) {
                    ToastUtils.showShort("赠送商品不能改折扣");
                    return;
                }
                mCurrentL = (LinearLayout) view;
                updateBg(ll_zhekou);
                // Only the discount editor shows the unit label next to the input.
                discountUnit.setVisibility(View.VISIBLE);
                tvEditTitleView.setText("改折扣");
                editLayout.setVisibility(View.VISIBLE);
                editDayLayout.setVisibility(View.GONE);
                editTextLayout.setText(StringUtil.twoNum(shopBean.getPD_Discount() + ""));
                editTextLayout.selectAll();
                break;
        }
    }

    /**
     * Resets all four field rows to the normal background, then outlines the given one, so exactly
     * one row looks selected.
     */
    private void updateBg(LinearLayout layout) {
        ll_price.setBackground(getResources().getDrawable(R.drawable.bg_5_sale));
        ll_number.setBackground(getResources().getDrawable(R.drawable.bg_5_sale));
        ll_zhekou.setBackground(getResources().getDrawable(R.drawable.bg_5_sale));
        ll_total.setBackground(getResources().getDrawable(R.drawable.bg_5_sale));
        layout.setBackground(getResources().getDrawable(R.drawable.bg_5_green_stroke));
    }

    /**
     * 更多--》编辑服务--》左侧bt
     *
     * @param view
     */
    @OnClick({R.id.bn_edit_gz, R.id.bn_edit_royalty, R.id.bn_edit_time, R.id.bn_edit_give, R.id.bn_edit_del, R.id.bn_update})
    public void onViewClickedBn(View view) {
        ((BgTextView) view).setChecked(false);
        // The clicked button is unchecked here and then checked again by resetBnEdit, which first
        // unchecks whichever button was selected before.
        switch (view.getId()) {
            case R.id.bn_update:
                // resetBnEdit hides the editor, so the visibility set just below has to come after
                // it.
                resetBnEdit(view);
                if (TextUtils.isEmpty(shopBean.getGID())) {
                    editLayout.setVisibility(View.GONE);
                    ll_keyboard.setVisibility(View.GONE);
                } else {
                    ll_keyboard.setVisibility(View.VISIBLE);
                    editLayout.setVisibility(View.VISIBLE);
                }
                editDayLayout.setVisibility(View.GONE);
                discountUnit.setVisibility(View.GONE);
                // When a permission or package check fails, this branch returns without a message,
                // unlike the row handlers, and leaves mCurrentL as it was.
                if (!TextUtils.isEmpty(shopBean.getGID())) {
                    //权限
                    if (BasicEucalyptusPresnter.mModifyPrice == 0 || BasicEucalyptusPresnter.mChangePrice == 0) {
                        if (!MyApplication.offineLogin) {
                            return;
                        }
                    }
                    if (NullUtils.noNullHandle(shopBean.getPM_IsService()).toString().equals("3")) {
                        return;
                    }
                    tvEditTitleView.setText("改单价");
                    editTextLayout.setText(StringUtil.twoNum(shopBean.getJisuanPrice() + ""));
                    updateBg(ll_price);
                    // By the time this click runs, the checks of the price row have already
                    // passed, so it only selects the row and refills the input; mCurrentL is set
                    // again afterwards.
                    ll_price.performClick();
                    mCurrentL = ll_price;

                } else {
                    //权限
                    if (BasicEucalyptusPresnter.mModifyPrice == 0 || BasicEucalyptusPresnter.mChangeSubtotal == 0) {
                        if (!MyApplication.offineLogin) {
                            return;
                        }
                    }
                    if (shopBean.isIsgive()) {
                        return;
                    }
                    tvEditTitleView.setText("改小计");
                    editTextLayout.setText(StringUtil.twoNum(CommonUtils.multiply(NullUtils.noNullHandle(shopBean.getJisuanPrice() * shopBean.getPD_Discount()).toString(), NullUtils.noNullHandle(shopBean.getNum()).toString()) + ""));
                    updateBg(ll_total);
                    ll_total.performClick();
                    mCurrentL = ll_total;
                }
                editTextLayout.selectAll();
                break;

            case R.id.bn_edit_gz:
                resetBnEdit(view);
                editLayout.setVisibility(View.GONE);
                ll_keyboard.setVisibility(View.GONE);
                editDayLayout.setVisibility(View.GONE);
                // Opens the counting-rule dialog with the current rule GID; its callback either
                // clears the rule, sets a rule on this line only, or hands it on for all goods.
                new HyccRuleDialog().ruledetailDialog(getActivity(), shopBean.getWR_GID(), new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        // A null response removes the rule from this line by setting both its GID
                        // and name to empty strings.
                        if (null == response) {
                            shopBean.setWR_GID("");
                            shopBean.setWR_Name("");
                            mfg.cashierFragment.mShopLeftAdapter.notifyDataSetChanged();
                        } else {
                            JcxfRuleBackBean data = (JcxfRuleBackBean) response;
                            if (data != null) {
                                HyccRuleBean.DataBean.DataListBean chooseRule = data.getmChoose();
                                int mType = data.getType();
                                if (chooseRule != null) {
                                    // Type 0 in the dialog's answer applies the chosen rule to
                                    // this line only; any other type passes it to
                                    // upDateAllGoodsJcRule and leaves this line's fields alone
                                    // here.
                                    if (mType == 0) {
                                        shopBean.setWR_GID(chooseRule.getGID());
                                        shopBean.setWR_Name(chooseRule.getWR_Name());
                                        mfg.cashierFragment.mShopLeftAdapter.notifyDataSetChanged();
                                    } else {
                                        mfg.cashierFragment.upDateAllGoodsJcRule(chooseRule);
                                    }

                                }
                            }
                        }
                        // The label is refreshed in every case, showing "无" when the line ends up
                        // with no rule name.
                        tvWrName.setText("计次规则：" + (TextUtils.isEmpty(shopBean.getWR_Name()) ? "无" : shopBean.getWR_Name()));
                    }


                });
                break;

            case R.id.bn_edit_royalty:
                // In offline mode the commission dialog is never opened.
                if (MyApplication.offineLogin) {
                    ToastUtils.showLong("离线模式下无法使用该功能");
                    return;
                }
                resetBnEdit(view);
                editLayout.setVisibility(View.GONE);
                ll_keyboard.setVisibility(View.GONE);
                editDayLayout.setVisibility(View.GONE);
                // The member GID passed to the dialog is empty when no member is attached to the
                // sale.
                String gid = "";
                if (mfg.cashierFragment.mVipMsg != null)
                    gid =  mfg.cashierFragment.mVipMsg.getVG_GID();


                // The staff type passed to the dialog comes from getStaffType, which maps the
                // panel type and the presence of a GID to a fixed code.
                StaffChooseDialog.shopdetailDialog(getActivity(), shopBean, gid, shopBean.getEM_GIDList(), MyApplication.loginBean.getShopID(), getStaffType(mType), new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        // The dialog returns every staff entry; only those marked as chosen
                        // contribute their GID, commission share and name.
                        List<EmplMsg> mList = (List<EmplMsg>) response;

                        StringBuilder mStrings = new StringBuilder("");

                        List<String> mId = new ArrayList<>();
                        List<String> mPrem = new ArrayList<>();
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).isIschose()) {
                                mId.add(mList.get(i).getGID());
                                mPrem.add(mList.get(i).getStaffProportion());
                                if (i == mList.size() - 1)
                                    mStrings.append(mList.get(i).getEM_Name());
                                else
                                    mStrings.append(mList.get(i).getEM_Name() + "、");
                            }
                        }
                        // The IDs and proportions are kept in two parallel lists, so index i of
                        // each refers to the same chosen staff member.
                        shopBean.setEM_GIDList(mId);
                        //设置提成比例
                        shopBean.setGOD_Proportion(mPrem);

                        shopBean.setEM_NameList(mStrings.toString());
                        // When the line has package sub-goods, their own staff IDs, proportions
                        // and names are cleared every time staff is set on the line itself.
                        if (shopBean.getTcGoods() != null) {
                            for (ShopMsg shopMsg:shopBean.getTcGoods()) {
                               if (shopMsg.getEM_GIDList()!=null)
                                   shopMsg.getEM_GIDList().clear();
                               if (shopMsg.getGOD_Proportion()!=null)
                                   shopMsg.getGOD_Proportion().clear();
                               shopMsg.setEM_NameList("");
                            }
                        }
                        // The list is redrawn and the total recalculated after the staff lists
                        // change.
                        mfg.cashierFragment.mShopLeftAdapter.notifyDataSetChanged();
                        mfg.cashierFragment.jisuanAllPrice();
                    }

                    @Override
                    public void onErrorResponse(Object response) {
                    }
                });
                break;

            case R.id.bn_edit_time:
                resetBnEdit(view);
                editLayout.setVisibility(View.GONE);
                ll_keyboard.setVisibility(View.GONE);
                editDayLayout.setVisibility(View.VISIBLE);
                // The expiry editor starts from the line's current CC_Time, with null shown as
                // text through noNullHandle.
                orderDay.setText(NullUtils.noNullHandle(shopBean.getCC_Time()).toString());
                break;

            case R.id.bn_edit_give:
                editDayLayout.setVisibility(View.GONE);
                // The give-away takes effect only after the user confirms in the dialog;
                // cancelling changes nothing.
                NoticeDialog.noticeDialog(getActivity(), "商品赠送", "是否赠送此商品？", 1, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        resetBnEdit(view);

                        // A given line gets discount 0 and an overall price of 0, so its
                        // recomputed subtotal price × 0 × quantity is also 0.
                        shopBean.setIschanged(true);
                        shopBean.setIsgive(true);
                        shopBean.setPD_Discount(0);
                        shopBean.setAllprice(0);

                        mfg.cashierFragment.mShopLeftAdapter.notifyDataSetChanged();
                        mfg.cashierFragment.jisuanAllPrice();
                        // The selection is cleared again before hiding, so the next opening starts
                        // with no button checked.
                        resetBnEdit(null);
                        getFragmentManager().beginTransaction().hide(EditCashierGoodsNewFragment.this).commit();
                    }

                    @Override
                    public void onErrorResponse(Object response) {
                    }
                });
                break;

            case R.id.bn_edit_del:
                // The line is removed by its stored position without a confirmation, so itemId
                // must still match its place in the adapter list.
                mfg.cashierFragment.mShopLeftAdapter.getList().remove(itemId);
                mfg.cashierFragment.mShopLeftAdapter.notifyDataSetChanged();
                mfg.cashierFragment.jisuanAllPrice();
                resetBnEdit(null);
                getFragmentManager().beginTransaction().hide(this).commit();
                break;
        }
    }

    /**
     * Maps the panel type to a staff type code: 0 gives 40 without a GID and 50 with one, 1 gives
     * 60, 2 gives 30, and any other type, including 3, gives 0.
     */
    private int getStaffType(int mType) {
        int type = 0;
        switch (mType) {
            case 0:
                if (TextUtils.isEmpty(shopBean.getGID())) {
                    type = 40;
                } else {
                    type = 50;
                }
                break;
            case 1:
                type = 60;
                break;
            case 2:
                type = 30;
                break;
        }
        return type;
    }


    /**
     * 编辑
     */
    @OnClick({R.id.edit_confirm, R.id.order_day, R.id.edit_day_confirm})
    public void onViewClickedEditBn(View view) {
        switch (view.getId()) {
            case R.id.edit_confirm:
                // An empty input or the exact text "0.0" is refused before parsing; any other text
                // is parsed as a double.
                if (editTextLayout.getText().toString().equals("") || "0.0".equals(editTextLayout.getText().toString())) {
                    ToastUtils.showShort("请输入数字");
                    return;
                } else {
                    Log.e("zxxx", "mCurrentL = " + mCurrentL);
                    if (mCurrentL != null) {
                        double txtVal = Double.parseDouble(editTextLayout.getText().toString());
                        switch (mCurrentL.getId()) {
                            case R.id.ll_number://修改数量

                                // Quantities of 100000 or more are refused.
                                if (txtVal >= 100000) {
                                    ToastUtils.showShort("商品数量必须小于100000");
                                    return;
                                }
                                // Lines that are not counting goods accept at most three decimals;
                                // on failure the old quantity is put back and selected.
                                if (shopBean.getJiciGoods() != 1 && !StringUtil.isThreePoint(editTextLayout.getText().toString())) {
                                    editTextLayout.setText("" + shopBean.getNum());
                                    editTextLayout.selectAll();
                                    ToastUtils.showShort("只能输入三位小数");
                                    return;
                                }

                                if (shopBean != null) {
                                    // For PM_IsService 1 or 3 the text after the dot must parse to
                                    // zero: "2.50" gives 50 and is refused, while "2.0" gives 0
                                    // and is accepted.
                                    if (shopBean.getPM_IsService() == 1 || shopBean.getPM_IsService() == 3) {
                                        String value = editTextLayout.getText().toString();
                                        String strings[] = value.split("\\.");
                                        if (strings.length == 2) {
                                            int count = Integer.parseInt(strings[1]);
                                            if (count > 0) {
                                                ToastUtils.showShort("服务,套餐的数量不能为小数");
                                                return;
                                            }
                                        }
                                    }
                                }
                                // Counting goods accept one decimal at most and cannot exceed the
                                // remaining uses in MCA_HowMany.
                                if (shopBean.getJiciGoods() == 1) {
                                    if (!StringUtil.isOnePoint(editTextLayout.getText().toString())) {
                                        editTextLayout.setText("" + shopBean.getNum());
                                        editTextLayout.selectAll();
                                        ToastUtils.showShort("计次商品只能输入一位小数");
                                        return;
                                    }
                                    if (txtVal > shopBean.getMCA_HowMany()) {
                                        ToastUtils.showLong("计次消费次数不足");
                                        return;
                                    }
                                    shopBean.setNum(txtVal);
                                    EventBusUpdateJCShopCount bus = new EventBusUpdateJCShopCount();
                                    bus.setShopId(shopBean.getGID());
                                    // The event carries the negated change in count; for example
                                    // beforeCount 2 and a new value 5 give -3, while a value of
                                    // zero or less removes the line and returns the full old
                                    // count.
                                    if (txtVal <= 0) {
                                        mfg.cashierFragment.notifyDataLeftList(itemId);
                                        bus.setShopCount(beforeCount);
                                    } else {
                                        bus.setShopCount(-CommonUtils.del(txtVal, beforeCount));
                                    }
                                    // Sticky posting keeps the last event so that a subscriber
                                    // registered later still receives it.
                                    EventBus.getDefault().postSticky(bus);
                                } else {
                                    shopBean.setNum(txtVal);
                                    tv_number.setText("" + txtVal);
                                    EventBusUpdateShopCount countBus = new EventBusUpdateShopCount();
                                    countBus.setShopId(shopBean.getGID());
                                    if (txtVal <= 0) {
                                        mfg.cashierFragment.notifyDataLeftList(itemId);
                                        countBus.setShopCount(beforeCount);
                                    } else {
                                        // Ordinary goods use the same sign rule, but compute the
                                        // change with plain subtraction instead of
                                        // CommonUtils.del.
                                        countBus.setShopCount(-(txtVal - beforeCount));
                                    }
                                    EventBus.getDefault().postSticky(countBus);
                                }
                                // Updating the baseline means a second change in the same session
                                // is measured from the value just confirmed.
                                beforeCount = txtVal;
                                break;
                            case R.id.ll_price://修改单价
                                Log.e("zxxx", "ll_price = ");
                                // Prices above 9999999.99 or with more than two decimals are
                                // refused; the second case restores the current price.
                                if (txtVal > 9999999.99) {
                                    ToastUtils.showShort("输入金额不能大于9999999.99！");
                                    return;
                                }
                                if (!StringUtil.isTwoPoint(editTextLayout.getText().toString())) {
                                    editTextLayout.setText(shopBean.getJisuanPrice() + "");
                                    editTextLayout.selectAll();
                                    ToastUtils.showShort("只能输入两位小数");
                                    return;
                                }
                                if (shopBean.getPM_IsDiscount() == 1) {//打折
                                    // For discounted goods with a special offer (not -1), the
                                    // discount becomes offer ÷ new price; for example offer 8 and
                                    // price 10 give 0.8, so the line still costs the offer price.
                                    // A zero price skips this to avoid dividing by zero.
                                    if (shopBean.getPM_SpecialOfferMoney() != -1 && txtVal != 0) {
                                        shopBean.setPD_Discount(shopBean.getPM_SpecialOfferMoney() / Double.parseDouble(editTextLayout.getText().toString()));
                                        shopBean.setJisuanPrice(Double.parseDouble(editTextLayout.getText().toString()));
                                    } else {
                                        shopBean.setJisuanPrice(Double.parseDouble(editTextLayout.getText().toString()));
                                    }
                                } else {
                                    shopBean.setJisuanPrice(Double.parseDouble(editTextLayout.getText().toString()));
                                }
                                shopBean.setIschanged(true);
                                // The stored overall price is quantity × price × discount; for
                                // example 3 × 10 × 0.8 = 24.
                                shopBean.setAllprice(CommonUtils.multiply(shopBean.getNum(), shopBean.getJisuanPrice()) * shopBean.getPD_Discount());
                                tv_danjia.setText("" + txtVal);
                                break;
                            case R.id.ll_zhekou://修改折扣
                                // A discount is a factor of at most 1 with two decimals, so 0.85
                                // means 85 percent of the price; the overall price is recomputed
                                // from it.
                                if (!StringUtil.isTwoPoint(editTextLayout.getText().toString())) {
                                    editTextLayout.setText(shopBean.getPD_Discount() + "");
                                    editTextLayout.selectAll();
                                    ToastUtils.showShort("只能输入两位小数");
                                    return;
                                }
                                if (txtVal > 1) {
                                    ToastUtils.showShort("输入数字不正确");
                                    return;
                                }
                                shopBean.setIschanged(true);
                                shopBean.setPD_Discount(txtVal);
                                double money = Double.parseDouble("" + CommonUtils.multiply(NullUtils.noNullHandle(shopBean.getJisuanPrice() * txtVal).toString(), shopBean.getNum() + ""));
                                shopBean.setAllprice(money);
                                break;
                            case R.id.ll_total://修改小计
                                if (!StringUtil.isTwoPoint(editTextLayout.getText().toString())) {
                                    editTextLayout.setText(CommonUtils.multiply(NullUtils.noNullHandle(shopBean.getJisuanPrice() * shopBean.getPD_Discount()).toString(), NullUtils.noNullHandle(shopBean.getNum()).toString()) + "");
                                    editTextLayout.selectAll();
                                    ToastUtils.showShort("只能输入两位小数");
                                    return;
                                }
                                // The discount is derived from the entered subtotal; for example
                                // 24 ÷ (3 × 10) = 0.8. It is applied only within 0 to 1, and a
                                // zero quantity or price gives Infinity or NaN, which fails the
                                // range check.
                                double zhekou = txtVal / (shopBean.getNum() * shopBean.getJisuanPrice());
                                if (0 <= zhekou && zhekou <= 1) {
                                    shopBean.setIschanged(true);
                                    shopBean.setPD_Discount(zhekou);
                                    shopBean.setAllprice(txtVal);
                                }
                                break;
                        }
                    }

                    // After any edit, even one rejected by the subtotal range check, the list is
                    // redrawn, the totals recomputed and the four fields refreshed; the panel
                    // stays open.
                    mfg.cashierFragment.mShopLeftAdapter.notifyDataSetChanged();
                    mfg.cashierFragment.jisuanAllPrice();
                    reloadShop();
                }
                break;
            case R.id.edit_day_confirm:
                if (!TextUtils.isEmpty(orderDay.getText().toString())) {
                    if ("永久有效".equals(orderDay.getText().toString())) {
                        shopBean.setCC_Time("");
                    } else {
                        // A concrete date is stored only if DateTimeUtil.isCurTime accepts it;
                        // otherwise the user is told the date cannot be before today and the panel
                        // stays open.
                        if (DateTimeUtil.isCurTime(getContext(), orderDay.getText().toString())) {
                            shopBean.setCC_Time(orderDay.getText().toString());
                        } else {
                            ToastUtils.showLong(("选择日期不能早于当前日期，请重新选择！"));
                            return;
                        }
                    }
                } else {
                    shopBean.setCC_Time("");
                }

                // A successful expiry change redraws the list and closes the panel; the totals are
                // not recalculated because only the time changed.
                mfg.cashierFragment.mShopLeftAdapter.notifyDataSetChanged();
                resetBnEdit(null);
                getFragmentManager().beginTransaction().hide(this).commit();

                break;
            case R.id.order_day:
                Calendar ca = Calendar.getInstance();
                // The picker opens on today's date; DatePicker months start at 0, so month + 1
                // gives 1 to 12, padded to two digits, and the time is fixed at the end of that
                // day.
                DatePickerDialog datePicker = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String str = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth);
                        orderDay.setText(str + " 23:59:59");
                    }
                }, ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DAY_OF_MONTH));
                datePicker.show();
                break;
        }
    }

    /**
     * Keeps at most one left button checked: the old one is unchecked, the given one becomes
     * current, and null clears the selection.
     */
    public void resetBnEdit(View view) {
        if (currentSelectedBn != null) {
            currentSelectedBn.setChecked(false);
        }
        currentSelectedBn = (BgTextView) view;

        if (currentSelectedBn != null) {
            currentSelectedBn.setChecked(true);
        }
        // The editor and discount unit are always hidden here, so any caller that wants the editor
        // has to show it again afterwards.
        editLayout.setVisibility(View.GONE);
        discountUnit.setVisibility(View.GONE);
    }

    public ShopMsg getShopBean() {
        return shopBean;
    }

    /**
     * Key handling for a hardware keyboard: Enter confirms the current edit and is consumed,
     * Delete is passed to the number keyboard's delete routine twice, and any other key goes to
     * the input.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            rootView.findViewById(R.id.edit_confirm).performClick();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (editTextLayout != null) {
                editTextLayout.getNumKeyboardUtils().keyboardDel(0);
                editTextLayout.getNumKeyboardUtils().keyboardDel(1);
                return true;
            }
        } else {
            if (editTextLayout != null) {
                return editTextLayout.onGtKeyDown(keyCode, event);
            }
        }
        // Reached when the input view is not bound, so the key is reported as not handled.
        return false;
    }

    @Override
    public int getContentView() {
        // The panel's layout resource, which must contain every view bound above.
        return R.layout.fragment_edit_cashier_goods_new;
    }


}
