/*
 * Lists store members page by page, with masked or shown totals, tappable quick counts and a panel
 * of detailed filters, and opens add/edit and detail sub-screens in the owning container. Every
 * user action only changes pageIndex and the m-prefixed filter fields, then calls obtainVipList,
 * which posts them to VIPLIST and feeds MemberAdapter. queryVipStatics posts the same filters for
 * the summary totals. queryVipBasicData returns the quick counts plus the label and employee lists
 * that fill the filter popups. getShopList must run before getShopGID, because the name-to-GID
 * lookup reads the mStoreList that getShopList builds.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.LoginBean;
import com.weldetix.yushangpu.bean.ReportMessageBean;
import com.weldetix.yushangpu.bean.ShopListBean;
import com.weldetix.yushangpu.bean.VipBasicDataBean;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.bean.VipStaticsBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.ImpParamLoading;
import com.weldetix.yushangpu.tools.CacheData;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.MyOnEditorActionListener;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.PreferenceHelper;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.dialog.SelectDateDialogView;
import com.weldetix.yushangpu.widget.views.GtEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Shows both child fragments in the owning ShopFagment's fragment_vip_content container, so this
 * fragment keeps the list while a sub-screen covers it.
 */
public class VipMemberFragment extends BaseFragment {

    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.tv_yue_total)
    TextView tvYueTotal;
    @BindView(R.id.tv_jifen_total)
    TextView tvJifenTotal;
    @BindView(R.id.tv_consume_total)
    TextView tvConsumeTotal;
    @BindView(R.id.tv_member_count)
    TextView tvMemberCount;
    @BindView(R.id.iv_add_member)
    TextView ivAddMember;
    @BindView(R.id.search_list)
    XRecyclerView searchList;
    @BindView(R.id.li_search)
    BgLLayout liSearch;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.tv_today_bir_num)
    TextView tvTodayBirNum;
    @BindView(R.id.tv_month_bir_num)
    TextView tvMonthBirNum;
    @BindView(R.id.tv_last_month_num)
    TextView tvLastMonthNum;
    @BindView(R.id.btn_month_detail)
    TextView btnMonthDetail;
    @BindView(R.id.btn_last_month_detail)
    TextView btnLastMonthDetail;
    @BindView(R.id.tv_today_add_num)
    TextView tvTodayAddNum;
    @BindView(R.id.tv_add_week_num)
    TextView tvAddWeekNum;
    @BindView(R.id.btn_add_week_detail)
    TextView btnAddWeekDetail;
    @BindView(R.id.tv_month_add_num)
    TextView tvMonthAddNum;
    @BindView(R.id.btn_month_add_detail)
    TextView btnMonthAddDetail;
    @BindView(R.id.tv_today_over_num)
    TextView tvTodayOverNum;
    @BindView(R.id.tv_week_over_num)
    TextView tvWeekOverNum;
    @BindView(R.id.btn_over_week_detail)
    TextView btnOverWeekDetail;
    @BindView(R.id.tv_month_over_num)
    TextView tvMonthOverNum;
    @BindView(R.id.btn_month_over_detail)
    TextView btnMonthOverDetail;
    @BindView(R.id.tv_month_consum_num)
    TextView tvMonthConsumNum;
    @BindView(R.id.tv_3_month_consum_num)
    TextView tv3MonthConsumNum;
    @BindView(R.id.btn_month_consum_detail)
    TextView btnMonthConsumDetail;
    @BindView(R.id.tv_year_consum_num)
    TextView tvYearConsumNum;
    @BindView(R.id.btn_year_consum_detail)
    TextView btnYearConsumDetail;
    @BindView(R.id.edit_text_layout)
    GtEditText editTextLayout;
    @BindView(R.id.select_btn)
    TextView selectBtn;
    @BindView(R.id.search_member_state)
    TextView searchMemberState;
    @BindView(R.id.search_member_lv)
    TextView searchMemberLv;
    @BindView(R.id.search_member_label)
    TextView searchMemberLabel;
    @BindView(R.id.search_member_kaik)
    TextView searchMemberKaik;
    @BindView(R.id.search_integral_start)
    EditText searchIntegralStart;
    @BindView(R.id.search_integral_end)
    EditText searchIntegralEnd;
    @BindView(R.id.search_yue_start)
    EditText searchYueStart;
    @BindView(R.id.search_yue_end)
    EditText searchYueEnd;
    @BindView(R.id.search_surplus_start)
    EditText searchSurplusStart;
    @BindView(R.id.search_surplus_end)
    EditText searchSurplusEnd;
    @BindView(R.id.search_stored_start)
    EditText searchStoredStart;
    @BindView(R.id.search_stored_end)
    EditText searchStoredEnd;
    @BindView(R.id.search_cc_start)
    EditText searchCcStart;
    @BindView(R.id.search_cc_end)
    EditText searchCcEnd;
    @BindView(R.id.search_consume_start)
    EditText searchConsumeStart;
    @BindView(R.id.search_consume_end)
    EditText searchConsumeEnd;
    @BindView(R.id.select_put_away)
    Button selectPutAway;
    @BindView(R.id.select_clear)
    Button selectClear;
    @BindView(R.id.null_state_layout)
    LinearLayout nullStateLayout;
    @BindView(R.id.search_shop)
    TextView searchShop;
    @BindView(R.id.search_sort)
    TextView searchSort;
    @BindView(R.id.search_kaik_time)
    TextView searchKaikTime;
    @BindView(R.id.search_criteria_layout)
    LinearLayout searchCriteriaLayout;

    /**
     * 1-based page number read by obtainVipList; value 1 means the adapter list is replaced, and
     * larger values append.
     */
    private int pageIndex = 1;
    /**
     * 0 masks the three summary totals with "***" and 1 shows the real figures; queryVipStatics
     * checks it when its response arrives.
     */
    private int showTag = 0;  //显示标识

    private String mSmGid = "";  //门店GID
    private String mDayType = "";   //生日查询
    private String mNewAddType = "";  //新增查询
    private String mExpireDayType = "";   //过期查询
    private String mVIP_IsForver = "";   //是否永久有效
    private String mCustDataType = "";  //消费时间查询
    private String mMemberState = "";  //会员状态
    private String mMemeberLv = "";  //会员等级
    private String mMemberLabel = "";  //会员标签
    private String mMemberKk = "";   //开卡员工
    private String mKkTimeStart = "";   //开卡日期起始
    private String mKkTimeEnd = "";   //开卡日期结束
    private int mMemberSort = 0;   //排序

    private PopupWindow popupWindow;
    private MemberAdapter memberAdapter;

    /**
     * Popup labels for the level filter, with "全部" at index 0, so a popup position p maps to
     * mMemberGrade index p-1.
     */
    private List<String> mGradeNameList = new ArrayList<>();
    /**
     * Label popup entries, rebuilt by getLabelList after each queryVipBasicData response; until
     * then the popup is empty.
     */
    private List<String> mLebelList = new ArrayList<>();
    /**
     * Employee popup entries, with "全部" at index 0 once getEmpList has run; getMemberKkGid maps
     * position p to mEmpBean index p-1.
     */
    private List<String> mEmpList = new ArrayList<>();

    private ShopFagment mfg;
    private AddOrEditMemberFragment addOrEditMemberFragment;
    private MemberInfoFragment memberInfoFragment;
    private SelectDateDialogView dateDialogView;

    private LoginBean mLoginBean;
    private ShopListBean mShopListBean;
    /**
     * Filled by getShopList and read by getShopGID, which is how a shop name picked in the popup
     * is turned back into a GID.
     */
    private List<Map<String, String>> mStoreList = new ArrayList<>();

    private PopupWindowSelectAdapter popAdapter;
    private List<ReportMessageBean.VIPGradeListBean> mMemberGrade; //会员等级
    private List<VipBasicDataBean.DataBean.LabelListBean> mLabelBean; //会员标签
    private List<VipBasicDataBean.DataBean.EMPListBean> mEmpBean; //开卡员工

    /**
     * Creates the two sub-screens once, with the same owner, so later show/hide calls reuse them
     * instead of creating new fragments.
     */
    public VipMemberFragment(ShopFagment mfg) {
        this.mfg = mfg;
        addOrEditMemberFragment = new AddOrEditMemberFragment(mfg);
        memberInfoFragment = new MemberInfoFragment(mfg);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_vip_member;
    }

    @Override
    public void onCreated() {
        // The adapter must exist before initData and before any request, because obtainVipList
        // clears and fills memberAdapter's list.
        searchList.setLayoutManager(new LinearLayoutManager(getContext()));
        memberAdapter = new MemberAdapter();
        searchList.setAdapter(memberAdapter);
        // Runs before any query so that mSmGid already holds the login shop ID when the first
        // request is built.
        initData();
        searchList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh clears the quick-count filter and the keyword but keeps the
                // detailed filters, and it shows no progress dialog because the list shows its own
                // refresh header.
                pageIndex = 1;
                resetDeatilSelectValue();
                editTextLayout.setText("");
                obtainVipList(false);
                queryVipStatics();  //顶部会员信息汇总
            }

            @Override
            public void onLoadMore() {
                // Moves to the next page and appends to the list; onErrorResponse in obtainVipList
                // moves it back if this page fails.
                pageIndex++;
                obtainVipList(false);
            }
        });

        editTextLayout.setOnEditorActionListener(new MyOnEditorActionListener(getActivity()) {
            @Override
            public void onEditorAction(String s) {
                // The keyboard search action shows the progress dialog, runs the list query and
                // refreshes the totals with the current filters.
                obtainVipList(true);
                queryVipStatics();  //顶部会员信息汇总
            }
        });

        editTextLayout.setKeyEventCallback((keyCode, event) -> {
            // Both the main and numpad Enter keys trigger the same search as the keyboard action,
            // which covers hardware keyboards and scanners that send Enter.
            if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                obtainVipList(true);
                queryVipStatics();  //顶部会员信息汇总
            }
            return true;
        });
    }

    @Override
    protected void updateData() {
        super.updateData();
        // Each time the base class asks for fresh data, the whole screen is reset to the member
        // query view.
        reset();
    }

    //重置到会员查询页面
    public void reset() {
        // Setting page 1 makes obtainVipList replace the list instead of appending; the basic-data
        // call also refreshes the quick counts and popup sources.
        pageIndex = 1;
        obtainVipList(true);
        queryVipStatics();
        queryVipBasicData();
        // Hides the sub-screens so the list is visible after a reset.
        addOrEditMemberFragment.hide();
        memberInfoFragment.hide();
    }

    //初始化数据
    private void initData() {
        // Grade names come from the report parameters already loaded elsewhere, not from a request
        // made here.
        mMemberGrade = ImpParamLoading.REPORT_BEAN.getVIPGradeList();  //报表封装参数里获取
        // The "全部" entry at position 0 means no level filter: getMemberLvGid returns "" for
        // position 0 and offsets by one for the rest.
        mGradeNameList.add("全部");
        if (mMemberGrade != null && mMemberGrade.size() > 0) {
            for (int i = 0; i < mMemberGrade.size(); i++) {
                mGradeNameList.add(mMemberGrade.get(i).getVG_Name());
            }
        }


        String mSmName = "";
        if (MyApplication.loginBean != null) {
            // Starts filtered to the login shop; an empty shop ID leaves mSmGid empty, which the
            // requests send as "全部店铺".
            mSmGid = TextUtils.isEmpty(MyApplication.loginBean.getShopID()) ? "" : MyApplication.loginBean.getShopID();
            mSmName = TextUtils.isEmpty(MyApplication.loginBean.getSM_Name()) ? "全部" : MyApplication.loginBean.getSM_Name();
        }
        searchShop.setText(mSmName);
    }

    //初始化参数值，再重置
    private void resetDeatilSelectValue() {
        // Clears only the quick-count codes and the page. Level, state, label, employee, open
        // dates, sort and the range boxes stay, so a quick-count tap narrows within the detailed
        // filters.
        pageIndex = 1;
        mDayType = "";
        mNewAddType = "";
        mExpireDayType = "";
        mVIP_IsForver = "";
        mCustDataType = "";
    }

    //重置条件
    private void clearSelect() {
        //重置后，mSmGid要传空值
        mSmGid = "";
        // Clears every filter code, including the sort index 0 that matches the first sort option
        // shown below.
        mDayType = "";
        mNewAddType = "";
        mExpireDayType = "";
        mVIP_IsForver = "";
        mCustDataType = "";
        mMemberState = "";
        mMemeberLv = "";
        mMemberLabel = "";
        mMemberKk = "";
        mKkTimeStart = "";
        mKkTimeEnd = "";
        mMemberSort = 0;

        // The labels are set back to match the cleared codes; no query runs here, so the list
        // changes only on the next search.
        searchMemberState.setText("全部");
        searchMemberLv.setText("全部");
        searchMemberLabel.setText("全部");
        searchMemberKaik.setText("全部");
        searchShop.setText("全部");
        searchSort.setText("按创建时间降序排");
        searchKaikTime.setText("");
        searchIntegralStart.setText("");
        searchIntegralEnd.setText("");
        searchYueStart.setText("");
        searchYueEnd.setText("");
        searchSurplusStart.setText("");
        searchSurplusEnd.setText("");
        searchStoredStart.setText("");
        searchStoredEnd.setText("");
        searchCcStart.setText("");
        searchCcEnd.setText("");
        searchConsumeStart.setText("");
        searchConsumeEnd.setText("");
        editTextLayout.setText("");
    }

    @OnClick({R.id.iv_add_member, R.id.li_search})
    public void onClick(View view) {
        switch (view.getId()) {
            // Add mode passes no member to setData, unlike a row click, which passes the tapped
            // VipInfoMsg.
            case R.id.iv_add_member:
                addOrEditMemberFragment.show(mfg, R.id.fragment_vip_content);
                addOrEditMemberFragment.setData(null);
                break;
            case R.id.li_search:
                // The search bar runs a full query and also reloads the quick counts and popup
                // sources, since the shop filter may have changed.
                pageIndex = 1;
                resetDeatilSelectValue();
                obtainVipList(true);
                queryVipStatics();  //顶部会员信息汇总
                queryVipBasicData();
                break;
        }
    }

    private void obtainVipList(boolean isDialog) {
        // Callers from user taps pass true; refresh and load-more pass false, because the list
        // shows its own loading indicator.
        if (isDialog) {
            homeActivity.dialog.show();
        }
        // Clears the old rows before the request so a new first-page search does not show stale
        // members while it waits.
        if (pageIndex == 1) {
            memberAdapter.getList().clear();
        }

        RequestParams params = new RequestParams();
        params.put("PageIndex", pageIndex);
        // PageSize is fixed at 20; the load-more check compares the server's DataCount with the
        // number of rows held.
        params.put("PageSize", 20);
        params.put("CardOrNameOrCellPhoneOrFace", editTextLayout.getText().toString());
        // An empty shop GID is sent as "全部店铺"; picking "全部" in the shop popup sets mSmGid to that
        // same text through getShopGID.
        params.put("SM_GID", TextUtils.isEmpty(mSmGid) ? "全部店铺" : mSmGid);
        params.put("DayType", mDayType);
        params.put("NewAddType", mNewAddType);
        params.put("ExpireDayType", mExpireDayType);
        params.put("VIP_IsForver", mVIP_IsForver);
        params.put("CustDataType", mCustDataType);
        params.put("VG_GID", mMemeberLv);
        params.put("VIP_State", mMemberState);
        // The label filter is the label's name, not an ID; "全部" and empty both send "", meaning no
        // label filter.
        params.put("VIP_Label", TextUtils.isEmpty(mMemberLabel) ? "" : "全部".equals(mMemberLabel) ? "" : mMemberLabel);
        params.put("EM_GID", mMemberKk);
        params.put("VIP_StartDate", mKkTimeStart);
        params.put("VIP_EndDate", mKkTimeEnd);
        params.put("VIP_SortType", mMemberSort);
        // Range boxes are sent as raw text; an empty box sends "", so each bound can be left open
        // on its own.
        params.put("VIP_IntegralStart", TextUtils.isEmpty(searchIntegralStart.getText().toString()) ? "" : searchIntegralStart.getText().toString());
        params.put("VIP_IntegralEnd", TextUtils.isEmpty(searchIntegralEnd.getText().toString()) ? "" : searchIntegralEnd.getText().toString());
        params.put("VIP_BalanceStart", TextUtils.isEmpty(searchYueStart.getText().toString()) ? "" : searchYueStart.getText().toString());
        params.put("VIP_BalanceEnd", TextUtils.isEmpty(searchYueEnd.getText().toString()) ? "" : searchYueEnd.getText().toString());
        params.put("VIP_TimesCountStart", TextUtils.isEmpty(searchSurplusStart.getText().toString()) ? "" : searchSurplusStart.getText().toString());
        params.put("VIP_TimesCountEnd", TextUtils.isEmpty(searchSurplusEnd.getText().toString()) ? "" : searchSurplusEnd.getText().toString());
        params.put("VIP_TotalStorageStart", TextUtils.isEmpty(searchStoredStart.getText().toString()) ? "" : searchStoredStart.getText().toString());
        params.put("VIP_TotalStorageEnd", TextUtils.isEmpty(searchStoredEnd.getText().toString()) ? "" : searchStoredEnd.getText().toString());
        params.put("VIP_TotalRechargeStart", TextUtils.isEmpty(searchCcStart.getText().toString()) ? "" : searchCcStart.getText().toString());
        params.put("VIP_TotalRechargeEnd", TextUtils.isEmpty(searchCcEnd.getText().toString()) ? "" : searchCcEnd.getText().toString());
        params.put("VIP_TotalConsumeStart", TextUtils.isEmpty(searchConsumeStart.getText().toString()) ? "" : searchConsumeStart.getText().toString());
        params.put("VIP_TotalConsumeEnd", TextUtils.isEmpty(searchConsumeEnd.getText().toString()) ? "" : searchConsumeEnd.getText().toString());
        AsyncHttpUtils.postHttp(HttpAPI.API().VIPLIST, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                // Dismissed on every response, including refresh and load-more calls that never
                // showed the dialog.
                homeActivity.dialog.dismiss();
                BasePageRes mBean = (BasePageRes) res.getData(new TypeToken<BasePageRes>() {
                }.getType());
                List<VipInfoMsg> list = (List<VipInfoMsg>) mBean.getData(new TypeToken<List<VipInfoMsg>>() {
                }.getType());

                // Clearing again on the response means that when two page-1 requests overlap, each
                // response replaces the list instead of adding to it.
                if (pageIndex == 1) {
                    memberAdapter.getList().clear();
                }
                memberAdapter.addAllList(list);
                memberAdapter.notifyDataSetChanged();

                // Shows the server's total match count, not the number of rows loaded so far.
                tvMemberCount.setText(mBean.getDataCount() + "");

                // Turns load-more off once every match is loaded: with 45 matches, pages give 20,
                // 40, then 45 rows, and only the third response disables it.
                if (mBean.getDataCount() <= memberAdapter.getList().size()) {
                    searchList.setLoadingMoreEnabled(false);
                } else {
                    searchList.setLoadingMoreEnabled(true);
                }
                // Both calls are made because the same callback serves refresh and load-more;
                // ending both stops whichever indicator is running.
                searchList.loadMoreComplete();
                searchList.refreshComplete();
                // The empty-state view is shown by default and hidden only when the server reports
                // at least one match.
                nullStateLayout.setVisibility(View.VISIBLE);
                if (mBean.getDataCount() > 0) {
                    nullStateLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                // Rolls back the load-more step: if page 3 fails, pageIndex returns to 2 and the
                // next load-more asks for page 3 again; page 1 is never decremented.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                homeActivity.dialog.dismiss();
                searchList.loadMoreComplete();
                searchList.refreshComplete();
            }
        });
    }

    @OnClick({R.id.tv_today_bir_num, R.id.btn_month_detail,
            R.id.btn_last_month_detail, R.id.tv_today_add_num, R.id.btn_add_week_detail,
            R.id.btn_month_add_detail, R.id.tv_today_over_num,
            R.id.btn_over_week_detail, R.id.btn_month_over_detail, R.id.tv_month_consum_num,
            R.id.btn_month_consum_detail, R.id.btn_year_consum_detail,
            R.id.select_btn, R.id.select_put_away, R.id.search_member_state, R.id.search_member_lv, R.id.search_member_label,
            R.id.search_member_kaik, R.id.select_clear, R.id.search_shop, R.id.search_sort, R.id.search_kaik_time, R.id.tv_show})
    public void onViewClicked(View view) {
        // Each quick-count target first clears the other quick codes and the page, then sets one
        // code and reruns the list and totals.
        switch (view.getId()) {
            case R.id.tv_today_bir_num:  //今日生日
                resetDeatilSelectValue();
                mDayType = "0";
                obtainVipList(true);
                queryVipStatics();  //顶部会员信息汇总
                break;
            case R.id.tv_today_add_num: //今日新增
                resetDeatilSelectValue();
                mNewAddType = "0";
                obtainVipList(true);
                queryVipStatics();  //顶部会员信息汇总
                break;
            case R.id.tv_today_over_num:  //今日过期
                resetDeatilSelectValue();
                mExpireDayType = "0";
                // Expiry queries also send VIP_IsForver "0"; members with permanent validity are
                // never counted as expired.
                mVIP_IsForver = "0";
                obtainVipList(true);
                queryVipStatics();  //顶部会员信息汇总
                break;
            case R.id.tv_month_consum_num:   //月内未消费
                resetDeatilSelectValue();
                mCustDataType = "1";
                obtainVipList(true);
                queryVipStatics();  //顶部会员信息汇总
                break;
            case R.id.btn_month_detail:
                resetDeatilSelectValue();
                mDayType = "2";
                obtainVipList(true);
                queryVipStatics();  //顶部会员信息汇总
                break;
            case R.id.btn_last_month_detail:
                resetDeatilSelectValue();
                mDayType = "4";
                obtainVipList(true);
                queryVipStatics();  //顶部会员信息汇总
                break;
            case R.id.btn_add_week_detail:
                resetDeatilSelectValue();
                mNewAddType = "1";
                obtainVipList(true);
                queryVipStatics();  //顶部会员信息汇总
                break;
            case R.id.btn_month_add_detail:
                resetDeatilSelectValue();
                mNewAddType = "2";
                obtainVipList(true);
                queryVipStatics();  //顶部会员信息汇总
                break;
            case R.id.btn_over_week_detail:   //近期过期
                resetDeatilSelectValue();
                mExpireDayType = "1";
                mVIP_IsForver = "0";
                obtainVipList(true);
                queryVipStatics();  //顶部会员信息汇总
                break;
            case R.id.btn_month_over_detail:   //月内过期
                resetDeatilSelectValue();
                mExpireDayType = "2";
                mVIP_IsForver = "0";
                obtainVipList(true);
                queryVipStatics();  //顶部会员信息汇总
                break;
            case R.id.btn_month_consum_detail:
                resetDeatilSelectValue();
                mCustDataType = "2";
                obtainVipList(true);
                queryVipStatics();  //顶部会员信息汇总
                break;
            case R.id.btn_year_consum_detail:
                resetDeatilSelectValue();
                mCustDataType = "3";
                obtainVipList(true);
                queryVipStatics();  //顶部会员信息汇总
                break;
            // Both the filter button and the collapse button toggle the detailed filter panel; no
            // query runs here.
            case R.id.select_btn:
            case R.id.select_put_away:   //筛选
                if (searchCriteriaLayout.getVisibility() == View.VISIBLE) {
                    searchCriteriaLayout.setVisibility(View.GONE);
                } else {
                    searchCriteriaLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.search_member_state:   //会员状态
                // The order here must match getStateType: the state code comes from the chosen
                // text, not from its position.
                List<String> mValueList = Arrays.asList("全部", "正常", "锁定", "挂失", "停卡", "过期");
                showPopupSelect(searchMemberState, mValueList, 0);
                break;
            case R.id.search_member_lv:   //会员等级
                showPopupSelect(searchMemberLv, mGradeNameList, 1);
                break;
            case R.id.search_member_label:  //会员标签
                // Stays empty until the first queryVipBasicData response fills mLebelList, and
                // then the popup shows only "全部" plus the labels returned.
                showPopupSelect(searchMemberLabel, mLebelList, 2);
                break;
            case R.id.search_member_kaik:   //开卡员工
                showPopupSelect(searchMemberKaik, mEmpList, 3);
                break;
            case R.id.search_shop:  //门店
                // Rebuilds the shop list on each tap, which also refreshes the mStoreList field
                // that getShopGID searches after a pick.
                List<Map<String, String>> mStoreList = getShopList();
                List<String> storeStrList = new ArrayList<>();
                // Flattens the keys of all maps into one list of shop names; a pick is turned back
                // into a GID by name, not by position.
                for (Map<String, String> map : mStoreList) {
                    Set<String> keys = map.keySet();
                    for (String key : keys) {
                        storeStrList.add(key);
                    }
                }
                showPopupSelect(searchShop, storeStrList, 4);
                break;
            case R.id.search_sort:  //排序
                // The sort code sent as VIP_SortType is the chosen position in this list, so index
                // 0 is the default that clearSelect restores.
                List<String> sortList = Arrays.asList("按创建时间降序排", "按创建时间升序排",
                        "按会员卡号降序排", "按会员卡号升序排", "按卡面卡号降序排", "按卡面卡号升序排",
                        "按会员姓名降序排", "按会员姓名升序排", "按累计消费降序排");
                showPopupSelect(searchSort, sortList, 5);
                break;
            case R.id.search_kaik_time: //开卡日期
                showDateSelectView();
                break;
            case R.id.select_clear:  //清除
                clearSelect();
                break;
            case R.id.tv_show:  //显示/隐藏
                // Going from hidden to shown queries the totals before showTag becomes 1, but the
                // response runs later on the callback, so it reads 1 and shows the figures.
                if (showTag == 0) {
                    queryVipStatics();  //顶部会员信息汇总
                    showTag = 1;
                    tvShow.setText("隐藏");
                } else {
                    // Hiding masks the totals without a request; the figures already fetched are
                    // replaced by "***".
                    tvYueTotal.setText("***");
                    tvJifenTotal.setText("***");
                    tvConsumeTotal.setText("***");
                    showTag = 0;
                    tvShow.setText("显示");
                }
                break;
        }
    }

    //选择日期
    private void showDateSelectView() {
        // The result map uses the "start" and "end" keys; the dialog stays open until both dates
        // are set, and an error only dismisses it.
        dateDialogView = new SelectDateDialogView(getContext(), true, true, new InterfaceBack() {
            @Override
            public void onResponse(Object result) {
                Map<String, String> map = (Map<String, String>) result;
                // The dates are stored even when one is empty, so an incomplete pick still changes
                // the next query's VIP_StartDate or VIP_EndDate.
                if (map != null) {
                    mKkTimeStart = map.get("start");
                    mKkTimeEnd = map.get("end");
                }
                // Leaves the label and dialog unchanged until both ends are set, so the user can
                // finish picking.
                if (TextUtils.isEmpty(mKkTimeStart) || TextUtils.isEmpty(mKkTimeEnd)) {
                    return;
                }
                searchKaikTime.setText(mKkTimeStart + " - " + mKkTimeEnd);
                dateDialogView.dismiss();
            }

            @Override
            public void onErrorResponse(Object error) {
                dateDialogView.dismiss();
            }
        });
        dateDialogView.show();
    }

    /**
     * Builds a new dropdown on each call; flag chooses which filter field the picked row updates,
     * and the list parameter shadows the grade list field.
     */
    private void showPopupSelect(View view, List<String> mGradeNameList, int flag) {
        //创建下拉列表
        ListView listView = new ListView(getContext());
        //设置分隔线高度
        listView.setDividerHeight(1);
        //设置listView的背景
        listView.setBackgroundResource(R.drawable.bg_edt_sale);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 0 is state, 1 level, 2 label, 3 employee, 4 shop and 5 sort, matching the values
                // passed by onViewClicked.
                switch (flag) {
                    case 0:
                        searchMemberState.setText(mGradeNameList.get(position));
                        // The state code is looked up from the chosen text, so "全部" becomes "" and
                        // sends no state filter.
                        mMemberState = getStateType(mGradeNameList.get(position));
                        break;
                    case 1:
                        searchMemberLv.setText(mGradeNameList.get(position));
                        // Levels map by position, because two grades could share a name while
                        // their GIDs differ.
                        mMemeberLv = getMemberLvGid(position);
                        break;
                    case 2:
                        searchMemberLabel.setText(mGradeNameList.get(position));
                        // Labels are stored by name; "全部" stays as text here and is turned into ""
                        // only when the request is built.
                        mMemberLabel = mGradeNameList.get(position);
                        break;
                    case 3:
                        searchMemberKaik.setText(mGradeNameList.get(position));
                        mMemberKk = getMemberKkGid(position);
                        break;
                    case 4:
                        searchShop.setText(mGradeNameList.get(position));
                        // Turns the shop name back into a GID through mStoreList; "全部" gives
                        // "全部店铺".
                        mSmGid = getShopGID(mGradeNameList.get(position));
                        break;
                    case 5:
                        searchSort.setText(mGradeNameList.get(position));
                        mMemberSort = position;
                        break;
                }
                // Dismisses after any pick; the filter takes effect only on the next search.
                popupWindow.dismiss();
            }
        });
        //设置显示的数据
        popAdapter = new PopupWindowSelectAdapter(mGradeNameList);
        listView.setAdapter(popAdapter);
        // The popup matches the width of the view it drops from, and its height wraps the rows.
        popupWindow = new PopupWindow(listView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // The background drawable, together with outside-touchable and focusable, lets a tap
        // outside or the back key close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view, 0, 0);
    }

    //会员状态
    private String getStateType(String mState) {
        // Unknown text falls through the switch and returns "", the same as "全部", so it adds no
        // state filter.
        String type = "";
        if (TextUtils.isEmpty(mState)) {
            return "";
        }
        switch (mState) {
            case "全部":
                type = "";
                break;
            case "正常":
                type = "0";
                break;
            case "锁定":
                type = "1";
                break;
            case "挂失":
                type = "2";
                break;
            case "停卡":
                type = "3";
                break;
            case "过期":
                type = "4";
                break;
        }
        return type;
    }

    /**
     * Position 0 ("全部") and a missing grade list both give "", meaning no level filter; position 2
     * returns mMemberGrade.get(1).getGID().
     */
    private String getMemberLvGid(int position) {
        String gid = "";
        if (mMemberGrade != null && mMemberGrade.size() > 0) {
            if (position != 0) {
                gid = mMemberGrade.get(position - 1).getGID();
            }
        }
        return gid;
    }

    /**
     * Same offset rule as the level lookup: position 0 or no employee data gives "", and position
     * p reads mEmpBean index p-1.
     */
    private String getMemberKkGid(int position) {
        String gid = "";
        if (mEmpBean != null && mEmpBean.size() > 0) {
            if (position != 0) {
                gid = mEmpBean.get(position - 1).getGID();
            }
        }
        return gid;
    }

    //获取门店信息并封装map
    private List<Map<String, String>> getShopList() {
        // The saved store GID is used only for users who are neither admins nor given other-shop
        // rights.
        String storeGid = PreferenceHelper.readString(getContext(), "yunshangpu", "StoreGid", "");
        mStoreList = new ArrayList<>();
        // The first map always pairs "全部" with "全部店铺", so the popup always offers all shops even
        // when no shop cache exists.
        HashMap<String, String> hashMap0 = new HashMap<>();
        hashMap0.put("全部", "全部店铺");
        mStoreList.add(hashMap0);
        mLoginBean = MyApplication.loginBean;
        if (mLoginBean != null) {
            // Shops come from the local "shop" cache; with no cache or no login, only the "全部"
            // entry is returned.
            mShopListBean = (ShopListBean) CacheData.restoreObject("shop");  //从本地读取
            if (mShopListBean != null) {
                // Admins and users whose rights contain "全部店铺" get every cached shop.
                if (mLoginBean.getUM_IsAmin() == 1) {
                    for (int i = 0; i < mShopListBean.getData().size(); i++) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap0.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                        mStoreList.add(hashMap);
                    }
                } else if (!TextUtils.isEmpty(mLoginBean.getUM_OtherShopPower())) {  //非管理员：按可操作门店权限
                    if (mLoginBean.getUM_OtherShopPower().contains("全部店铺")) {
                        for (int i = 0; i < mShopListBean.getData().size(); i++) {
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap0.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                            mStoreList.add(hashMap);
                        }
                    } else {
                        // Otherwise the rights string is a comma-separated list of shop GIDs, and
                        // only cached shops whose GID matches an item are added.
                        List<String> itemsShop = Arrays.asList(mLoginBean.getUM_OtherShopPower().split(","));
                        for (int i = 0; i < mShopListBean.getData().size(); i++) {
                            for (int j = 0; j < itemsShop.size(); j++) {
                                if ((itemsShop.get(j)).toString().equals(mShopListBean.getData().get(i).getGID())) {
                                    HashMap<String, String> hashMap = new HashMap<>();
                                    hashMap0.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                                    mStoreList.add(hashMap);
                                }
                            }
                        }
                    }
                } else {
                    // With no rights string, only the shop saved under StoreGid is offered; if
                    // that is empty, the list keeps just "全部".
                    if (!TextUtils.isEmpty(storeGid)) {
                        for (int i = 0; i < mShopListBean.getData().size(); i++) {
                            if (storeGid.equals(mShopListBean.getData().get(i).getGID())) {
                                HashMap<String, String> hashMap = new HashMap<>();
                                hashMap0.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                                mStoreList.add(hashMap);
                            }
                        }
                    }
                }
            }
        }
        return mStoreList;
    }

    //获取GID
    private String getShopGID(String mShopName) {
        // An empty name returns "" without a scan; a name missing from mStoreList also returns "",
        // which the requests send as "全部店铺".
        String shopGid = "";
        if (TextUtils.isEmpty(mShopName)) {
            return "";
        }
        for (Map<String, String> map : mStoreList) {
            Set<String> keys = map.keySet();
            // Checks every key in every map, so it finds a shop name whichever map holds it; if a
            // name repeats, the last match wins.
            for (String key : keys) {
                if (mShopName.equals(key)) {
                    shopGid = map.get(key);
                }
            }
        }
        return shopGid;
    }

    private void queryVipStatics() {
        String url = HttpAPI.API().QUERY_VIP_STATICS;
        RequestParams params = new RequestParams();
        // Totals always ask for page 1 with size 20, because the server sums over the whole
        // filtered set whatever the list page is.
        params.put("PageIndex", 1);
        params.put("PageSize", 20);
        params.put("SM_GID", TextUtils.isEmpty(mSmGid) ? "全部店铺" : mSmGid);
        params.put("CardOrNameOrCellPhoneOrFace", editTextLayout.getText().toString());
        params.put("DayType", mDayType);
        params.put("NewAddType", mNewAddType);
        params.put("ExpireDayType", mExpireDayType);
        params.put("VIP_IsForver", mVIP_IsForver);
        params.put("CustDataType", mCustDataType);
        params.put("VG_GID", mMemeberLv);
        params.put("VIP_State", mMemberState);
        params.put("VIP_Label", TextUtils.isEmpty(mMemberLabel) ? "" : "全部".equals(mMemberLabel) ? "" : mMemberLabel);
        params.put("EM_GID", mMemberKk);
        params.put("VIP_StartDate", mKkTimeStart);
        params.put("VIP_EndDate", mKkTimeEnd);
        params.put("VIP_IntegralStart", TextUtils.isEmpty(searchIntegralStart.getText().toString()) ? "" : searchIntegralStart.getText().toString());
        params.put("VIP_IntegralEnd", TextUtils.isEmpty(searchIntegralEnd.getText().toString()) ? "" : searchIntegralEnd.getText().toString());
        params.put("VIP_BalanceStart", TextUtils.isEmpty(searchYueStart.getText().toString()) ? "" : searchYueStart.getText().toString());
        params.put("VIP_BalanceEnd", TextUtils.isEmpty(searchYueEnd.getText().toString()) ? "" : searchYueEnd.getText().toString());
        params.put("VIP_TimesCountStart", TextUtils.isEmpty(searchSurplusStart.getText().toString()) ? "" : searchSurplusStart.getText().toString());
        params.put("VIP_TimesCountEnd", TextUtils.isEmpty(searchSurplusEnd.getText().toString()) ? "" : searchSurplusEnd.getText().toString());
        params.put("VIP_TotalStorageStart", TextUtils.isEmpty(searchStoredStart.getText().toString()) ? "" : searchStoredStart.getText().toString());
        params.put("VIP_TotalStorageEnd", TextUtils.isEmpty(searchStoredEnd.getText().toString()) ? "" : searchStoredEnd.getText().toString());
        params.put("VIP_TotalRechargeStart", TextUtils.isEmpty(searchCcStart.getText().toString()) ? "" : searchCcStart.getText().toString());
        params.put("VIP_TotalRechargeEnd", TextUtils.isEmpty(searchCcEnd.getText().toString()) ? "" : searchCcEnd.getText().toString());
        params.put("VIP_TotalConsumeStart", TextUtils.isEmpty(searchConsumeStart.getText().toString()) ? "" : searchConsumeStart.getText().toString());
        params.put("VIP_TotalConsumeEnd", TextUtils.isEmpty(searchConsumeEnd.getText().toString()) ? "" : searchConsumeEnd.getText().toString());
        params.put("VIP_SortType", mMemberSort);
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                // Reads the totals once the response arrives; the masking below uses showTag as it
                // is then, not as it was when the request was sent.
                VipStaticsBean.DataBean mBean = (VipStaticsBean.DataBean) res.getData(new TypeToken<VipStaticsBean.DataBean>() {
                }.getType());
                if (showTag == 0) {
                    tvYueTotal.setText("***");
                    tvJifenTotal.setText("***");
                    tvConsumeTotal.setText("***");
                } else {
                    // Null values become a printable value through NullUtils, then go through the
                    // two-decimal formatter before display.
                    tvYueTotal.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(mBean.getMA_AccountBalance()).toString()));
                    tvJifenTotal.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(mBean.getMA_AvailableIntegral()).toString()));
                    tvConsumeTotal.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(mBean.getMA_AggregateAmount()).toString()));
                }

            }

            // A failed totals request leaves the old figures or masks on screen.
            @Override
            public void onErrorResponse(Object error) {

            }
        });
    }

    //获取基本列表数据：会员标签和开卡员工的集合
    private void queryVipBasicData() {
        String url = HttpAPI.API().QUERY_VIP_BASIC_DATA;
        RequestParams params = new RequestParams();
        // Sends mSmGid as it is, so after a reset it is "" here while the list query sends "全部店铺".
        params.put("SM_GID", mSmGid);
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                VipBasicDataBean.DataBean mBean = (VipBasicDataBean.DataBean) res.getData(new TypeToken<VipBasicDataBean.DataBean>() {
                }.getType());
                // These lists are kept so that getMemberKkGid and the label popup follow the
                // latest response.
                mLabelBean = mBean.getLabelList();  //会员标签
                mEmpBean = mBean.getEMPList();  //开卡员工
                //今日生日
                tvTodayBirNum.setText(NullUtils.noNullHandle(mBean.getBirthdayVIP()).toString());
                //本月生日
                tvMonthBirNum.setText("(" + NullUtils.noNullHandle(mBean.getBirthmonthVIP()).toString() + ")");
                //上月生日
                tvLastMonthNum.setText("(" + NullUtils.noNullHandle(mBean.getBirthLastmonthVIP()).toString() + ")");
                //今日新增
                tvTodayAddNum.setText(NullUtils.noNullHandle(mBean.getNewdayVIP()).toString());
                //近期新增
                tvAddWeekNum.setText("(" + NullUtils.noNullHandle(mBean.getNewweekVIP()).toString() + ")");
                //月内新增
                tvMonthAddNum.setText("(" + NullUtils.noNullHandle(mBean.getNewmonthVIP()).toString() + ")");
                //今日过期
                tvTodayOverNum.setText(NullUtils.noNullHandle(mBean.getOverdayVIP()).toString());
                //近期过期
                tvWeekOverNum.setText("(" + NullUtils.noNullHandle(mBean.getOverweekVIP()).toString() + ")");
                //月内过期
                tvMonthOverNum.setText("(" + NullUtils.noNullHandle(mBean.getOvermonthVIP()).toString() + ")");
                //月内未消费
                tvMonthConsumNum.setText(NullUtils.noNullHandle(mBean.getNotCustThisMonthVIP()).toString());
                //三月内未消费
                tv3MonthConsumNum.setText("(" + NullUtils.noNullHandle(mBean.getNotCustThreeMonthVIP()).toString() + ")");
                //年内未消费
                tvYearConsumNum.setText("(" + NullUtils.noNullHandle(mBean.getNotCustThisYearVIP()).toString() + ")");
                // Rebuilt only after the response, so the label and employee popups show new
                // entries only once this call has returned.
                getLabelList();
                getEmpList();
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
            }
        });
    }

    //会员标签
    private void getLabelList() {
        // Clearing first stops repeated basic-data responses from stacking entries; "全部" is always
        // position 0.
        mLebelList.clear();
        mLebelList.add("全部");
        if (mLabelBean != null && mLabelBean.size() > 0) {
            for (int i = 0; i < mLabelBean.size(); i++) {
                mLebelList.add(mLabelBean.get(i).getML_Name());
            }
        }
    }

    //开卡员工
    private void getEmpList() {
        // Same layout as the label list, so popup position p matches mEmpBean index p-1 in
        // getMemberKkGid.
        mEmpList.clear();
        mEmpList.add("全部");
        if (mEmpBean != null && mEmpBean.size() > 0) {
            for (int i = 0; i < mEmpBean.size(); i++) {
                mEmpList.add(mEmpBean.get(i).getEM_Name());
            }
        }
    }

    /*
      会员适配器
     */
    class MemberAdapter extends RecyclerView.Adapter {

        /**
         * Holds every loaded page in order; obtainVipList clears it for page 1 and appends later
         * pages through addAllList.
         */
        private List<VipInfoMsg> list = new ArrayList<>();

        /**
         * The row now highlighted; a new click turns the old one back to white.
         */
        public MemberHolder selectedHolder;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_member_layout, parent, false);
            MemberHolder holder = new MemberHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final MemberHolder myHolder = (MemberHolder) holder;
            VipInfoMsg m = list.get(position);
            final VipInfoMsg item = m;
            myHolder.tvCard.setText(item.getVCH_Card());
            myHolder.tvName.setText(item.getVIP_Name());
            // Shows the phone number after CommonUtils.getHidePhone, not the raw value.
            myHolder.tvPhone.setText(CommonUtils.getHidePhone(item.getVIP_CellPhone()));
            myHolder.tvVipLv.setText(item.getVG_Name());
            myHolder.tvYue.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(item.getMA_AvailableBalance()).toString()));
            myHolder.tvIntegral.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(item.getMA_AvailableIntegral()).toString()));
            myHolder.tvConsumeTotal.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(item.getMA_AggregateAmount()).toString()));
            // VIP_IsForver 1 shows "永久有效" and skips the expiry date.
            if (item.getVIP_IsForver() == 1) {
                myHolder.tvOverdue.setText("永久有效");
                myHolder.tvOverdue.setTextColor(getContext().getResources().getColor(R.color.text66));
            } else {
                if (!TextUtils.isEmpty(item.getVIP_Overdue())) {
                    // The date's color is chosen by DateTimeUtil.isOverTime: red when it returns
                    // false, grey otherwise.
                    if (!DateTimeUtil.isOverTime(item.getVIP_Overdue())) {
                        myHolder.tvOverdue.setTextColor(getContext().getResources().getColor(R.color.red_botton));
                    } else {
                        myHolder.tvOverdue.setTextColor(getContext().getResources().getColor(R.color.text66));
                    }
                    // Shows only the date part before the first space.
                    myHolder.tvOverdue.setText(item.getVIP_Overdue().split(" ")[0]);
                }
            }
            // Base state from VIP_State: 0 is normal, 1 locked, and any other value shows as lost;
            // the checks below may still replace it.
            String mState = item.getVIP_State() == 0 ? "正常" : item.getVIP_State() == 1 ? "锁定" : "挂失";
            if (item.getVIP_State() == 0) {
                myHolder.tvState.setTextColor(getContext().getResources().getColor(R.color.text66));
            } else if (item.getVIP_State() == 1) {
                myHolder.tvState.setTextColor(getContext().getResources().getColor(R.color.blue));
            } else {
                myHolder.tvState.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            }

            // A stop period applies only when both ends are set and the current time falls
            // strictly between them; a value that fails to parse leaves the state as it was.
            if ((!TextUtils.isEmpty(item.getVIP_StopStartTime()) && !TextUtils.isEmpty(item.getVIP_StopEndTime()))) {  //开始和结束时间都不为空
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    long start = format.parse("" + item.getVIP_StopStartTime()).getTime();
                    long end = format.parse("" + item.getVIP_StopEndTime()).getTime();
                    // Formatting the time and parsing it back drops the milliseconds, so now
                    // compares with start and end at whole seconds.
                    long now = format.parse(format.format(System.currentTimeMillis())).getTime();
                    if ((now > start) && (now < end)) {
                        mState = "停卡";
                        myHolder.tvState.setTextColor(getContext().getResources().getColor(R.color.orange));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            //VIP_IsForver为1表示永久有效；否则当前日期超出过期日期即为过期
            if (item.getVIP_IsForver() != 1 && !TextUtils.isEmpty(item.getVIP_Overdue())) {  //不是永久有效，且过期时间不为空
                // Parses only the leading yyyy-MM-dd part, and now is cut to midnight, so the
                // check compares whole days.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    long over = format.parse("" + item.getVIP_Overdue()).getTime();
                    long now = format.parse(format.format(System.currentTimeMillis())).getTime();
                    // Expiry is checked after the stop period and overrides it: a member whose
                    // expiry day is today has now equal to over and is not yet shown as expired;
                    // the next day, now > over.
                    if (now > over) {
                        mState = "过期";
                        myHolder.tvState.setTextColor(getContext().getResources().getColor(R.color.red_botton));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // The final label follows the order above: base state, then stop period, then expiry,
            // each later match replacing the earlier one.
            myHolder.tvState.setText(mState);

            // When the account update time equals the card creation time, as compared by
            // DateTimeUtil.isEqualTime, the row shows "从未消费".
            if (!TextUtils.isEmpty(item.getMA_UpdateTime())) {
                try {
                    boolean isEqualTime = DateTimeUtil.isEqualTime(item.getMA_UpdateTime(), item.getVCH_CreateTime());
                    if (isEqualTime) { //上次消费时间比较
                        myHolder.tvLastConsume.setText("从未消费");
                    } else {
                        myHolder.tvLastConsume.setText(item.getMA_UpdateTime());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // Every bind resets the row to white, so a reused row does not keep the highlight of a
            // member it showed before.
            myHolder.rootView.setBackgroundResource(R.color.white);
            myHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows whose creation time passes DateTimeUtil.isOverTime show a toast and
                    // open nothing.
                    if (DateTimeUtil.isOverTime(item.getVCH_CreateTime())) {
                        ToastUtils.showLong("该会员还未到激活时间");
                        return;
                    }

                    // Only one row is highlighted at a time: the old holder goes back to white
                    // before the new one is marked.
                    if (selectedHolder != null) {
                        selectedHolder.rootView.setBackgroundResource(R.color.white);
                    }
                    selectedHolder = myHolder;
                    selectedHolder.rootView.setBackgroundResource(R.color.click_color);
                    // The detail sub-screen is shown in the shared container and then given the
                    // tapped member.
                    memberInfoFragment.show(mfg, R.id.fragment_vip_content);
                    memberInfoFragment.setData(item);
                }
            });

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Appends without notifying; the caller calls notifyDataSetChanged after adding a page.
         */
        public void addAllList(List<VipInfoMsg> list) {
            this.list.addAll(list);
        }

        /**
         * Returns the live list, so clearing it here changes the adapter's data directly.
         */
        public List<VipInfoMsg> getList() {
            return list;
        }
    }

    /**
     * Holds the views of one member row; ButterKnife binds them from the inflated item layout.
     */
    class MemberHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_card)
        TextView tvCard;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_vip_lv)
        TextView tvVipLv;
        @BindView(R.id.tv_yue)
        TextView tvYue;
        @BindView(R.id.tv_integral)
        TextView tvIntegral;
        @BindView(R.id.tv_consume_total)
        TextView tvConsumeTotal;
        @BindView(R.id.tv_last_consume)
        TextView tvLastConsume;
        @BindView(R.id.tv_overdue)
        TextView tvOverdue;
        @BindView(R.id.tv_state)
        TextView tvState;
        View rootView;

        public MemberHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Keeps the row's root view for click handling and for the background highlight.
            rootView = itemView;
        }
    }
}
