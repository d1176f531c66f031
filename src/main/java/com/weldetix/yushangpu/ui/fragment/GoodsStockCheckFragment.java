/*
 * Lists stock goods from the server, twenty per page, in a pull-to-refresh XRecyclerView with a
 * keyword search box and a select-all checkbox that drives the adapter. A button opens a batch
 * check fragment over the host ShopFagment's content area. Every load goes through loadData, which
 * clears the list for page 1 and otherwise keeps the rows already shown. PageIndex records the
 * last page that arrived successfully, and load-more counts from it. When the batch screen reports
 * back through its callback, it is hidden and the list reloads from page 1.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.GoodStockListAdapter;
import com.weldetix.yushangpu.bean.StockGoodsBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.MyOnEditorActionListener;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;

import java.util.List;

/**
 * 商品盘点: 库存商品列表(含上次盘点), 进入批量盘点
 */
public class GoodsStockCheckFragment extends BaseFragment {
    @BindView(R.id.seach_edt)
    EditText seachEdt;
    @BindView(R.id.seach_btn)
    BgLLayout seachBtn;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.empty_state_layout)
    LinearLayout emptyStateLayout;
    @BindView(R.id.iv_batch_check)
    TextView ivBatchCheck;

    /**
     * Host fragment passed in at construction; the batch check fragment is shown inside it.
     */
    private ShopFagment mfg;
    private GoodStockListAdapter mAdapter;
    private GoodsBatchCheckFragment goodsBatchCheckFragment;
    /**
     * Advanced only in the success callback. A failed load-more therefore leaves it on the last
     * page received, and the next scroll asks for the same page again.
     */
    private int PageIndex = 1;
    public Dialog dialog;

    public GoodsStockCheckFragment(ShopFagment fg) {
        this.mfg = fg;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_goods_stock_check_layout;
    }

    @Override
    public void onCreated() {
        // The loading dialog must be built before the first loadData below, which dereferences it
        // when showDialog is true.
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new GoodStockListAdapter(getActivity(), new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
            }
        });
        recyclerView.setAdapter(mAdapter);
        // Pull-down refresh and scroll-to-end both pass showDialog false; loadData ends the list's
        // own indicators through refreshComplete and loadMoreComplete.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                PageIndex = 1;
                loadData(1, false);
            }

            @Override
            public void onLoadMore() {
                // Requests the page after the last one received without touching PageIndex. For
                // example, with PageIndex 2 this asks for page 3, and PageIndex becomes 3 only
                // when that response arrives.
                loadData(PageIndex + 1, false);
            }
        });
        // Checking or unchecking the header box marks every row in the adapter the same way.
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mAdapter.setAllChecked(isChecked);
            }
        });
        // The keyboard action goes through seachBtn.performClick, so it reaches onViewClicked and
        // follows the same reset-and-search path as tapping the button.
        seachEdt.setOnEditorActionListener(new MyOnEditorActionListener(getActivity()) {
            @Override
            public void onEditorAction(String text) {
                seachBtn.performClick();
            }
        });
        loadData(1, true);
    }

    @OnClick({R.id.seach_btn, R.id.iv_batch_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seach_btn:
                PageIndex = 1;
                loadData(1, true);
                break;
            case R.id.iv_batch_check://批量盘点
                // Created on the first tap and then reused, so later taps show the same instance
                // with its callback already attached.
                if (goodsBatchCheckFragment == null) {
                    goodsBatchCheckFragment = new GoodsBatchCheckFragment(mfg, new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            // After the batch screen reports back, it is hidden and the list
                            // reloads from page 1 without the dialog.
                            goodsBatchCheckFragment.hide();
                            PageIndex = 1;
                            loadData(1, false);
                        }
                    });
                }
                goodsBatchCheckFragment.show(mfg, R.id.goods_full_fragment_content);
                break;
        }
    }

    private void loadData(final int pageIndex, boolean showDialog) {
        // The dialog is shown only on request, and never over a finishing activity or on top of
        // itself.
        if (showDialog && !getActivity().isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        // Before a first-page load, select-all is unchecked; if it was checked, the listener also
        // unchecks the rows currently held.
        if (pageIndex == 1) {
            cbAll.setChecked(false);
        }
        RequestParams params = new RequestParams();
        params.put("PageIndex", pageIndex);
        params.put("PageSize", 20);
        params.put("PM_IsService", 0);
        // The current search text is sent with every page, so load-more stays within the same
        // query.
        params.put("PM_CodeOrNameOrSimpleCode", seachEdt.getText().toString());
        params.put("DataType", 3);
        params.put("SortType", 0);
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.GET_PURCHASING_PRIDUCT, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                BasePageRes pageRes = res.getData(new TypeToken<BasePageRes>() {
                }.getType());
                List<StockGoodsBean.DataBean.DataListBean> list = pageRes.getData(new TypeToken<List<StockGoodsBean.DataBean.DataListBean>>() {
                }.getType());
                // Recorded only here, after success, which is what lets a failed load-more retry
                // the same page.
                PageIndex = pageIndex;
                // For page 1 the old rows are cleared, so setParams fills the list from this page;
                // later pages keep the existing rows.
                if (pageIndex == 1) {
                    mAdapter.getList().clear();
                }
                mAdapter.setParams(list);
                mAdapter.notifyDataSetChanged();
                emptyStateLayout.setVisibility(mAdapter.getList().size() <= 0 ? View.VISIBLE : View.GONE);
                // Load-more stays on while the server's total exceeds the rows held. With a total
                // of 45, it stays on after 20 and 40 rows and turns off once the third page brings
                // the count to 45.
                recyclerView.setLoadingMoreEnabled(pageRes.getDataCount() > mAdapter.getList().size());
                recyclerView.loadMoreComplete();
                recyclerView.refreshComplete();
            }

            // On failure only the dialog and the list indicators are reset; PageIndex and the rows
            // already shown stay as they were.
            @Override
            public void onErrorResponse(Object msg) {
                super.onErrorResponse(msg);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                recyclerView.loadMoreComplete();
                recyclerView.refreshComplete();
            }
        });
    }
}
