/*
 * Shows a list of goods that can be picked with checkboxes, and opens a spec picker for goods that
 * have several specs. Rows live in mDatas and are appended page by page through setParams.
 * checkStatus mirrors each row's check flag by position, and mGoodList keeps every toggled good by
 * GID, so setParams can restore earlier picks onto newly loaded rows. Each check change calls
 * mBack.onResponse(""). Tapping the spec text of a multi-spec good fetches the goods in its group
 * and builds a dialog from the shared mModelList; the good chosen there is passed on through
 * mBack.onErrorResponse.
 */
package com.weldetix.yushangpu.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.GoodsModelBean;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.BasicEucalyptusPresnter;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.widget.dialog.GlassesGoodsModelDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 眼镜商品选择列表
 */
public class GlassesGoodChooseAdapter extends RecyclerView.Adapter {
    /**
     * Rows on screen. Only setParams adds to it, and the row positions here are the keys of
     * checkStatus.
     */
    private List<ShopMsg> mDatas = new ArrayList<>();
    private Activity context;
    private InterfaceBack mBack;
    //用来控制CheckBox的选中状况
    private Map<Integer, Boolean> checkStatus = new HashMap<>();
    /**
     * Spec list shared with the caller; showGoodsModelDialog resets and rewrites its checked and
     * enable flags each time it runs.
     */
    private List<GoodsModelBean> mModelList;
    /**
     * Kept so that a second dialog is not opened while one is already showing.
     */
    private Dialog modelDialog;
    /**
     * Rebuilt for each dialog, with one inner list per spec name.
     */
    private List<List<GoodsModelBean>> modelList = new ArrayList<>();
    /**
     * Every good whose check flag was set through setCheckList, including goods later unchecked,
     * which stay here with the flag false.
     */
    private List<ShopMsg> mGoodList = new ArrayList<>();

    public GlassesGoodChooseAdapter(Activity context, List<GoodsModelBean> mModekList, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
        mModelList = mModekList;
        mGoodList.clear();
        // mDatas is still empty at this point, so this leaves checkStatus empty.
        initMap();
    }

