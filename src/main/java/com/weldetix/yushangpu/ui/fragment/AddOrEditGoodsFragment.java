/*
 * Provides one form for creating, editing or copying a product and posting it to the server.
 * setData records the source item, the mode (0 new, 1 edit, 2 copy) and an optional callback, and
 * updateData then fills the inputs from that item or clears them and shows the rows that fit the
 * product type. The radio group, the drop-down popups and the dialogs write their choices into
 * shared fields (type, group GID, photo address, promotion code, points rule, shelf-life
 * multiplier), and submit reads those together with the trimmed input text to build the request.
 * Custom field values are kept in the objects of a list taken from ImpParamLoading.REPORT_BEAN;
 * the nested adapter writes user input into them and submit sends them as indexed parameters.
 * After a successful save the local goods data is downloaded again and the cashier's goods list is
 * reloaded.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.ClassMsg;
import com.weldetix.yushangpu.bean.MeteringBean;
import com.weldetix.yushangpu.bean.ReportMessageBean;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.db.HelperSQLite;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.GoodDownLoad;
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
import com.weldetix.yushangpu.widget.dialog.AddGroupDialog;
import com.weldetix.yushangpu.widget.dialog.AddMeteringDialog;
import com.weldetix.yushangpu.widget.dialog.SelectModelDialog;
import com.weldetix.yushangpu.widget.views.GlideEngine;
import com.weldetix.yushangpu.widget.views.GroupSelectPopupWindow;
import com.weldetix.yushangpu.widget.views.GtEditText;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 新增 / 编辑 / 复制商品
 */
