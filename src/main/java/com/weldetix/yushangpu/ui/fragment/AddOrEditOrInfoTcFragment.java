/*
 * Screen for creating, editing or viewing a bundled package of goods, switched by the mode that
 * setData stores before updateData runs. In add and edit modes the user picks goods through
 * ChooseGoodDialog, then edits each row's quantity, unit price, subtotal and integral in
 * GoodListAdapter, and the package price and integral fields are recomputed as sums over the rows.
 * In view mode the package's stored product JSON is shown as read-only chips, and the edit button
 * switches the same screen into edit mode. On submit the inputs are checked, posted as form
 * parameters with one indexed group per good, and on success a data download is run and the
 * cashier goods list is reset. saveGoodList and the adapter's own list are separate lists that
 * hold the same ShopMsg objects, so membership changes must be applied to both while field edits
 * show up in both.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.Manifest;
import android.app.Dialog;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.bean.TcBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.TCdataDownLoad;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.PermissionUtils;
import com.weldetix.yushangpu.widget.BgTextView;
import com.weldetix.yushangpu.widget.FlowLayout;
import com.weldetix.yushangpu.widget.dialog.ChooseGoodDialog;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;
import com.weldetix.yushangpu.widget.views.ExtendedEditText;
import com.weldetix.yushangpu.widget.views.GlideEngine;
import com.weldetix.yushangpu.widget.views.GtEditText;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 添加更新 套餐
 *
 */
public class AddOrEditOrInfoTcFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.left_layout)
    RelativeLayout leftLayout;
    @BindView(R.id.type_title)
    TextView typeTitle;
    @BindView(R.id.select_tc_type_layout)
    RelativeLayout selectTcTypeLayout;
    @BindView(R.id.view_line_1)
    View viewLine1;
    @BindView(R.id.iv_edit_tc_img)
    ImageView ivEditTcImg;
    @BindView(R.id.bg_upload_img)
    BgTextView bgUploadImg;
    @BindView(R.id.rb_normal_tc)
    RadioButton rbNormalTc;
    @BindView(R.id.rb_cc_tc)
    RadioButton rbCcTc;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.et_tc_name)
    GtEditText etTcName;
    @BindView(R.id.ly_tc_name)
    LinearLayout lyTcName;
    @BindView(R.id.et_tc_discount)
    GtEditText etTcDiscount;
    @BindView(R.id.ly_tc_discount)
    LinearLayout lyTcDiscount;
    @BindView(R.id.et_tc_model)
    GtEditText etTcModel;
    @BindView(R.id.ly_tc_model)
    LinearLayout lyTcModel;
    @BindView(R.id.et_tc_state)
    GtEditText etTcState;
    @BindView(R.id.ly_tc_sync_state)
    LinearLayout lyTcSyncState;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_select_code)
    TextView etSelectCode;
    @BindView(R.id.ly_tc_code)
    LinearLayout lyTcCode;
    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;
    @BindView(R.id.et_tc_price)
    GtEditText etTcPrice;
    @BindView(R.id.ly_tc_price)
    LinearLayout lyTcPrice;
    @BindView(R.id.et_tc_integral)
    GtEditText etTcIntegral;
    @BindView(R.id.ly_tc_integral)
    LinearLayout lyTcIntegral;
    @BindView(R.id.et_tc_remark)
    GtEditText etTcRemark;
    @BindView(R.id.ly_tc_remark)
    LinearLayout lyTcRemark;
    @BindView(R.id.et_tc_sort)
    GtEditText etTcSort;
    @BindView(R.id.ly_tc_sort)
    LinearLayout lyTcSort;
    @BindView(R.id.fl_layout)
    NestedScrollView flLayout;
    @BindView(R.id.ll_title_layout)
    LinearLayout llTitleLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fl_good_list)
    FlowLayout flGoodList;
    @BindView(R.id.ll_add_del_good)
    LinearLayout llAddDelGood;
    @BindView(R.id.ly_tc_add_good)
    LinearLayout lyTcAddGood;
    @BindView(R.id.add_good)
    BgTextView addGood;
    @BindView(R.id.del_good)
    BgTextView delGood;
    @BindView(R.id.fl_cancel)
    BgTextView flCancel;
    @BindView(R.id.fl_submit)
    BgTextView flSubmit;
    @BindView(R.id.fl_edit)
    BgTextView flEdit;

    /**
     * Row adapter for the selected goods; its list is the one that submit, validation and both
     * total calculations read.
     */
    private GoodListAdapter mAdapter;
    private int tcType = 0; //0普通套餐、1次充
    private String mGoodPhotoAddress = "/img/product.png";  //商品或套餐默认图片地址


    /**
     * Parent fragment, kept only so updateDb can ask its cashier fragment to reset its goods list
     * after a successful submit.
     */
    private ShopFagment mfg;
    /**
     * Screen mode: 1 is edit, 2 is add, and any other value is the read-only detail view; it also
     * picks the endpoint in addEidtProductCombo.
     */
    private int mType;
    /**
     * Package being viewed or edited; in edit mode its GID is sent with the request, and when it
     * is null updateData leaves the fields unfilled.
     */
    private TcBean.DataBean.DataListBean infoMsg;
    /**
     * Called with an empty string after a successful submit.
     */
    private InterfaceBack mBack;
    /**
     * Goods chosen so far; passed to ChooseGoodDialog and grown there, deduplicated by GID, and
     * cleared on cancel, delete-all, mode change and successful submit.
     */
    private List<ShopMsg> saveGoodList = new ArrayList<>();
    /**
     * Loading dialog shown while the submit request is in flight and dismissed on either response
     * path.
     */
    public Dialog dialog;
    @Override
    public int getContentView() {
        return R.layout.fragment_add_or_edit_tc;
    }
    /**
     * The parent ShopFagment is required because updateDb reaches its cashierFragment.
     */
    public AddOrEditOrInfoTcFragment(ShopFagment fg) {
        this.mfg = fg;
    }
    @Override
    public void onCreated() {
        // The loading dialog is built once here and reused for every submit.
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        setClickLister();
        initView();
    }
    /**
     * The adapter is created once and kept for the fragment's life; updateData and the click
     * handlers only clear and refill its list.
     */
    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new GoodListAdapter();
        recyclerView.setAdapter(mAdapter);
    }
    private void setClickLister() {
        etSelectCode.setSelected(true);

        //切换套餐类型
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Keeps tcType in step with the radio buttons, including checks made from code in
                // setCommonValue and in add mode, so the submitted PC_Type and the goods
                // validation follow the visible choice.
                switch (checkedId) {
                    case R.id.rb_normal_tc:
                        tcType = 0;
                        break;
                    case R.id.rb_cc_tc:
                        tcType = 1;
                        break;
                    default:
                        break;
                }
            }
        });
    }
    //清空
    private void clearEdt() {
        // Clears the form and restores the default image address, but leaves the adapter rows
        // alone; callers clear mAdapter's list themselves.
        ivEditTcImg.setImageDrawable(getResources().getDrawable(R.mipmap.messge_nourl));
        etTcName.setText("");
        etTcDiscount.setText("");
        etTcModel.setText("");
        etTcState.setText("");
        etCode.setText("");
        etTcPrice.setText("");
        etTcIntegral.setText("");
        etTcRemark.setText("");
        etTcSort.setText("");
        // Only saveGoodList is emptied here, not the adapter's separate list.
        saveGoodList.clear();
        mGoodPhotoAddress = "/img/product.png";
    }
    /**
     * Stores the package, the mode and the completion callback that updateData and
     * addEidtProductCombo read later.
     */
    public void setData(TcBean.DataBean.DataListBean msg, int type, InterfaceBack back) {
        infoMsg = msg;
        mType = type;
        this.mBack = back;
        super.setData();
    }
    @Override
    protected void updateData() {
        // Edit and add modes enable the same inputs; the price and integral fields stay disabled
        // in both because calculateTcPrice and calculateTcIntegral fill them from the rows.
        if (mType == 1) {   //编辑
            tvTitle.setText("编辑套餐");
            selectTcTypeLayout.setVisibility(View.VISIBLE);
            etTcName.setEnabled(true);
            etTcDiscount.setEnabled(true);
            etTcModel.setEnabled(true);
            lyTcSyncState.setVisibility(View.GONE);
            llAddDelGood.setVisibility(View.VISIBLE);
            etCode.setEnabled(true);
            etSelectCode.setEnabled(true);
            etTcPrice.setEnabled(false);
            etTcIntegral.setEnabled(false);
            etTcRemark.setEnabled(true);
            lyTcSort.setVisibility(View.VISIBLE);
            flGoodList.setVisibility(View.GONE);
            llTitleLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
                flSubmit.setVisibility(View.VISIBLE);
                flCancel.setVisibility(View.VISIBLE);
            bgUploadImg.setVisibility(View.VISIBLE);
            flEdit.setVisibility(View.GONE);

            // Emptied before the goods are fetched, so loadData's response fully defines the
            // selection.
            saveGoodList.clear();
            // Fills the text fields at once, while initAdapter loads the rows asynchronously
            // through loadData.
            if (infoMsg != null) {
                setCommonValue(infoMsg);
                initAdapter(infoMsg);
            }
        } else if (mType == 2) {    //添加
            tvTitle.setText("添加套餐");
            selectTcTypeLayout.setVisibility(View.VISIBLE);
            etTcName.setEnabled(true);
            etTcDiscount.setEnabled(true);
            etTcModel.setEnabled(true);
            lyTcSyncState.setVisibility(View.GONE);
            llAddDelGood.setVisibility(View.VISIBLE);
            etCode.setEnabled(true);
            etSelectCode.setEnabled(true);
            etTcPrice.setEnabled(false);
            etTcIntegral.setEnabled(false);
            etTcRemark.setEnabled(true);
            lyTcSort.setVisibility(View.VISIBLE);
            flGoodList.setVisibility(View.GONE);
            llTitleLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
                flSubmit.setVisibility(View.VISIBLE);
                flCancel.setVisibility(View.VISIBLE);
            bgUploadImg.setVisibility(View.VISIBLE);
            flEdit.setVisibility(View.GONE);
            // Checking the normal button also drives the radio listener, setting tcType back to 0
            // for a fresh package.
            rbNormalTc.setChecked(true);
            // The adapter list is separate from saveGoodList, so it is cleared here and clearEdt
            // below clears the other one.
            mAdapter.getShopMsgList().clear();
            mAdapter.notifyDataSetChanged();
            clearEdt();
        } else {    //预览  只加载数据
            // Detail mode hides the row editor and the add and delete buttons and shows the goods
            // as chips in flGoodList instead; the edit button is the only action shown.
            tvTitle.setText("详细信息");
            saveGoodList.clear();
            selectTcTypeLayout.setVisibility(View.GONE);
            etTcName.clearFocus();
            etTcName.setEnabled(false);
            etTcDiscount.setEnabled(false);
            etTcModel.setEnabled(false);
            lyTcSyncState.setVisibility(View.VISIBLE);
            llAddDelGood.setVisibility(View.GONE);
            etCode.setEnabled(false);
            etSelectCode.clearFocus();
            etSelectCode.setEnabled(false);
            etTcPrice.setEnabled(false);
            etTcIntegral.setEnabled(false);
            etTcRemark.setEnabled(false);
            lyTcSort.setVisibility(View.GONE);
            flGoodList.setVisibility(View.VISIBLE);
            llTitleLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            flSubmit.setVisibility(View.GONE);
            flCancel.setVisibility(View.GONE);
            bgUploadImg.setVisibility(View.GONE);
            flEdit.setVisibility(View.VISIBLE);

            // Unlike edit mode, no server request is made here; the chips come only from the
            // package's stored product JSON.
            if (infoMsg != null) {
                setCommonValue(infoMsg);
                getTcGoodsFlowLayout(infoMsg);
            }
        }
    }
    //设置公共值  商品信息，套餐信息
    private void setCommonValue(TcBean.DataBean.DataListBean pmsgBean) {
        // Any PC_Type other than 0 checks the recharge-count button, so tcType becomes 1.
        if (pmsgBean.getPC_Type() == 0) {
            rbNormalTc.setChecked(true);
        } else {
            rbCcTc.setChecked(true);
        }
        //商品图片
        Glide.with(getContext())
                .load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(pmsgBean.getPC_Image()).toString()))
                .placeholder(R.mipmap.messge_nourl)
                .transform(new CenterCrop(getContext()), new GlideTransform.GlideCornersTransform(getContext(), 4))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivEditTcImg);
        // An empty image path falls back to the default address, so submit always sends a
        // non-empty PC_Image even when no image was ever uploaded.
        String tcImage = NullUtils.noNullHandle(pmsgBean.getPC_Image()).toString();
        mGoodPhotoAddress = TextUtils.isEmpty(tcImage) ? "/img/product.png" : tcImage;

        etTcName.setText(NullUtils.noNullHandle(pmsgBean.getPC_Name()).toString());
        etTcDiscount.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(pmsgBean.getPC_Discount()).toString()));
        etTcModel.setText(NullUtils.noNullHandle(pmsgBean.getPC_specification()).toString());
        // Only 0 shows the not-synced label; any other value shows the synced label.
        if (pmsgBean.getPC_SynState() == 0) {
            etTcState.setText("不同步");
        } else {
            etTcState.setText("同步");
        }
        etCode.setText(NullUtils.noNullHandle(pmsgBean.getPC_Code()).toString());
        etTcPrice.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(pmsgBean.getPC_Price()).toString()));
        etTcIntegral.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(pmsgBean.getPC_Integral()).toString()));
        etTcRemark.setText(NullUtils.noNullHandle(pmsgBean.getPC_Remark()).toString());
        // A sort value of 9999 is shown as an empty field, and every other value is shown as its
        // number, for example 5 becomes "5".
        int sort = pmsgBean.getPC_CustomSort();
        etTcSort.setText(sort == 9999 ? "" : sort + "");
    }
    //获取套餐--商品集合  在信息预览时显示
    private void getTcGoodsFlowLayout(TcBean.DataBean.DataListBean tcBean) {
        // Old chips are removed first, so calling this again does not stack duplicates; an empty
        // JSON string leaves the layout empty.
        flGoodList.removeAllViews();
        if (!TextUtils.isEmpty(tcBean.getPC_ProductJson())) {
            List<ShopMsg> listJson = new ArrayList<>();
            try {
                // If the whole string fails to parse, the exception is logged and listJson stays
                // empty, so no chips are shown.
                listJson = forJSONArray(new JSONArray(tcBean.getPC_ProductJson()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            for (ShopMsg shopMsg : listJson) {
                View reView = LayoutInflater.from(getContext()).inflate(R.layout.item_tc_good_info, null);
                TextView tvGoodInfo = reView.findViewById(R.id.tv_good_info);
                // Each chip reads as name, " x " and quantity, for example "Coffee x 2" for a good
                // with PM_Number 2.
                tvGoodInfo.setText(NullUtils.noNullHandle(shopMsg.getPM_Name()).toString() + " x " + Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(shopMsg.getNum()).toString()));
                flGoodList.addView(reView);
            }
        }
    }
    //解析JSONArray
    private List<ShopMsg> forJSONArray(JSONArray array) {
        // Maps the stored JSON keys onto ShopMsg: PM_Number becomes the quantity and PM_Amount the
        // subtotal, the same keys that addEidtProductCombo posts for each good.
        List<ShopMsg> listJson = new ArrayList<>();
        // A null or empty array gives an empty list rather than an exception.
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                // The try sits inside the loop, so one malformed element, such as one missing
                // PM_UnitPrice, is logged and skipped while the rest are still added.
                try {
                    JSONObject object = array.getJSONObject(i);
                    ShopMsg shopMsg = new ShopMsg();
                    shopMsg.setGID(object.getString("GID"));
                    shopMsg.setPM_Name(object.getString("PM_Name"));
                    shopMsg.setNum(object.getDouble("PM_Number"));
                    shopMsg.setPM_UnitPrice(object.getDouble("PM_UnitPrice"));
                    shopMsg.setAllprice(object.getDouble("PM_Amount"));
                    shopMsg.setPM_FixedIntegralValue(object.getDouble("PM_FixedIntegralValue"));
                    listJson.add(shopMsg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return listJson;
    }
    //上传商品图片
    private void postUploadGoodPhoto(File photoFile) {
        // The file is sent as the "photo" part; if it cannot be found, the exception is logged and
        // the request is still posted without it.
        RequestParams params = new RequestParams();
        try {
            params.put("photo", photoFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        HttpAPI.API();
        // The response data is taken as the stored image address and becomes mGoodPhotoAddress,
        // which is later posted as PC_Image.
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.UPLOAD_MEMBER_PHOTO, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                mGoodPhotoAddress = (String) baseRes.getData();
                // The returned address is loaded directly here, while setCommonValue passes stored
                // addresses through ImgUrlTools.obtainUrl first.
                Glide.with(getContext())
                        .load(mGoodPhotoAddress)
                        .placeholder(R.mipmap.messge_nourl)
                        .transform(new CenterCrop(getContext()), new GlideTransform.GlideCornersTransform(getContext(), 5))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivEditTcImg);
                ToastUtils.showLong("上传成功");
            }
        });
    }
    //点击事件
    @OnClick({R.id.tv_title, R.id.fl_cancel, R.id.bg_upload_img, R.id.add_good, R.id.del_good,R.id.fl_edit,R.id.fl_submit,R.id.et_select_code})
    public void onViewClicked(View view) {
        // Dispatches the clicks bound by @OnClick; the title and the cancel button share one
        // branch.
        switch (view.getId()) {
            case R.id.tv_title:
            case R.id.fl_cancel:
                // Both the form and the adapter list are cleared before hiding, so the next add or
                // edit starts empty.
                clearEdt();
                mAdapter.getShopMsgList().clear();
                mAdapter.notifyDataSetChanged();
                hide();
                break;
            case R.id.fl_edit:
                // Switches from detail to edit mode by re-running updateData with mode 1 on the
                // same infoMsg.
                mType = 1;
                updateData();
                break;
            case R.id.fl_submit:
                addEidtProductCombo();
                break;
            case R.id.bg_upload_img:
                // Opens the single-image gallery only after read storage permission is granted; a
                // denial does nothing.
                new PermissionUtils.Builder(getContext())
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .onGranted(new PermissionUtils.PermissionGranted() {
                            @Override
                            public void onGranted() {
                                // 进入相册
                                PictureSelector.create(getActivity())
                                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                        .selectionMode(PictureConfig.SINGLE)// 单选 or 多选
                                        .loadImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                                        .previewImage(false)// 是否可预览图片 true or false
                                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                                        .maxSelectNum(1)// 最大图片选择数量
                                        .isCamera(false)// 是否显示拍照按钮 true or false
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(List<LocalMedia> result) {
                                                // 结果回调
                                                for (int i = 0; i < result.size(); i++) {
                                                    // The path accessor is chosen by SDK level:
                                                    // getAndroidQToPath on Q and above, getPath below.
                                                    String resultPath;
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                        resultPath = result.get(i).getAndroidQToPath();
                                                    } else {
                                                        resultPath = result.get(i).getPath();
                                                    }
                                                    // One upload per selected result; with maxSelectNum
                                                    // set to 1 that is at most one upload per pick.
                                                    postUploadGoodPhoto(new File(resultPath));
                                                }
                                            }
                                            @Override
                                            public void onCancel() {
                                                // 取消回调
                                            }
                                        });
                            }
                        }).onDenied(new PermissionUtils.PermissionDenied() {
                    @Override
                    public void onDenied(String denied) {

                    }
                })
                        .start();
                break;
            case R.id.add_good:
                //选择商品
                ChooseGoodDialog dialog = new ChooseGoodDialog(getActivity(), saveGoodList, tcType, MyApplication.mClassMsgList, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        if (response != null) {
                            // The dialog response is treated as a list of ShopMsg; oldSize marks
                            // where the newly added goods start.
                            List<ShopMsg> goodsList = (List<ShopMsg>) response;
                            int oldSize = saveGoodList.size();
                            saveGoodList.addAll(goodsList);
                            // Removes later duplicates by GID, keeping the first entry, so goods
                            // already in the list keep their quantities. Example: [A, B] plus [B,
                            // C] gives [A, B, B, C]; at i = 1 the B at index 3 is... rather, j
                            // walks back from 3, skips C, removes the B at index 2, giving [A, B,
                            // C].
                            for (int i = 0; i < saveGoodList.size(); i++) {
                                for (int j = saveGoodList.size() - 1; j > i; j--) {
                                    //GID相同时去重
                                    if (saveGoodList.get(i).getGID().equals(saveGoodList.get(j).getGID())) {
                                        saveGoodList.remove(j);
                                    }
                                }
                            }
                            // Only entries from oldSize onward are new; each gets quantity 1 and a
                            // subtotal of 1 times its unit price, so a good priced 12.5 starts at
                            // 12.5.
                            for (int k = oldSize; k < saveGoodList.size(); k++) {
                                ShopMsg shopMsg = saveGoodList.get(k);
                                shopMsg.setNum(1);   //默认值赋 一
                                shopMsg.setAllprice(CommonUtils.multiply(shopMsg.getNum(), shopMsg.getPM_UnitPrice()));
                            }
                            // The adapter copies saveGoodList into its own list, then both totals
                            // are recomputed from those rows.
                            mAdapter.setGoodsListData(saveGoodList);
                            calculateTcPrice();
                            calculateTcIntegral();
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.del_good:
                // Both lists are emptied, and the totals recomputed over an empty list show 0.
                mAdapter.getShopMsgList().clear();
                saveGoodList.clear();
                mAdapter.notifyDataSetChanged();

                calculateTcPrice();
                calculateTcIntegral();
                break;
            case R.id.et_select_code:
                //生成编码
                if (GetPrintSet.HARDWARE_SETUP_IS_OPEN) {    //电子秤编码：6位随机码
                    // Scale mode builds a six-digit code: (random × 9 + 1) × 100000 falls in
                    // [100000, 1000000), so random 0.5 gives 550000.
                    long newSID = (long) (((Math.random() * 9 + 1) * 100000));
                    etCode.setText(String.valueOf(newSID));
                } else {
                    // Otherwise the code is the current millisecond count followed by a two-digit
                    // number from (random × 9 + 1) × 10, which falls in [10, 100), so random 0.5
                    // appends 55.
                    long currentTimeMillis = System.currentTimeMillis();
                    long newSID = (long) (((Math.random() * 9 + 1) * 10));
                    String result = String.valueOf(currentTimeMillis) + String.valueOf(newSID);  //当前时间毫秒数 + 两位随机数
                    etCode.setText(String.valueOf(result));
                }
                break;
            default:
                break;
        }
    }
    //初始化  商品列表adapter   编辑套餐时   解析商品json
    private void initAdapter(TcBean.DataBean.DataListBean tcMsgBean) {
        // With no stored product JSON the method returns before touching the adapter, so the rows
        // stay as they were.
        if (TextUtils.isEmpty(tcMsgBean.getPC_ProductJson())) {
            return;
        }
        // Existing rows are cleared before parsing, so the screen shows no rows until loadData's
        // response arrives.
        if (mAdapter != null) {
            mAdapter.getShopMsgList().clear();
            mAdapter.notifyDataSetChanged();
        }
        List<ShopMsg> listJson = new ArrayList<>();
        try {
            listJson = forJSONArray(new JSONArray(tcMsgBean.getPC_ProductJson()));
            // The parsed entries only supply per-package quantities and prices; loadData fetches
            // the goods themselves by the package's GID.
            loadData(listJson, tcMsgBean.getGID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    //加载编辑套餐时
    private void loadData(final List<ShopMsg> gidlist, final String GID) {
        // Nothing is requested when the package has no GID.
        if (TextUtils.isEmpty(GID)) return;
        RequestParams requestParams = new RequestParams();
        requestParams.put("GID", GID);
        HttpAPI.API();
        // The response is read as a list of ShopMsg; a null list leaves both saveGoodList and the
        // adapter unchanged.
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.GET_PRODUCT_COMBO, requestParams, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                List<ShopMsg> list = (List<ShopMsg>) baseRes.getData(new TypeToken<List<ShopMsg>>() {
                }.getType());
                if (list != null) {
                    List<ShopMsg> selectedList = new ArrayList<>();
                    // For each stored entry, the server good with the same GID receives the stored
                    // quantity, unit price, subtotal and integral, so the rows show the package's
                    // values rather than the good's defaults.
                    for (int i = 0; i < gidlist.size(); i++) {
                        for (int j = 0; j < list.size(); j++) {
                            if (gidlist.get(i).getGID().equals(list.get(j).getGID())) {
                                list.get(j).setNum(gidlist.get(i).getNum());
                                list.get(j).setPM_UnitPrice(gidlist.get(i).getPM_UnitPrice());
                                list.get(j).setAllprice(gidlist.get(i).getAllprice());
                                list.get(j).setPM_FixedIntegralValue(gidlist.get(i).getPM_FixedIntegralValue());
                                selectedList.add(list.get(j));
                            }
                        }
                    }
                    // saveGoodList and the adapter each get the full server list as separate lists
                    // holding the same ShopMsg objects.
                    saveGoodList.clear();
                    saveGoodList.addAll(list);
                    mAdapter.setGoodsListData(list);
                }
            }
            @Override
            public void onErrorResponse(Object msg) {
                super.onErrorResponse(msg);

            }
        });
    }
    class GoodListAdapter extends RecyclerView.Adapter {
        /**
         * Shared by every row rather than kept per row; it is recomputed when a row binds and when
         * a quantity field gains focus. Example: integral 6 at quantity 2 gives 3, so changing the
         * quantity to 5 sets the integral to 15.
         */
        private double integralScale = 0; //积分递增倍数 = 积分 / 数量
        /**
         * The adapter's own copy of the rows, read by submit, validation and the totals, and
         * changed directly by the row delete button.
         */
        private List<ShopMsg> msg = new ArrayList<>();

        @Override
        public int getItemCount() {
            return msg.size();
        }
        //添加商品信息
        public void setGoodsListData(List<ShopMsg> data) {
            // Copies the given list, so later changes to the caller's list do not change the rows;
            // null just empties them.
            msg.clear();
            if (data != null) {
                msg.addAll(data);
            }
            notifyDataSetChanged();
        }
        public List<ShopMsg> getShopMsgList() {
            return msg;
        }
        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so RecyclerView only reuses a holder for the
            // same position, keeping the listeners that capture i and shopMsg with their row.
            return position;
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_tc_good_list, viewGroup, false);
            return new Holder(view);
        }
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
            final Holder holder = (Holder) viewHolder;
            // The listeners below capture this position and this ShopMsg, and write through
            // msg.get(i).
            final ShopMsg shopMsg = msg.get(i);

            holder.goodName.setText(NullUtils.noNullHandle(shopMsg.getPM_Name()).toString());
            holder.goodCode.setText(NullUtils.noNullHandle((shopMsg.getPM_Code())).toString());
            holder.goodModel.setText(NullUtils.noNullHandle(shopMsg.getPM_Modle()).toString());
            holder.goodPrice.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(shopMsg.getPM_UnitPrice()).toString()));
            holder.goodNumber.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(shopMsg.getNum()).toString()));
            holder.goodIntegral.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(shopMsg.getPM_FixedIntegralValue()).toString()));
            holder.goodPriceCount.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(shopMsg.getAllprice()).toString()));
            // Per-unit integral for this row, derived from the stored integral divided by the
            // quantity to two places.
            integralScale = CommonUtils.div(shopMsg.getPM_FixedIntegralValue(), shopMsg.getNum(), 2);

            //添加数量
            holder.addNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /**
                     * 先让数量输入框获取焦点，使其文本监听生效
                     */
                    holder.goodNumber.requestFocus();
                    // An empty field counts as 0, so the first press gives 1; "12" becomes 13.
                    double number = 0D;
                    if (!TextUtils.isEmpty(holder.goodNumber.getText())) {
                        number = Double.parseDouble(holder.goodNumber.getText().toString());
                    }
                    holder.goodNumber.setText(Decima2KeeplUtil.stringToDecimalNew((number + 1) + ""));
                    holder.goodNumber.setSelection(holder.goodNumber.getText().length());   //移动到最后一个字符
                }
            });
            //数量递减
            holder.subtractNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Focus is taken first so the quantity watcher is attached and the totals
                    // follow the new value.
                    holder.goodNumber.requestFocus();
                    if (!TextUtils.isEmpty(holder.goodNumber.getText())) {
                        double number = Double.parseDouble(holder.goodNumber.getText().toString());
                        // Only values above 1 are decreased, so 1 stays at 1 while 1.5 becomes
                        // 0.5.
                        if (number > 1) {
                            holder.goodNumber.setText(Decima2KeeplUtil.stringToDecimalNew((number - 1) + ""));
                            holder.goodNumber.setSelection(holder.goodNumber.getText().length());   //移动到最后一个字符
                        }
                    }
                }
            });

            // Each editable field attaches its watcher only while it has focus and calls
            // clearTextChangedListeners when focus leaves, so values that another field's watcher
            // writes into this field do not re-run this field's logic.
            holder.goodPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        // Typing a unit price sets the subtotal to unit price times quantity, for
                        // example 12.5 × 3 = 37.5, then recomputes the package price.
                        holder.goodPrice.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }
                            @Override
                            public void afterTextChanged(Editable s) {

                                if (TextUtils.isEmpty(s.toString())) {
                                    return;
                                }
                                double price;
                                try {
                                    price = Double.parseDouble(s.toString());
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                // Empty or unparseable text returns early, so the stored price
                                // keeps its last valid value while the user types.
                                msg.get(i).setPM_UnitPrice(price);
                                double priceCount = Decima2KeeplUtil.twoDouble(price * shopMsg.getNum());
                                msg.get(i).setAllprice(priceCount);
                                holder.goodPriceCount.setText(Decima2KeeplUtil.stringToDecimal(priceCount + ""));
                                calculateTcPrice();
                            }
                        });
                    } else {
                        // Leaving the field empty restores the stored unit price and shows a
                        // warning toast.
                        holder.goodPrice.clearTextChangedListeners();
                        if (TextUtils.isEmpty(holder.goodPrice.getText().toString())) {
                            ToastUtils.showLong("售价输入不正确");
                            holder.goodPrice.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(shopMsg.getPM_UnitPrice()).toString()));
                        }
                    }
                }
            });
            // The reverse of the price field: typing a subtotal sets the unit price to subtotal
            // divided by quantity, for example 50 / 4 = 12.5.
            holder.goodPriceCount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        holder.goodPriceCount.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }
                            @Override
                            public void afterTextChanged(Editable s) {

                                if (TextUtils.isEmpty(s.toString())) {
                                    return;
                                }
                                double priceCount;
                                try {
                                    priceCount = Double.parseDouble(s.toString());
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                msg.get(i).setAllprice(priceCount);
                                // The division uses the row's current quantity from shopMsg.
                                double price = Decima2KeeplUtil.twoDouble(priceCount / shopMsg.getNum());
                                msg.get(i).setPM_UnitPrice(price);
                                holder.goodPrice.setText(Decima2KeeplUtil.stringToDecimal(price + ""));
                                calculateTcPrice();
                            }
                        });
                    } else {
                        holder.goodPriceCount.clearTextChangedListeners();
                        if (TextUtils.isEmpty(holder.goodPriceCount.getText().toString())) {
                            ToastUtils.showLong("小计输入不正确");
                            holder.goodPriceCount.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(shopMsg.getAllprice()).toString()));
                        }
                    }
                }
            });
            // The quantity field drives both the subtotal and the integral of its row, and so both
            // package totals.
            holder.goodNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        // The per-unit integral is captured when focus arrives, so while typing,
                        // the integral scales from the value that held before editing began.
                        integralScale = CommonUtils.div(msg.get(i).getPM_FixedIntegralValue(), msg.get(i).getNum(), 2);
                        holder.goodNumber.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }
                            @Override
                            public void afterTextChanged(Editable s) {
                                try {
                                    // Empty, unparseable, zero or negative quantities return
                                    // early, so a quantity is never set to 0 or less here.
                                    if (TextUtils.isEmpty(s.toString()) || Double.parseDouble(s.toString()) <= 0) {
                                        return;
                                    }
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                // Example: with unit price 12.5 and a captured per-unit integral
                                // of 3, typing 4 sets the subtotal to 50 and the integral to 12.
                                double number = Double.parseDouble(s.toString());
                                msg.get(i).setNum(number);
                                double priceCount = Decima2KeeplUtil.twoDouble(shopMsg.getPM_UnitPrice() * number);
                                msg.get(i).setAllprice(priceCount);
                                holder.goodPriceCount.setText(Decima2KeeplUtil.stringToDecimal(priceCount + ""));
                                calculateTcPrice();

                                double integral = Decima2KeeplUtil.twoDouble(integralScale * number);
                                msg.get(i).setPM_FixedIntegralValue(integral);
                                holder.goodIntegral.setText(Decima2KeeplUtil.stringToDecimal(integral + ""));
                                calculateTcIntegral();

                            }
                        });
                    } else {
                        // A quantity field left empty is reset to 1 in both the row and the text.
                        holder.goodNumber.clearTextChangedListeners();
                        if (TextUtils.isEmpty(holder.goodNumber.getText().toString())) {
                            ToastUtils.showLong("数量输入不正确");
                            msg.get(i).setNum(1);
                            holder.goodNumber.setText("1");
                        }
                    }
                }
            });
            // Unlike the quantity field, 0 is accepted here, and changing the integral also resets
            // the shared per-unit integral.
            holder.goodIntegral.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        holder.goodIntegral.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }
                            @Override
                            public void afterTextChanged(Editable s) {

                                try {
                                    if (TextUtils.isEmpty(s.toString()) || Double.parseDouble(s.toString()) < 0) {
                                        return;
                                    }
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                double integral = Double.parseDouble(s.toString());
                                msg.get(i).setPM_FixedIntegralValue(integral);
                                // Example: entering 9 for a row with quantity 3 makes the per-unit
                                // integral 3.
                                integralScale = Decima2KeeplUtil.twoDouble(integral / shopMsg.getNum());
                                calculateTcIntegral();
                            }
                        });
                    } else {
                        holder.goodIntegral.clearTextChangedListeners();
                        if (TextUtils.isEmpty(holder.goodIntegral.getText().toString())) {
                            ToastUtils.showLong("积分输入不正确");
                            holder.goodIntegral.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(shopMsg.getPM_FixedIntegralValue()).toString()));
                        }
                    }
                }
            });
            holder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same index is removed from both lists, since they are separate and the
                    // submit reads the adapter's list.
                    msg.remove(i);
                    saveGoodList.remove(i);
                    notifyDataSetChanged();
                    calculateTcPrice();
                    calculateTcIntegral();
                }
            });
        }

        /**
         * Views of one row, bound by ButterKnife in the constructor.
         */
        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.del)
            TextView del;
            @BindView(R.id.subtract_number)
            TextView subtractNumber;
            @BindView(R.id.good_number)
            ExtendedEditText goodNumber;
            @BindView(R.id.add_number)
            TextView addNumber;
            @BindView(R.id.good_name)
            TextView goodName;
            @BindView(R.id.good_code)
            TextView goodCode;
            @BindView(R.id.good_model)
            TextView goodModel;
            @BindView(R.id.good_price)
            ExtendedEditText goodPrice;
            @BindView(R.id.good_price_count)
            ExtendedEditText goodPriceCount;
            @BindView(R.id.good_integral)
            ExtendedEditText goodIntegral;

            public Holder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * 新增 编辑套餐
     */
    private void addEidtProductCombo() {
        // Nothing is shown or sent when validation fails; checkEditInput already showed the
        // reason.
        if (!checkEditInput()) {
            return;
        }
        // The loading dialog is only shown when the activity is not finishing.
        if (!getActivity().isFinishing()) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        RequestParams requestParams = new RequestParams();
        String url = "";
        // Edit sends the existing package GID to the edit endpoint; add sends an empty GID to the
        // add endpoint.
        if (mType == 1) { //编辑  获取套餐信息 gid
            requestParams.put("GID", infoMsg.getGID());
            HttpAPI.API();
            url = HttpAPI.HttpAPIOfficial.EDIT_PRODUCT_COMBO;
        } else if (mType == 2) {//添加
            requestParams.put("GID", "");
            HttpAPI.API();
            url = HttpAPI.HttpAPIOfficial.ADD_PRODUCT_COMBO;
        }
        // The price and integral sent are the text of the computed total fields, not sums
        // recomputed here.
        requestParams.put("PC_Code", etCode.getText().toString()); //套餐编码
        requestParams.put("PC_Name", etTcName.getText().toString());
        requestParams.put("PC_specification", etTcModel.getText().toString());
        requestParams.put("PC_Price", etTcPrice.getText().toString());
        requestParams.put("PC_Remark", etTcRemark.getText().toString());
        requestParams.put("PC_Discount", etTcDiscount.getText().toString());
        requestParams.put("PC_Integral", etTcIntegral.getText().toString());  //返回积分
        requestParams.put("PC_Image", mGoodPhotoAddress);
        requestParams.put("PC_Type", tcType);    //0普通，1充次
        requestParams.put("PC_CustomSort", etTcSort.getText().toString()); //排序
        // Each good becomes an indexed group of form keys; the first good's id goes under
        // "PC_ProductJsonList[0][GID]", its quantity under "PC_ProductJsonList[0][PM_Number]".
        List<ShopMsg> shopMsgList = mAdapter.getShopMsgList();
        //套餐商品信息
        if (shopMsgList != null) {
            for (int i = 0; i < shopMsgList.size(); i++) {
                requestParams.put("PC_ProductJsonList[" + i + "][GID]", shopMsgList.get(i).getGID());
                requestParams.put("PC_ProductJsonList[" + i + "][PM_Name]", shopMsgList.get(i).getPM_Name());
                requestParams.put("PC_ProductJsonList[" + i + "][PM_Number]", shopMsgList.get(i).getNum());
                requestParams.put("PC_ProductJsonList[" + i + "][PM_UnitPrice]", shopMsgList.get(i).getPM_UnitPrice());
                requestParams.put("PC_ProductJsonList[" + i + "][PM_Amount]", shopMsgList.get(i).getAllprice());
                requestParams.put("PC_ProductJsonList[" + i + "][PM_FixedIntegralValue]", shopMsgList.get(i).getPM_FixedIntegralValue());
            }
        }

        AsyncHttpUtils.postHttp(url, requestParams, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The download and cashier refresh start before the completion callback runs, and
                // the callback does not wait for them.
                updateDb();
                saveGoodList.clear();
                ToastUtils.showLong("添加成功");
                // The owner is notified with an empty string; this fragment does not hide itself
                // here.
                mBack.onResponse("");

            }
            @Override
            public void onErrorResponse(Object msg) {
                super.onErrorResponse(msg);
                // The loading dialog is closed after the base error handling, so the user can
                // retry.
                dialog.dismiss();
            }
        });
    }
    //效验输入
    private boolean checkEditInput() {
        // Name, code and at least one good are required, checked in that order, and only the first
        // failure is reported.
        if (TextUtils.isEmpty(etTcName.getText().toString())) {
            ToastUtils.showLong("请输入套餐名称");
            return false;
        }
        if (TextUtils.isEmpty(etCode.getText().toString())) {
            ToastUtils.showLong("请输入套餐编码");
            return false;
        }
        // The adapter's list is checked, since that is the list the submit sends.
        if (mAdapter.getShopMsgList() == null || mAdapter.getShopMsgList().size() == 0) {
            ToastUtils.showLong("套餐商品不能为空");
            return false;
        }
        // An empty discount is allowed; otherwise it must lie between 0 and 1 inclusive, so 0.85
        // passes and 1.2 is rejected.
        if (!TextUtils.isEmpty(etTcDiscount.getText().toString())) {
            double discount = Double.parseDouble(etTcDiscount.getText().toString());
            if ((discount < 0) || (discount > 1)) {
                ToastUtils.showLong("折扣不能小于0或大于1");
                return false;
            }
        }
        // For a recharge-count package, every good must have a non-zero PM_IsService; the first
        // zero blocks the submit.
        if (tcType == 1) {  //若为 充次套餐 需要商品全为服务
            if (mAdapter.getShopMsgList() != null) {
                for (ShopMsg shopMsg : mAdapter.getShopMsgList()) {
                    if (shopMsg.getPM_IsService() == 0) {
                        ToastUtils.showLong("充次套餐不能包含普通商品");
                        return false;
                    }
                }
            }
        }
        return true;
    }


    //套餐提交成功后，更新数据库
    private void updateDb(){
        // Runs the download for the submitted package type and, on success, asks the parent's
        // cashier fragment to rebuild its goods list.
        new TCdataDownLoad().DownLoadData(getContext(), tcType, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {

                mfg.cashierFragment.resetGoodslist();
            }
            @Override
            public void onErrorResponse(Object msg) {
                super.onErrorResponse(msg);

            }
        });
    }
    //计算的总金额 添加的为实时单价*数量
    private void calculateTcPrice() {
        // The package price is the sum of the row subtotals; an empty list gives 0, for example
        // rows of 37.5 and 12.5 give 50.
        if (mAdapter != null) {
            List<ShopMsg> listGoods = mAdapter.getShopMsgList();
            if (listGoods != null) {
                double allprice = 0;
                for (ShopMsg shopMsg : listGoods) {
                    allprice = allprice + shopMsg.getAllprice();
                }
                // The total is written into a disabled field, and the submit sends that text as
                // PC_Price.
                etTcPrice.setText(Decima2KeeplUtil.stringToDecimal(allprice + ""));
            }
        }
    }
    //计算套餐总积分
    private void calculateTcIntegral() {
        // The package integral is the sum of the row integrals, and the submit sends the resulting
        // text as PC_Integral.
        if (mAdapter != null) {
            List<ShopMsg> listGoods = mAdapter.getShopMsgList();
            if (listGoods != null) {
                double integral = 0;
                for (ShopMsg shopMsg : listGoods) {
                    integral = integral + shopMsg.getPM_FixedIntegralValue();
                }
                etTcIntegral.setText(Decima2KeeplUtil.stringToDecimal(integral + ""));
            }
        }
    }
}
