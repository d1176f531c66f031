/*
 * Shows a dialog, 70% of the screen high, that lists consumption rules fetched page by page from
 * the server, lets the user search them by name and pick one, and hands the pick back through an
 * InterfaceBack callback. ruledetailDialog builds the views, adapter and paging listener, and
 * fires the first request before the dialog is even shown. getRuleData posts one page request; its
 * callback appends rows, toggles the empty view and decides whether more pages may load. Selection
 * lives in the outer fields mChoose, chooseIndex and mRuleGid, which the adapter's bind and click
 * code both read and write.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.HyccRuleBean;
import com.weldetix.yushangpu.bean.JcxfRuleBackBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.NoDoubleClickListener;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.BgTextView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 *  选择消费规则的dialog
 */

public class HyccRuleDialog {
    private Dialog mDialog;
    private InterfaceBack mBack;
    private XRecyclerView listView;
    /**
     * Holds only the page from the most recent successful response; the rows on screen accumulate
     * separately in the adapter's own list.
     */
    private List<HyccRuleBean.DataBean.DataListBean> mBean = new ArrayList<>();
    private RuleAdapter mAdapter;
    private String searchText;
    /**
     * Page number of the latest request: refresh and search reset it to 1, load-more increments it
     * before asking, and a failed load-more rolls it back.
     */
    private int PageIndex = 1;
    private Activity mContext;
    /**
     * Rule sent back on confirm or apply-all; it is still null there if no row was chosen or bound
     * as chosen.
     */
    private HyccRuleBean.DataBean.DataListBean mChoose;
    /**
     * Adapter position of the last row tapped into the chosen state, or -1 when none was tapped or
     * the pick was cleared.
     */
    private int chooseIndex = -1;
    /**
     * GID of the selected rule. Each bind marks the row whose GID matches it, so this value is
     * what survives list refreshes. It starts as the GID passed in, which preselects that rule
     * once its page loads.
     */
    private String mRuleGid;
    private TextView emptyView;

