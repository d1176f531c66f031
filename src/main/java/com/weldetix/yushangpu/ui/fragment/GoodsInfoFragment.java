/*
 * Shows one goods record as a read-only detail pane and opens the shared add/edit screen to copy
 * or edit it. setData stores the record and a completion callback. updateData then picks one of
 * three row layouts from PM_IsService, and setCommonValue fills every field, the special offer,
 * the points rule, the custom fields and the image. Custom fields are drawn by CostomfieldsAdapter
 * in a two-column grid. Option fields open a SelectAdapter list inside dialogLayout, while date
 * and image fields open a calendar or a gallery picker that uploads the chosen photo. Copy and
 * edit reuse one AddOrEditGoodsFragment, whose finish callback reports back through mBack and
 * hides it. Enter and Tab keys from GtEditText fields go to onKeyDown.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.loopj.android.http.RequestParams;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.ReportMessageBean;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.ImpParamLoading;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.PermissionUtils;
import com.weldetix.yushangpu.widget.BgTextView;
import com.weldetix.yushangpu.widget.MaxHeightRecyclerView;
import com.weldetix.yushangpu.widget.OnNoDoubleClickListener;
import com.weldetix.yushangpu.widget.calendarselecter.CalendarSelector;
import com.weldetix.yushangpu.widget.calendarselecter.DateUtil;
import com.weldetix.yushangpu.widget.views.GlideEngine;
import com.weldetix.yushangpu.widget.views.GtEditText;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Detail fragment for a single goods record; it is registered as the key callback of every
 * GtEditText in the custom-field list so onKeyDown can drive submit and Tab focus cycling.
 */