    /**
     * Rebuilds checkStatus from the rows' own flags. It must run after mDatas changes size,
     * because onBindViewHolder unboxes the entry for each position.
     */
    private void initMap() {
        checkStatus.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            checkStatus.put(i, mDatas.get(i).isCheck());
        }
    }


    /**
     * Appends a page of rows and copies each row's flag from the mGoodList entry with the same
     * GID. For example, a good "A" checked on an earlier load comes back checked. The adapter is
     * not notified here.
     */
    public void setParams(List<ShopMsg> list) {
        mDatas.addAll(list);
        if (mGoodList != null && mGoodList.size() > 0) {
            for (ShopMsg shopMsg : mDatas) {
                for (ShopMsg msg : mGoodList) {
                    if (msg.getGID().equals(shopMsg.getGID())) {
                        shopMsg.setCheck(msg.isCheck());
                    }
                }
            }
        }
        initMap();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_choose_glasses_good_list, parent, false);
        return new GroupViewHolder(inflate);
    }

    /**
     * Returns the live row list, not a copy.
     */
    public List<ShopMsg> getList() {
        return mDatas;
    }

    /**
     * Every row's new flag is also pushed into mGoodList, so unchecking all keeps those entries
     * with the flag false instead of removing them.
     */
    public void setAllChecked(boolean check) {
        if (mDatas != null) {
            for (ShopMsg shopMsg : mDatas) {
                shopMsg.setCheck(check);
                setCheckList(shopMsg);
            }
            initMap();
            notifyDataSetChanged();
        }
    }

    /**
     * Searches mGoodList by GID: an existing entry takes the row's flag, and an unknown GID adds
     * the row object itself.
     */
    public void setCheckList(ShopMsg shopMsg) {
        if (mGoodList != null) {
            boolean isHasGood = false;
            for (ShopMsg msg : mGoodList) {
                if (shopMsg.getGID().equals(msg.getGID())) {
                    msg.setCheck(shopMsg.isCheck());
                    isHasGood = true;
                    break;
                }
            }
            if (!isHasGood) {
                mGoodList.add(shopMsg);
            }
        }
    }

    /**
     * Callers get entries whose flag may be false, so they must filter on isCheck().
     */
    public List<ShopMsg> getCheckList() {
        return mGoodList;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        GroupViewHolder viewHolder = (GroupViewHolder) holder;
        final ShopMsg bean = mDatas.get(position);
        //先注销监听器
        viewHolder.cbSingle.setOnCheckedChangeListener(null);
        //从map中获取当前选中状态
        Boolean mCurrentCb = checkStatus.get(position);
        //设置当前状态
        viewHolder.cbSingle.setChecked(mCurrentCb);
        int pmtype = bean.getPM_IsService();
        // A non-service good with a non-empty combo list counts as type 3, which, like any other
        // value except 0 and 1, falls into the default branch and clears the group label.
        if (bean.getPM_IsService() == 0 && bean.getComboProductInfo() != null && bean.getComboProductInfo().size() > 0) {
            pmtype = 3;
        } else {
            pmtype = bean.getPM_IsService();
        }
        switch (pmtype) {
            case 0:
                viewHolder.goodGroup.setText("普通商品");
                viewHolder.goodGroup.setTextColor(context.getResources().getColor(R.color.black));
                viewHolder.tvService.setText("普");
                viewHolder.tvService.setTextColor(context.getResources().getColor(R.color.blue));
                break;
            case 1:
                viewHolder.goodGroup.setText("服务商品");
                viewHolder.goodGroup.setTextColor(context.getResources().getColor(R.color.red_botton));
                viewHolder.tvService.setText("服");
                viewHolder.tvService.setTextColor(context.getResources().getColor(R.color.textgreen));
                break;
            default:
                viewHolder.goodGroup.setText("");
                viewHolder.goodGroup.setTextColor(context.getResources().getColor(R.color.black));
        }
        // The image URL comes from PM_BigImg. A placeholder shows while it loads, and the image is
        // center-cropped, then its corners are rounded by 4.
        Glide.with(context).load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(bean.getPM_BigImg()).toString())).placeholder(R.mipmap.messge_nourl).transform(
                new CenterCrop(context), new GlideTransform.GlideCornersTransform(context, 4f)).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.goodPic);
        viewHolder.goodCode.setText(NullUtils.noNullHandle(bean.getPM_Code()).toString());
        viewHolder.goodName.setText(NullUtils.noNullHandle(bean.getPM_Name()).toString());
        // GroupCount is parsed as a number; above 1 the spec field becomes an enabled link.
        // Otherwise it shows the spec text and stays disabled, so taps on it do not reach the
        // listener set below.
        if (bean.getGroupCount() != null && Double.valueOf(bean.getGroupCount()) > 1) {
            viewHolder.goodModel.setText("多规格");
            viewHolder.goodModel.setEnabled(true);
            viewHolder.goodModel.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            viewHolder.goodModel.setText(NullUtils.noNullHandle(bean.getPM_Modle()).toString());
            viewHolder.goodModel.setEnabled(false);
            viewHolder.goodModel.setTextColor(context.getResources().getColor(R.color.black));
        }

        viewHolder.goodJm.setText(NullUtils.noNullHandle(bean.getPM_SimpleCode()).toString());
        // Shown stock is standard stock plus the stock blocked by bookings; for example 10 + 2
        // shows 12.
        double stockNumber = bean.getStock_Number();    //标准库存
        stockNumber += bean.getSP_BlockedStock();       //加上所有预约中的要锁定的库存数量
        viewHolder.goodStock.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(stockNumber).toString()));
        viewHolder.goodPurchasePrice.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(bean.getPM_PurchasePrice()).toString()));
        // Tapping the row flips the checkbox. The checkbox listener is attached by then, so
        // setChecked also fires it, and that listener records the flag and calls mBack too.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.cbSingle.isChecked()) {
                    viewHolder.cbSingle.setChecked(false);
                    mDatas.get(position).setCheck(false);
                    checkStatus.put(position, false);
                } else {
                    viewHolder.cbSingle.setChecked(true);
                    mDatas.get(position).setCheck(true);
                    checkStatus.put(position, true);
                }
                setCheckList(mDatas.get(position));
                mBack.onResponse("");
            }
        });

        // Keeps mDatas, checkStatus and mGoodList in step with the checkbox, then tells the
        // caller.
        viewHolder.cbSingle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mDatas.get(position).setCheck(isChecked);
                checkStatus.put(position, isChecked);
                setCheckList(mDatas.get(position));
                mBack.onResponse("");
            }
        });

        // Posts the good's GroupGID to the group-goods endpoint, parses the data as a ShopMsg list
        // and hands it to the spec dialog.
        viewHolder.goodModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = HttpAPI.API().HttpAPIOfficial.GROUPGOODS_LIST;
                RequestParams requestParams = new RequestParams();
                requestParams.put("GroupGID", bean.getPM_GroupGID());
                AsyncHttpUtils.postHttp(url, requestParams, new CallBack() {
                    @Override
                    public void onResponse(BaseRes response) {
                        List<ShopMsg> list = response.getData(new TypeToken<List<ShopMsg>>() {
                        }.getType());
                        showGoodsModelDialog(list);
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Fields are filled by the ButterKnife binding; rootView holds the whole item view for row
     * taps.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.cb_single)
        CheckBox cbSingle; //选择
        @BindView(R.id.good_pic)
        ImageView goodPic; //商品图片
        @BindView(R.id.tv_service)
        TextView tvService;
        @BindView(R.id.good_name)
        TextView goodName;//商品名称
        @BindView(R.id.good_code)
        TextView goodCode;//商品编码
        @BindView(R.id.good_group)
        TextView goodGroup;//商品分组
        @BindView(R.id.good_jm)
        TextView goodJm; //商品简码
        @BindView(R.id.good_model)
        TextView goodModel;//商品规格
        @BindView(R.id.good_purchase_price)
        TextView goodPurchasePrice; //商品进价
        @BindView(R.id.good_stock)
        TextView goodStock; //商品库存

        GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }

    /**
     * Returns early while a dialog is showing, so repeated taps do not stack dialogs.
     */
    private void showGoodsModelDialog(List<ShopMsg> shopMsg) {
        if (modelDialog != null && modelDialog.isShowing()) {
            return;
        }
        if (mModelList != null) {

            // Every spec starts unchecked and disabled; only values used by the fetched goods get
            // enabled below.
            for (int i = 0; i < mModelList.size(); i++) {
                mModelList.get(i).setChecked(false);
                mModelList.get(i).setEnable(false);
            }

            for (ShopMsg shopMsg1 : shopMsg) {
                if (!TextUtils.isEmpty(shopMsg1.getPM_Modle())) {
                    // PM_Modle holds values joined by "|". For example, "Red|L" enables the specs
                    // whose properties are "Red" and "L".
                    String[] modleArr = shopMsg1.getPM_Modle().split("\\|");
                    for (String s : modleArr) {
                        for (GoodsModelBean bean : mModelList) {
                            if (s.equals(bean.getPM_Properties())) {
                                bean.setEnable(true);
                            }
                        }
                    }
                }
            }

            // Each PM_Type 0 entry heads a group for its spec name, and every enabled entry with
            // the same PM_Name is appended to that group. Groups are built only when there is more
            // than one spec.
            modelList.clear();
            if (mModelList != null && mModelList.size() > 1) {
                for (int i = 0; i < mModelList.size(); i++) {
                    if (mModelList.get(i).getPM_Type() == 0) {
                        List<GoodsModelBean> modelNameList = new ArrayList<>();
                        modelNameList.add(mModelList.get(i));
                        modelList.add(modelNameList);
                    }
                }
                for (int i = 0; i < mModelList.size(); i++) {
                    for (int j = 0; j < modelList.size(); j++) {
                        if (modelList.get(j).get(0).getPM_Name().equals(mModelList.get(i).getPM_Name())) {
                            if (mModelList.get(i).isEnable()) {
                                modelList.get(j).add(mModelList.get(i));
                            }
                        }
                    }
                }
            }
            // In each group, the first enabled entry that is not a header is pre-checked and the
            // header is removed. A group with no such entry is dropped, and k is stepped back so
            // the next group is not skipped. For example, [Color header, Red, Blue] becomes [Red,
            // Blue] with Red checked.
            for (int k = 0; k < modelList.size(); k++) {
                boolean isCheck = false;
                for (int i = 0; i < modelList.get(k).size(); i++) {
                    if (modelList.get(k).get(i).isEnable() && modelList.get(k).get(i).getPM_Type() != 0) {
                        modelList.get(k).get(i).setChecked(true);
                        isCheck = true;
                        break;
                    }
                }
                if (isCheck) {
                    modelList.get(k).remove(0);
                } else {
                    modelList.remove(k);
                    k--;
                }
            }


            // The dialog gets the groups, the fetched goods and the zero-stock flag. A non-null
            // ShopMsg picked in it is passed to mBack.onErrorResponse.
            modelDialog = GlassesGoodsModelDialog.goodsModelDialog(context, modelList, shopMsg, BasicEucalyptusPresnter.isZeroStock, new InterfaceBack() {
                @Override
                public void onResponse(Object response) {
                    ShopMsg msg = (ShopMsg) response;
                    if (msg != null) {
                        mBack.onErrorResponse(msg);
                    }
                }
            });
        } else {
            // Shown when no spec list was supplied to the adapter.
            ToastUtils.showLong("没有获取到规格列表，请稍后再尝试");
        }

    }
}
