/*
 * Hosts a sales-record screen that swaps between up to seven order-list child fragments inside
 * fl_sale_fragment, and keeps the filter state they share: a date range, a shop GID and a search
 * text. The sale-type label shown in mSearchSaleType is the one key that showFragment, loadData
 * and showSearchLayout switch on, so every string in mSaleTypeList must match their case labels
 * exactly. The sale-type and shop popups write back into that label or into mSmGid, and the date
 * popup writes mStartTime and mEndTime. Each child is built with this fragment, and the public
 * getters and reload expose the filter state and a refresh to callers.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.LoginBean;
import com.weldetix.yushangpu.bean.ShopListBean;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.tools.CacheData;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.PreferenceHelper;
import com.weldetix.yushangpu.ui.popwin.PopOrderDateSelect;
import com.weldetix.yushangpu.widget.BgLLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SaleNewFragment extends BaseFragment {


    @BindView(R.id.select_btn)
    public TextView mSelectBtn;
    @BindView(R.id.select_order_layout)
    public LinearLayout mSelectOrderLayout;
    @BindView(R.id.search_shop)
    public TextView mSearchShop;
    @BindView(R.id.search_sale_type)
    public TextView mSearchSaleType;
    @BindView(R.id.select_data)
    public TextView mSelectData;
    @BindView(R.id.top_search_layout)
    public LinearLayout mTopSearchLayout;
    @BindView(R.id.fl_sale_fragment)
    public FrameLayout mFlSaleFragment;
    @BindView(R.id.order_seach_btn)
    public BgLLayout mOrderSeachBtn;
    @BindView(R.id.order_seach_edt)
    public EditText mOrderSeachEdt;
    @BindView(R.id.order_clear_btn)
    public TextView mOrderClearBtn;
    /**
     * Parent ShopFagment passed in through the constructor; the code here only stores it.
     */
    private ShopFagment mfg;

    private String currentSaleType = "SPXF";
    /**
     * Labels offered in the sale-type popup. The optional 一键加油 and 房台消费 entries come first when
     * their GetPrintSet flags are on, and picking a label with no matching case in showFragment
     * does nothing.
     */
    private List<String> mSaleTypeList = new ArrayList<>();
    private PopupWindow popupWindow;
    private PopupWindowSelectAdapter popAdapter;
    /**
     * Restores full window opacity when any popup closes, undoing the 0.8 dimming applied in
     * showPopupSelect.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
    /**
     * Each child is created on its first selection and then kept, so a null field means that sale
     * type has never been shown; every dispatch method below checks for null before using a child.
     */
    private SpxfOrderFragment spxfOrderFragment;
    private JcxfOrderFragment jcxfOrderFragment;
    private YjjyOrderFragment yjjyOrderFragment;
    private HyczOrderFragment hyczOrderFragment;
    private CcOrderFragment ccOrderFragment;
    private FtxfOrderFragment ftxfOrderFragment;
    private KsxfOrderFragment ksxfOrderFragment;
    private LoginBean mLoginBean;
    private ShopListBean mShopListBean;
    /**
     * GID of the shop picked in the shop popup, resolved through mStoreList. It stays null until a
     * shop is picked or clearSearch runs, and clearSearch sets it to an empty string.
     */
    private String mSmGid;
    /**
     * Shop entries, each a single-key map from shop name to GID. getShopList rebuilds it every
     * time the shop popup opens, and getShopGID reads it.
     */
    private List<Map<String,String>> mStoreList = new ArrayList<>();
    private String mStartTime;
    private String mEndTime;
    /**
     * Stays true until initView finishes, so reload cannot start a load before the first child
     * fragment exists.
     */
    private boolean firstInto = true;

    public SaleNewFragment(ShopFagment fragment){
        mfg = fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_sale_list_new;
    }

    @Override
    public void onCreated() {
        initView();
    }

    /**
     * Must run before any click handler, since it fills mSaleTypeList, sets the default date range
     * and shows the first child. For example, with OIL_IS_SHOW false and ROOM_IS_SHOW true the
     * list is 房台消费 followed by the five fixed labels, and 房台消费 is shown first.
     */
    private void initView() {
        if (GetPrintSet.OIL_IS_SHOW) mSaleTypeList.add("一键加油");
        if (GetPrintSet.ROOM_IS_SHOW) mSaleTypeList.add("房台消费");
            mSaleTypeList.add("商品消费");
            mSaleTypeList.add("快速消费");
            mSaleTypeList.add("计次消费");
            mSaleTypeList.add("充次记录");
            mSaleTypeList.add("充值记录");
        //计算默认日期
        mStartTime = DateTimeUtil.getPastDate(3);
        mEndTime = DateTimeUtil.getNowDate();
        // Uses the same start 至 end format that the date popup callback writes back.
        mSelectData.setText(mStartTime + " 至 " + mEndTime);
        // The initial type follows the same priority as the list order: 一键加油, then 房台消费, then
        // 商品消费.
        if (GetPrintSet.OIL_IS_SHOW){
            mSearchSaleType.setText("一键加油");
            showFragment("一键加油");
        } else if (GetPrintSet.ROOM_IS_SHOW){
            mSearchSaleType.setText("房台消费");
            showFragment("房台消费");
        } else {
            mSearchSaleType.setText("商品消费");
            showFragment("商品消费");
        }
        firstInto = false;
    }



    /**
     * Shows a drop-down list under view, as wide as it, and routes the tapped entry by flag: 1
     * switches the sale type and its child fragment, 3 sets the shop name and resolves mSmGid, and
     * any other flag only closes the popup. Each call builds a new PopupWindow and replaces the
     * field.
     */
    private void showPopupSelect(View view, List<String> list, final int flag) {
        ListView listView = new ListView(getContext());
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (flag != 1){
                if (flag==3){
                    mSearchShop.setText(list.get(position));
                    // The lookup uses mStoreList as getShopList last rebuilt it, which onBindClick
                    // does just before opening this popup. Picking 全部 resolves to 全部店铺 because of
                    // the first entry getShopList adds.
                    mSmGid = getShopGID(list.get(position));
                }

            } else {
                mSearchSaleType.setText(list.get(position));
                showFragment(list.get(position));
            }
                // Dismissing fires poponDismissListener, which sets the window alpha back to 1.
                popupWindow.dismiss();
            }
        });
        popAdapter = new PopupWindowSelectAdapter(list);
        listView.setAdapter(popAdapter);
        popupWindow = new PopupWindow(listView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new poponDismissListener());
        // A non-null background together with setOutsideTouchable lets a tap outside the list
        // close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        // Dims the host window while the popup is open; the dismiss listener undoes it.
        backgroundAlpha(0.8f);
        popupWindow.showAsDropDown(view, 0, 0);
    }

    /**
     * Changes the alpha of the whole host activity window, so the fragment must be attached to an
     * activity; 1f is fully opaque.
     */
    public void backgroundAlpha(float v) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = v;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * order_seach_edt is bound here but has no case, so tapping the search box does nothing in
     * this handler.
     */
    @OnClick({R.id.select_btn, R.id.search_shop, R.id.search_sale_type, R.id.select_data, R.id.order_seach_btn, R.id.order_seach_edt, R.id.order_clear_btn})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.select_btn:
                showSearchLayout();
                break;
            case R.id.search_shop:
                // Shop names become the popup entries. Each map holds one entry, so sList keeps
                // getShopList order and starts with 全部. If two shops share a name, both appear,
                // but getShopGID returns the GID of the later one.
                List<Map<String, String>> shopList = getShopList();
                List<String> sList = new ArrayList<>();
                    for (Map<String, String> stringMap : shopList) {
                        Set<String> stringSet = stringMap.keySet();
                        for (String s : stringSet) {
                            sList.add(s);
                        }
                    }
                showPopupSelect(mSearchShop, sList,3);
                break;
            case R.id.search_sale_type:
                showPopupSelect(mSearchSaleType, mSaleTypeList,1);
                break;
            case R.id.select_data:
                showDateSelectView();
                break;
            // Only asks the visible child to reload; this handler passes no filter values itself.
            case R.id.order_seach_btn:
                loadData();
                break;
            case R.id.order_clear_btn:
                clearSearch();
                break;
        }
    }

    /**
     * Lets callers refresh the visible child. Nothing happens until initView has run.
     */
    public void reload(){
        if (!firstInto) loadData();
    }

    /**
     * Opens the date-range popup seeded with the current range. The result replaces both dates
     * only when it is a two-element array; otherwise the old range stays.
     */
    private void showDateSelectView() {
        new PopOrderDateSelect(getContext(), mSelectData, mStartTime, mEndTime, new InterfaceBack() {
            @Override
            public void onResponse(Object value) {
                String[] data = (String[]) value;
                if (data != null && data.length == 2) {
                    mStartTime = data[0];
                    mEndTime = data[1];
                    mSelectData.setText(mStartTime + " 至 " + mEndTime);
                }
            }
        });
    }

    /**
     * Makes the child for value visible and hides every other child that exists. On first use the
     * child is created and shown. Later it has its selection cleared, is shown again and reloads
     * through topLoadData, so switching back to a type refreshes it. An unknown label matches no
     * case and leaves the screen unchanged.
     */
    private void showFragment(String value) {
        switch (value) {
            case "商品消费":
                if (spxfOrderFragment == null) {
                    // The child receives this fragment; the second constructor argument is null
                    // for every sale type.
                    spxfOrderFragment = new SpxfOrderFragment(this,null);
                    spxfOrderFragment.show(this, R.id.fl_sale_fragment);
                } else {
                    spxfOrderFragment.clearSelectValue();
                    spxfOrderFragment.show(this, R.id.fl_sale_fragment);
                    spxfOrderFragment.topLoadData();
                }

                // Hiding every other existing child keeps one list at a time in fl_sale_fragment,
                // so a new sale type needs a hide call added to each case.
                if (ksxfOrderFragment != null) {
                    ksxfOrderFragment.hide();
                }
                if (jcxfOrderFragment != null) {
                    jcxfOrderFragment.hide();
                }
                if (ccOrderFragment != null) {
                    ccOrderFragment.hide();
                }
                if (hyczOrderFragment != null) {
                    hyczOrderFragment.hide();
                }
                if (ftxfOrderFragment != null) {
                    ftxfOrderFragment.hide();
                }
                if (yjjyOrderFragment != null) {
                    yjjyOrderFragment.hide();
                }
                break;
            case "一键加油":
                if (yjjyOrderFragment == null) {
                    yjjyOrderFragment = new YjjyOrderFragment(this,null);
                    yjjyOrderFragment.show(this, R.id.fl_sale_fragment);
                }  else {
                    yjjyOrderFragment.clearSelectValue();
                    yjjyOrderFragment.show(this, R.id.fl_sale_fragment);
                    yjjyOrderFragment.topLoadData();
                }
                if (spxfOrderFragment != null) {
                    spxfOrderFragment.hide();
                }
                if (ksxfOrderFragment != null) {
                    ksxfOrderFragment.hide();
                }
                if (jcxfOrderFragment != null) {
                    jcxfOrderFragment.hide();
                }
                if (ccOrderFragment != null) {
                    ccOrderFragment.hide();
                }
                if (hyczOrderFragment != null) {
                    hyczOrderFragment.hide();
                }
                if (ftxfOrderFragment != null) {
                    ftxfOrderFragment.hide();
                }
                break;
            case "计次消费":
                if (jcxfOrderFragment == null) {
                    jcxfOrderFragment = new JcxfOrderFragment(this,null);
                    jcxfOrderFragment.show(this, R.id.fl_sale_fragment);
                } else {
                    jcxfOrderFragment.clearSelectValue();
                    jcxfOrderFragment.show(this, R.id.fl_sale_fragment);
                    jcxfOrderFragment.topLoadData();
                }
                if (spxfOrderFragment != null) {
                    spxfOrderFragment.hide();
                }
                if (ksxfOrderFragment != null) {
                    ksxfOrderFragment.hide();
                }
                if (ccOrderFragment != null) {
                    ccOrderFragment.hide();
                }
                if (hyczOrderFragment != null) {
                    hyczOrderFragment.hide();
                }
                if (ftxfOrderFragment != null) {
                    ftxfOrderFragment.hide();
                }
                if (yjjyOrderFragment != null) {
                    yjjyOrderFragment.hide();
                }
                break;
            case "快速消费":
                if (ksxfOrderFragment == null) {
                    ksxfOrderFragment = new KsxfOrderFragment(this,null);
                    ksxfOrderFragment.show(this, R.id.fl_sale_fragment);
                } else {
                    ksxfOrderFragment.clearSelectValue();
                    ksxfOrderFragment.show(this, R.id.fl_sale_fragment);
                    ksxfOrderFragment.topLoadData();
                }
                if (spxfOrderFragment != null) {
                    spxfOrderFragment.hide();
                }
                if (jcxfOrderFragment != null) {
                    jcxfOrderFragment.hide();
                }
                if (ccOrderFragment != null) {
                    ccOrderFragment.hide();
                }
                if (hyczOrderFragment != null) {
                    hyczOrderFragment.hide();
                }
                if (ftxfOrderFragment != null) {
                    ftxfOrderFragment.hide();
                }
                if (yjjyOrderFragment != null) {
                    yjjyOrderFragment.hide();
                }
                break;
            case "充值记录":
                if (hyczOrderFragment == null) {
                    hyczOrderFragment = new HyczOrderFragment(this,null);
                    hyczOrderFragment.show(this, R.id.fl_sale_fragment);
                } else {
                    hyczOrderFragment.clearSelectValue();
                    hyczOrderFragment.show(this, R.id.fl_sale_fragment);
                    hyczOrderFragment.topLoadData();
                }

                if (spxfOrderFragment != null) {
                    spxfOrderFragment.hide();
                }
                if (jcxfOrderFragment != null) {
                    jcxfOrderFragment.hide();
                }
                if (ksxfOrderFragment != null) {
                    ksxfOrderFragment.hide();
                }
                if (ccOrderFragment != null) {
                    ccOrderFragment.hide();
                }
                if (ftxfOrderFragment != null) {
                    ftxfOrderFragment.hide();
                }
                if (yjjyOrderFragment != null) {
                    yjjyOrderFragment.hide();
                }
                break;
            case "充次记录":
                if (ccOrderFragment == null) {
                    ccOrderFragment = new CcOrderFragment(this,null);
                    ccOrderFragment.show(this, R.id.fl_sale_fragment);
                } else {
                    ccOrderFragment.clearSelectValue();
                    ccOrderFragment.show(this, R.id.fl_sale_fragment);
                    ccOrderFragment.topLoadData();
                }
                if (spxfOrderFragment != null) {
                    spxfOrderFragment.hide();
                }
                if (ksxfOrderFragment != null) {
                    ksxfOrderFragment.hide();
                }
                if (jcxfOrderFragment != null) {
                    jcxfOrderFragment.hide();
                }
                if (hyczOrderFragment != null) {
                    hyczOrderFragment.hide();
                }
                if (ftxfOrderFragment != null) {
                    ftxfOrderFragment.hide();
                }
                if (yjjyOrderFragment != null) {
                    yjjyOrderFragment.hide();
                }
                break;
            case "房台消费":
                if (ftxfOrderFragment == null) {
                    ftxfOrderFragment = new FtxfOrderFragment(this,null);
                    ftxfOrderFragment.show(this, R.id.fl_sale_fragment);
                } else {
                    ftxfOrderFragment.clearSelectValue();
                    ftxfOrderFragment.show(this, R.id.fl_sale_fragment);
                    ftxfOrderFragment.topLoadData();
                }
                if (spxfOrderFragment != null) {
                    spxfOrderFragment.hide();
                }
                if (ksxfOrderFragment != null) {
                    ksxfOrderFragment.hide();
                }
                if (jcxfOrderFragment != null) {
                    jcxfOrderFragment.hide();
                }
                if (hyczOrderFragment != null) {
                    hyczOrderFragment.hide();
                }
                if (ccOrderFragment != null) {
                    ccOrderFragment.hide();
                }
                if (yjjyOrderFragment != null) {
                    yjjyOrderFragment.hide();
                }
                break;
        }
    }

    /**
     * Sends a refresh to the child matching the displayed label. Nothing happens if that child was
     * never created or the label matches no case.
     */
    private void loadData() {
        String type = mSearchSaleType.getText().toString();
        switch (type) {
            case "商品消费":
                if (spxfOrderFragment != null) {
                    spxfOrderFragment.topLoadData();
                }
                break;
            case "计次消费":
                if (jcxfOrderFragment != null) {
                    jcxfOrderFragment.topLoadData();
                }
                break;
            case "快速消费":
                if (ksxfOrderFragment != null) {
                    ksxfOrderFragment.topLoadData();
                }
                break;
            case "充值记录":
                if (hyczOrderFragment != null) {
                    hyczOrderFragment.topLoadData();
                }
                break;
            case "充次记录":
                if (ccOrderFragment != null) {
                    ccOrderFragment.topLoadData();
                }
                break;
            case "房台消费":
                if (ftxfOrderFragment != null) {
                    ftxfOrderFragment.topLoadData();
                }
                break;
            case "一键加油":
                if (yjjyOrderFragment != null) {
                    yjjyOrderFragment.topLoadData();
                }
                break;
        }
    }

    /**
     * Same dispatch as loadData, but asks the visible child to open its own search panel.
     */
    private void showSearchLayout() {
        String type = mSearchSaleType.getText().toString();
        switch (type) {
            case "商品消费":
                if (spxfOrderFragment != null) {
                    spxfOrderFragment.showSearchLayout();
                }
                break;
            case "计次消费":
                if (jcxfOrderFragment != null) {
                    jcxfOrderFragment.showSearchLayout();
                }
                break;
            case "快速消费":
                if (ksxfOrderFragment != null) {
                    ksxfOrderFragment.showSearchLayout();
                }
                break;
            case "充值记录":
                if (hyczOrderFragment != null) {
                    hyczOrderFragment.showSearchLayout();
                }
                break;
            case "充次记录":
                if (ccOrderFragment != null) {
                    ccOrderFragment.showSearchLayout();
                }
                break;
            case "房台消费":
                if (ftxfOrderFragment != null) {
                    ftxfOrderFragment.showSearchLayout();
                }
                break;
            case "一键加油":
                if (yjjyOrderFragment != null) {
                    yjjyOrderFragment.showSearchLayout();
                }
                break;
        }
    }

    /**
     * Rebuilds mStoreList from scratch on each call, starting with the 全部 entry, then adds cached
     * shops according to the logged-in user's rights. With no login bean or no cached shop list,
     * only the 全部 entry is returned.
     */
    private List<Map<String,String>> getShopList() {
        // The stored store GID is used only when the user is not an admin and has no other-shop
        // rights string.
        String storeGid = PreferenceHelper.readString(getContext(),"yunshangpu","StoreGid","");
        mStoreList = new ArrayList<>();
        Map<String,String> firstMap = new HashMap<>();
        firstMap.put("全部","全部店铺");
        mStoreList.add(firstMap);
        //获取登录信息
        mLoginBean = MyApplication.loginBean;
        if (mLoginBean != null){
            mShopListBean = (ShopListBean) CacheData.restoreObject("shop");
            if (mShopListBean != null){
                // A getUM_IsAmin value of 1 grants every cached shop.
                if (mLoginBean.getUM_IsAmin() ==1){
                    for (int i = 0; i < mShopListBean.getData().size(); i++) {
                        HashMap<String,String> map = new HashMap<>();
                        map.put(mShopListBean.getData().get(i).getSM_Name(),mShopListBean.getData().get(i).getGID());
                        mStoreList.add(map);
                    }
                }else {
                    if (!TextUtils.isEmpty(mLoginBean.getUM_OtherShopPower())){
                        // A rights string containing 全部店铺 anywhere also grants every shop.
                        if (mLoginBean.getUM_OtherShopPower().contains("全部店铺")){
                            for (int i = 0; i < mShopListBean.getData().size(); i++) {
                                HashMap<String,String> map = new HashMap<>();
                                map.put(mShopListBean.getData().get(i).getSM_Name(),mShopListBean.getData().get(i).getGID());
                                mStoreList.add(map);
                            }
                        }else {
                            // Otherwise the rights string is treated as a comma-separated GID list
                            // and matched exactly, so a space after a comma stops a match. For
                            // example, "g1,g2" against shops g1, g2 and g3 adds g1 and g2, and a
                            // GID listed twice adds that shop twice.
                            List<String> powerList = Arrays.asList(mLoginBean.getUM_OtherShopPower().split(","));
                            for (int i = 0; i < mShopListBean.getData().size(); i++) {
                                for (int j = 0; j < powerList.size(); j++) {
                                    if (powerList.get(j).toString().equals(mShopListBean.getData().get(i).getGID())){
                                        HashMap<String,String> map = new HashMap<>();
                                        map.put(mShopListBean.getData().get(i).getSM_Name(),mShopListBean.getData().get(i).getGID());
                                        mStoreList.add(map);
                                    }
                                }
                            }
                        }

                    }else {
                        // With no rights string, only the shop whose GID equals the stored store
                        // GID is added; an empty stored GID leaves just 全部.
                        if (!TextUtils.isEmpty(storeGid)){
                            for (int i = 0; i < mShopListBean.getData().size(); i++) {
                                if (storeGid.equals(mShopListBean.getData().get(i).getGID())){
                                    HashMap<String,String> map = new HashMap<>();
                                    map.put(mShopListBean.getData().get(i).getSM_Name(),mShopListBean.getData().get(i).getGID());
                                    mStoreList.add(map);
                                }
                            }
                        }
                    }

                }
            }
        }
        return mStoreList;
    }

    /**
     * Scans every entry of mStoreList, so when names repeat the last match wins. Returns an empty
     * string for an empty name or when no entry matches.
     */
    private String getShopGID(String name){
        if (TextUtils.isEmpty(name)) return "";
        String gid = "";
        for (Map<String, String> stringMap : mStoreList) {
            Set<String> stringSet = stringMap.keySet();
            for (String s : stringSet) {
                if (name.equals(s)){
                    gid = stringMap.get(s);
                }
            }
        }
        return gid;
    }

    //获取开始时间
    public String getStartTime() {
        // Holds the initView default or the latest range from the date popup; it is set once
        // initView has run.
        return mStartTime;
    }

    //获取结束时间
    public String getEndTime() {
        return mEndTime;
    }

    //线索
    public String getVipInfo(){
        // Read live from the search box on each call, so it reflects text typed after the last
        // load.
        return mOrderSeachEdt.getText().toString();
    }

    //店铺GID
    public String getShopGid(){
        // Null before any shop pick or clear, empty after clearSearch, and 全部店铺 after picking 全部
        // in the shop popup.
        return mSmGid;
    }

    //清空搜索
    public void clearSearch(){
        // Resets the search text and shop filter but leaves the date range and sale type alone,
        // and does not reload the list by itself.
        mOrderSeachEdt.setText("");
        mSmGid = "";
        mSearchShop.setText("全部");
    }
}
