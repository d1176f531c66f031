/*
 * Shows a paged, searchable list of TcBean rows fetched twenty at a time, with select-all, and
 * opens one shared AddOrEditOrInfoTcFragment over the host's content area in detail, edit or add
 * mode. A row tap opens detail mode. The add button opens add mode with no bean. The edit button
 * opens edit mode only when exactly one row is checked. In every mode the child's callback hides
 * it and reloads page 1. Load-more moves PageIndex forward before sending its request, and the
 * error handler moves it back if that request fails.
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

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.GoodsTcAdapter;
import com.weldetix.yushangpu.bean.TcBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.MyOnEditorActionListener;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品套餐列表: 查看、添加、编辑套餐
 */
public class GoodsTcFragment extends BaseFragment {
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
    @BindView(R.id.iv_add_tc)
    TextView ivAddTc;
    @BindView(R.id.iv_edit_tc)
    TextView ivEditTc;

    private ShopFagment mfg;
    private GoodsTcAdapter mAdapter;
    /**
     * One instance built in the constructor and reused for all three modes; showTc passes it a
     * bean, mode and callback on each open.
     */
    private AddOrEditOrInfoTcFragment addOrEditOrInfoTcFragment;
    /**
     * Holds the page most recently requested; onLoadMore bumps it before the request and the error
     * handler may roll it back.
     */
    private int PageIndex = 1;
    public Dialog dialog;

    /**
     * The child fragment is created once per instance here, before onCreated runs, so showTc
     * always finds it non-null.
     */
    public GoodsTcFragment(ShopFagment fg) {
        this.mfg = fg;
        addOrEditOrInfoTcFragment = new AddOrEditOrInfoTcFragment(mfg);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_goods_tc_layout;
    }

    @Override
    public void onCreated() {
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new GoodsTcAdapter(getActivity(), new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                //查看套餐详情
                showTc((TcBean.DataBean.DataListBean) response, 0);
            }
        });
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                PageIndex = 1;
                loadData(1, false);
            }

            @Override
            public void onLoadMore() {
                // With PageIndex 2, this makes it 3 and requests page 3 before any response
                // arrives.
                PageIndex++;
                loadData(PageIndex, false);
            }
        });
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mAdapter.setAllChecked(isChecked);
            }
        });
        seachEdt.setOnEditorActionListener(new MyOnEditorActionListener(getActivity()) {
            @Override
            public void onEditorAction(String text) {
                seachBtn.performClick();
            }
        });
        loadData(1, true);
    }

    @OnClick({R.id.seach_btn, R.id.iv_add_tc, R.id.iv_edit_tc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seach_btn:
                PageIndex = 1;
                loadData(1, true);
                break;
            case R.id.iv_add_tc:
                // Add mode passes a null bean, since there is no existing row to open.
                showTc(null, 2);
                break;
            case R.id.iv_edit_tc:
                // Collects checked rows from the adapter's whole list, including rows brought in
                // by earlier pages.
                List<TcBean.DataBean.DataListBean> checked = new ArrayList<>();
                for (TcBean.DataBean.DataListBean bean : mAdapter.getList()) {
                    if (bean.isCheck()) {
                        checked.add(bean);
                    }
                }
                // Exactly one checked row opens edit mode. Two or more, or none, each show a
                // different toast and open nothing.
                if (checked.size() == 1) {
                    showTc(checked.get(0), 1);
                } else if (checked.size() > 1) {
                    ToastUtils.showLong("请选择单个套餐");
                } else {
                    ToastUtils.showLong("请勾选要编辑的套餐");
                }
                break;
        }
    }

    /**
     * @param type 0 详情 1 编辑 2 添加
     */
    private void showTc(TcBean.DataBean.DataListBean bean, int type) {
        addOrEditOrInfoTcFragment.show(mfg, R.id.goods_full_fragment_content);
        addOrEditOrInfoTcFragment.setData(bean, type, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                // In any mode, completion hides the child and reloads page 1 without the dialog.
                addOrEditOrInfoTcFragment.hide();
                PageIndex = 1;
                loadData(1, false);
            }
        });
    }

    private void loadData(final int pageIndex, boolean showDialog) {
        // Same guard as elsewhere: the dialog appears only when asked for, and not over a
        // finishing activity or a dialog already showing.
        if (showDialog && !getActivity().isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        // Unchecking select-all before page 1 also unchecks the current rows through its listener
        // when the box was checked.
        if (pageIndex == 1) {
            cbAll.setChecked(false);
        }
        RequestParams params = new RequestParams();
        params.put("PageIndex", pageIndex);
        params.put("PageSize", 20);
        // The search text filters every page, so load-more continues the current query.
        params.put("PC_CodeOrName", seachEdt.getText().toString());
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.GET_PRODUCT_COMBO_LIST, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                BasePageRes pageRes = res.getData(new TypeToken<BasePageRes>() {
                }.getType());
                List<TcBean.DataBean.DataListBean> list = pageRes.getData(new TypeToken<List<TcBean.DataBean.DataListBean>>() {
                }.getType());
                // Page 1 clears the old rows before setParams; later pages leave them in place.
                if (pageIndex == 1) {
                    mAdapter.getList().clear();
                }
                mAdapter.setParams(list);
                mAdapter.notifyDataSetChanged();
                emptyStateLayout.setVisibility(mAdapter.getList().size() <= 0 ? View.VISIBLE : View.GONE);
                // With a server total of 25, load-more stays on after page 1 holds 20 rows and
                // turns off once page 2 brings the count to 25.
                recyclerView.setLoadingMoreEnabled(pageRes.getDataCount() > mAdapter.getList().size());
                recyclerView.loadMoreComplete();
                recyclerView.refreshComplete();
            }

            @Override
            public void onErrorResponse(Object msg) {
                super.onErrorResponse(msg);
                // Rolls back the early increment only if nothing has moved PageIndex since. For
                // example, load-more takes it from 2 to 3 and page 3 fails, so it returns to 2 and
                // the next scroll asks for 3 again; if a refresh set it to 1 in the meantime, it
                // is left alone.
                if (pageIndex > 1 && PageIndex == pageIndex) {
                    PageIndex = pageIndex - 1;
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Both indicators are ended on failure too, so the list leaves its refreshing or
                // loading state.
                recyclerView.loadMoreComplete();
                recyclerView.refreshComplete();
            }
        });
    }
}
