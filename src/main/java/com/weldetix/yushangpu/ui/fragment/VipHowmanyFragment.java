/*
 * Lists members from the remind-list endpoint with RemindType 2, twenty rows per page, in an
 * XRecyclerView, and lets the user tick rows and mark them as read. loadData fetches the rows and
 * is called on creation, on pull-to-refresh, on load-more, after a search click and after a
 * successful mark. PageIndex is shared by these callers and is stepped back when a later page
 * fails. initView must build the loading dialog before loadData or markReadMsg run, because both
 * read it. After a mark succeeds, a sticky "msgCount" event is posted on the default EventBus.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.weldetix.yushangpu.adapter.VipExpireAdapter;
import com.weldetix.yushangpu.bean.MessageWrap;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 会员剩余次数提醒 fragment
 */
public class VipHowmanyFragment extends BaseFragment {
    @BindView(R.id.seach_edt)
    EditText seachEdt;
    @BindView(R.id.seach_btn)
    BgLLayout seachBtn;
    @BindView(R.id.flag_read)
    TextView flagRead;
    @BindView(R.id.top_view)
    LinearLayout topView;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.middle_title_layout)
    LinearLayout middleTitleLayout;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.empty_state_layout)
    FrameLayout emptyStateLayout;
    /**
     * Its list is cleared only before page 1 is shown, and its size is compared with the server
     * total to decide whether load-more stays enabled.
     */
    public VipExpireAdapter mAdapter;
    /**
     * Holds only the rows of the latest successful response and is replaced each time.
     */
    private List<VipInfoMsg> mVipBalanceBean = new ArrayList<>();
    /**
     * 1-based number of the last page requested; load-more increments it before the request, and a
     * failed later page steps it back.
     */
    private int PageIndex = 1;
    /**
     * Created in initView and read by loadData and markReadMsg, so neither may run before
     * initView.
     */
    public Dialog dialog;

    @Override
    public void onCreated() {
        initView();
    }


    private void initView() {
        // Built before the loadData call below, which calls dialog.isShowing() and could not run
        // on a null dialog.
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        setListenter();
        initAdapter();
        // The first page of 20 is loaded with true, which is what makes loadData show the blocking
        // dialog.
        loadData(1, 20, true);
    }

    private void setListenter() {
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The reset makes the next load-more ask for page 2 again.
                PageIndex = 1;
                loadData(1, 20, false);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request so the next page is asked for. For example, after
                // page 2 loads, PageIndex becomes 3 and page 3 is fetched; if that fails,
                // loadData's error branch puts it back to 2.
                PageIndex++;
                loadData(PageIndex, 20, false);
            }
        });
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // loadData unticks this box when page 1 loads, and if the box was ticked that
                // fires this listener and clears every row's tick.
                mAdapter.setAllChecked(isChecked);
            }
        });
    }

    @OnClick({R.id.flag_read, R.id.seach_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flag_read:
                markReadMsg();
                break;
            case R.id.seach_btn:
                // A search starts again from page 1 with the text currently in the search box.
                PageIndex = 1;
                loadData(PageIndex, 20, true);
                break;
            default:
        }
    }

    private void markReadMsg() {
        String url = HttpAPI.API().HttpAPIOfficial.MARK_READ_MSG;
        RequestParams params = new RequestParams();
        // The ticked rows are collected first, so the request only carries selected members.
        List<VipInfoMsg> list = mAdapter.getList();
        int index = 0;
        List<VipInfoMsg> checkList = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isCheck()) {
                    checkList.add(list.get(i));
                }
            }
            if (checkList.size() > 0) {
                for (int i = 0; i < checkList.size(); i++) {
                    // Keys form an indexed array. For example, two ticked rows give
                    // RemindList[0][VIP_GID], RemindList[0][RemindTypeOrGID],
                    // RemindList[1][VIP_GID] and RemindList[1][RemindTypeOrGID].
                    params.put("RemindList[" + index + "][VIP_GID]", checkList.get(i).getGID());
                    // Every entry carries the same fixed remind-type label.
                    params.put("RemindList[" + index + "][RemindTypeOrGID]", "会员剩余次数");
                    index++;
                }
            } else {
                // With nothing ticked, a toast is shown and no request is sent.
                ToastUtils.showLong("请勾选要标记的提醒");
                return;
            }
        } else {
            // A null adapter list sends nothing and shows no message.
            return;
        }
        // The dialog is not shown on a finishing activity, and it is not shown twice.
        if (!getActivity().isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showLong("标记成功");
                PageIndex = 1;
                // Page 1 is reloaded without the dialog so the list matches the server after
                // marking, and the PageIndex reset keeps load-more in step.
                loadData(1, 20, false);
                // Because the post is sticky, a subscriber that registers later still receives it.
                EventBus.getDefault().postSticky(MessageWrap.getInstance("msgCount"));
            }

            @Override
            public void onErrorResponse(Object o) {
                super.onErrorResponse(o);
                dialog.dismiss();
            }
        });
    }

    /**
     * Requests one page of rows filtered by the search text; isClickBtn only decides whether the
     * blocking dialog appears.
     */
    private void loadData(final int index, int pageSize, boolean isClickBtn) {

        if (!getActivity().isFinishing() && !dialog.isShowing() && isClickBtn) {
            dialog.show();
        }
        // A fresh first page makes select-all stale, so the box is unticked before the request.
        if (index == 1) {
            cbAll.setChecked(false);
        }
        String url = HttpAPI.API().HttpAPIOfficial.VIPLIST;
        RequestParams params = new RequestParams();
        params.put("PageIndex", index);
        params.put("PageSize", pageSize);
        params.put("RemindType", 2);
        params.put("CardOrNameOrCellPhoneOrFace", seachEdt.getText().toString());
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes data) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The response is unwrapped twice: its data is a page object, whose own data is
                // the row list and whose DataCount is the server total.
                BasePageRes basePageRes = (BasePageRes) data.getData(new TypeToken<BasePageRes>() {
                }.getType());
                Type ceo = new TypeToken<List<VipInfoMsg>>() {
                }.getType();
                mVipBalanceBean = (List<VipInfoMsg>) basePageRes.getData(ceo);
                // Only page 1 clears the rows; later pages are passed to setParams after the rows
                // already held.
                if (index == 1) {
                    mAdapter.getList().clear();
                }
                mAdapter.setParams(mVipBalanceBean);
                mAdapter.notifyDataSetChanged();
                // The empty state appears only when the first page is empty, so an empty later
                // page leaves the loaded rows visible.
                if (mVipBalanceBean.size() <= 0 && PageIndex == 1) {
                    emptyStateLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyStateLayout.setVisibility(View.GONE);
                }
                // For example, DataCount 45 with 40 rows held keeps load-more on, and after page 3
                // adds 5 rows, 45 <= 45 turns it off.
                if (basePageRes.getDataCount() <= mAdapter.getList().size()) {
                    // 如果后台返回的数据大于我们显示的数据那么说明还能够继续加载 否则就不在加载下一页数据
                    recyclerView.setLoadingMoreEnabled(false);
                } else {
                    recyclerView.setLoadingMoreEnabled(true);
                }
                // Both completions are called whatever started the load, so neither the header nor
                // the footer is left spinning.
                recyclerView.loadMoreComplete();
                recyclerView.refreshComplete();
            }

            @Override
            public void onErrorResponse(Object o) {
                super.onErrorResponse(o);
                // A failed load-more is rolled back so the next one asks for the same page: page 3
                // fails, PageIndex becomes 2, and the next load-more requests 3 again. The
                // equality check skips this when a refresh has already reset PageIndex.
                if (index > 1 && PageIndex == index) {
                    PageIndex = index - 1;
                }
                dialog.dismiss();
                recyclerView.loadMoreComplete();
                recyclerView.refreshComplete();
            }
        });
    }

    private void initAdapter() {
        // The callback body is empty, so events that the adapter reports through it are not
        // handled here.
        mAdapter = new VipExpireAdapter(getActivity(), 3, new InterfaceBack() {
            @Override
            public void onResponse(Object o) {
            }
        });

        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_vip_howmany;
    }

}
