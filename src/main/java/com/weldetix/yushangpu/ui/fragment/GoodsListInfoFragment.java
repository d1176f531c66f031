/*
 * Shows a tabbed detail panel for one product record: tab labels switch a single child container
 * between seven child fragments, each created on first use and each given the same ShopMsg. The
 * product-info tab is always opened first. Admin users see the six other tab rows. For other
 * users, each row is shown or hidden by checking its resource GID against the role's GID list. The
 * resource list and GID list can come in through the constructor. When they are absent, they are
 * fetched over HTTP, the menu first and then the role, and each fetched list is also passed to the
 * owning ShopFagment through its setters.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.ListMenuBean;
import com.weldetix.yushangpu.bean.LoginBean;
import com.weldetix.yushangpu.bean.RoleBean;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one reference per child fragment so a tab switch can show an instance that already exists
 * instead of adding a second copy to the container.
 */
public class GoodsListInfoFragment extends BaseFragment {

    /**
     * Tapping this row calls hide() rather than switching tabs.
     */
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.goods_info)
    TextView goodsInfo;
    @BindView(R.id.buy_history)
    TextView buyHistory;
    @BindView(R.id.sale_history)
    TextView saleHistory;
    @BindView(R.id.check_record)
    TextView checkRecord;
    @BindView(R.id.rk_record)
    TextView rkRecord;
    @BindView(R.id.ck_record)
    TextView ckRecord;
    @BindView(R.id.stock_change)
    TextView stockChange;
    /**
     * The one container that every child fragment is added to; at most one child is left visible
     * after each tab switch.
     */
    @BindView(R.id.goods_info_fragment_content)
    FrameLayout goodsInfoFragmentContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The six row containers below are what the permission code shows or hides; the product-info
     * label has no row here and is never hidden.
     */
    @BindView(R.id.ll_buy_history)
    LinearLayout llBuyHistory;
    @BindView(R.id.ll_sale_history)
    LinearLayout llSaleHistory;
    @BindView(R.id.ll_check_record)
    LinearLayout llCheckRecord;
    @BindView(R.id.ll_rk_record)
    LinearLayout llRkRecord;
    @BindView(R.id.ll_ck_record)
    LinearLayout llCkRecord;
    @BindView(R.id.ll_stock_change)
    LinearLayout llStockChange;

    /**
     * Passed unchanged to each child fragment: through the constructor for the history and stock
     * tabs, and through setData for GoodsInfoFragment.
     */
    private ShopMsg mShopMsg;

    /**
     * Each field stays null until its tab is first selected; hideFragment skips the null ones.
     */
    private GoodsInfoFragment goodsInfoFragment;
    private BuyHistoryFragment buyHistoryFragment;
    private SaleHistoryFragment saleHistoryFragment;
    private StockCheckFragment stockCheckFragment;
    private StockInFragment stockInFragment;
    private StockOutFragment stockOutFragment;
    private StockChangeFragment stockChangeFragment;

    /**
     * Receives an empty string whenever GoodsInfoFragment fires its own callback; the object that
     * callback carried is dropped.
     */
    private InterfaceBack mBack;

    /**
     * Owning fragment; it is handed to GoodsInfoFragment and receives the resource and GID lists
     * fetched here.
     */
    private ShopFagment mfg;

    /**
     * resList and gidList may be null; loadMenu uses their nullness to decide how many requests to
     * make.
     */
    public GoodsListInfoFragment(ShopFagment fg, ShopMsg shopMsg, List<ListMenuBean.DataBean.ResourcesListBean> resList,
                                 List<String> gidList, InterfaceBack back) {
        this.mfg = fg;
        this.mShopMsg = shopMsg;
        this.mResourceList = resList;
        this.gidList = gidList;
        this.mBack = back;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_info_layout;
    }

    @Override
    public void onCreated() {
        // performClick runs onViewClicked for the product-info label, so that tab is highlighted
        // and its fragment added before any permission work, whatever the user's role.
        goodsInfo.performClick();
        mLoginBean = MyApplication.loginBean;
        if (mLoginBean != null) {
            // A value of 1 marks an admin, and all rows are shown without any request.
            if (mLoginBean.getUM_IsAmin() == 1) {
                setAllShow();
            } else {
                loadMenu();
            }
        } else {
            // With no login bean, loadMenu still runs, but GetRole later returns early because
            // roleID stays empty. Only the path where both lists were supplied changes row
            // visibility.
            loadMenu();
        }

    }

    /**
     * Only replaced by the menu response; the initial empty list is never iterated.
     */
    private List<ListMenuBean.DataBean> mListMenuBean = new ArrayList<>();

    private List<ListMenuBean.DataBean.ResourcesListBean> mResourceList;

    private List<String> gidList;

    /**
     * Three cases. Both lists known: visibility is applied locally with no request. Only resources
     * known: one role request. Neither known: a menu request, followed by a role request. A
     * gidList without a resource list is ignored.
     */
    private void loadMenu() {
        if (mResourceList != null) {
            if (gidList != null) {
                setViewVisable();
            } else {
                GetRole(mResourceList);
            }
        } else {
            loadListMenu();
        }
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    @Override
    protected void updateData() {
        super.updateData();

    }

    /**
     * 设置点击切换
     */
    @OnClick({R.id.goods_info, R.id.ll_back, R.id.ll_buy_history, R.id.ll_check_record, R.id.ll_ck_record,
            R.id.ll_rk_record, R.id.ll_sale_history, R.id.ll_stock_change})
    public void onViewClicked(View view) {
        // The click ids are the row containers, except goods_info, which is the label itself. Each
        // branch highlights the inner label first and then swaps the fragment.
        switch (view.getId()) {
            case R.id.ll_back:
                hide();
                break;
            case R.id.goods_info:  //商品信息
                setTextColor(goodsInfo);
                setSelect("SPXQ");
                break;
            case R.id.ll_buy_history:  //历史采购
                setTextColor(buyHistory);
                setSelect("LSCG");
                break;
            case R.id.ll_sale_history:  //历史销售
                setTextColor(saleHistory);
                setSelect("XSLS");
                break;
            case R.id.ll_check_record:  //盘点记录
                setTextColor(checkRecord);
                setSelect("PDJL");
                break;
            case R.id.ll_rk_record:  //入库记录
                setTextColor(rkRecord);
                setSelect("RKJL");
                break;
            case R.id.ll_ck_record:  //出库记录
                setTextColor(ckRecord);
                setSelect("CKJL");
                break;
            case R.id.ll_stock_change:  //库存变动
                setTextColor(stockChange);
                setSelect("CKBD");
                break;
        }
    }


    /**
     * Builds one transaction that hides every existing child and then either adds the selected one
     * (first visit) or shows it. Example: with sale history open, choosing product info hides both
     * fragments, then shows the product-info fragment again. A type matching no case leaves every
     * child hidden.
     */
    private void setSelect(String type) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        hideFragment(ft);
        switch (type) {
            case "SPXQ":   //商品详情
                if (goodsInfoFragment == null) {
                    goodsInfoFragment = new GoodsInfoFragment(mfg);
                    // The callback is registered only at creation, so it stays in place for the
                    // life of that child.
                    goodsInfoFragment.setData(mShopMsg, new InterfaceBack() {
                        @Override
                        public void onResponse(Object object) {
                            mBack.onResponse("");
                        }
                    });
                    ft.add(R.id.goods_info_fragment_content, goodsInfoFragment);
                } else {
                    ft.show(goodsInfoFragment);
                }
                break;
            case "XSLS":  //销售历史
                if (saleHistoryFragment == null) {
                    saleHistoryFragment = new SaleHistoryFragment(mShopMsg);
                    ft.add(R.id.goods_info_fragment_content, saleHistoryFragment);
                } else {
                    ft.show(saleHistoryFragment);
                }
                break;
            case "LSCG"://历史采购
                if (buyHistoryFragment == null) {
                    buyHistoryFragment = new BuyHistoryFragment(mShopMsg);
                    ft.add(R.id.goods_info_fragment_content, buyHistoryFragment);
                } else {
                    ft.show(buyHistoryFragment);
                }
                break;
            case "PDJL"://盘点记录
                if (stockCheckFragment == null) {
                    stockCheckFragment = new StockCheckFragment(mShopMsg);
                    ft.add(R.id.goods_info_fragment_content, stockCheckFragment);
                } else {
                    ft.show(stockCheckFragment);
                }
                break;
            case "RKJL"://入库记录
                if (stockInFragment == null) {
                    stockInFragment = new StockInFragment(mShopMsg);
                    ft.add(R.id.goods_info_fragment_content, stockInFragment);
                } else {
                    ft.show(stockInFragment);
                }
                break;
            case "CKJL"://出库记录
                if (stockOutFragment == null) {
                    stockOutFragment = new StockOutFragment(mShopMsg);
                    ft.add(R.id.goods_info_fragment_content, stockOutFragment);
                } else {
                    ft.show(stockOutFragment);
                }
                break;
            case "CKBD"://库存变动
                if (stockChangeFragment == null) {
                    stockChangeFragment = new StockChangeFragment(mShopMsg);
                    ft.add(R.id.goods_info_fragment_content, stockChangeFragment);
                } else {
                    ft.show(stockChangeFragment);
                }
                break;
        }
        // commit schedules the transaction rather than running it at once, so the child views
        // change after this method returns.
        ft.commit();
    }

    /**
     * Null checks keep tabs that were never opened out of the transaction.
     */
    private void hideFragment(FragmentTransaction ft) {
        if (goodsInfoFragment != null) {
            ft.hide(goodsInfoFragment);
        }
        if (saleHistoryFragment != null) {
            ft.hide(saleHistoryFragment);
        }
        if (buyHistoryFragment != null) {
            ft.hide(buyHistoryFragment);
        }
        if (stockCheckFragment != null) {
            ft.hide(stockCheckFragment);
        }

        if (stockInFragment != null) {
            ft.hide(stockInFragment);
        }
        if (stockOutFragment != null) {
            ft.hide(stockOutFragment);
        }
        if (stockChangeFragment != null) {
            ft.hide(stockChangeFragment);
        }
    }

    /**
     * Every label is reset to the grey colour first, so only the passed label ends up green. This
     * needs getActivity() to be non-null, which means the fragment must be attached.
     */
    private void setTextColor(TextView textView) {
        goodsInfo.setTextColor(getActivity().getResources().getColor(R.color.color_999999));
        buyHistory.setTextColor(getActivity().getResources().getColor(R.color.color_999999));
        saleHistory.setTextColor(getActivity().getResources().getColor(R.color.color_999999));
        checkRecord.setTextColor(getActivity().getResources().getColor(R.color.color_999999));
        rkRecord.setTextColor(getActivity().getResources().getColor(R.color.color_999999));
        ckRecord.setTextColor(getActivity().getResources().getColor(R.color.color_999999));
        stockChange.setTextColor(getActivity().getResources().getColor(R.color.color_999999));
        textView.setTextColor(getActivity().getResources().getColor(R.color.color_149f4a));
    }

    /**
     * Posts to GET_LIST_MENU with no parameters and looks for the first menu entry named "商品信息".
     * On an error, only the base handling runs, and row visibility keeps its layout state.
     */
    private void loadListMenu() {
        AsyncHttpUtils.postHttp(HttpAPI.API().GET_LIST_MENU, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                Type listType = new TypeToken<List<ListMenuBean.DataBean>>() {
                }.getType();
                // The TypeToken carries the generic element type, so getData can build a List of
                // DataBean instead of raw maps.
                mListMenuBean = res.getData(listType);
                if (mListMenuBean != null) {
                    for (ListMenuBean.DataBean bean : mListMenuBean) {
                        if ("商品信息".equals(bean.getMM_Name())) {
                            mResourceList = bean.getResourcesList();
                            if (mResourceList != null) {
                                // The list is stored on the owner before the role request, so the
                                // owner has it even if that request later fails.
                                mfg.setmResourceList(mResourceList);
                                GetRole(mResourceList);
                            }
                            // Stops at the first matching entry, even when its resource list is
                            // null, in which case no role request follows.
                            break;
                        }
                    }
                }
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);

            }
        });
    }

    /**
     * Callers pass mResourceList itself; the response handler below iterates the field rather than
     * this parameter.
     */
    private void GetRole(List<ListMenuBean.DataBean.ResourcesListBean> mResourcesList) {
        String url = HttpAPI.API().GET_ROLE;
        RequestParams params = new RequestParams();
        String roleID = "";
        if (MyApplication.loginBean != null) {
            roleID = MyApplication.loginBean.getRoleID();
        }
        // A null or empty role id means no request is sent, and the rows keep their current
        // visibility.
        if (TextUtils.isEmpty(roleID)) return;
        // The role id is sent under the key "GID".
        params.put("GID", roleID);
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                Type type = new TypeToken<RoleBean.DataBean>() {
                }.getType();
                RoleBean.DataBean dataBean = res.getData(type);
                if (dataBean != null) {
                    // The GID list is stored on this fragment and on the owner even when it is
                    // null; only the visibility loop is skipped in that case.
                    gidList = dataBean.getRR_GIDList();
                    mfg.setGidList(gidList);
                    if (gidList != null) {
                        for (ListMenuBean.DataBean.ResourcesListBean bean :
                                mResourceList) {
                            // Resources whose names match no case leave every row untouched, and a
                            // row whose name never appears keeps its layout visibility.
                            switch (bean.getRS_Name()) {
                                case "历史销售":  //销售记录
                                    // The resource GID goes through
                                    // Decima2KeeplUtil.stringToDecimalNew before the lookup, so
                                    // the match is made on the converted string by equals. The
                                    // same test repeats for the other five names.
                                    if (gidList.contains(Decima2KeeplUtil.stringToDecimalNew(bean.getGID()))) {
                                        llSaleHistory.setVisibility(View.VISIBLE);
                                    } else {
                                        llSaleHistory.setVisibility(View.GONE);
                                    }
                                    break;
                                case "历史采购": //采购记录
                                    if (gidList.contains(Decima2KeeplUtil.stringToDecimalNew(bean.getGID()))) {
                                        llBuyHistory.setVisibility(View.VISIBLE);
                                    } else {
                                        llBuyHistory.setVisibility(View.GONE);
                                    }
                                    break;
                                case "盘点记录":
                                    if (gidList.contains(Decima2KeeplUtil.stringToDecimalNew(bean.getGID()))) {
                                        llCheckRecord.setVisibility(View.VISIBLE);
                                    } else {
                                        llCheckRecord.setVisibility(View.GONE);
                                    }
                                    break;
                                case "入库记录":
                                    if (gidList.contains(Decima2KeeplUtil.stringToDecimalNew(bean.getGID()))) {
                                        llRkRecord.setVisibility(View.VISIBLE);
                                    } else {
                                        llRkRecord.setVisibility(View.GONE);
                                    }
                                    break;
                                case "出库记录":
                                    if (gidList.contains(Decima2KeeplUtil.stringToDecimalNew(bean.getGID()))) {
                                        llCkRecord.setVisibility(View.VISIBLE);
                                    } else {
                                        llCkRecord.setVisibility(View.GONE);
                                    }
                                    break;
                                case "库存变动":
                                    if (gidList.contains(Decima2KeeplUtil.stringToDecimalNew(bean.getGID()))) {
                                        llStockChange.setVisibility(View.VISIBLE);
                                    } else {
                                        llStockChange.setVisibility(View.GONE);
                                    }
                                    break;
                            }
                        }

                    }
                }
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);

            }
        });
    }

    /**
     * Set in onCreated from MyApplication.loginBean and read only there.
     */
    private LoginBean mLoginBean;

    /**
     * Uses the same name-to-row mapping as the role response, for when both lists were supplied.
     * Both must be non-null; loadMenu only calls this in that case. Example: if gidList holds only
     * the converted GID of the "入库记录" resource, the stock-in row shows and the other listed rows
     * are set to GONE.
     */
    private void setViewVisable() {
        for (ListMenuBean.DataBean.ResourcesListBean bean :
                mResourceList) {
            switch (bean.getRS_Name()) {
                case "历史销售":  //销售记录
                    if (gidList.contains(Decima2KeeplUtil.stringToDecimalNew(bean.getGID()))) {
                        llSaleHistory.setVisibility(View.VISIBLE);
                    } else {
                        llSaleHistory.setVisibility(View.GONE);
                    }
                    break;
                case "历史采购": //采购记录
                    if (gidList.contains(Decima2KeeplUtil.stringToDecimalNew(bean.getGID()))) {
                        llBuyHistory.setVisibility(View.VISIBLE);
                    } else {
                        llBuyHistory.setVisibility(View.GONE);
                    }
                    break;
                case "盘点记录":
                    if (gidList.contains(Decima2KeeplUtil.stringToDecimalNew(bean.getGID()))) {
                        llCheckRecord.setVisibility(View.VISIBLE);
                    } else {
                        llCheckRecord.setVisibility(View.GONE);
                    }
                    break;
                case "入库记录":
                    if (gidList.contains(Decima2KeeplUtil.stringToDecimalNew(bean.getGID()))) {
                        llRkRecord.setVisibility(View.VISIBLE);
                    } else {
                        llRkRecord.setVisibility(View.GONE);
                    }
                    break;
                case "出库记录":
                    if (gidList.contains(Decima2KeeplUtil.stringToDecimalNew(bean.getGID()))) {
                        llCkRecord.setVisibility(View.VISIBLE);
                    } else {
                        llCkRecord.setVisibility(View.GONE);
                    }
                    break;
                case "库存变动":
                    if (gidList.contains(Decima2KeeplUtil.stringToDecimalNew(bean.getGID()))) {
                        llStockChange.setVisibility(View.VISIBLE);
                    } else {
                        llStockChange.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }


    /**
     * Admin path: all six permission-controlled rows become visible, with no network request and
     * no GID check.
     */
    private void setAllShow() {
        llSaleHistory.setVisibility(View.VISIBLE);
        llBuyHistory.setVisibility(View.VISIBLE);
        llCheckRecord.setVisibility(View.VISIBLE);
        llRkRecord.setVisibility(View.VISIBLE);
        llCkRecord.setVisibility(View.VISIBLE);
        llStockChange.setVisibility(View.VISIBLE);
    }
}