    /**
     * Returns the dialog already shown. b receives a JcxfRuleBackBean on confirm or apply-all, and
     * null on reset.
     */
    public Dialog ruledetailDialog(Activity context, String mRuleGid, InterfaceBack b) {
        this.mContext = context;
        this.mBack = b;
        this.mRuleGid = mRuleGid;
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_choose_rule, null);
        listView = layout.findViewById(R.id.listview);
        BgTextView rlConfirm = layout.findViewById(R.id.rl_confirm);
        ImageView rlCannle = layout.findViewById(R.id.rl_cancle);
        emptyView = layout.findViewById(R.id.empty_view);
        final EditText editTextLayout = layout.findViewById(R.id.edit_text_layout);
        mDialog = LoadingDialog.loadingDialog(MyApplication.getContext(), 1);
        BgLLayout liSearchLayout = layout.findViewById(R.id.li_search);
        TextView applyAll = layout.findViewById(R.id.apply_all);
        // Takes the box's current text as the keyword for the first request below.
        searchText = editTextLayout.getText().toString();
        listView.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
        initAdapter();
        setListener();
        // The first page is requested here, before the dialog exists; its rows reach the adapter
        // whenever the response arrives.
        getRuleData(1, 20, true);
        final Dialog dialog = new Dialog(context, R.style.ActionSheetDialogStyle) {

            // Enter on the main or numeric keypad repeats the search from page 1 using the box
            // text, and returning true consumes the key; every other key returns false, marking it
            // unhandled.
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                    case KeyEvent.KEYCODE_NUMPAD_ENTER:
                        searchText = editTextLayout.getText().toString();
                        getRuleData(1, 20, true);
                        return true;
                    default:
                        return false;
                }
            }
        };

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(layout);
        Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Example: on a 1920-pixel-high display the window gets 1344 pixels; only the height is
        // changed here.
        p.height = (int) (d.getHeight() * 0.7); // 高度设置为屏幕的0.7
        dialog.getWindow().setAttributes(p); // 设置生效
        dialog.show();
        liSearchLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Both branches yield the box text, so an empty box searches with an empty
                // keyword, and paging restarts at page 1.
                searchText = TextUtils.isEmpty(editTextLayout.getText().toString()) ? "" : editTextLayout.getText().toString();
                getRuleData(1, 20, true);
            }
        });

        rlCannle.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        // Differs from the confirm button below only in the type value it sends back; in both, the
        // dialog is dismissed before the callback runs.
        applyAll.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
                JcxfRuleBackBean action = new JcxfRuleBackBean();
                action.setmChoose(mChoose);//选择的规则
                action.setType(1);// 0：只用于当前商品，1：用于所有商品
                mBack.onResponse(action);
            }
        });
        rlConfirm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
                JcxfRuleBackBean action = new JcxfRuleBackBean();
                action.setmChoose(mChoose);//选择的规则
                action.setType(0);// 0：只用于当前商品，1：用于所有商品
                mBack.onResponse(action);
            }
        });
        // Reset hands null to the callback and only then clears chooseIndex and mChoose; mRuleGid
        // is left as it is.
        layout.findViewById(R.id.bgReset).setOnClickListener(l -> {
            dialog.dismiss();
            mBack.onResponse(null);
            chooseIndex = -1;
            mChoose = null;
        });
        return dialog;
    }


    /**
     * Posts one page request using the current searchText; size is the page length, 20 at every
     * call site. Asking for page 1 also resets PageIndex, so the search and key handlers restart
     * paging without touching the field themselves.
     */
    private void getRuleData(final int index, int size, boolean isShowLoading) {
        if (index == 1) {
            PageIndex = 1;
        }
        RequestParams params = new RequestParams();
        params.put("PageIndex", index);// 页索引
        params.put("PageSize", size);//页容量
        params.put("WR_Name", searchText);//关键字搜索
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.GET_CC_RULE_LIST, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                List<HyccRuleBean.DataBean.DataListBean> listBean = new ArrayList<>();
                BasePageRes basePageRes = res.getData(new TypeToken<BasePageRes>() {
                }.getType());
                Type type = new TypeToken<List<HyccRuleBean.DataBean.DataListBean>>() {
                }.getType();
                List<HyccRuleBean.DataBean.DataListBean> data = basePageRes.getData(type);
                // mBean receives just this page, while the adapter list below keeps the
                // accumulated rows.
                mBean = data;
                listBean.addAll(data);
                // PageIndex is read when the response arrives. A page-1 response therefore clears
                // rows left from an earlier search or refresh before the new ones are appended.
                if (PageIndex == 1) {
                    mAdapter.getList().clear();
                }

                mAdapter.setParams(listBean);
                // The empty view shows only when the first page has no rows. An empty later page
                // hides it, because earlier rows are still listed.
                if (mBean.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    if (PageIndex == 1) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                }
                // Load-more stays on while the server's total exceeds the rows held. Example: a
                // total of 45 with 40 rows after page 2 keeps it on; page 3 brings the count to 45
                // and turns it off.
                if (basePageRes.getDataCount() <= mAdapter.getList().size()) {
                    listView.setLoadingMoreEnabled(false);
                } else {
                    listView.setLoadingMoreEnabled(true);
                }
                // Both indicators are stopped because this callback serves refresh and load-more
                // alike.
                listView.loadMoreComplete();
                listView.refreshComplete();
            }


            @Override
            public void onErrorResponse(Object msg) {
                super.onErrorResponse(msg);
                // A failed load-more steps PageIndex back, so the next scroll asks for the same
                // page again. Example: page 3 fails, PageIndex returns to 2, and onLoadMore then
                // requests 3 again. The equality check skips the rollback if a newer request has
                // already moved PageIndex.
                if (index > 1 && PageIndex == index) {
                    PageIndex = index - 1;
                }
                listView.loadMoreComplete();
                listView.refreshComplete();
            }
        });

    }

    private void initAdapter() {
        mAdapter = new RuleAdapter(mContext);
        listView.setAdapter(mAdapter);
    }

    /**
     * Pull-to-refresh restarts at page 1. Load-more advances PageIndex first and then requests
     * that page. Both ask for 20 rows.
     */
    private void setListener() {
        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                PageIndex = 1;
                getRuleData(PageIndex, 20, false);
            }

            @Override
            public void onLoadMore() {
                PageIndex += 1;
                getRuleData(PageIndex, 20, false);
            }
        });
    }


    /**
     * Lists the rules accumulated across pages. Rows are added only through setParams and cleared
     * by the caller through getList.
     */
    private class RuleAdapter extends RecyclerView.Adapter {

        private List<HyccRuleBean.DataBean.DataListBean> list = new ArrayList<>();
        private Activity context;

        public RuleAdapter(Activity context) {
            this.context = context;
        }

        /**
         * Appends rather than replaces and then redraws every row, so clearing for a new search
         * must happen before this call.
         */
        public void setParams(List<HyccRuleBean.DataBean.DataListBean> params) {
            list.addAll(params);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_rule_detail, parent, false);
            GroupViewHolder holder = new GroupViewHolder(itemView);
            return holder;
        }

        public List<HyccRuleBean.DataBean.DataListBean> getList() {
            return list;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final GroupViewHolder viewHolder = (GroupViewHolder) holder;
            final HyccRuleBean.DataBean.DataListBean item = list.get(position);
            viewHolder.tvRuleName.setText(NullUtils.noNullHandle(item.getWR_Name()).toString());
            // Units 1 to 4 choose per-day, per-week, per-month or per-year wording around the
            // WR_ConsumeRule count. Any other unit sets no text on this row.
            switch (item.getWR_RegularUnit()) {
                case 1:
                    viewHolder.tvRuleDetail.setText("每天可消费" + NullUtils.noNullHandle(item.getWR_ConsumeRule()).toString() + "次");
                    break;
                case 2:
                    viewHolder.tvRuleDetail.setText("每周可消费" + NullUtils.noNullHandle(item.getWR_ConsumeRule()).toString() + "次");
                    break;
                case 3:
                    viewHolder.tvRuleDetail.setText("每月可消费" + NullUtils.noNullHandle(item.getWR_ConsumeRule()).toString() + "次");
                    break;
                case 4:
                    viewHolder.tvRuleDetail.setText("每年可消费" + NullUtils.noNullHandle(item.getWR_ConsumeRule()).toString() + "次");
                    break;
            }

            String createTime = item.getWR_CreateTime();
            // An empty or missing time shows blank. A longer string keeps only its first 11
            // characters, so a 19-character timestamp loses its last 8. Strings of 11 characters
            // or fewer show whole.
            if (TextUtils.isEmpty(createTime)) {
                viewHolder.tvCreateTime.setText("");

            } else if (createTime.length() > 11) {
                createTime = createTime.substring(0, 11);
                viewHolder.tvCreateTime.setText(createTime);
            } else {
                viewHolder.tvCreateTime.setText(NullUtils.noNullHandle(item.getWR_CreateTime()).toString());
            }

            // Binding itself decides the selection: the row whose GID equals mRuleGid gets the
            // chosen icon and becomes mChoose, and every other row is marked unchosen. While
            // mRuleGid is null, no row matches.
            if (item.getGID().equals(mRuleGid)) {
                viewHolder.ivChose.setBackgroundResource(R.drawable.emp_chose);
                item.setIschose(true);
                mChoose = item;
            } else {
                viewHolder.ivChose.setBackgroundResource(R.drawable.emp_not);
                item.setIschose(false);
            }

            // 点击切换选中状态
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.isIschose()) {
                        viewHolder.ivChose.setBackgroundResource(R.drawable.emp_not);
                        item.setIschose(false);
                        mChoose = null;
                        chooseIndex = -1;
                        mRuleGid = null;
                    } else {
                        viewHolder.ivChose.setBackgroundResource(R.drawable.emp_chose);
                        item.setIschose(true);
                        mChoose = item;
                        chooseIndex = position;
                    }
                    updateChoseState();
                }
            });
        }

        /**
         * After a new pick, stores the GID at chooseIndex into mRuleGid and rebinds all rows,
         * which turns off the icon of the previously chosen row. Example: tapping position 2 sets
         * mRuleGid to that row's GID, so only row 2 stays chosen. With chooseIndex at -1, as after
         * a deselect, it returns without a redraw, so only the tapped row changed.
         */
        private void updateChoseState() {
            if (list == null || mAdapter.getList().size() == 0 || chooseIndex == -1)
                return;
            //记录选中项的GID，刷新后其余项为未选中
            for (int j = 0; j < mAdapter.getList().size(); j++) {
                if (j == chooseIndex) {
                    mRuleGid = mAdapter.getList().get(j).getGID();
                }
            }
            mAdapter.notifyDataSetChanged();
        }


        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

    }

    /**
     * Row holder whose four annotated views are filled by ButterKnife's generated binding;
     * rootView is the whole row and receives the selection tap.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_chose)
        ImageView ivChose;

        @BindView(R.id.tv_rule_name)
        TextView tvRuleName;

        @BindView(R.id.tv_rule_detail)
        TextView tvRuleDetail;

        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        View rootView;

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.rootView = view;
        }
    }
}
