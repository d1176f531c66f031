/*
 * Lets the user search members page by page, filter them by state, grade, label, shop, open-date
 * range, birthday, expiry and last consumption, then pick one row and confirm it. The filter
 * values live in the m* string fields: the popup selectors and the date picker set them, and
 * obtainVipList reads them each time it posts a query to VIPLIST. Searching, pull-to-refresh and
 * load-more share pageIndex. Searching and refreshing reset it to 1 and clear the adapter's
 * selection, load-more increments it, and a failed request undoes the increment. On confirm, the
 * selected row's card number is used to fetch the member's details before the callback fires and
 * the dialog closes.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.ReportMessageBean;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.ImpOnlyVipMsg;
import com.weldetix.yushangpu.model.ImpParamLoading;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.MyOnEditorActionListener;
import com.weldetix.yushangpu.tools.NoDoubleClickListener;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.SystemUIUtils;
import com.weldetix.yushangpu.ui.popwin.PopOrderDateSelect;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.BgTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 选择会员: 按卡号/手机号/姓名搜索, 可按状态、等级、开卡时间等筛选
 * 确认后 back.onResponse(会员详细信息); 未选会员确认时 back.onErrorResponse("")
 */
public class VipChooseDialog extends Dialog {

    LinearLayout nullStateLayout;
    TextView btnVipRecharge;            //充值
    XRecyclerView searchList;
    ImageView ivClose;
    TextView selectBtn;                 //筛选
    EditText editTextLayout;            //搜索框
    BgLLayout liSearch;                 //搜索
    BgTextView rlConfirm;               //确认
    TextView searchVipState;
    TextView searchVipLv;
    TextView searchVipLabel;
    TextView searchShop;
    EditText searchVipCreate;
    TextView searchVipOpenTime;
    TextView searchVipBirthday;
    TextView searchVipDurTime;
    TextView searchVipConsumeTime;
    Button selectClear;
    Button selectPutAway;
    LinearLayout searchCriteriaLayout;

    private Activity mContext;
    private InterfaceBack back;
    private VipInfoMsg mVipDetail;
    private boolean showRecharge;       //是否显示充值
    private SearchVipPopAdapter searchVipPopAdapter;
    /**
     * 1-based page number sent as PageIndex; a response while it is 1 replaces the list, and any
     * later page is appended.
     */
    private int pageIndex = 1;
    /**
     * Loading indicator created in the constructor; shown during searches that ask for it and
     * during the confirm lookup.
     */
    private Dialog dialog;
    /**
     * Holds the most recently built filter dropdown so its item-click handler can dismiss it.
     */
    private PopupWindow popupWindow;

    //筛选条件
    private String mState = "";
    private String mLevel = "";
    private String mLabel = "";
    /**
     * Shop id filter; an empty value is sent as "全部店铺", which is also what the shop dropdown
     * stores for its "全部" entry.
     */
    private String mSmGid = "";
    private String mStartDate = "";
    private String mEndDate = "";
    private String mDayType = "";
    private String mExpireDayType = "";
    private String mCustDataType = "";

