/*
 * Batch-edit dialog for a list of ShopMsg goods: the user picks one of seven edit types, fills in
 * the one panel that type reveals, and confirms to send a single POST to BETACH_EDIT_PRODUCT. That
 * POST carries the edit type, its values and the GID of every selected item. The chosen type is
 * held in mType, which the edit-type popup sets, showLayout uses to pick the visible panel, and
 * batchEditPost uses to pick its branch, so the three stay index-aligned. Units are fetched from
 * the server when the view is built. New units or groups made through child dialogs are merged
 * into the lists the popups show. On success the dialog closes and notifies the InterfaceBack it
 * was given.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.ClassMsg;
import com.weldetix.yushangpu.bean.MeteringBean;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.db.HelperSQLite;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.ui.fragment.ShopFagment;
import com.weldetix.yushangpu.widget.views.GroupSelectPopupWindow;
import com.weldetix.yushangpu.widget.views.GtEditText;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps every edit panel in one layout and only toggles visibility, so values typed into a hidden
 * panel remain in their fields but are ignored by batchEditPost, which reads only the fields for
 * mType.
 */
public class GoodBatchEditDialog extends Dialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ll_good_group)
    LinearLayout llGoodGroup;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.et_group)
    TextView etGroup;
    @BindView(R.id.ll_good_price)
    LinearLayout llGoodPrice;
    @BindView(R.id.tv_price_title)
    TextView tvPriceTitle;
    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;
    @BindView(R.id.et_good_price)
    GtEditText etGoodPrice;
    @BindView(R.id.ll_good_unit)
    LinearLayout llGoodUnit;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.et_unit)
    TextView etUnit;
    @BindView(R.id.ll_good_vip_price)
    LinearLayout llGoodVipPrice;
    @BindView(R.id.et_good_vip_price)
    GtEditText etGoodVipPrice;
    @BindView(R.id.ll_good_brand)
    LinearLayout llGoodBrand;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.et_brand)
    GtEditText etBrand;
    @BindView(R.id.ll_good_sale)
    LinearLayout llGoodSale;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.et_sale)
    GtEditText etSale;
    @BindView(R.id.tv_sale_unit)
    TextView tvSaleUnit;
    @BindView(R.id.select_edit_type)
    TextView selectEditType;
    @BindView(R.id.sel_edit_type)
    LinearLayout selEditType;
    @BindView(R.id.split_lint)
    View splitLint;
    @BindView(R.id.tv_select_sale)
    TextView tvSelectSale;
    @BindView(R.id.ll_good_min_discount)
    LinearLayout llGoodMinDiscount;
    @BindView(R.id.tv_min_discount)
    TextView tvMinDiscount;
    @BindView(R.id.et_select_unit)
    TextView etSelectUnit;
    @BindView(R.id.et_min_discount)
    GtEditText etMinDiscount;
    @BindView(R.id.rl_discount)
    RelativeLayout rlDiscount;
    @BindView(R.id.et_select_group)
    TextView etSelectGroup;
    @BindView(R.id.ll_integral_rule)
    LinearLayout llIntegralRule;
    @BindView(R.id.tv_integral_rule)
    TextView tvIntegralRule;
    @BindView(R.id.et_integral_rule)
    TextView etIntegralRule;
    @BindView(R.id.ll_good_discount)
    LinearLayout llGoodDiscount;
    @BindView(R.id.sw_good_discount)
    Switch swGoodDiscount;
    @BindView(R.id.notice_title)
    TextView noticeTitle;

    /**
     * Goods the batch edit applies to. batchEditPost reads each item's GID for the request, and
     * for VIP and special prices it uses each item's unit price as an upper bound.
     */
    private List<ShopMsg> mListBean;
    /**
     * Most recent single-choice popup from showPopupSelect. Each call replaces it, and its item
     * listener dismisses it after handling the pick.
     */
    private PopupWindow popupWindow;
    /**
     * Group picker, created anew on each group click. Its callback dismisses it once a ClassMsg is
     * chosen.
     */
    private GroupSelectPopupWindow popup;
    private PopupWindowSelectAdapter popAdapter;
    /**
     * Loading indicator, created in initView. It is shown while the batch POST runs and dismissed
     * in both the success and the error callback.
     */
    public Dialog dialog;

    //0 分组，1 单价，2 单位 ，3 会员价，4品牌 5 折扣 6 积分规则
    private int mType = 5;
    /**
     * Points rule sent as PM_IsPoint for edit type 6. It is set to the chosen rule's list position
     * plus one, so the three rules map to 1, 2 and 3, and it stays 1 if nothing is picked.
     */
    private int mIsPoint = 1;
    /**
     * GID of the chosen goods group, sent as PT_ID. It is also handed to GroupSelectPopupWindow
     * each time that picker opens, and it is empty until a group is picked.
     */
    private String mGoodGroupGid ="";
    /**
     * Unit names listed by the unit popup, built from the PM_Name of each entry in meteringList.
     */
    private List<String> mMeteringList = new ArrayList<>();
    /**
     * Unit beans from the server plus any added through AddMeteringDialog. getGoodsUnit replaces
     * the whole list when its response arrives.
     */
    private List<MeteringBean> meteringList = new ArrayList<>();
    private Activity mContext;
    /**
     * Owning fragment; in this file it is used only to push a newly created group into its
     * cashierFragment.
     */
    private ShopFagment mfg;
    /**
     * Notified with an empty string once the server response reaches onResponse.
     */
    private InterfaceBack mBack;

    /**
     * Only stores the arguments. Views are bound and data is loaded later in onCreate, so bound
     * fields such as etSale stay null until the dialog is first created.
     */
    public GoodBatchEditDialog(Activity context, ShopFagment fragment, List<ShopMsg> bean, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyleNew);
        mContext = context;
        mListBean = bean;
        mBack = back;
        mfg = fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_good_batch_edit);
        // Binding has to happen before initView and setListener, because both of them touch the
        // bound views.
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        //设置宽高
        Display d = mContext.getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();
        // Sizes the window from the activity's display. On a 1920 by 1080 screen the dialog is 672
        // wide and 702 high after int truncation.
        p.width = (int) (d.getWidth() * 0.35);
        p.height = (int) (d.getHeight() * 0.65);
        getWindow().setAttributes(p);

        // initView runs before setListener. As a result, the switch's listener is not yet attached
        // when showLayout(5) calls setChecked(true), so that first check runs without the
        // listener's clearing side effects.
        initView();
        setListener();
    }

    @Override
    public void show() {
        super.show();
    }


    /**
     * Starts the unit fetch, prepares the loading dialog, and then opens the panel for the default
     * type 5.
     */
    private void initView() {
        getGoodsUnit();
        dialog = LoadingDialog.loadingDialog(getContext(), 1);

        // With no goods list, the panels stay as the layout defines them; the listeners are still
        // attached afterwards in onCreate.
        if (mListBean == null) return;
        showLayout(mType);
    }

    private void setListener() {
        // Keeps the discount inputs consistent with the switch. When it is on, the sale field is
        // editable, and the minimum-discount field is editable only for the two rate types. When
        // it is off, both fields are cleared and locked.
        swGoodDiscount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etSale.setEnabled(true);
                    // These checks compare against the label text, so the strings here must match
                    // the entries of the sale-type popup list exactly.
                    if ("商品特价".equals(tvSelectSale.getText()) || "第二件N元".equals(tvSelectSale.getText())) {
                        etMinDiscount.clearFocus();
                        etMinDiscount.setEnabled(false);
                        etMinDiscount.setText("");
                    } else {
                        etMinDiscount.setEnabled(true);
                        etMinDiscount.setText("");
                    }

                } else {
                    etMinDiscount.clearFocus();
                    etMinDiscount.setEnabled(false);
                    etMinDiscount.setText("");
                    etSale.setEnabled(false);
                    etSale.clearFocus();
                    etSale.setText("");
                }
            }
        });


        // Limits the unit price to two decimals and normalises leading zeros. Each setText
        // re-enters this watcher, but the rewritten text no longer meets the condition that
        // changed it, so the recursion stops after one extra pass.
        etGoodPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        // Keeps at most two digits after the point. For 12.345 the point is at
                        // index 2, and 6 - 1 - 2 = 3 exceeds 2, so the text is cut to index 5,
                        // giving 12.34.
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        etGoodPrice.setText(s);
                        etGoodPrice.setSelection(s.length());
                    }
                }
                // A lone point becomes 0. and the cursor is placed after it.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etGoodPrice.setText(s);
                    etGoodPrice.setSelection(2);
                }

                // A leading zero not followed by a point collapses the field to 0. For example,
                // typing 05 leaves 0, so whole numbers cannot start with zero.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etGoodPrice.setText(s.subSequence(0, 1));
                        etGoodPrice.setSelection(1);
                        return;
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same rules as the unit price watcher, applied to the VIP price field.
        etGoodVipPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        etGoodVipPrice.setText(s);
                        etGoodVipPrice.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etGoodVipPrice.setText(s);
                    etGoodVipPrice.setSelection(2);
                }

                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etGoodVipPrice.setText(s.subSequence(0, 1));
                        etGoodVipPrice.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Same normalisation for the special price or discount field, but only one decimal place
        // is allowed, and this holds for the amount types as well as the rate types.
        etSale.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().contains(".")) {
                    // For 8.55 the point is at index 1, and 4 - 1 - 1 = 2 exceeds 1, so the text
                    // is cut to index 3, giving 8.5.
                    if (s.length() - 1 - s.toString().indexOf(".") > 1) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2);
                        etSale.setText(s);
                        etSale.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etSale.setText(s);
                    etSale.setSelection(2);
                }

                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etSale.setText(s.subSequence(0, 1));
                        etSale.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Routes every clickable control. Edit-type, sale-type, unit and points-rule clicks all go
     * through showPopupSelect, with a flag telling its item listener which field to update.
     */
    @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.tv_sure
            , R.id.et_select_unit, R.id.et_unit
            , R.id.select_edit_type, R.id.tv_select_sale
            , R.id.et_group, R.id.et_select_group
            , R.id.et_integral_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                batchEditPost();
                break;
            case R.id.select_edit_type:
                // The position picked here becomes mType, so this order must line up with the
                // cases in showLayout and batchEditPost.
                List<String> mSelectType = Arrays.asList("商品分类", "商品售价", "计量单位", "会员价格", "商品品牌", "商品折扣", "积分规则");
                showPopupSelect(selectEditType, mSelectType, 0);
                break;
            case R.id.tv_select_sale:
                // Positions 0 and 3 are amount types and positions 1 and 2 are rate types; the
                // flag-4 handler depends on this order.
                List<String> mSelectSaleType = Arrays.asList("商品特价", "商品折扣", "第二件N折", "第二件N元");
                showPopupSelect(tvSelectSale, mSelectSaleType, 4);
                break;
            case R.id.et_unit:
                showPopupSelect(etUnit, mMeteringList, 3);
                break;
            case R.id.et_select_unit:
                // Creates a new unit. On return it is appended to meteringList and the name list
                // is rebuilt from scratch, so the next unit popup includes it. A null result
                // leaves both lists unchanged.
                final AddMeteringDialog addMeteringDialog = new AddMeteringDialog(mContext, new InterfaceBack() {
                    @Override
                    public void onResponse(Object o) {
                        if (o != null) {
                            meteringList.add((MeteringBean) o);
                            mMeteringList.clear();
                            for (MeteringBean b : meteringList) {
                                mMeteringList.add(b.getPM_Name());
                            }
                        }
                    }
                });
                addMeteringDialog.show();
                break;
            case R.id.et_group:
                // Opens the group picker over the global group list. Choosing a ClassMsg fills the
                // label and mGoodGroupGid, and that GID is what batchEditPost sends.
                popup = new GroupSelectPopupWindow(mContext, MyApplication.mClassMsgList, mGoodGroupGid, etGroup, 0, new InterfaceBack() {
                    @Override
                    public void onResponse(Object o) {
                        if (o != null && o instanceof ClassMsg) {
                            etGroup.setText(((ClassMsg) o).getPT_Name());
                            mGoodGroupGid = ((ClassMsg) o).getGID();
                            popup.dismiss();
                        }
                    }
                });
                break;
            case R.id.et_select_group:
                // Creates a new group and records it in three places: the in-memory global list,
                // the local SQLite table for the current account, and the cashier fragment. It
                // does not select that group for this edit.
                AddGroupDialog addGroupDialog = new AddGroupDialog(mContext, MyApplication.mClassMsgList, new InterfaceBack() {
                    @Override
                    public void onResponse(Object o) {
                        if (o != null) {
                            MyApplication.mClassMsgList.add((ClassMsg) o);
                            HelperSQLite.getInstance(getContext()).insertGoodsGroupDate((ClassMsg) o, MyApplication.currentAccount);
                            mfg.cashierFragment.addGoodsGroup((ClassMsg) o);
                        }
                    }
                });

                addGroupDialog.show();

                break;
            case R.id.et_integral_rule:
                // The popup handler turns the picked position plus one into mIsPoint.
                List<String> mIntegralRule = Arrays.asList("等级积分", "固定积分", "不积分");
                showPopupSelect(etIntegralRule, mIntegralRule, 5);
                break;

        }
    }

    /**
     * @param etView       点击的控件
     * @param mContentList 数据源
     * @param flag         0 编辑类型，3 计量单位，4 优惠类型，5 积分规则
     */

    private void showPopupSelect(View etView, List<String> mContentList, final int flag) {
        // Builds a new single-choice list popup on every call, as wide as the anchor view. The
        // flag decides which field the picked item updates, and flags without a case here only
        // close the popup.
        ListView mLv = new ListView(getContext());
        mLv.setDividerHeight(1);
        mLv.setBackgroundResource(R.drawable.bg_edt_sale);
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped row before the popup is dismissed at the end of this handler.
                view.setBackgroundResource(R.color.view_gray_line);
                switch (flag) {
                    case 0:
                        selectEditType.setText(mContentList.get(position));
                        // showLayout runs just before mType is updated, and both use the same
                        // position, so the visible panel matches what a later post will send.
                        showLayout(position);
                        mType = position;
                        break;
                    case 3:
                        etUnit.setText(mContentList.get(position));
                        break;
                    case 4:
                        tvSelectSale.setText(mContentList.get(position));
                        // Amount types turn the field into a price in 元 and lock the minimum
                        // discount. Rate types turn it into a 0-10 rating in 折 and unlock the
                        // minimum discount only while the switch is on. The sale field is cleared
                        // on every sale-type change.
                        if (position == 0 || position == 3) {
                            etSale.setHint("请输入特价");
                            tvSaleUnit.setText("元");
                            etMinDiscount.setEnabled(false);
                            etMinDiscount.clearFocus();
                            etMinDiscount.setText("");
                            if (!swGoodDiscount.isChecked()) {
                                etSale.clearFocus();
                            }
                            etSale.setText("");
                        } else {
                            etSale.setHint("范围0-10");
                            tvSaleUnit.setText("折");
                            if (swGoodDiscount.isChecked()) {
                                etMinDiscount.setEnabled(true);
                                etMinDiscount.setText("");
                                etSale.setText("");
                            } else {
                                etMinDiscount.clearFocus();
                                etSale.clearFocus();
                                etMinDiscount.setEnabled(false);
                                etMinDiscount.setText("");
                                etSale.setText("");
                            }
                        }
                        break;
                    case 5:
                        etIntegralRule.setText(mContentList.get(position));
                        // Maps positions 0, 1 and 2 to the values 1, 2 and 3 for PM_IsPoint.
                        mIsPoint = position + 1;

                        break;
                }
                popupWindow.dismiss();
            }
        });

        popAdapter = new PopupWindowSelectAdapter(mContentList);
        mLv.setAdapter(popAdapter);

        // The width comes from the anchor's current width, so the anchor must already be laid out;
        // the height wraps the list.
        popupWindow = new PopupWindow(mLv, etView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so that touches outside can dismiss the popup on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(etView, 0, 0);
    }

    /**
     * Shows the panel for the given type and hides the six others; a type outside 0-6 changes
     * nothing.
     */
    private void showLayout(int type) {
        switch (type) {
            case 0:
                llGoodGroup.setVisibility(View.VISIBLE);
                llGoodPrice.setVisibility(View.GONE);
                llGoodUnit.setVisibility(View.GONE);
                llGoodVipPrice.setVisibility(View.GONE);
                llGoodBrand.setVisibility(View.GONE);
                rlDiscount.setVisibility(View.GONE);
                llIntegralRule.setVisibility(View.GONE);
                break;
            case 1:
                llGoodGroup.setVisibility(View.GONE);
                llGoodPrice.setVisibility(View.VISIBLE);
                llGoodUnit.setVisibility(View.GONE);
                llGoodVipPrice.setVisibility(View.GONE);
                llGoodBrand.setVisibility(View.GONE);
                rlDiscount.setVisibility(View.GONE);
                llIntegralRule.setVisibility(View.GONE);
                break;
            case 2:
                llGoodGroup.setVisibility(View.GONE);
                llGoodPrice.setVisibility(View.GONE);
                llGoodUnit.setVisibility(View.VISIBLE);
                llGoodVipPrice.setVisibility(View.GONE);
                llGoodBrand.setVisibility(View.GONE);
                rlDiscount.setVisibility(View.GONE);
                llIntegralRule.setVisibility(View.GONE);
                break;
            case 3:
                llGoodGroup.setVisibility(View.GONE);
                llGoodPrice.setVisibility(View.GONE);
                llGoodUnit.setVisibility(View.GONE);
                llGoodVipPrice.setVisibility(View.VISIBLE);
                llGoodBrand.setVisibility(View.GONE);
                rlDiscount.setVisibility(View.GONE);
                llIntegralRule.setVisibility(View.GONE);
                break;
            case 4:
                llGoodGroup.setVisibility(View.GONE);
                llGoodPrice.setVisibility(View.GONE);
                llGoodUnit.setVisibility(View.GONE);
                llGoodVipPrice.setVisibility(View.GONE);
                llGoodBrand.setVisibility(View.VISIBLE);
                rlDiscount.setVisibility(View.GONE);
                llIntegralRule.setVisibility(View.GONE);
                break;
            case 5:
                llGoodGroup.setVisibility(View.GONE);
                llGoodPrice.setVisibility(View.GONE);
                llGoodUnit.setVisibility(View.GONE);
                llGoodVipPrice.setVisibility(View.GONE);
                llGoodBrand.setVisibility(View.GONE);
                rlDiscount.setVisibility(View.VISIBLE);
                llIntegralRule.setVisibility(View.GONE);

                //默认商品折扣 跟商品特价
                swGoodDiscount.setChecked(true);
                // Resets the discount panel to the switch on with the first amount type.
                // Re-entering this type therefore resets the sale type, hint, unit and minimum
                // discount chosen earlier.
                tvSelectSale.setText("商品特价");
                etSale.setHint("请输入特价");
                etMinDiscount.setEnabled(false);
                etMinDiscount.clearFocus();
                etMinDiscount.setText("");
                tvSaleUnit.setText("元");

                break;
            case 6:
                llGoodGroup.setVisibility(View.GONE);
                llGoodPrice.setVisibility(View.GONE);
                llGoodUnit.setVisibility(View.GONE);
                llGoodVipPrice.setVisibility(View.GONE);
                llGoodBrand.setVisibility(View.GONE);
                rlDiscount.setVisibility(View.GONE);
                llIntegralRule.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Validates the panel for mType, builds form parameters with EditType set to mType plus one,
     * appends the selected GIDs, and posts once. A failed check shows a toast and returns before
     * the loading dialog appears or anything is sent.
     */
    private void batchEditPost() {
        String url = HttpAPI.API().BETACH_EDIT_PRODUCT;
        RequestParams params = new RequestParams();
        switch (mType) {
            case 0:
                if (TextUtils.isEmpty(etGroup.getText().toString())) {
                    ToastUtils.showLong("请选择商品分类");
                    return;
                }
                params.put("EditType", 1);
                params.put("PT_ID", mGoodGroupGid);
                break;
            case 1:
                if (TextUtils.isEmpty(etGoodPrice.getText().toString())) {
                    ToastUtils.showLong("请输入商品单价");
                    return;
                } else if (Double.parseDouble(etGoodPrice.getText().toString()) > 999999.99) {
                    ToastUtils.showLong("商品单价不能大于999999.99元");
                    return;
                }
                params.put("EditType", 2);
                params.put("PM_UnitPrice", etGoodPrice.getText().toString());
                break;
            case 2:
                if (TextUtils.isEmpty(etUnit.getText().toString())) {
                    ToastUtils.showLong("请选择单位");
                    return;
                }
                params.put("EditType", 3);
                params.put("PM_Metering", etUnit.getText().toString());
                break;
            case 3:
                // An empty VIP price is allowed and sent as an empty string. A given price must
                // not exceed 999999.99 or the unit price of any selected item, so a single item
                // priced 10 rejects a VIP price of 12 for the whole batch.
                if (!TextUtils.isEmpty(etGoodVipPrice.getText().toString())) {
                    double vipPrice = Double.parseDouble(etGoodVipPrice.getText().toString());
                    if (vipPrice > 999999.99) {
                        ToastUtils.showLong("商品会员价格不能大于999999.99元");
                        return;
                    }
                    for (ShopMsg a : mListBean) {
                        if (vipPrice > a.getPM_UnitPrice()) {
                            ToastUtils.showLong("会员价格不能大于商品售价");
                            return;
                        }
                    }
                }

                params.put("EditType", 4);
                params.put("PM_MemPrice", etGoodVipPrice.getText().toString());
                break;
            case 4:
                params.put("EditType", 5);
                params.put("PM_Brand", etBrand.getText().toString());
                break;
            case 5:
                params.put("EditType", 6);
                // With the switch on, the request carries PM_IsDiscount 1 plus the offer fields of
                // the selected sale type. The two label groups below do not overlap, so at most
                // one of them fills those fields.
                if (swGoodDiscount.isChecked()) {
                    params.put("PM_IsDiscount", 1);

                    // Amount types: a given special price must not exceed any selected item's unit
                    // price. An empty field is sent as -1, with offer value 0 and active type 10
                    // or 20 depending on the label.
                    if ("商品特价".equals(tvSelectSale.getText()) || "第二件N元".equals(tvSelectSale.getText())) {
                        if (!TextUtils.isEmpty(etSale.getText())) {
                            double minDiscount = Double.parseDouble(etSale.getText().toString());
                            for (ShopMsg a : mListBean) {
                                if (minDiscount > a.getPM_UnitPrice()) {
                                    ToastUtils.showLong("特价金额不能大于售价");
                                    return;
                                }
                            }
                        }
                        if ("商品特价".equals(tvSelectSale.getText().toString())) {
                            params.put("PM_SpecialOfferMoney", TextUtils.isEmpty(etSale.getText()) ? "-1" : etSale.getText());
                            params.put("PM_SpecialOfferValue", 0);
                            params.put("PM_ActiveType", 10);
                        }
                        if ("第二件N元".equals(tvSelectSale.getText().toString())) {
                            params.put("PM_SpecialOfferMoney", TextUtils.isEmpty(etSale.getText()) ? "-1" : etSale.getText());
                            params.put("PM_SpecialOfferValue", 0);
                            params.put("PM_ActiveType", 20);
                        }
                        //商品特价 不能设置最低折扣
                        params.put("PM_MinDisCountValue", "");
                    }

                    if ("第二件N折".equals(tvSelectSale.getText()) || "商品折扣".equals(tvSelectSale.getText())) {
                        // Rate types: the minimum discount and the discount must each stay below
                        // 10 when given, so 9.9 passes and 10 is rejected.
                        if (!TextUtils.isEmpty(etMinDiscount.getText()) && Double.parseDouble(etMinDiscount.getText().toString()) >= 10) {
                            ToastUtils.showLong("最低折扣不能大于或等于10");
                            return;
                        }

                        if (!TextUtils.isEmpty(etSale.getText()) && Double.parseDouble(etSale.getText().toString()) >= 10) {
                            ToastUtils.showLong("折扣不能大于或等于10");
                            return;
                        }
                        if ("商品折扣".equals(tvSelectSale.getText())) {
                            params.put("PM_SpecialOfferMoney", "-1");
                            // The 0-10 entry, or 0 when empty, goes through CommonUtils.div with
                            // "10" and scale 2 and is then formatted by Decima2KeeplUtil, so the
                            // server receives this derived value rather than the typed rating. The
                            // money stays -1, and the active type is 11 here or 21 below.
                            params.put("PM_SpecialOfferValue", Decima2KeeplUtil.stringToDecimalNew(CommonUtils.div(TextUtils.isEmpty(etSale.getText()) ? "0" : etSale.getText().toString(), "10", 2) + ""));
                            params.put("PM_ActiveType", 11);
                        }
                        if ("第二件N折".equals(tvSelectSale.getText())) {
                            params.put("PM_SpecialOfferMoney", "-1");
                            params.put("PM_SpecialOfferValue", Decima2KeeplUtil.stringToDecimalNew(CommonUtils.div(TextUtils.isEmpty(etSale.getText()) ? "0" : etSale.getText().toString(), "10", 2) + ""));
                            params.put("PM_ActiveType", 21);
                        }
                        // The minimum discount goes through the same derivation, using 0 when
                        // empty, whereas the amount types send it empty.
                        params.put("PM_MinDisCountValue", Decima2KeeplUtil.stringToDecimalNew(CommonUtils.div(!TextUtils.isEmpty(etMinDiscount.getText()) ? etMinDiscount.getText().toString() : "0", "10", 2) + ""));
                    }


                } else {
                    // With the switch off, the offer is cleared: flag 0, an empty minimum
                    // discount, offer value 0 and money -1. The active type still follows the
                    // selected label and falls back to 11.
                    params.put("PM_IsDiscount", 0);
                    params.put("PM_MinDisCountValue", "");
                    if ("商品特价".equals(tvSelectSale.getText())) {
                        params.put("PM_ActiveType", 10);
                    } else if ("第二件N元".equals(tvSelectSale.getText())) {
                        params.put("PM_ActiveType", 20);
                    } else if ("第二件N折".equals(tvSelectSale.getText())) {
                        params.put("PM_ActiveType", 21);
                    } else {
                        params.put("PM_ActiveType", 11);
                    }
                    params.put("PM_SpecialOfferValue", 0);
                    params.put("PM_SpecialOfferMoney", -1);
                }
                break;
            case 6:
                params.put("EditType", 7);
                params.put("PM_IsPoint", mIsPoint);
                break;
        }
        // Each item is posted under an indexed key, GIDList[0], GIDList[1] and so on, so an empty
        // goods list sends no GIDs.
        for (int i = 0; i < mListBean.size(); i++) {
            params.add("GIDList[" + i + "]", mListBean.get(i).getGID());
        }

        // The loading dialog is shown only after every check has passed, so the early returns
        // never leave it on screen.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

        // Any reply routed to onResponse counts as success: the body is not inspected, the loading
        // dialog closes, a success toast shows, this dialog dismisses, and mBack is notified.
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                ToastUtils.showLong("编辑成功");
                dismiss();
                mBack.onResponse("");

            }

            @Override
            public void onErrorResponse(Object o) {
                super.onErrorResponse(o);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        });
    }

    /**
     * Loads the unit list from PRODUCT_UNIT. The names are appended to mMeteringList without
     * clearing it first, while meteringList itself is replaced by the parsed result.
     */
    private void getGoodsUnit() {
        String url = HttpAPI.API().PRODUCT_UNIT;
        AsyncHttpUtils.postHttp(url, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                // Gson needs the TypeToken subclass to keep the List<MeteringBean> element type at
                // runtime; a plain List.class would lose it.
                Type type = new TypeToken<List<MeteringBean>>() {
                }.getType();
                meteringList = res.getData(type);
                for (MeteringBean b : meteringList) {
                    mMeteringList.add(b.getPM_Name());
                }
            }
        });
    }
}