public class AddOrEditGoodsFragment extends BaseFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_basic_data)
    TextView tvBasicData;
    @BindView(R.id.view_line_o)
    View viewLineO;
    @BindView(R.id.tv_costomfields)
    TextView tvCostomfields;
    @BindView(R.id.isFill)
    TextView isFill;
    @BindView(R.id.iv_edit_good_img)
    ImageView ivEditGoodImg;
    @BindView(R.id.bg_upload_img)
    BgTextView bgUploadImg;
    @BindView(R.id.type_title)
    TextView typeTitle;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.rb_normal_good)
    RadioButton ckNormalGood;
    @BindView(R.id.rb_service_good)
    RadioButton ckServiceGood;
    @BindView(R.id.rb_gift_good)
    RadioButton ckGiftGood;
    @BindView(R.id.select_good_type_layout)
    RelativeLayout selectGoodTypeLayout;
    @BindView(R.id.et_good_name)
    GtEditText etGoodName;
    @BindView(R.id.ly_good_name)
    LinearLayout lyGoodName;
    @BindView(R.id.tv_price_title)
    TextView tvPriceTitle;
    @BindView(R.id.et_good_price)
    GtEditText etGoodPrice;
    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;
    @BindView(R.id.ly_good_price)
    LinearLayout lyGoodPrice;
    @BindView(R.id.tv_simple_code)
    TextView tvSimpleCode;
    @BindView(R.id.et_simple_code)
    GtEditText etSimpleCode;
    @BindView(R.id.ly_good_simple_code)
    LinearLayout lyGoodSimpleCode;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.et_brand)
    GtEditText etBrand;
    @BindView(R.id.ly_good_brand)
    LinearLayout lyGoodBrand;
    @BindView(R.id.tv_purchase)
    TextView tvPurchase;
    @BindView(R.id.et_purchase)
    GtEditText etPurchase;
    @BindView(R.id.tv_purchase_unit)
    TextView tvPurchaseUnit;
    @BindView(R.id.ly_good_purchase)
    LinearLayout lyGoodPurchase;
    @BindView(R.id.tv_alert)
    TextView tvAlert;
    @BindView(R.id.et_alert)
    GtEditText etAlert;
    @BindView(R.id.ly_good_alert)
    LinearLayout lyGoodAlert;
    @BindView(R.id.tv_due)
    TextView tvDue;
    @BindView(R.id.et_due)
    GtEditText etDue;
    @BindView(R.id.tv_select_due)
    TextView tvSelectDue;
    @BindView(R.id.ly_good_due)
    LinearLayout lyGoodDue;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.et_rule)
    GtEditText etRule;
    @BindView(R.id.tv_rule_unit)
    TextView tvRuleUnit;
    @BindView(R.id.ly_good_rule)
    LinearLayout lyGoodRule;
    @BindView(R.id.view_line_1)
    View viewLine1;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_select_code)
    TextView etSelectCode;
    @BindView(R.id.ly_good_code)
    LinearLayout lyGoodCode;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.et_group)
    TextView etGroup;
    @BindView(R.id.et_select_group)
    TextView etSelectGroup;
    @BindView(R.id.ly_good_group)
    LinearLayout lyGoodGroup;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.et_unit)
    TextView etUnit;
    @BindView(R.id.et_select_unit)
    TextView etSelectUnit;
    @BindView(R.id.ly_good_unit)
    LinearLayout lyGoodUnit;
    @BindView(R.id.et_good_vip_price)
    GtEditText etGoodVipPrice;
    @BindView(R.id.ly_good_vip_price)
    LinearLayout lyGoodVipPrice;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.et_model)
    EditText etModel;
    @BindView(R.id.et_select_model)
    TextView etSelectModel;
    @BindView(R.id.ly_good_model)
    LinearLayout lyGoodModel;
    @BindView(R.id.et_stock)
    GtEditText etStock;
    @BindView(R.id.ly_good_stock)
    LinearLayout lyGoodStock;
    @BindView(R.id.et_sort)
    GtEditText etSort;
    @BindView(R.id.ly_good_sort)
    LinearLayout lyGoodSort;
    @BindView(R.id.fl_layout)
    NestedScrollView flLayout;
    @BindView(R.id.recycler_view_costomfields)
    RecyclerView recyclerViewCostomfields;
    @BindView(R.id.select_recycler_costomfields_view)
    MaxHeightRecyclerView selectRecyclerCostomfieldsView;
    @BindView(R.id.select_recycler_view)
    RecyclerView select_recycler_view;
    @BindView(R.id.dialogLayout)
    RelativeLayout dialogLayout;
    @BindView(R.id.fl_costomfields_layout)
    NestedScrollView flCostomfieldsLayout;
    @BindView(R.id.fl_cancel)
    BgTextView flCancel;
    @BindView(R.id.fl_submit)
    BgTextView flSubmit;
    @BindView(R.id.sw_good_discount)
    Switch swGoodDiscount;
    @BindView(R.id.good_discount_layout)
    RelativeLayout goodDiscountLayout;
    @BindView(R.id.tv_good_weight)
    TextView tvGoodWeight;
    @BindView(R.id.et_good_weight)
    Switch etGoodWeight;
    @BindView(R.id.ly_good_weight)
    LinearLayout lyGoodWeight;
    @BindView(R.id.et_plu)
    GtEditText etPlu;
    @BindView(R.id.ly_good_plu)
    LinearLayout lyGoodPlu;
    @BindView(R.id.ly_good_discount)
    LinearLayout lyGoodDiscount;
    @BindView(R.id.tv_min_discount)
    TextView tvMinDiscount;
    @BindView(R.id.et_min_discount)
    GtEditText etMinDiscount;
    @BindView(R.id.ly_good_min_discount)
    LinearLayout lyGoodMinDiscount;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_select_sale)
    TextView tvSelectSale;
    @BindView(R.id.et_sale)
    GtEditText etSale;
    @BindView(R.id.tv_sale_unit)
    TextView tvSaleUnit;
    @BindView(R.id.ly_good_sale)
    LinearLayout lyGoodSale;
    @BindView(R.id.tv_integral_rule)
    TextView tvIntegralRule;
    @BindView(R.id.et_integral_rule)
    TextView etIntegralRule;
    @BindView(R.id.ly_integral_rule)
    LinearLayout lyIntegralRule;
    @BindView(R.id.tv_fix_integral)
    TextView tvFixIntegral;
    @BindView(R.id.et_fix_integral)
    GtEditText etFixIntegral;
    @BindView(R.id.ly_fix_integral)
    LinearLayout lyFixIntegral;

    /**
     * Owning shop fragment; its cashierFragment receives newly created groups and is told to
     * reload its goods list after a save.
     */
    private ShopFagment mfg;
    /**
     * Product the form is filled from; null gives a blank form. In edit mode submit reads its GID,
     * so it must be set whenever mType is 1.
     */
    private ShopMsg mShopMsg;
    private int mType;          //0 新增 1 编辑 2 复制
    /**
     * Optional listener, called with an empty string after a successful save; the two-argument
     * setData leaves it null.
     */
    private InterfaceBack mBack;
    private int mIsService = 0; //0 普通商品 1 服务项目 2 礼品
    /**
     * GID of the chosen group, sent as PT_ID; set by the group popup, by the add-group dialog or
     * from the loaded product.
     */
    private String mGroupGid = "";
    /**
     * Image address returned by the upload request, sent as PM_BigImg and turned into a loadable
     * URL by ImgUrlTools for the preview.
     */
    private String mGoodPhotoAddress = "";
    /**
     * showPopupSelect maps menu positions 0 to 3 onto these codes in the same order, and submit
     * sends the code only when a promotion value has been entered.
     */
    private String mActiveType = "10";  //10 商品特价 11 商品折扣 20 第二件N元 21 第二件N折
    /**
     * Equals the points popup position plus one; setCommonValue maps any stored value other than 2
     * or 3 to 1.
     */
    private int mIsPoint = 1;           //1 等级积分 2 固定积分 3 不积分
    /**
     * Multiplier for the entered shelf life: 1 for days, 30 for months, 365 for years. submit
     * multiplies by it, so 2 with months sends 60.
     */
    private int mDueDays = 1;           //保质期单位换算为天
    /**
     * Unit names for the unit popup; getGoodsUnit fills it from the server after creation, and the
     * add-unit dialog appends to it.
     */
    private List<String> mUnitList = new ArrayList<>();
    /**
     * Same list object as the one held by ImpParamLoading.REPORT_BEAN, not a copy; updateData
     * resets values in place, the adapter writes input into it and submit reads it back.
     */
    private List<ReportMessageBean.GetCustomFieldsBean> customFields;
    /**
     * Most recent drop-down popup; its item click handler dismisses it after applying the choice.
     */
    private PopupWindow popupWindow;
    /**
     * Kept as a field so the group popup's own callback can dismiss it once a group is picked.
     */
    private GroupSelectPopupWindow groupPopup;

    public AddOrEditGoodsFragment(ShopFagment fg) {
        this.mfg = fg;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_add_or_edit_goods;
    }

    /**
     * One-time setup after the view is bound: wires the product-type radio group, gives the custom
     * field list a two-column grid and starts the unit download, so units may arrive after the
     * form is first shown.
     */
    @Override
    public void onCreated() {
        // Maps the checked button to mIsService (1 service, 2 gift, anything else 0) and reapplies
        // the row layout for that type.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_service_good:
                        mIsService = 1;
                        break;
                    case R.id.rb_gift_good:
                        mIsService = 2;
                        break;
                    default:
                        mIsService = 0;
                        break;
                }
                setGoodType();
            }
        });
        recyclerViewCostomfields.setLayoutManager(new GridLayoutManager(getContext(), 2));
        getGoodsUnit();
    }

    /**
     * Convenience overload that sets the data without a completion callback.
     */
    public void setData(ShopMsg item, int type) {
        setData(item, type, null);
    }

    /**
     * The fields are assigned before super.setData() so whatever the base class runs from it sees
     * the new item, mode and callback.
     */
    public void setData(ShopMsg item, int type, InterfaceBack back) {
        this.mShopMsg = item;
        this.mType = type;
        this.mBack = back;
        super.setData();
    }

    /**
     * Rebuilds the form for the current mode and item: resets custom fields, shows the basic tab,
     * sets title and type selector, fills or clears inputs, checks the type radio button and binds
     * a fresh custom field adapter.
     */
    @Override
    protected void updateData() {
        // A missing REPORT_BEAN leaves customFields null; the adapter then shows no rows and
        // submit sends no custom field parameters.
        customFields = ImpParamLoading.REPORT_BEAN == null ? null : ImpParamLoading.REPORT_BEAN.getGetCustomFields();
        // Values and GIDs are cleared in place because the objects are shared across uses of the
        // form; without this a previous product's values would be shown and sent again.
        if (customFields != null) {
            for (ReportMessageBean.GetCustomFieldsBean field : customFields) {
                field.setCF_Value(null);
                field.setCF_GID(null);
            }
        }
        showBasicData(true);
        // INVISIBLE rather than GONE keeps the purchase row's space in the layout when
        // MyApplication.isCkjj is false.
        lyGoodPurchase.setVisibility(MyApplication.isCkjj ? View.VISIBLE : View.INVISIBLE);
        // In edit mode the type selector is hidden, so the product type stays as loaded; new and
        // copy modes let the user choose it.
        if (mType == 1) {
            tvTitle.setText("编辑商品");
            selectGoodTypeLayout.setVisibility(View.GONE);
        } else if (mType == 2) {
            tvTitle.setText("复制商品");
            selectGoodTypeLayout.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("新增商品");
            selectGoodTypeLayout.setVisibility(View.VISIBLE);
        }
        if (mShopMsg == null) {
            clearValue();
        } else {
            setCommonValue(mShopMsg);
            // A copy starts from all the source values but with an empty code, so it is not
            // submitted with the source product's code; the user can enter one or generate one.
            if (mType == 2) {
                etCode.setText("");
            }
        }
        // mIsService was just set by clearValue (0) or setCommonValue (from the product), so the
        // matching radio button is checked here.
        switch (mIsService) {
            case 1:
                ckServiceGood.setChecked(true);
                break;
            case 2:
                ckGiftGood.setChecked(true);
                break;
            default:
                ckNormalGood.setChecked(true);
                break;
        }
        // Called directly because the radio listener only runs when the checked button actually
        // changes; if the right button was already checked, the rows would otherwise keep their
        // old layout.
        setGoodType();
        // A new adapter is bound each time so it reads the customFields list that was just reset
        // and filled.
        recyclerViewCostomfields.setAdapter(new CostomfieldsAdapter());
    }

    //按商品类型显示对应的输入项
    private void setGoodType() {
        // Stock is hidden when editing, where submit sends no stock, and for service items, which
        // have no stock in any mode.
        lyGoodStock.setVisibility(mType == 1 || mIsService == 1 ? View.GONE : View.VISIBLE);
        switch (mIsService) {
            case 1://服务项目
                lyGoodRule.setVisibility(View.GONE);
                lyGoodWeight.setVisibility(View.GONE);
                lyGoodPlu.setVisibility(View.GONE);
                lyGoodDue.setVisibility(View.GONE);
                lyGoodAlert.setVisibility(View.GONE);
                goodDiscountLayout.setVisibility(View.VISIBLE);
                tvGoodName.setText("项目名称");
                tvPriceTitle.setText("项目价格");
                tvSimpleCode.setText("项目简码");
                tvBrand.setText("项目品牌");
                tvPurchase.setText("服务成本");
                tvCode.setText("项目编码");
                tvGroup.setText("服务分类");
                tvPriceUnit.setText("元");
                break;
            // Gifts are priced in points: the price row is relabelled and its unit becomes "分",
            // and the exchange-rule row is shown only for this type.
            case 2://礼品
                lyGoodRule.setVisibility(View.VISIBLE);
                lyGoodWeight.setVisibility(View.GONE);
                lyGoodPlu.setVisibility(View.GONE);
                // Gifts use GONE here while normal goods use INVISIBLE for the same flag, so only
                // the normal layout keeps the empty space of the shelf-life row.
                lyGoodDue.setVisibility(GetPrintSet.FUZHUANG_IS_SHOW ? View.GONE : View.VISIBLE);
                lyGoodAlert.setVisibility(View.VISIBLE);
                goodDiscountLayout.setVisibility(View.GONE);
                tvGoodName.setText("商品名称");
                tvPriceTitle.setText("兑换积分");
                tvSimpleCode.setText("商品简码");
                tvBrand.setText("商品品牌");
                tvPurchase.setText("参考进价");
                tvCode.setText("商品编码");
                tvGroup.setText("商品分类");
                tvPriceUnit.setText("分");
                break;
            default://普通商品
                lyGoodRule.setVisibility(View.GONE);
                // The weighing switch and PLU row appear only when
                // GetPrintSet.HARDWARE_SETUP_IS_OPEN is set.
                lyGoodWeight.setVisibility(GetPrintSet.HARDWARE_SETUP_IS_OPEN ? View.VISIBLE : View.GONE);
                lyGoodPlu.setVisibility(GetPrintSet.HARDWARE_SETUP_IS_OPEN ? View.VISIBLE : View.GONE);
                lyGoodDue.setVisibility(GetPrintSet.FUZHUANG_IS_SHOW ? View.INVISIBLE : View.VISIBLE);
                lyGoodAlert.setVisibility(View.VISIBLE);
                goodDiscountLayout.setVisibility(View.VISIBLE);
                tvGoodName.setText("商品名称");
                tvPriceTitle.setText("商品售价");
                tvSimpleCode.setText("商品简码");
                tvBrand.setText("商品品牌");
                tvPurchase.setText("参考进价");
                tvCode.setText("商品编码");
                tvGroup.setText("商品分类");
                tvPriceUnit.setText("元");
                break;
        }
    }

    /**
     * Resets state fields to their declared defaults and blanks every input; the fixed-points
     * input is disabled because the default rule is graded points (1).
     */
    private void clearValue() {
        mIsService = 0;
        mGroupGid = "";
        mGoodPhotoAddress = "";
        mActiveType = "10";
        mIsPoint = 1;
        mDueDays = 1;
        ivEditGoodImg.setImageResource(R.mipmap.messge_nourl);
        etGoodName.setText("");
        etGoodPrice.setText("");
        etSimpleCode.setText("");
        etBrand.setText("");
        etPurchase.setText("");
        etAlert.setText("");
        etDue.setText("");
        tvSelectDue.setText("天");
        etRule.setText("");
        etCode.setText("");
        etGroup.setText("");
        etUnit.setText("");
        etGoodVipPrice.setText("");
        etModel.setText("");
        etStock.setText("");
        etSort.setText("");
        etPlu.setText("");
        etGoodWeight.setChecked(false);
        swGoodDiscount.setChecked(false);
        etMinDiscount.setText("");
        tvSelectSale.setText("商品特价");
        tvSaleUnit.setText("元");
        etSale.setText("");
        etIntegralRule.setText("等级积分");
        etFixIntegral.setText("");
        etFixIntegral.setEnabled(false);
    }

    /**
     * Copies a product into the inputs. Numbers go through Decima2KeeplUtil for display, and zero
     * or marker values are shown as empty fields so they are not sent back as real values.
     */
    private void setCommonValue(ShopMsg item) {
        mIsService = item.getPM_IsService();
        mGroupGid = NullUtils.noNullHandle(item.getPT_ID()).toString();
        mGoodPhotoAddress = NullUtils.noNullHandle(item.getPM_BigImg()).toString();
        // Stored shelf life is already in days, so the multiplier and the unit label are both
        // reset to days.
        mDueDays = 1;
        etGoodName.setText(NullUtils.noNullHandle(item.getPM_Name()).toString());
        etGoodPrice.setText(Decima2KeeplUtil.stringToDecimalNew(item.getPM_UnitPrice() + ""));
        etSimpleCode.setText(NullUtils.noNullHandle(item.getPM_SimpleCode()).toString());
        etBrand.setText(NullUtils.noNullHandle(item.getPM_Brand()).toString());
        etPurchase.setText(Decima2KeeplUtil.stringToDecimalNew(item.getPM_PurchasePrice() + ""));
        // A stock alert of zero or below is shown as an empty field.
        etAlert.setText(item.getPM_StockPoliceValue() > 0 ? Decima2KeeplUtil.stringToDecimalNew(item.getPM_StockPoliceValue() + "") : "");
        etDue.setText(NullUtils.noNullHandle(item.getPM_ShelfLife()).toString());
        tvSelectDue.setText("天");
        etRule.setText(item.getPM_ChangeNumber() > 0 ? String.valueOf(item.getPM_ChangeNumber()) : "");
        etCode.setText(NullUtils.noNullHandle(item.getPM_Code()).toString());
        etGroup.setText(NullUtils.noNullHandle(item.getPT_Name()).toString());
        etUnit.setText(NullUtils.noNullHandle(item.getPM_Metering()).toString());
        etGoodVipPrice.setText(NullUtils.noNullHandle(item.getPM_MemPrice()).toString());
        etModel.setText(NullUtils.noNullHandle(item.getPM_Modle()).toString());
        // Stock is always left blank; only new and copied products send Stock_Number.
        etStock.setText("");
        // 9999 and 0 are shown as blank; submit sends 9999 when the field is empty, so a blank
        // sort order survives a save and reload.
        etSort.setText(item.getPM_CustomSort() == 9999 || item.getPM_CustomSort() == 0 ? "" : String.valueOf(item.getPM_CustomSort()));
        etPlu.setText(NullUtils.noNullHandle(item.getPM_PLUNumber()).toString());
        etGoodWeight.setChecked(item.getPM_WhetherToWeigh() != 0);
        swGoodDiscount.setChecked(item.getPM_IsDiscount() == 1);
        // A minimum discount of zero or below is shown as blank.
        etMinDiscount.setText(item.getPM_MinDisCountValue() > 0 ? Decima2KeeplUtil.stringToDecimalNew(item.getPM_MinDisCountValue() + "") : "");
        //促销
        mActiveType = TextUtils.isEmpty(item.getPM_ActiveType()) ? "10" : String.valueOf((int) Double.parseDouble(item.getPM_ActiveType()));
        setSaleType(mActiveType);
        etSale.setText("");
        // For both discount codes the stored value is a fraction and the field shows it in tenths:
        // 0.85 × 10 shows 8.5. Only values strictly between 0 and 1 are shown.
        if ("11".equals(mActiveType) || "21".equals(mActiveType)) {
            if (item.getPM_SpecialOfferValue() > 0 && item.getPM_SpecialOfferValue() < 1) {
                etSale.setText(Decima2KeeplUtil.stringToDecimalNew("" + CommonUtils.multiply(item.getPM_SpecialOfferValue(), 10)));
            }
        } else if (item.getPM_SpecialOfferMoney() != -1 && item.getPM_SpecialOfferMoney() != 0) {
            etSale.setText(Decima2KeeplUtil.stringToDecimalNew(item.getPM_SpecialOfferMoney() + ""));
        }
        //积分
        mIsPoint = item.getPM_IsPoint() == 2 || item.getPM_IsPoint() == 3 ? item.getPM_IsPoint() : 1;
        setIntegralRule(mIsPoint);
        // The fixed points value is shown only under rule 2; setIntegralRule has just cleared the
        // field for other rules.
        etFixIntegral.setText(mIsPoint == 2 ? Decima2KeeplUtil.stringToDecimalNew(item.getPM_FixedIntegralValue() + "") : "");
        //自定义字段
        if (item.getCustomFields() != null && customFields != null) {
            for (ReportMessageBean.GetCustomFieldsBean field : customFields) {
                for (ShopMsg.CustomFieldsBean value : item.getCustomFields()) {
                    if (TextUtils.equals(field.getCF_FieldName(), value.getCF_FieldName())) {
                        field.setCF_Value(value.getCF_Value());
                        field.setCF_GID(value.getCF_GID());
                    }
                }
            }
        }
        // Shows the image with a placeholder, a centre crop and corners rounded with a radius of
        // 4, caching both original and transformed images on disk.
        Glide.with(getContext()).load(ImgUrlTools.obtainUrl(mGoodPhotoAddress))
                .placeholder(R.mipmap.messge_nourl)
                .transform(new CenterCrop(getContext()), new GlideTransform.GlideCornersTransform(getContext(), 4))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivEditGoodImg);
    }

    /**
     * Sets the promotion label and unit: "折" for the two discount codes, "元" for the money codes;
     * "10" and any unknown code fall to the special-price label.
     */
    private void setSaleType(String type) {
        switch (type) {
            case "11":
                tvSelectSale.setText("商品折扣");
                tvSaleUnit.setText("折");
                break;
            case "20":
                tvSelectSale.setText("第二件N元");
                tvSaleUnit.setText("元");
                break;
            case "21":
                tvSelectSale.setText("第二件N折");
                tvSaleUnit.setText("折");
                break;
            default:
                tvSelectSale.setText("商品特价");
                tvSaleUnit.setText("元");
                break;
        }
    }

    /**
     * Only rule 2 (fixed points) enables the fixed-points input; the other rules clear and disable
     * it so no stale number stays on screen.
     */
    private void setIntegralRule(int isPoint) {
        switch (isPoint) {
            case 2:
                etIntegralRule.setText("固定积分");
                etFixIntegral.setEnabled(true);
                break;
            case 3:
                etIntegralRule.setText("不积分");
                etFixIntegral.setText("");
                etFixIntegral.setEnabled(false);
                break;
            default:
                etIntegralRule.setText("等级积分");
                etFixIntegral.setText("");
                etFixIntegral.setEnabled(false);
                break;
        }
    }

    //基础资料 / 自定义字段 切换
    private void showBasicData(boolean basic) {
        flLayout.setVisibility(basic ? View.VISIBLE : View.GONE);
        flCostomfieldsLayout.setVisibility(basic ? View.GONE : View.VISIBLE);
        tvBasicData.setTextColor(getResources().getColor(basic ? R.color.color_149f4a : R.color.color_999999));
        tvCostomfields.setTextColor(getResources().getColor(basic ? R.color.color_999999 : R.color.color_149f4a));
    }

    /**
     * Both the title and the cancel button close the form without saving.
     */
    @OnClick({R.id.tv_title, R.id.tv_basic_data, R.id.tv_costomfields, R.id.bg_upload_img, R.id.tv_select_due,
            R.id.et_select_code, R.id.et_group, R.id.et_select_group, R.id.et_unit, R.id.et_select_unit,
            R.id.et_select_model, R.id.fl_cancel, R.id.fl_submit, R.id.et_good_weight, R.id.tv_select_sale,
            R.id.et_integral_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
            case R.id.fl_cancel:
                hide();
                break;
            case R.id.fl_submit:
                submit();
                break;
            case R.id.tv_basic_data:
                showBasicData(true);
                break;
            case R.id.tv_costomfields:
                showBasicData(false);
                break;
            case R.id.bg_upload_img:
                // The callback receives the server's image address once the upload has finished,
                // then updates the preview and the stored address together.
                selectPhoto(new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        mGoodPhotoAddress = (String) response;
                        Glide.with(getContext()).load(ImgUrlTools.obtainUrl(mGoodPhotoAddress))
                                .placeholder(R.mipmap.messge_nourl)
                                .transform(new CenterCrop(getContext()), new GlideTransform.GlideCornersTransform(getContext(), 4))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(ivEditGoodImg);
                        ToastUtils.showLong("上传成功");
                    }
                });
                break;
            case R.id.tv_select_due:
                // Flag 0 makes the chosen position set the shelf-life multiplier as well as the
                // label.
                showPopupSelect(tvSelectDue, Arrays.asList("天", "月", "年"), 0);
                break;
            case R.id.et_select_code:
                //生成编码
                if (GetPrintSet.HARDWARE_SETUP_IS_OPEN) {    //电子秤编码：6位随机码
                    // Six-digit code for scales: (random × 9 + 1) lies in [1, 10), times 100000
                    // gives 100000 to 999999; for example 0.5 gives 5.5 × 100000 = 550000.
                    etCode.setText(String.valueOf((long) ((Math.random() * 9 + 1) * 100000)));
                } else {
                    // Current time in milliseconds followed by a two-digit random suffix: (random
                    // × 9 + 1) × 10 lies in [10, 100), so the suffix is always two digits.
                    etCode.setText(System.currentTimeMillis() + String.valueOf((long) ((Math.random() * 9 + 1) * 10)));
                }
                break;
            case R.id.et_group:
                // The popup gets the shared group list and the current GID; only a ClassMsg result
                // is applied, which sets the shown name and GID before closing the popup.
                groupPopup = new GroupSelectPopupWindow(getActivity(), MyApplication.mClassMsgList, mGroupGid, etGroup, 0, new InterfaceBack() {
                    @Override
                    public void onResponse(Object o) {
                        if (o instanceof ClassMsg) {
                            etGroup.setText(((ClassMsg) o).getPT_Name());
                            mGroupGid = ((ClassMsg) o).getGID();
                            groupPopup.dismiss();
                        }
                    }
                });
                break;
            case R.id.et_select_group:
                new AddGroupDialog(getActivity(), MyApplication.mClassMsgList, new InterfaceBack() {
                    @Override
                    public void onResponse(Object o) {
                        // A new group is added to the shared in-memory list (created first if
                        // null), stored in SQLite under the current account, handed to the cashier
                        // fragment and then selected in this form.
                        if (o != null) {
                            ClassMsg msg = (ClassMsg) o;
                            if (MyApplication.mClassMsgList == null) {
                                MyApplication.mClassMsgList = new ArrayList<>();
                            }
                            MyApplication.mClassMsgList.add(msg);
                            HelperSQLite.getInstance(getContext()).insertGoodsGroupDate(msg, MyApplication.currentAccount);
                            mfg.cashierFragment.addGoodsGroup(msg);
                            etGroup.setText(msg.getPT_Name());
                            mGroupGid = msg.getGID();
                        }
                    }
                }).show();
                break;
            case R.id.et_unit:
                showPopupSelect(etUnit, mUnitList, 1);
                break;
            case R.id.et_select_unit:
                new AddMeteringDialog(getActivity(), new InterfaceBack() {
                    @Override
                    public void onResponse(Object o) {
                        // The new unit is also appended to mUnitList so later unit popups offer
                        // it.
                        if (o != null) {
                            mUnitList.add(((MeteringBean) o).getPM_Name());
                            etUnit.setText(((MeteringBean) o).getPM_Name());
                        }
                    }
                }).show();
                break;
            case R.id.et_select_model:
                new SelectModelDialog(getActivity(), new InterfaceBack() {
                    @Override
                    public void onResponse(Object o) {
                        // A trailing "|" is removed from the model text, so "红|蓝|" becomes "红|蓝";
                        // empty or null results leave the field unchanged.
                        if (o != null && !TextUtils.isEmpty(o.toString())) {
                            String model = o.toString();
                            etModel.setText(model.endsWith("|") ? model.substring(0, model.length() - 1) : model);
                        }
                    }
                }).show();
                break;
            case R.id.et_good_weight:
                //称重商品需要PLU码
                lyGoodPlu.setVisibility(etGoodWeight.isChecked() || GetPrintSet.HARDWARE_SETUP_IS_OPEN ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_select_sale:
                // The order of these labels must match the code array in showPopupSelect, since
                // the chosen position picks the code.
                showPopupSelect(tvSelectSale, Arrays.asList("商品特价", "商品折扣", "第二件N元", "第二件N折"), 2);
                break;
            case R.id.et_integral_rule:
                // Positions 0, 1 and 2 become points rules 1, 2 and 3 in showPopupSelect.
                showPopupSelect(etIntegralRule, Arrays.asList("等级积分", "固定积分", "不积分"), 3);
                break;
        }
    }

    /**
     * Shows a list popup under the anchor view, as wide as the anchor. The flag chooses what a tap
     * updates: 0 shelf-life unit, 1 unit name, 2 promotion code, 3 points rule.
     */
    private void showPopupSelect(final TextView v, final List<String> list, final int flag) {
        ListView listView = new ListView(getContext());
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (flag) {
                    case 0://保质期单位
                        v.setText(list.get(position));
                        // Position 0 days gives 1, 1 months gives 30, 2 years gives 365; for
                        // example choosing "年" with 2 entered sends 730 days.
                        mDueDays = position == 0 ? 1 : (position == 1 ? 30 : 365);
                        break;
                    case 1://单位
                        v.setText(list.get(position));
                        break;
                    case 2://促销方式
                        // For flags 2 and 3 the label text is set by setSaleType or
                        // setIntegralRule rather than copied from the list.
                        mActiveType = new String[]{"10", "11", "20", "21"}[position];
                        setSaleType(mActiveType);
                        break;
                    case 3://积分规则
                        // Position 0 gives 1 (graded), 1 gives 2 (fixed), 2 gives 3 (no points).
                        mIsPoint = position + 1;
                        setIntegralRule(mIsPoint);
                        break;
                }
                popupWindow.dismiss();
            }
        });
        listView.setAdapter(new PopupWindowSelectAdapter(list));
        popupWindow = new PopupWindow(listView, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // A background drawable together with outside-touchable and focusable lets a touch outside
        // or the back key close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(v, 0, 0);
    }

    //商品单位
    private void getGoodsUnit() {
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.PRODUCT_UNIT, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                List<MeteringBean> list = res.getData(new TypeToken<List<MeteringBean>>() {
                }.getType());
                mUnitList.clear();
                if (list != null) {
                    for (MeteringBean bean : list) {
                        mUnitList.add(bean.getPM_Name());
                    }
                }
            }
        });
    }

    //选择图片并上传，回调图片地址
    private void selectPhoto(final InterfaceBack back) {
        new PermissionUtils.Builder(getContext())
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .onGranted(new PermissionUtils.PermissionGranted() {
                    @Override
                    public void onGranted() {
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
                                    public void onResult(List<LocalMedia> result) {
                                        for (LocalMedia media : result) {
                                            // From Android Q on, the picker's copied path is used
                                            // instead of the raw media path.
                                            String path = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? media.getAndroidQToPath() : media.getPath();
                                            uploadPhoto(new File(path), back);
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

    /**
     * Posts the file as the "photo" part and passes the response data to the callback. If the file
     * cannot be opened, the exception is only printed and the post goes ahead without the file.
     */
    private void uploadPhoto(File file, final InterfaceBack back) {
        RequestParams params = new RequestParams();
        try {
            params.put("photo", file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        AsyncHttpUtils.postHttp(HttpAPI.API().UPLOAD_MEMBER_PHOTO, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                back.onResponse(baseRes.getData());
            }
        });
    }

    /**
     * Trimmed text of a view; every text parameter in submit goes through this, so leading and
     * trailing spaces are never sent.
     */
    private String text(TextView view) {
        return view.getText().toString().trim();
    }

    //保存商品
    private void submit() {
        RequestParams params = new RequestParams();
        String url;
        if (mType == 1) {
            params.put("GID", mShopMsg.getGID());
            url = HttpAPI.API().EDIT_PRODUCT;
        } else {
            url = HttpAPI.API().ADD_PRODUCT;
            params.put("Stock_Number", text(etStock));
        }
        params.put("PM_IsService", mIsService);
        params.put("PM_Name", text(etGoodName));
        params.put("PM_Code", text(etCode));
        params.put("PM_SimpleCode", text(etSimpleCode));
        params.put("PT_ID", mGroupGid);
        params.put("PM_Metering", text(etUnit));
        params.put("PM_UnitPrice", text(etGoodPrice));
        params.put("PM_MemPrice", text(etGoodVipPrice));
        params.put("PM_PurchasePrice", text(etPurchase));
        params.put("PM_Brand", text(etBrand));
        params.put("PM_Modle", text(etModel));
        params.put("PM_BigImg", mGoodPhotoAddress);
        params.put("PM_StockPoliceValue", text(etAlert));
        // Converts the shelf life to days before sending; for example 3 with months gives 3 × 30 =
        // 90, and an empty field sends an empty string.
        params.put("PM_ShelfLife", TextUtils.isEmpty(text(etDue)) ? "" : Decima2KeeplUtil.stringToDecimalNew("" + CommonUtils.multiply(text(etDue), mDueDays + "")));
        params.put("PM_ChangeNumber", text(etRule));
        params.put("PM_WhetherToWeigh", etGoodWeight.isChecked() ? 1 : 0);
        params.put("PM_PLUNumber", text(etPlu));
        // An empty sort order is sent as 9999, which setCommonValue shows as blank again.
        params.put("PM_CustomSort", TextUtils.isEmpty(text(etSort)) ? "9999" : text(etSort));
        params.put("PM_IsDiscount", swGoodDiscount.isChecked() ? 1 : 0);
        params.put("PM_MinDisCountValue", text(etMinDiscount));
        //促销
        String sale = text(etSale);
        // With no promotion value the code is cleared, the money is set to -1 and the rate to 0;
        // setCommonValue reads -1 and 0 as no promotion.
        if (TextUtils.isEmpty(sale)) {
            params.put("PM_ActiveType", "");
            params.put("PM_SpecialOfferMoney", -1);
            params.put("PM_SpecialOfferValue", 0);
        } else if ("11".equals(mActiveType) || "21".equals(mActiveType)) {
            params.put("PM_ActiveType", mActiveType);
            params.put("PM_SpecialOfferMoney", -1);
            // Discounts are entered in tenths and sent as a fraction with four decimals: 8.5
            // becomes 0.85, the inverse of the × 10 in setCommonValue.
            params.put("PM_SpecialOfferValue", CommonUtils.div(sale, "10", 4));
        } else {
            params.put("PM_ActiveType", mActiveType);
            params.put("PM_SpecialOfferMoney", sale);
            params.put("PM_SpecialOfferValue", 0);
        }
        params.put("PM_IsPoint", mIsPoint);
        // A fixed points value is sent only under rule 2; any other rule sends "0".
        params.put("PM_FixedIntegralValue", mIsPoint == 2 ? text(etFixIntegral) : "0");
        // Custom fields are sent as indexed keys such as CustomFields[0][CF_Value], in list order,
        // including fields the user left empty.
        if (customFields != null) {
            for (int i = 0; i < customFields.size(); i++) {
                params.put("CustomFields[" + i + "][CF_GID]", customFields.get(i).getCF_GID());
                params.put("CustomFields[" + i + "][CF_FieldName]", customFields.get(i).getCF_FieldName());
                params.put("CustomFields[" + i + "][CF_Value]", customFields.get(i).getCF_Value());
            }
        }
        // Shows the host activity's loading dialog when one exists; both response paths dismiss
        // it.
        if (homeActivity != null && homeActivity.dialog != null) {
            homeActivity.dialog.show();
        }
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                if (homeActivity != null && homeActivity.dialog != null) {
                    homeActivity.dialog.dismiss();
                }
                ToastUtils.showLong(mType == 1 ? "修改成功" : "添加成功");
                updateDb();
                hide();
                if (mBack != null) {
                    mBack.onResponse("");
                }
            }

            @Override
            public void onErrorResponse(Object msg) {
                // Keeps the base error handling, then only closes the loading dialog; the form
                // stays open with its input.
                super.onErrorResponse(msg);
                if (homeActivity != null && homeActivity.dialog != null) {
                    homeActivity.dialog.dismiss();
                }
            }
        });
    }

    //商品保存后更新本地商品数据，收银页重新加载
    private void updateDb() {
        new GoodDownLoad().DownLoadData(getContext(), new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                mfg.cashierFragment.resetGoodslist();
            }
        });
    }

    /**
     * Lists custom fields in the grid. Text and number fields use an input row that saves each
     * edit into its field object; choice, date and image fields use a tappable row whose picker
     * result is written back the same way.
     */
    class CostomfieldsAdapter extends RecyclerView.Adapter {
        /**
         * View type codes returned by getItemViewType; TYPE_5 is 5, so 4 is not used.
         */
        final int TYPE_1 = 0;// 文本
        final int TYPE_2 = 1;// 数字
        final int TYPE_3 = 2;// 选项
        final int TYPE_4 = 3;// 日期
        final int TYPE_5 = 5;// 图片

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Number fields share the text layout; all other types use the select layout.
            if (viewType == TYPE_1 || viewType == TYPE_2) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_costomfields_input, parent, false);
                return new InputHolder(view);
            }
            View view2 = LayoutInflater.from(getContext()).inflate(R.layout.item_costomfields_select, parent, false);
            return new SelectHolder(view2);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, final int position) {
            final ReportMessageBean.GetCustomFieldsBean field = customFields.get(position);
            CostomfieldsHolder holder = (CostomfieldsHolder) h;
            holder.tv_costomfields_name.setText(field.getCF_FieldName());
            holder.isFill.setVisibility("是".equals(field.getCF_Required()) ? View.VISIBLE : View.GONE);
            String value = field.getCF_Value() == null || "null".equals(field.getCF_Value()) ? "" : field.getCF_Value();
            if (h instanceof InputHolder) {
                InputHolder inputHolder = (InputHolder) h;
                inputHolder.et_costomfields_value.setText(value);
                inputHolder.et_costomfields_value.setHint("请输入" + field.getCF_FieldName());
                // The watcher writes every edit straight into the shared field object, which is
                // what submit later reads.
                inputHolder.et_costomfields_value.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        field.setCF_Value(s.toString());
                    }
                });
            } else {
                final SelectHolder selectHolder = (SelectHolder) h;
                selectHolder.et_costomfields_value.setText(value);
                selectHolder.et_costomfields_value.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        switch (getItemViewType(position)) {
                            case TYPE_3://选项
                                // The choice list lives in a container two levels above the
                                // RecyclerView; tapping toggles that container, filling it only
                                // when it is hidden.
                                View parentView = (View) selectRecyclerCostomfieldsView.getParent().getParent();
                                if (parentView.getVisibility() == View.GONE) {
                                    final SelectAdapter adapter = new SelectAdapter();
                                    selectRecyclerCostomfieldsView.setLayoutManager(new LinearLayoutManager(getContext()));
                                    selectRecyclerCostomfieldsView.setAdapter(adapter);
                                    List<String> items = new ArrayList<>();
                                    items.add("请选择");
                                    // The list starts with "请选择" at index 0, followed by
                                    // CF_ItemsValue split on "|"; for example "A|B" gives ["请选择",
                                    // "A", "B"].
                                    items.addAll(Arrays.asList(NullUtils.noNullHandle(field.getCF_ItemsValue()).toString().split("\\|")));
                                    adapter.setData(items, selectHolder.et_costomfields_value.getText().toString(), new InterfaceBack() {
                                        @Override
                                        public void onResponse(Object data) {
                                            int index = (Integer) data;
                                            // Picking index 0 clears the value; any other index
                                            // stores the option text.
                                            String text = index == 0 ? "" : adapter.data.get(index);
                                            selectHolder.et_costomfields_value.setText(text);
                                            field.setCF_Value(text);
                                        }
                                    }).show(parentView);
                                } else {
                                    parentView.setVisibility(View.GONE);
                                }
                                break;
                            case TYPE_4://日期
                                // The picked date is built from the selector's year, month and day
                                // values joined with "-", and stored in both the row and the
                                // field.
                                CalendarSelector calendarSelector = new CalendarSelector(getActivity(), 0, map -> {
                                    String date = map.get("yearval") + "-" + map.get("monthval") + "-" + map.get("dayval");
                                    selectHolder.et_costomfields_value.setText(date);
                                    field.setCF_Value(date);
                                });
                                calendarSelector.show(selectHolder.et_costomfields_value);
                                String now = selectHolder.et_costomfields_value.getText().toString();
                                // The selector is preset to the date already shown, or to today
                                // when the row is empty.
                                calendarSelector.setPosition(DateUtil.getDateForString(TextUtils.isEmpty(now) ? DateTimeUtil.getNowDate() : now), "0", "0");
                                break;
                            case TYPE_5://图片
                                // For image fields the uploaded image address becomes the field
                                // value.
                                selectPhoto(new InterfaceBack() {
                                    @Override
                                    public void onResponse(Object response) {
                                        selectHolder.et_costomfields_value.setText((String) response);
                                        field.setCF_Value((String) response);
                                    }
                                });
                                break;
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return customFields == null ? 0 : customFields.size();
        }

        @Override
        public int getItemViewType(int position) {
            String type = NullUtils.noNullHandle(customFields.get(position).getCF_FieldType()).toString();
            if (type.contains("数字")) {
                return TYPE_2;
            } else if (type.contains("选项")) {
                return TYPE_3;
            } else if (type.contains("日期")) {
                return TYPE_4;
            } else if (type.contains("图片")) {
                return TYPE_5;
            }
            return TYPE_1;
        }

        /**
         * Base holder bound with ButterKnife; onBindViewHolder casts every holder to it to set the
         * shared name, marker and value views.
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
         * Holder for text and number rows, with the value view typed as GtEditText for input.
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
     * Single-choice list for choice fields: it highlights the option equal to the current text
     * and, on a tap, hides its container and reports the tapped index.
     */
    class SelectAdapter extends RecyclerView.Adapter {
        List<String> data = new ArrayList<>();
        String positionId = "";
        InterfaceBack back;
        View viewParent;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_select_lable, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, final int position) {
            Holder holder = (Holder) h;
            String value = data.get(position);
            holder.tv_select_lable.setText(value);
            // Highlighting compares option text to positionId, so an option is marked only when it
            // equals the field's current text exactly.
            boolean selected = TextUtils.equals(value, positionId);
            holder.tv_select_lable.setTextColor(getResources().getColor(selected ? R.color.white : R.color.text66));
            holder.tv_select_lable.setBackgroundResource(selected ? R.color.color_149f4a : R.color.white);
            holder.tv_select_lable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The container is hidden before the callback runs, so the callback sees the
                    // picker already closed.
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
         * Replaces the data, remembers the current value and callback, refreshes, and returns
         * itself so show can be chained.
         */
        public SelectAdapter setData(List<String> s, String positionId, InterfaceBack interfaceBack) {
            data = s;
            this.positionId = positionId;
            this.back = interfaceBack;
            notifyDataSetChanged();
            return this;
        }

        /**
         * Remembers the container so item clicks can hide it, and makes it visible.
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
}