    /**
     * When detail is non-null, its card number pre-fills the search box, so the first query looks
     * up that member.
     */
    public VipChooseDialog(Activity context, VipInfoMsg detail, boolean showRecharge, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyleNew);
        mContext = context;
        this.back = back;
        this.mVipDetail = detail;
        this.showRecharge = showRecharge;
        dialog = LoadingDialog.loadingDialog(context, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_vip);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());
        // Size the window to 85% of the display in each dimension; e.g. a 1280x800 display gives a
        // 1088x680 window.
        Display d = mContext.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (d.getWidth() * 0.85);
        lp.height = (int) (d.getHeight() * 0.85);
        getWindow().setAttributes(lp);

        btnVipRecharge.setVisibility(showRecharge ? View.VISIBLE : View.GONE);
        searchCriteriaLayout.setVisibility(View.GONE);
        // Default the shop filter to the logged-in shop so the first query is limited to it;
        // without a login the id stays empty and is sent as all shops.
        if (MyApplication.loginBean != null) {
            mSmGid = TextUtils.isEmpty(MyApplication.loginBean.getShopID()) ? "" : MyApplication.loginBean.getShopID();
            searchShop.setText(TextUtils.isEmpty(MyApplication.loginBean.getSM_Name()) ? "全部" : MyApplication.loginBean.getSM_Name());
        }
        editTextLayout.setHint("请输入会员卡号/手机号/姓名");
        // Pressing the keyboard action key runs the same search as tapping the search button.
        editTextLayout.setOnEditorActionListener(new MyOnEditorActionListener(mContext) {
            @Override
            public void onEditorAction(String text) {
                liSearch.performClick();
            }
        });
        liSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A new search restarts at page 1 and drops the old selection, because row
                // positions will refer to the new list.
                pageIndex = 1;
                searchVipPopAdapter.clearSel();
                obtainVipList(true);
            }
        });

        searchList.setLayoutManager(new LinearLayoutManager(mContext));
        searchVipPopAdapter = new SearchVipPopAdapter(mContext);
        if (mVipDetail != null) {
            // Set before the first obtainVipList call below, so that call searches for the
            // passed-in member.
            editTextLayout.setText(mVipDetail.getVCH_Card());
        }
        searchList.setAdapter(searchVipPopAdapter);
        searchList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more pass false, so the loading dialog is not shown for list
                // gestures.
                pageIndex = 1;
                searchVipPopAdapter.clearSel();
                obtainVipList(false);
            }

            @Override
            public void onLoadMore() {
                // Load-more keeps the selection, because appending a page leaves the existing rows
                // at their positions.
                pageIndex++;
                obtainVipList(false);
            }
        });
        // Initial load with the loading dialog shown; it uses the search text and shop filter set
        // above.
        obtainVipList(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware Enter keys trigger a search and are consumed; every other key keeps the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            liSearch.performClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.btn_vip_recharge, R.id.iv_close, R.id.select_btn, R.id.rl_confirm, R.id.search_vip_state, R.id.search_vip_lv,
            R.id.search_vip_label, R.id.search_shop, R.id.search_vip_open_time, R.id.search_vip_birthday, R.id.search_vip_dur_time,
            R.id.search_vip_consume_time, R.id.select_clear, R.id.select_put_away})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rl_confirm:
                confirm();
                break;
            case R.id.btn_vip_recharge:
                // Recharge needs a selected member; after the recharge dialog reports success, the
                // list is re-queried with the current pageIndex and without the loading dialog.
                VipInfoMsg sel = getSelVip();
                if (sel == null) {
                    ToastUtils.showLong("请先选择会员");
                    return;
                }
                new MemberRechargeDialog(mContext, sel, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        obtainVipList(false);
                    }
                }).show();
                break;
            case R.id.select_btn:
            case R.id.select_put_away:
                // The filter button and the put-away button both toggle the criteria panel.
                searchCriteriaLayout.setVisibility(searchCriteriaLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.select_clear:
                // Resets every filter and its label except mSmGid and the shop label, so the shop
                // restriction survives; the cleared values take effect on the next query.
                mState = "";
                mLevel = "";
                mLabel = "";
                mStartDate = "";
                mEndDate = "";
                mDayType = "";
                mExpireDayType = "";
                mCustDataType = "";
                searchVipState.setText("全部");
                searchVipLv.setText("全部");
                searchVipLabel.setText("全部");
                searchVipOpenTime.setText("");
                searchVipBirthday.setText("全部");
                searchVipDurTime.setText("全部");
                searchVipConsumeTime.setText("全部");
                searchVipCreate.setText("");
                break;
            case R.id.search_vip_state:
                // Order matters: showPopupSelect maps positions 1 to 5 onto state codes 0 to 4.
                showPopupSelect(searchVipState, Arrays.asList("全部", "正常", "锁定", "挂失", "停卡", "过期"), 0);
                break;
            case R.id.search_vip_lv:
                List<String> levels = new ArrayList<>();
                levels.add("全部");
                // Grade names come from the cached report data; position i in the dropdown maps
                // back to getGrades().get(i - 1).
                for (ReportMessageBean.VIPGradeListBean grade : getGrades()) {
                    levels.add(grade.getVG_Name());
                }
                showPopupSelect(searchVipLv, levels, 1);
                break;
            case R.id.search_vip_label:
                List<String> labels = new ArrayList<>();
                labels.add("全部");
                // Label choices are collected from the members already loaded, skipping empty and
                // repeated labels, so only labels present on the current list appear.
                for (VipInfoMsg msg : searchVipPopAdapter.getList()) {
                    if (!TextUtils.isEmpty(msg.getVIP_Label()) && !labels.contains(msg.getVIP_Label())) {
                        labels.add(msg.getVIP_Label());
                    }
                }
                showPopupSelect(searchVipLabel, labels, 2);
                break;
            case R.id.search_shop:
                List<String> shops = new ArrayList<>();
                shops.add("全部");
                // Besides "全部", only the logged-in shop is offered.
                if (MyApplication.loginBean != null && !TextUtils.isEmpty(MyApplication.loginBean.getSM_Name())) {
                    shops.add(MyApplication.loginBean.getSM_Name());
                }
                showPopupSelect(searchShop, shops, 3);
                break;
            case R.id.search_vip_birthday:
                showPopupSelect(searchVipBirthday, Arrays.asList("全部", "今天", "本月", "上月"), 4);
                break;
            case R.id.search_vip_dur_time:
                showPopupSelect(searchVipDurTime, Arrays.asList("全部", "今天", "本周", "本月"), 5);
                break;
            case R.id.search_vip_consume_time:
                showPopupSelect(searchVipConsumeTime, Arrays.asList("全部", "一个月未消费", "三个月未消费", "一年未消费"), 6);
                break;
            case R.id.search_vip_open_time:
                new PopOrderDateSelect(mContext, searchVipOpenTime, mStartDate, mEndDate, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        // The date picker's response is expected to be a start/end array; anything
                        // other than two elements leaves the stored dates and the label unchanged.
                        String[] times = (String[]) response;
                        if (times != null && times.length == 2) {
                            mStartDate = times[0];
                            mEndDate = times[1];
                            searchVipOpenTime.setText(mStartDate + " 至 " + mEndDate);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Returns the grade list from ImpParamLoading.REPORT_BEAN, or an empty list when either the
     * bean or its list is null, so callers can iterate without checks.
     */
    private List<ReportMessageBean.VIPGradeListBean> getGrades() {
        List<ReportMessageBean.VIPGradeListBean> grades = null;
        if (ImpParamLoading.REPORT_BEAN != null) {
            grades = ImpParamLoading.REPORT_BEAN.getVIPGradeList();
        }
        return grades == null ? new ArrayList<>() : grades;
    }

    /**
     * 筛选下拉
     */
    private void showPopupSelect(final TextView view, final List<String> list, final int flag) {
        ListView listView = new ListView(mContext);
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);
        listView.setOnItemClickListener((parent, v, position, id) -> {
            String value = list.get(position);
            view.setText(value);
            // 1-based position as text, used directly only for the consumption filter; e.g.
            // "三个月未消费" at position 2 gives "2".
            String key = position == 0 ? "" : String.valueOf(position);
            switch (flag) {
                case 0://状态 0正常 1锁定 2挂失 3停卡 4过期
                    // e.g. "锁定" at position 2 gives state "1".
                    mState = position == 0 ? "" : String.valueOf(position - 1);
                    break;
                case 1:
                    // Offset by one for the leading "全部"; this relies on getGrades returning the
                    // same list the dropdown was built from.
                    mLevel = position == 0 ? "" : getGrades().get(position - 1).getGID();
                    break;
                case 2:
                    mLabel = position == 0 ? "" : value;
                    break;
                case 3:
                    // Any non-zero position stores the logged-in shop id, since that shop is the
                    // only other entry offered.
                    mSmGid = position == 0 ? "全部店铺" : MyApplication.loginBean.getShopID();
                    break;
                case 4://生日 0今天 2本月 4上月
                    // Positions 1, 2 and 3 give 0, 2 and 4; e.g. "上月" at position 3 gives "4".
                    mDayType = position == 0 ? "" : String.valueOf((position - 1) * 2);
                    break;
                case 5://过期 0今天 1本周 2本月
                    // e.g. "本周" at position 2 gives "1".
                    mExpireDayType = position == 0 ? "" : String.valueOf(position - 1);
                    break;
                case 6://未消费 1一个月 2三个月 3一年
                    mCustDataType = key;
                    break;
            }
            // popupWindow refers to the window built below for this list, because it is assigned
            // before the window is shown.
            popupWindow.dismiss();
        });
        listView.setAdapter(new PopupWindowSelectAdapter(list));
        // Width follows the anchor view but is at least 200 pixels.
        popupWindow = new PopupWindow(listView, Math.max(view.getWidth(), 200), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view, 0, 0);
    }

    /**
     * 确认选择: 取选中会员的详细信息
     */
    private void confirm() {
        // With no row selected, the caller gets onErrorResponse with an empty string and the
        // dialog closes.
        mVipDetail = getSelVip();
        if (mVipDetail == null) {
            back.onErrorResponse("");
            dismiss();
            return;
        }
        dialog.show();
        // The member is fetched again by card number, and the fetched record, not the list row,
        // goes to back.onResponse. On error only the loading dialog closes, and the chooser stays
        // open.
        new ImpOnlyVipMsg().vipMsg(mVipDetail.getVCH_Card(), new InterfaceBack<VipInfoMsg>() {
            @Override
            public void onResponse(VipInfoMsg response) {
                dialog.dismiss();
                back.onResponse(response);
                dismiss();
            }

            @Override
            public void onErrorResponse(Object error) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Returns the row at the adapter's checked position. It returns null when nothing is checked
     * or when that position is past the end of the current list.
     */
    private VipInfoMsg getSelVip() {
        int selPosition = searchVipPopAdapter.getCheckedPosition();
        if (selPosition == -1 || selPosition >= searchVipPopAdapter.getList().size()) {
            return null;
        }
        return searchVipPopAdapter.getList().get(selPosition);
    }

    /**
     * 按条件查询会员
     */
    private void obtainVipList(boolean showDialog) {
        // showDialog controls only whether the loading dialog is opened; the response handlers
        // dismiss it in either case.
        if (showDialog && !dialog.isShowing()) {
            dialog.show();
        }
        RequestParams params = new RequestParams();
        params.put("PageIndex", pageIndex);
        // Fixed page size of 12 rows, which the load-more check below compares against the
        // server's total count.
        params.put("PageSize", 12);
        params.put("CardOrNameOrCellPhoneOrFace", editTextLayout.getText().toString());
        // An empty shop id is sent as "全部店铺", the same value the shop dropdown's "全部" entry
        // stores.
        params.put("SM_GID", TextUtils.isEmpty(mSmGid) ? "全部店铺" : mSmGid);
        params.put("VIP_State", mState);
        params.put("VG_GID", mLevel);
        params.put("VIP_Label", mLabel);
        params.put("VIP_StartDate", mStartDate);
        params.put("VIP_EndDate", mEndDate);
        params.put("DayType", mDayType);
        params.put("ExpireDayType", mExpireDayType);
        params.put("CustDataType", mCustDataType);
        params.put("EM_Name", searchVipCreate.getText().toString());
        params.put("VIP_SortType", 0);
        AsyncHttpUtils.postHttp(HttpAPI.API().VIPLIST, params, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                dialog.dismiss();
                BasePageRes res = response.getData(new TypeToken<BasePageRes>() {
                }.getType());
                List<VipInfoMsg> list = res.getData(new TypeToken<List<VipInfoMsg>>() {
                }.getType());
                // Page 1 replaces the rows; later pages are appended.
                if (pageIndex == 1) {
                    searchVipPopAdapter.getList().clear();
                }
                searchVipPopAdapter.getList().addAll(list);
                //只有一个会员时默认选中
                if (searchVipPopAdapter.getList().size() == 1) {
                    searchVipPopAdapter.checkedPosition = 0;
                }
                searchVipPopAdapter.notifyDataSetChanged();
                // The empty-state view appears only when no rows are loaded at all.
                nullStateLayout.setVisibility(searchVipPopAdapter.getList().size() > 0 ? View.GONE : View.VISIBLE);
                // Load-more stays enabled while the server's total count exceeds the rows held;
                // e.g. a total of 30 with 24 loaded allows a third page.
                searchList.setLoadingMoreEnabled(res.getDataCount() > searchVipPopAdapter.getList().size());
                // Both completions are signalled because one handler serves the search, refresh
                // and load-more paths.
                searchList.loadMoreComplete();
                searchList.refreshComplete();
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                // Undo the load-more increment so the next attempt requests the same page again.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                dialog.dismiss();
                searchList.loadMoreComplete();
                searchList.refreshComplete();
            }
        });
    }

    /**
     * Single-choice member list. checkedPosition is its only selection state: getSelVip reads it,
     * clearSel resets it, and obtainVipList sets it to 0 when exactly one row is loaded.
     */
    class SearchVipPopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Owned by the adapter, but obtainVipList fills and clears it directly through getList.
         */
        private List<VipInfoMsg> list = new ArrayList<>();
        /**
         * -1 means nothing is selected; otherwise it is an index into list.
         */
        private int checkedPosition = -1;//单选
        private Context context;

        SearchVipPopAdapter(Context context) {
            this.context = context;
        }

        public List<VipInfoMsg> getList() {
            return list;
        }

        public int getCheckedPosition() {
            return checkedPosition;
        }

        public void clearSel() {
            checkedPosition = -1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_vip_search, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            Holder holders = (Holder) holder;
            VipInfoMsg vipInfoMsg = list.get(position);
            holders.vipCardNumber.setText(NullUtils.noNullHandle(vipInfoMsg.getVCH_Card()).toString());
            holders.vipFaceNumber.setText(NullUtils.noNullHandle(vipInfoMsg.getVIP_FaceNumber()).toString());
            holders.vipName.setText(NullUtils.noNullHandle(vipInfoMsg.getVIP_Name()).toString());
            holders.vipPhone.setText(CommonUtils.getHidePhone(NullUtils.noNullHandle(vipInfoMsg.getVIP_CellPhone()).toString()));
            holders.vipLv.setText(NullUtils.noNullHandle(vipInfoMsg.getVG_Name()).toString());
            holders.vipShop.setText(NullUtils.noNullHandle(vipInfoMsg.getSM_Name()).toString());
            holders.vipBalance.setText(Decima2KeeplUtil.stringToDecimalNew("" + vipInfoMsg.getMA_AvailableBalance()));
            holders.vipIntegral.setText(Decima2KeeplUtil.stringToDecimalNew("" + vipInfoMsg.getMA_AvailableIntegral()));
            holders.vipHowMany.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(vipInfoMsg.getMCA_HowMany()).toString()));
            // Drop the old listener before setChecked, so restoring a recycled row's state does
            // not fire select and change checkedPosition.
            holders.cbSingle.setOnCheckedChangeListener(null);
            holders.cbSingle.setChecked(position == checkedPosition);
            holders.cbSingle.setOnCheckedChangeListener((buttonView, isChecked) -> select(position, isChecked));
            // Tapping the row toggles it: an unchecked row becomes checked, and the checked row
            // becomes unchecked.
            holders.itemView.setOnClickListener(v -> select(position, checkedPosition != position));
        }

        /**
         * Unchecking stores -1, so at most one row is ever checked. The refresh is posted to the
         * list so it runs after the current callback returns, and it rebinds every row so the
         * previously checked box clears.
         */
        private void select(int position, boolean checked) {
            checkedPosition = checked ? position : -1;
            searchList.post(this::notifyDataSetChanged);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            CheckBox cbSingle;
            TextView vipCardNumber;
            TextView vipFaceNumber;
            TextView vipName;
            TextView vipPhone;
            TextView vipLv;
            TextView vipShop;
            TextView vipBalance;
            TextView vipIntegral;
            TextView vipHowMany;

            Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