public class GoodsInfoFragment extends BaseFragment implements GtEditText.KeyEventCallback{
    @BindView(R.id.left_layout)
    RelativeLayout leftLayout;
    @BindView(R.id.et_good_name)
    GtEditText etGoodName;
    @BindView(R.id.et_brand)
    GtEditText etBrand;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_group)
    TextView etGroup;
    @BindView(R.id.et_sale)
    GtEditText etSale;
    @BindView(R.id.et_unit)
    TextView etUnit;
    @BindView(R.id.et_alert)
    GtEditText etAlert;
    @BindView(R.id.et_due)
    GtEditText etDue;
    /**
     * A Switch, not a text field: it is checked whenever the record's PM_WhetherToWeigh is
     * non-zero and is only shown for normal goods when the hardware setup flag is on.
     */
    @BindView(R.id.et_good_weight)
    Switch etGoodWeight;
    @BindView(R.id.et_rule)
    GtEditText etRule;
    @BindView(R.id.et_good_vip_price)
    GtEditText etGoodVipPrice;
    @BindView(R.id.et_model)
    EditText etModel;
    @BindView(R.id.et_stock)
    GtEditText etStock;
    @BindView(R.id.et_sort)
    GtEditText etSort;
    @BindView(R.id.iv_edit_good_img)
    ImageView ivEditGoodImg;
    @BindView(R.id.et_good_price)
    GtEditText etGoodPrice;
    @BindView(R.id.et_simple_code)
    GtEditText etSimpleCode;
    @BindView(R.id.et_purchase)
    GtEditText etPurchase;
    @BindView(R.id.et_plu)
    GtEditText etPlu;
    @BindView(R.id.sw_good_discount)
    Switch swGoodDiscount;
    /**
     * Wrapper around the discount row; it is hidden for gift goods (PM_IsService 2) and shown for
     * the other two kinds.
     */
    @BindView(R.id.good_discount_layout)
    RelativeLayout goodDiscountLayout;

    @BindView(R.id.et_min_discount)
    GtEditText etMinDiscount;
    @BindView(R.id.et_fix_integral)
    GtEditText etFixIntegral;
    @BindView(R.id.et_integral_rule)
    TextView etIntegralRule;

    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_price_title)
    TextView tvPriceTitle;
    @BindView(R.id.tv_simple_code)
    TextView tvSimpleCode;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_purchase)
    TextView tvPurchase;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;

    @BindView(R.id.ly_good_name)
    LinearLayout lyGoodName;
    @BindView(R.id.ly_good_price)
    LinearLayout lyGoodPrice;
    @BindView(R.id.ly_good_simple_code)
    LinearLayout lyGoodSimpleCode;
    @BindView(R.id.ly_good_brand)
    LinearLayout lyGoodBrand;
    @BindView(R.id.ly_good_purchase)
    LinearLayout lyGoodPurchase;
    @BindView(R.id.ly_good_model)
    LinearLayout lyGoodModel;
    @BindView(R.id.ly_good_code)
    LinearLayout lyGoodCode;
    @BindView(R.id.ly_good_group)
    LinearLayout lyGoodGroup;
    @BindView(R.id.ly_good_sale)
    LinearLayout lyGoodSale;
    @BindView(R.id.ly_good_unit)
    LinearLayout lyGoodUnit;
    @BindView(R.id.ly_good_plu)
    LinearLayout lyGoodPlu;
    @BindView(R.id.ly_good_min_discount)
    LinearLayout lyGoodMinDiscount;
    @BindView(R.id.ly_good_alert)
    LinearLayout lyGoodAlert;
    @BindView(R.id.ly_good_due)
    LinearLayout lyGoodDue;
    @BindView(R.id.ly_good_weight)
    LinearLayout lyGoodWeight;
    @BindView(R.id.ly_good_sort)
    LinearLayout lyGoodSort;
    @BindView(R.id.ly_good_rule)
    LinearLayout lyGoodRule;
    @BindView(R.id.ly_good_stock)
    LinearLayout lyGoodStock;
    @BindView(R.id.ly_good_vip_price)
    LinearLayout lyGoodVipPrice;
    @BindView(R.id.ly_good_discount)
    LinearLayout lyGoodDiscount;
    @BindView(R.id.ly_fix_integral)
    LinearLayout lyFixIntegral;
    @BindView(R.id.ly_integral_rule)
    LinearLayout lyIntegralRule;
    @BindView(R.id.tv_fix_integral)
    TextView tvFixIntegral;
    /**
     * Opens the shared add/edit fragment in copy mode (mode 2) for the current record.
     */
    @BindView(R.id.copy_good)
    BgTextView copyGood;
    /**
     * Opens the shared add/edit fragment in edit mode (mode 1) for the current record.
     */
    @BindView(R.id.edit_good)
    BgTextView editGood;
    /**
     * Overlay that hosts the option list for "选项" custom fields; its visibility decides whether a
     * tap opens or closes that list.
     */
    @BindView(R.id.dialogLayout)
    RelativeLayout dialogLayout;
    @BindView(R.id.select_recycler_view)
    MaxHeightRecyclerView selectRecyclerView;
    @BindView(R.id.select_recycler_costomfields_view)
    MaxHeightRecyclerView selectRecyclerCostomfieldsView;
    @BindView(R.id.tv_good_weight)
    TextView tvGoodWeight;
    @BindView(R.id.fl_layout)
    NestedScrollView flLayout;
    @BindView(R.id.split_line)
    View splitLine;

    @BindView(R.id.view_line_1)
    View viewLine1;
    @BindView(R.id.view_line_2)
    View viewLine2;
    @BindView(R.id.tv_select_sale)
    TextView tvSelectSale;
    @BindView(R.id.tv_select_due)
    TextView tvSelectDue;
    @BindView(R.id.tv_purchase_unit)
    TextView tvPurchaseUnit;
    @BindView(R.id.tv_sale_unit)
    TextView tvSaleUnit;
    @BindView(R.id.tv_rule_unit)
    TextView tvRuleUnit;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_alert)
    TextView tvAlert;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_integral_rule)
    TextView tvIntegralRule;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_min_discount)
    TextView tvMinDiscount;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_due)
    TextView tvDue;
    @BindView(R.id.recycler_view_costomfields)
    RecyclerView recyclerViewCostomfields;
    /**
     * Record currently shown; it stays null until setData is called, and updateData returns early
     * while it is null.
     */
    private ShopMsg mShopMsg;
    /**
     * Host fragment passed to the add/edit fragment so it can be shown inside
     * R.id.goods_full_fragment_content.
     */
    private ShopFagment mfg;
    /**
     * Custom-field definitions read from ImpParamLoading.REPORT_BEAN on each refresh; the same
     * objects get this record's values written into them.
     */
    private List<ReportMessageBean.GetCustomFieldsBean> customFields;
    /**
     * Completion callback from setData; the copy and edit flows call it with an empty string, so
     * setData must run before either button is pressed.
     */
    private InterfaceBack mBack;
    /**
     * One add/edit fragment made in the constructor and reused for both copy and edit, so each
     * press re-shows it and replaces its data and callback.
     */
    private AddOrEditGoodsFragment addOrEditGoodsFragment;

    public GoodsInfoFragment(ShopFagment mfg) {
        this.mfg = mfg;
        addOrEditGoodsFragment = new AddOrEditGoodsFragment(mfg);
    }

    @Override
    public void onCreated() {
        // The reference-purchase-price row is shown only when the app-wide isCkjj flag is set.
        // INVISIBLE is used rather than GONE so the row still takes up its space and the grid
        // below stays aligned.
        if (MyApplication.isCkjj) {
            lyGoodPurchase.setVisibility(View.VISIBLE);
        } else {
            lyGoodPurchase.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Entry point for showing a record: the item and callback are kept before the base class
     * refresh runs, because updateData and the button handlers read both.
     */
    public void setData(ShopMsg item, InterfaceBack mBack) {
        this.mShopMsg = item;
        this.mBack = mBack;
        super.setData();
    }

    @Override
    protected void updateData() {
        // Re-read on every refresh, before the null check, so the custom-field list reflects the
        // current report config even when no record is set.
        customFields = ImpParamLoading.REPORT_BEAN.getGetCustomFields();
        if (mShopMsg == null) {
            return;
        }
        // PM_IsService selects the layout: 0 is a normal good, 1 a service item, 2 a gift redeemed
        // with points. Any other value skips the row and label setup, but the common values are
        // still filled.
        if (mShopMsg.getPM_IsService() == 0) {
            normalGood();
        } else if (mShopMsg.getPM_IsService() == 1) {
            serviceGood();
        } else if (mShopMsg.getPM_IsService() == 2) {
            giftGood();
        }
        setCommonValue(mShopMsg);
    }

    /**
     * Layout for stockable goods: the exchange-rule row is hidden and stock and discount rows are
     * shown. Weigh and PLU rows appear only when hardware setup is open.
     */
    private void normalGood() {
        lyGoodRule.setVisibility(View.GONE);
        // With the FUZHUANG_IS_SHOW flag the shelf-life row is made INVISIBLE, keeping its slot in
        // the layout, whereas giftGood uses GONE for the same flag.
        if(GetPrintSet.FUZHUANG_IS_SHOW){
            lyGoodDue.setVisibility(View.INVISIBLE);
        }else{
            lyGoodDue.setVisibility(View.VISIBLE);
        }
        lyGoodStock.setVisibility(View.VISIBLE);
        goodDiscountLayout.setVisibility(View.VISIBLE);
        if(GetPrintSet.HARDWARE_SETUP_IS_OPEN){
            lyGoodWeight.setVisibility(View.VISIBLE);
            lyGoodPlu.setVisibility(View.VISIBLE);
        }else{
            lyGoodWeight.setVisibility(View.GONE);
            lyGoodPlu.setVisibility(View.GONE);
        }
        // The alert field is display-only in this pane; values are changed through the add/edit
        // fragment.
        etAlert.setEnabled(false);

        tvGoodName.setText("商品名称");
        tvPriceTitle.setText("商品售价");
        tvSimpleCode.setText("商品简码");
        tvBrand.setText("商品品牌");
        tvPurchase.setText("参考进价");
        tvCode.setText("商品编码");
        tvGroup.setText("商品分类");
        tvPriceUnit.setText("元");

    }

    /**
     * Layout for service items: weigh, PLU, shelf-life and stock rows are removed, the alert text
     * is cleared, and every label switches to the service wording while the price unit stays in
     * yuan.
     */
    private void serviceGood() {
        lyGoodRule.setVisibility(View.GONE);
        lyGoodWeight.setVisibility(View.GONE);
        lyGoodPlu.setVisibility(View.GONE);
        lyGoodDue.setVisibility(View.GONE);
        lyGoodStock.setVisibility(View.GONE);
        etAlert.setEnabled(false);
        etAlert.setText("");
        goodDiscountLayout.setVisibility(View.VISIBLE);

        tvGoodName.setText("项目名称");
        tvPriceTitle.setText("项目价格");
        tvSimpleCode.setText("项目简码");
        tvBrand.setText("项目品牌");
        tvPurchase.setText("服务成本");
        tvCode.setText("项目编码");
        tvGroup.setText("服务分类");
        tvPriceUnit.setText("元");
    }

    /**
     * Layout for points-redeemed gifts: the exchange-rule row is shown, the discount block is
     * hidden, and the price row is relabelled as points with "分" as its unit.
     */
    private void giftGood() {
        lyGoodRule.setVisibility(View.VISIBLE);
        lyGoodWeight.setVisibility(View.GONE);
        lyGoodPlu.setVisibility(View.GONE);
        if(GetPrintSet.FUZHUANG_IS_SHOW){
            lyGoodDue.setVisibility(View.GONE);
        }else{
            lyGoodDue.setVisibility(View.VISIBLE);
        }
        lyGoodStock.setVisibility(View.VISIBLE);
        goodDiscountLayout.setVisibility(View.GONE);
        etAlert.setEnabled(false);

        tvGoodName.setText("商品名称");
        tvPriceTitle.setText("兑换积分");
        tvSimpleCode.setText("商品简码");
        tvBrand.setText("商品品牌");
        tvPurchase.setText("参考进价");
        tvCode.setText("商品编码");
        tvGroup.setText("商品分类");
        tvPriceUnit.setText("分");
    }

    /**
     * Copies the record into the views after the mode-specific layout has run.
     * NullUtils.noNullHandle guards each getter so a missing value shows as its handled form
     * instead of throwing.
     */
    private void setCommonValue(ShopMsg item) {
        etGoodName.setText(NullUtils.noNullHandle(item.getPM_Name()).toString());
        etGoodPrice.setText(NullUtils.noNullHandle(item.getPM_UnitPrice()).toString());
        etSimpleCode.setText(NullUtils.noNullHandle(item.getPM_SimpleCode()).toString());
        etBrand.setText(NullUtils.noNullHandle(item.getPM_Brand()).toString());
        etPurchase.setText(NullUtils.noNullHandle(item.getPM_PurchasePrice()).toString());
        // Only normal goods and gifts carry a stock alert value; service items get an empty alert
        // field.
        if (mShopMsg.getPM_IsService() == 0 || mShopMsg.getPM_IsService() == 2) {
            etAlert.setText(NullUtils.noNullHandle(item.getPM_StockPoliceValue()).toString());
        } else {
            etAlert.setText("");
        }
        etDue.setText(NullUtils.noNullHandle(item.getPM_ShelfLife()).toString());
        tvSelectDue.setText("天");
        boolean isWeight = item.getPM_WhetherToWeigh() != 0;
        etGoodWeight.setChecked(isWeight);
        etRule.setText(NullUtils.noNullHandle(item.getPM_ChangeNumber()).toString());
        etCode.setText(NullUtils.noNullHandle(item.getPM_Code()).toString());
        etGroup.setText(NullUtils.noNullHandle(item.getPT_Name()).toString());
        etUnit.setText(NullUtils.noNullHandle(item.getPM_Metering()).toString());
        etGoodVipPrice.setText(NullUtils.noNullHandle(item.getPM_MemPrice()).toString());
        etModel.setText(NullUtils.noNullHandle(item.getPM_Modle()).toString());
        // Runs after the mode methods, so the stock row always ends hidden in this pane even
        // though normalGood and giftGood made it visible.
        lyGoodStock.setVisibility(View.GONE);
        // 9999 is treated as "no custom sort" and shown empty; for example a sort of 12 shows "12"
        // and 9999 shows "".
        String sort = item.getPM_CustomSort() == 9999 ? "" : String.valueOf(item.getPM_CustomSort());
        etSort.setText(sort);
        etPlu.setText(NullUtils.noNullHandle(item.getPM_PLUNumber()).toString());
        // PM_IsDiscount of exactly 1 turns the switch on; any other value leaves it off and skips
        // the whole special-offer block below.
        boolean isDiscount = item.getPM_IsDiscount() == 1;
        swGoodDiscount.setChecked(isDiscount);
        if (item.getPM_MinDisCountValue() > 0) {
            etMinDiscount.setText(NullUtils.noNullHandle(item.getPM_MinDisCountValue()).toString());
        } else {
            etMinDiscount.setText("");
        }

        // Defaults to the fixed-special-price label in yuan so the row has a sensible label when
        // no offer branch matches.
        tvSelectSale.setText("商品特价");
        tvSaleUnit.setText("元");

        if (isDiscount) {
            double pm_SpecialOfferMoney = item.getPM_SpecialOfferMoney();
            double pm_SpecialOfferValue = item.getPM_SpecialOfferValue();
            if (!TextUtils.isEmpty(item.getPM_ActiveType())) {
                // The type string is parsed as a double and truncated, so both "11" and "11.0"
                // select case 11; a non-numeric string would throw NumberFormatException here.
                int type = (int) Double.parseDouble(item.getPM_ActiveType());

                switch (type){
                    case 10://商品特价
                        // -1 marks "no special price", so the price is shown only when a real
                        // amount is stored.
                        if (pm_SpecialOfferMoney != -1) {
                            tvSelectSale.setText("商品特价");
                            tvSaleUnit.setText("元");
                            etSale.setText(String.valueOf(pm_SpecialOfferMoney));
                        }
                        break;
                    case 11://商品折扣
                        // The rate is stored as a fraction between 0 and 1 and shown in tenths
                        // ("折"). For example 0.85 times 10 gives 8.5, which Decima2KeeplUtil
                        // formats before display; rates of 0, 1 or more are not shown.
                        if (pm_SpecialOfferValue > 0 && pm_SpecialOfferValue < 1) {
                            tvSelectSale.setText("商品折扣");
                            tvSaleUnit.setText("折");
                            etSale.setText(Decima2KeeplUtil.stringToDecimalNew("" + CommonUtils.multiply(NullUtils.noNullHandle(pm_SpecialOfferValue).toString(), "10")));
                        }
                        break;
                    case 20://第二件N元
                        if (pm_SpecialOfferMoney != -1) {
                            tvSelectSale.setText("第二件N元");
                            tvSaleUnit.setText("元");
                            etSale.setText(String.valueOf(pm_SpecialOfferMoney));
                        }
                        break;
                    case 21://第二件N折
                        // Same fraction-to-tenths conversion as case 11, but labelled as a
                        // second-item discount; for example 0.9 shows as 9 折.
                        if (pm_SpecialOfferValue > 0 && pm_SpecialOfferValue < 1) {
                            tvSelectSale.setText("第二件N折");
                            tvSaleUnit.setText("折");
                            etSale.setText(Decima2KeeplUtil.stringToDecimalNew("" + CommonUtils.multiply(NullUtils.noNullHandle(pm_SpecialOfferValue).toString(), "10")));
                        }
                        break;

                }                
            } else {
                // Without an active type, a stored special price (not -1) wins and the
                // minimum-discount field is disabled. Otherwise the offer is treated as a discount
                // rate, the field hint shows the 0-10 range, and the minimum discount is enabled.
                if (pm_SpecialOfferMoney != -1) {
                    tvSelectSale.setText("商品特价");
                    tvSaleUnit.setText("元");
                    etSale.setText(String.valueOf(pm_SpecialOfferMoney));
                    etMinDiscount.setEnabled(false);
                } else {
                    etSale.setText("");
                    etSale.setHint("取值范围0-10");
                    if (pm_SpecialOfferValue > 0) {
                        tvSelectSale.setText("商品折扣");
                        // Unlike cases 11 and 21, the raw stored value is shown here without
                        // multiplying by 10.
                        etSale.setText(String.valueOf(pm_SpecialOfferValue));
                        tvSaleUnit.setText("折");
                        etMinDiscount.setEnabled(true);
                    }
                }
            }
        }

        // 积分
        int pm_IsPoint = item.getPM_IsPoint();
        // PM_IsPoint 3 means no points and 2 means a fixed point value per item. Every other value
        // falls back to the member-level points rule; only the fixed mode shows and enables the
        // fixed-points field.
        if (pm_IsPoint == 3) {// 不积分
            etIntegralRule.setText("本商品不积分");
            etFixIntegral.setText("");
            etFixIntegral.setEnabled(false);
        } else if (pm_IsPoint == 2) {// 固定积分
            etIntegralRule.setText("按商品固定积分规则");
            etFixIntegral.setEnabled(true);
            double pm_FixedIntegralValue = item.getPM_FixedIntegralValue();
            etFixIntegral.setText(String.valueOf(pm_FixedIntegralValue));
        } else {// 会员等级积分
            etIntegralRule.setText("按会员等级积分规则");
            etFixIntegral.setText("");
            etFixIntegral.setEnabled(false);
        }

        // Clears values left from the previously shown record first, because customFields is the
        // shared config list and would otherwise keep old values for fields this record lacks.
        if(customFields!=null){
            for (int i = 0; i < customFields.size(); i++) {
                customFields.get(i).setCF_Value(null);
            }
        }
        // Matches fields by CF_FieldName and copies the value and GID. If the record repeats a
        // field name, the last match wins; a config field with no match keeps the null set above.
        if(item.getCustomFields()!=null&&item.getCustomFields().size()>0&&customFields!=null){
            for (int i = 0; i < customFields.size(); i++) {
                for (int j = 0; j < item.getCustomFields().size(); j++) {
                    if(customFields.get(i).getCF_FieldName().equals(item.getCustomFields().get(j).getCF_FieldName())){
                        customFields.get(i).setCF_Value(item.getCustomFields().get(j).getCF_Value());
                        customFields.get(i).setCF_GID(item.getCustomFields().get(j).getCF_GID());
                    }
                }
            }
        }
        // Loads the large image through ImgUrlTools with a placeholder, a centre crop and rounded
        // corners of radius 4. Caching uses DiskCacheStrategy.ALL.
        Glide.with(getContext()).load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(item.getPM_BigImg()).toString()))
                .placeholder(R.mipmap.messge_nourl)
                .transform(new CenterCrop(getContext()), new GlideTransform.GlideCornersTransform(getContext(), 4))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivEditGoodImg);
        // Rebuilt after the values are merged so the grid binds the updated customFields.
        initCostomfieldsAdapter();
    }

    /**
     * A new adapter is set on each refresh, which rebinds every row from customFields in a
     * two-column grid.
     */
    private void initCostomfieldsAdapter() {
        recyclerViewCostomfields.setLayoutManager(new GridLayoutManager(getContext(), 2));
        CostomfieldsAdapter adapter = new CostomfieldsAdapter();
        recyclerViewCostomfields.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Focus-cycle targets for Tab in the main form; onKeyDown switches to gtCostomfieldsEditTexts
     * when the custom-field panel is visible.
     */
    List<View> gtEditTexts = new ArrayList<>();
    /**
     * Custom-field GtEditText views collected during binding; contains() guards against adding the
     * same view twice when a row is rebound.
     */
    List<View> gtCostomfieldsEditTexts = new ArrayList<>();

    /**
     * Renders customFields as read-only rows. Text and number fields use an input layout, while
     * option, date and image fields use a select layout whose tap opens a picker.
     */
    class CostomfieldsAdapter extends RecyclerView.Adapter {
        final int TYPE_1 = 0;// 文本
        final int TYPE_2 = 1;// 数字
        final int TYPE_3 = 2;// 选项
        final int TYPE_4 = 3;// 日期
        /**
         * The image type is 5, not 4; it only has to be distinct from the other four constants.
         */
        final int TYPE_5 = 5;// 图片

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // getItemViewType only returns these five constants, so every view type it produces
            // maps to one of the two holders here.
            switch (viewType) {
                case TYPE_1:
                case TYPE_2:
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_costomfields_input, parent, false);
                    return new InputHolder(view);
                case TYPE_3:
                case TYPE_4:
                case TYPE_5:
                    View view2 = LayoutInflater.from(getContext()).inflate(R.layout.item_costomfields_select, parent, false);
                    return new SelectHolder(view2);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
            ReportMessageBean.GetCustomFieldsBean vipBean = customFields.get(position);
            CostomfieldsHolder holder = (CostomfieldsHolder) h;
            holder.tv_costomfields_name.setText(vipBean.getCF_FieldName());
            holder.isFill.setVisibility(View.GONE);
            // The "required" marker is shown only when CF_Required is exactly "是"; a null
            // CF_Required would throw here.
            if (vipBean.getCF_Required().equals("是")) {
                holder.isFill.setVisibility(View.VISIBLE);
            }
            // Both a real null and the literal string "null" are shown as an empty value.
            if (vipBean.getCF_Value() != null&&!vipBean.getCF_Value().equals("null")) {
                holder.et_costomfields_value.setText(vipBean.getCF_Value());
            }else{
                holder.et_costomfields_value.setText("");
            }
            holder.et_costomfields_value.setEnabled(false);
            if (h instanceof InputHolder) {
                InputHolder inputHolder = (InputHolder) h;
                inputHolder.et_costomfields_value.setHint("请输入" + vipBean.getCF_FieldName());
                inputHolder.et_costomfields_value.setEnabled(false);
            } else if (h instanceof SelectHolder) {
                SelectHolder selectHolder = (SelectHolder) h;
                selectHolder.et_costomfields_value.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // The view type is re-read on tap from the position captured at bind time,
                        // so each handler acts on the field this row was bound to.
                        int itemViewType = getItemViewType(position);
                        switch (itemViewType) {
                            case TYPE_3://选项
                                MaxHeightRecyclerView recyclerView = rootView.findViewById(R.id.select_recycler_costomfields_view);
                                // An empty listener on the overlay consumes taps so they do not
                                // reach views underneath while the option list is open.
                                rootView.findViewById(R.id.dialogLayout).setOnClickListener(view -> {
                                });
                                // The overlay is the recycler's grandparent, so the visibility
                                // check makes each tap toggle the list: it builds and shows the
                                // list when hidden and hides it otherwise.
                                View parentView = (View) recyclerView.getParent().getParent();
                                if (parentView.getVisibility() == View.GONE) {
                                    SelectAdapter adapter = new SelectAdapter();
                                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                    recyclerView.setAdapter(adapter);
                                    // CF_ItemsValue is split on "|" and "请选择" is put first; for
                                    // example "A|B" gives ["请选择", "A", "B"]. The current text is
                                    // passed in so the matching entry is highlighted.
                                    List<String> strings = Arrays.asList(vipBean.getCF_ItemsValue().split("\\|"));
                                    List<String> arrayList = new ArrayList<>();
                                    arrayList.add("请选择");
                                    List<String> strings1 = new ArrayList<>();
                                    strings1.addAll(arrayList);
                                    strings1.addAll(strings);
                                    adapter.setData(strings1.toArray(new String[strings1.size()]), selectHolder.et_costomfields_value.getText().toString(), new InterfaceBack() {
                                        @Override
                                        public void onResponse(Object data) {
                                            // The callback returns the tapped index, which is
                                            // looked up in the adapter's list, so choosing index 0
                                            // writes "请选择" into the field.
                                            selectHolder.et_costomfields_value.setText(adapter.data.get((Integer) data));
                                        }
                                    }).show(parentView);
                                } else {
                                    parentView.setVisibility(View.GONE);
                                }
                                break;
                            case TYPE_4://日期
                                CalendarSelector calendarSelector = new CalendarSelector(getActivity(), 0, map -> {
                                    // Writes the picked date as year-month-day from the selector's
                                    // map values.
                                    selectHolder.et_costomfields_value.setText((String) map.get("yearval") + "-" + (String) map.get("monthval") + "-" + (String) map.get("dayval"));
                                });
                                calendarSelector.show(selectHolder.et_costomfields_value);
                                // The calendar opens on today when the field is empty, otherwise
                                // on the date already shown; setPosition is called after show.
                                if (TextUtils.isEmpty(selectHolder.et_costomfields_value.getText().toString())) {
                                    calendarSelector.setPosition(DateUtil.getDateForString(DateTimeUtil.getNowDate()), "0", "0");
                                } else {
                                    calendarSelector.setPosition(DateUtil.getDateForString(selectHolder.et_costomfields_value.getText().toString()), "0", "0");
                                }
                                break;
                            case TYPE_5://图片
                                // Reading storage permission is requested first; the gallery only
                                // opens on grant, and a denial does nothing.
                                new PermissionUtils.Builder(getContext())
                                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .onGranted(new PermissionUtils.PermissionGranted() {
                                            @Override
                                            public void onGranted() {
                                // Single-image gallery without camera or preview. The loop below
                                // still walks the whole result list, but at most one item comes
                                // back.
                                PictureSelector.create(getActivity())
                                        .openGallery(PictureMimeType.ofImage())
                                        .selectionMode(PictureConfig.SINGLE)
                                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                        .previewImage(false)//是否可预览图片
                                        .isWeChatStyle(true)//是否开启微信图片选择风格
                                        .maxSelectNum(1)
                                        .isCamera(false)
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(List<LocalMedia> list) {
                                                for (int i = 0; i < list.size(); i++) {
                                                    String pic;// 原图
                                                    // From Android Q the picker's copied path is used
                                                    // instead of the raw path.
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                        pic = list.get(i).getAndroidQToPath();
                                                    } else {
                                                        pic = list.get(i).getPath();
                                                    }
                                                    RequestParams params = new RequestParams();
                                                    // If the file is missing, the exception is only
                                                    // printed and the post below still runs.
                                                    try {
                                                        params.put("photo", new File(pic));
                                                    } catch (FileNotFoundException e) {
                                                        e.printStackTrace();
                                                    }
                                                    // Uploads to the member-photo endpoint under the
                                                    // "photo" key; the string in the response data
                                                    // becomes the field's value.
                                                    AsyncHttpUtils.postHttp(HttpAPI.API().UPLOAD_MEMBER_PHOTO, params, new CallBack() {
                                                        @Override
                                                        public void onResponse(BaseRes baseRes) {
                                                            selectHolder.et_costomfields_value
                                                                    .setText((String) baseRes.getData());
                                                        }
                                                    });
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
                                break;
                        }

                    }
                });
            }
            // Only input rows whose value view is a GtEditText join the Tab cycle and route their
            // key events to this fragment.
            if (holder.et_costomfields_value instanceof GtEditText) {
                if (!gtCostomfieldsEditTexts.contains(holder.et_costomfields_value)) {
                    gtCostomfieldsEditTexts.add(holder.et_costomfields_value);
                }
                ((GtEditText) holder.et_costomfields_value).setKeyEventCallback(GoodsInfoFragment.this);
            }
        }

        @Override
        public int getItemCount() {
            // An absent custom-field list yields an empty grid instead of a crash.
            return customFields == null ? 0 : customFields.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Matching uses contains on the Chinese type name and is checked in order, so a type
            // naming two kinds takes the first match. Unknown types fall back to text.
            String CF_FieldType = customFields.get(position).getCF_FieldType();
            if (CF_FieldType.contains("文本")) {
                return TYPE_1;
            } else if (CF_FieldType.contains("数字")) {
                return TYPE_2;
            } else if (CF_FieldType.contains("选项")) {
                return TYPE_3;
            } else if (CF_FieldType.contains("日期")) {
                return TYPE_4;
            } else if (CF_FieldType.contains("图片")) {
                return TYPE_5;
            }
            return TYPE_1;
        }

        /**
         * Shared row binding: name, required marker and value view. Subclasses rebind the value id
         * to a narrower type for their layout.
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
     * Single-choice list used by option fields. It highlights the entry equal to positionId, and a
     * tap hides the overlay and reports the index through back.
     */
    class SelectAdapter extends RecyclerView.Adapter {
        List<String> data = new ArrayList<>();
        /**
         * Holds the currently chosen text rather than an index; the row whose label equals it is
         * drawn highlighted.
         */
        String positionId = "";
        InterfaceBack back;
        /**
         * The last tapped row, kept so the next tap can restore its normal colours before
         * highlighting the new one.
         */
        Holder selectedHolser;
        /**
         * Overlay hidden when an entry is tapped; it is set by show, so show must run before any
         * row can be clicked.
         */
        View viewParent;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_select_lable, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
            final Holder holder = (Holder) h;
            String value = data.get(position);
            holder.tv_select_lable.setText(value);
            holder.tv_select_lable.setTag(position);
            // Colours are reset on every bind because recycled rows may still carry the highlight
            // from another position.
            holder.tv_select_lable.setTextColor(getContext().getResources().getColor(R.color.text66));
            holder.tv_select_lable.setBackgroundResource(R.color.white);
            if (TextUtils.equals(value, positionId)) {
                holder.tv_select_lable.setTextColor(getContext().getResources().getColor(R.color.white));
                holder.tv_select_lable.setBackgroundResource(R.color.color_149f4a);
            }
            holder.tv_select_lable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedHolser != null) {
                        selectedHolser.tv_select_lable.setTextColor(getContext().getResources().getColor(R.color.text66));
                        selectedHolser.tv_select_lable.setBackgroundResource(R.color.white);
                    }
                    selectedHolser = holder;
                    selectedHolser.tv_select_lable.setTextColor(getContext().getResources().getColor(R.color.white));
                    selectedHolser.tv_select_lable.setBackgroundResource(R.color.color_149f4a);
                    viewParent.setVisibility(View.GONE);
                    back.onResponse(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Array overload: copies the items into a new list and delegates, so later changes to the
         * array do not affect the adapter.
         */
        public SelectAdapter setData(String[] s, String positionId, InterfaceBack interfaceBack) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < s.length; i++) {
                list.add(s[i]);
            }
            return setData(list, positionId, interfaceBack);
        }

        /**
         * Replaces the list, selection and callback, then refreshes; it returns this so show can
         * be chained.
         */
        public SelectAdapter setData(List<String> s, String positionId, InterfaceBack interfaceBack) {
            data = s;
            this.positionId = positionId;
            this.back = interfaceBack;
            notifyDataSetChanged();
            return this;
        }

        public void show(View view, int l, int id) {
            this.viewParent = view;
            view.setVisibility(View.VISIBLE);
            // Fixed width of 375 with a 3 top margin and -3 bottom margin. When id is above 0,
            // rule l is placed relative to that anchor view and aligned to the parent's end;
            // otherwise l is applied as a parent-only rule.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(375, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 3, 0, -3);
            if (id > 0) {
                params.addRule(l, id);
                params.addRule(RelativeLayout.ALIGN_PARENT_END);
            } else {
                params.addRule(l);
            }
            view.setLayoutParams(params);
        }

        /**
         * Shows the overlay without changing its layout, keeping the position set in the XML.
         */
        public void show(View view) {
            this.viewParent = view;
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

    @Override
    public int getContentView() {
        return R.layout.fragment_goods_info_layout;
    }

    @OnClick({R.id.copy_good, R.id.edit_good})
    public void onViewClicked(View view) {
        // Both buttons open the shared fragment before setData so it is attached when the data
        // arrives. Copy passes mode 2 and edit passes mode 1, and finishing either notifies mBack
        // and hides the fragment.
        switch (view.getId()) {
            case R.id.copy_good:
                addOrEditGoodsFragment.show(mfg, R.id.goods_full_fragment_content);
                addOrEditGoodsFragment.setData(mShopMsg, 2, new InterfaceBack() {
                    @Override
                    public void onResponse(Object data) {
                        mBack.onResponse("");
                        addOrEditGoodsFragment.hide();
                    }
                });
                break;
            case R.id.edit_good:
                addOrEditGoodsFragment.show(mfg, R.id.goods_full_fragment_content);
                addOrEditGoodsFragment.setData(mShopMsg, 1, new InterfaceBack() {
                    @Override
                    public void onResponse(Object data) {
                        mBack.onResponse("");
                        addOrEditGoodsFragment.hide();
                    }
                });
                break;
        }
    }


    /**
     * Makes the target focusable in touch mode before requesting focus, so Tab can move focus onto
     * views that are not focusable by default.
     */
    private void setFocusable(View view) {
        if (view != null) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter, or key code 160, clicks the fl_submit view. Returning false here and for Tab
        // tells the caller the key was handled as navigation, while true is returned for all other
        // keys.
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == 160) {
            rootView.findViewById(R.id.fl_submit).performClick();
            return false;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_TAB) {
            List<View> listView = gtEditTexts;
            if (rootView.findViewById(R.id.fl_costomfields_layout).getVisibility() == View.VISIBLE) {
                listView = gtCostomfieldsEditTexts;
            }
            if (listView.isEmpty()) {
                return false;
            }
            // Finds the focused view in the active list; if it is not in the list, counting starts
            // from index 0, so focus moves to index 1.
            int currentIndex = listView.indexOf(getActivity().getCurrentFocus());
            if (currentIndex == -1) {
                currentIndex = 0;
            }
            // Moves one step forward and wraps at the end. For example, with 3 fields, focus on
            // index 2 gives 3, which equals the size and wraps to 0; with a single field focus
            // stays on index 0.
            int index = currentIndex + 1;
            if (index == listView.size()) {
                index = 0;
            }
            setFocusable(listView.get(index));
            return false;
        }
        return true;
    }


}
