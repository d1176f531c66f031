/*
 * Connects a VipMemberFragment to the views inside a given root view and wires their click
 * handling, following ButterKnife's Unbinder pattern. The constructor looks up each required view
 * by id, stores it in the matching fragment field, and attaches a debouncing click listener to the
 * clickable ones. Twenty-three of those listeners forward to the fragment's onViewClicked and two
 * forward to its onClick. unbind undoes all of this once: it clears the fragment's fields, then
 * detaches every listener through the view7f... fields, which exist only for that purpose.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.views.GtEditText;

/**
 * Holds the fragment and the clickable views between construction and unbind. An instance is good
 * for exactly one bind and one unbind; it keeps no other state.
 */
public class VipMemberFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind, and null afterwards; unbind uses that null as
     * its "already cleared" marker.
     */
    private VipMemberFragment target;

    /**
     * Each view7f... field holds the raw View of one clickable widget, so unbind can remove that
     * widget's listener even after the fragment's own field has been set to null. Every one of
     * them is assigned exactly once, in the constructor.
     */
    private View view7f090673;
    private View view7f0903e3;
    private View view7f090367;

    private View view7f0900d3;
    private View view7f0908bc;
    private View view7f0900cc;

    private View view7f0900b7;
    private View view7f0908bb;
    private View view7f0900d1;
    private View view7f0900d9;
    private View view7f0908bd;
    private View view7f0900d4;
    private View view7f0900d2;
    private View view7f09083a;
    private View view7f0900e4;
    private View view7f0908a3;
    private View view7f090647;
    private View view7f090646;
    private View view7f090645;
    private View view7f090644;
    private View view7f090652;
    private View view7f09063e;
    private View view7f090674;
    private View view7f090683;
    private View view7f090653;

    /**
     * source must be the inflated root that contains every id below. A lookup that finds no view,
     * or finds one of the wrong class, fails at once with an exception whose message includes the
     * quoted field description, so the fragment never sees a half-bound layout. Views are bound in
     * a fixed order, but none of the steps depends on an earlier one.
     */
    public VipMemberFragment_ViewBinding(final VipMemberFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up and casts in one call; the plain lookups like this one
        // are used where no listener is needed and no View reference has to be kept here.
        target.searchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'searchList'", XRecyclerView.class);
        target.editTextLayout = Utils.findRequiredViewAsType(source, R.id.edit_text_layout, "field 'editTextLayout'", GtEditText.class);
        target.nullStateLayout = Utils.findRequiredViewAsType(source, R.id.null_state_layout, "field 'nullStateLayout'", LinearLayout.class);
        // Clickable views take two steps: a raw findRequiredView, then castView for the typed
        // fragment field. The raw reference is stored in view7f090673 so that unbind can reach the
        // same object.
        View selectBtn = Utils.findRequiredView(source, R.id.select_btn, "field 'selectBtn' and method 'onViewClicked'");
        target.selectBtn = Utils.castView(selectBtn, R.id.select_btn, "field 'selectBtn'", TextView.class);
        view7f090673 = selectBtn;
        // ButterKnife's debouncing listener ignores clicks that arrive before a previously
        // accepted click has been handled, and that guard is shared across all such listeners, so
        // a fast double tap on one button, or on two of them, runs the handler only once.
        selectBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on, so the fragment's single onViewClicked must tell
                // its many sources apart, normally by the view's id; any view added here needs a
                // matching branch there.
                target.onViewClicked(v);
            }
        });
        // liSearch and ivAddMember are the only views routed to onClick instead of onViewClicked,
        // so changes to their behaviour belong in that other handler.
        View _liSearch = Utils.findRequiredView(source, R.id.li_search, "field 'liSearch' and method 'onClick'");
        target.liSearch = Utils.castView(_liSearch, R.id.li_search, "field 'liSearch'", BgLLayout.class);
        view7f0903e3 = _liSearch;
        _liSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Although the field name starts with "iv", the cast is to TextView; if the layout changes
        // this widget to another class, the cast in castView fails during binding.
        View _ivAddMember = Utils.findRequiredView(source, R.id.iv_add_member, "field 'ivAddMember' and method 'onClick'");
        target.ivAddMember = Utils.castView(_ivAddMember, R.id.iv_add_member, "field 'ivAddMember'", TextView.class);
        view7f090367 = _ivAddMember;
        _ivAddMember.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display-only count label: no listener is set, so it gets no view7f... field and unbind
        // only sets the fragment field to null.
        target.tvMonthBirNum = Utils.findRequiredViewAsType(source, R.id.tv_month_bir_num, "field 'tvMonthBirNum'", TextView.class);
        View btnMonthDetail = Utils.findRequiredView(source, R.id.btn_month_detail, "field 'btnMonthDetail' and method 'onViewClicked'");
        target.btnMonthDetail = Utils.castView(btnMonthDetail, R.id.btn_month_detail, "field 'btnMonthDetail'", TextView.class);
        view7f0900d3 = btnMonthDetail;
        btnMonthDetail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This count label is itself clickable, unlike tvMonthBirNum above, so it follows the
        // raw-lookup-plus-listener pattern and is kept in view7f0908bc.
        View tvTodayBirNum = Utils.findRequiredView(source, R.id.tv_today_bir_num, "field 'tvTodayBirNum' and method 'onViewClicked'");
        target.tvTodayBirNum = Utils.castView(tvTodayBirNum, R.id.tv_today_bir_num, "field 'tvTodayBirNum'", TextView.class);
        view7f0908bc = tvTodayBirNum;
        tvTodayBirNum.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same split as above: the count label is a plain lookup and the detail button next to it
        // gets a listener.
        target.tvLastMonthNum = Utils.findRequiredViewAsType(source, R.id.tv_last_month_num, "field 'tvLastMonthNum'", TextView.class);
        View btnLastMonthDetail = Utils.findRequiredView(source, R.id.btn_last_month_detail, "field 'btnLastMonthDetail' and method 'onViewClicked'");
        target.btnLastMonthDetail = Utils.castView(btnLastMonthDetail, R.id.btn_last_month_detail, "field 'btnLastMonthDetail'", TextView.class);
        view7f0900cc = btnLastMonthDetail;
        btnLastMonthDetail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Paired label and detail button; only the button is stored for listener removal.
        target.tvAddWeekNum = Utils.findRequiredViewAsType(source, R.id.tv_add_week_num, "field 'tvAddWeekNum'", TextView.class);
        View btnAddWeekDetail = Utils.findRequiredView(source, R.id.btn_add_week_detail, "field 'btnAddWeekDetail' and method 'onViewClicked'");
        target.btnAddWeekDetail = Utils.castView(btnAddWeekDetail, R.id.btn_add_week_detail, "field 'btnAddWeekDetail'", TextView.class);
        view7f0900b7 = btnAddWeekDetail;
        btnAddWeekDetail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Another clickable count label, stored in view7f0908bb so its listener can be detached
        // later.
        View tvTodayAddNum = Utils.findRequiredView(source, R.id.tv_today_add_num, "field 'tvTodayAddNum' and method 'onViewClicked'");
        target.tvTodayAddNum = Utils.castView(tvTodayAddNum, R.id.tv_today_add_num, "field 'tvTodayAddNum'", TextView.class);
        view7f0908bb = tvTodayAddNum;
        tvTodayAddNum.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Label and button pair; the button's click reaches onViewClicked, where it has to be told
        // apart by its id.
        target.tvMonthAddNum = Utils.findRequiredViewAsType(source, R.id.tv_month_add_num, "field 'tvMonthAddNum'", TextView.class);
        View btnMonthAddDetail = Utils.findRequiredView(source, R.id.btn_month_add_detail, "field 'btnMonthAddDetail' and method 'onViewClicked'");
        target.btnMonthAddDetail = Utils.castView(btnMonthAddDetail, R.id.btn_month_add_detail, "field 'btnMonthAddDetail'", TextView.class);
        view7f0900d1 = btnMonthAddDetail;
        btnMonthAddDetail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The label is display-only; btnOverWeekDetail below is the clickable part.
        target.tvWeekOverNum = Utils.findRequiredViewAsType(source, R.id.tv_week_over_num, "field 'tvWeekOverNum'", TextView.class);
        View btnOverWeekDetail = Utils.findRequiredView(source, R.id.btn_over_week_detail, "field 'btnOverWeekDetail' and method 'onViewClicked'");
        target.btnOverWeekDetail = Utils.castView(btnOverWeekDetail, R.id.btn_over_week_detail, "field 'btnOverWeekDetail'", TextView.class);
        view7f0900d9 = btnOverWeekDetail;
        btnOverWeekDetail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Clickable count label, stored in view7f0908bd.
        View tvTodayOverNum = Utils.findRequiredView(source, R.id.tv_today_over_num, "field 'tvTodayOverNum' and method 'onViewClicked'");
        target.tvTodayOverNum = Utils.castView(tvTodayOverNum, R.id.tv_today_over_num, "field 'tvTodayOverNum'", TextView.class);
        view7f0908bd = tvTodayOverNum;
        tvTodayOverNum.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Label and detail button pair, bound the same way as the pairs above.
        target.tvMonthOverNum = Utils.findRequiredViewAsType(source, R.id.tv_month_over_num, "field 'tvMonthOverNum'", TextView.class);
        View btnMonthOverDetail = Utils.findRequiredView(source, R.id.btn_month_over_detail, "field 'btnMonthOverDetail' and method 'onViewClicked'");
        target.btnMonthOverDetail = Utils.castView(btnMonthOverDetail, R.id.btn_month_over_detail, "field 'btnMonthOverDetail'", TextView.class);
        view7f0900d4 = btnMonthOverDetail;
        btnMonthOverDetail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name starts with a digit after "tv"; it must match the fragment's field
        // exactly, because the assignment below names it directly.
        target.tv3MonthConsumNum = Utils.findRequiredViewAsType(source, R.id.tv_3_month_consum_num, "field 'tv3MonthConsumNum'", TextView.class);
        View btnMonthConsumDetail = Utils.findRequiredView(source, R.id.btn_month_consum_detail, "field 'btnMonthConsumDetail' and method 'onViewClicked'");
        target.btnMonthConsumDetail = Utils.castView(btnMonthConsumDetail, R.id.btn_month_consum_detail, "field 'btnMonthConsumDetail'", TextView.class);
        view7f0900d2 = btnMonthConsumDetail;
        btnMonthConsumDetail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both this label and the detail button before it are clickable, so each has its own
        // listener and view7f... field.
        View tvMonthConsumNum = Utils.findRequiredView(source, R.id.tv_month_consum_num, "field 'tvMonthConsumNum' and method 'onViewClicked'");
        target.tvMonthConsumNum = Utils.castView(tvMonthConsumNum, R.id.tv_month_consum_num, "field 'tvMonthConsumNum'", TextView.class);
        view7f09083a = tvMonthConsumNum;
        tvMonthConsumNum.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only label followed by its clickable detail button.
        target.tvYearConsumNum = Utils.findRequiredViewAsType(source, R.id.tv_year_consum_num, "field 'tvYearConsumNum'", TextView.class);
        View btnYearConsumDetail = Utils.findRequiredView(source, R.id.btn_year_consum_detail, "field 'btnYearConsumDetail' and method 'onViewClicked'");
        target.btnYearConsumDetail = Utils.castView(btnYearConsumDetail, R.id.btn_year_consum_detail, "field 'btnYearConsumDetail'", TextView.class);
        view7f0900e4 = btnYearConsumDetail;
        btnYearConsumDetail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The collapsing toolbar and the three total labels after it are plain lookups with no
        // click handling.
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.tvYueTotal = Utils.findRequiredViewAsType(source, R.id.tv_yue_total, "field 'tvYueTotal'", TextView.class);
        target.tvJifenTotal = Utils.findRequiredViewAsType(source, R.id.tv_jifen_total, "field 'tvJifenTotal'", TextView.class);
        target.tvConsumeTotal = Utils.findRequiredViewAsType(source, R.id.tv_consume_total, "field 'tvConsumeTotal'", TextView.class);
        // tvShow is clickable and, like the other onViewClicked sources, is kept in a view7f...
        // field for unbind.
        View tvShow = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onViewClicked'");
        target.tvShow = Utils.castView(tvShow, R.id.tv_show, "field 'tvShow'", TextView.class);
        view7f0908a3 = tvShow;
        tvShow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The filter selectors from here to searchKaikTime are clickable TextViews; each click
        // goes to onViewClicked, which has to work out which selector was tapped.
        View searchMemberState = Utils.findRequiredView(source, R.id.search_member_state, "field 'searchMemberState' and method 'onViewClicked'");
        target.searchMemberState = Utils.castView(searchMemberState, R.id.search_member_state, "field 'searchMemberState'", TextView.class);
        view7f090647 = searchMemberState;
        searchMemberState.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same selector pattern: typed field on the fragment, raw View kept in view7f090646.
        View searchMemberLv = Utils.findRequiredView(source, R.id.search_member_lv, "field 'searchMemberLv' and method 'onViewClicked'");
        target.searchMemberLv = Utils.castView(searchMemberLv, R.id.search_member_lv, "field 'searchMemberLv'", TextView.class);
        view7f090646 = searchMemberLv;
        searchMemberLv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Selector bound and stored in view7f090645.
        View searchMemberLabel = Utils.findRequiredView(source, R.id.search_member_label, "field 'searchMemberLabel' and method 'onViewClicked'");
        target.searchMemberLabel = Utils.castView(searchMemberLabel, R.id.search_member_label, "field 'searchMemberLabel'", TextView.class);
        view7f090645 = searchMemberLabel;
        searchMemberLabel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Selector bound and stored in view7f090644.
        View searchMemberKaik = Utils.findRequiredView(source, R.id.search_member_kaik, "field 'searchMemberKaik' and method 'onViewClicked'");
        target.searchMemberKaik = Utils.castView(searchMemberKaik, R.id.search_member_kaik, "field 'searchMemberKaik'", TextView.class);
        view7f090644 = searchMemberKaik;
        searchMemberKaik.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Selector bound and stored in view7f090652.
        View searchShop = Utils.findRequiredView(source, R.id.search_shop, "field 'searchShop' and method 'onViewClicked'");
        target.searchShop = Utils.castView(searchShop, R.id.search_shop, "field 'searchShop'", TextView.class);
        view7f090652 = searchShop;
        searchShop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    
        // Last selector of this group; the range inputs that follow carry no listeners.
        View searchKaikTime = Utils.findRequiredView(source, R.id.search_kaik_time, "field 'searchKaikTime' and method 'onViewClicked'");
        target.searchKaikTime = Utils.castView(searchKaikTime, R.id.search_kaik_time, "field 'searchKaikTime'", TextView.class);
        view7f09063e = searchKaikTime;
        searchKaikTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    
        // Start/end EditText pairs with no listeners; the fragment reads their text itself, so
        // binding only sets the fields, and unbind only nulls them.
        target.searchIntegralStart = Utils.findRequiredViewAsType(source, R.id.search_integral_start, "field 'searchIntegralStart'", EditText.class);
        target.searchIntegralEnd = Utils.findRequiredViewAsType(source, R.id.search_integral_end, "field 'searchIntegralEnd'", EditText.class);
        target.searchYueStart = Utils.findRequiredViewAsType(source, R.id.search_yue_start, "field 'searchYueStart'", EditText.class);
        target.searchYueEnd = Utils.findRequiredViewAsType(source, R.id.search_yue_end, "field 'searchYueEnd'", EditText.class);
        target.searchSurplusStart = Utils.findRequiredViewAsType(source, R.id.search_surplus_start, "field 'searchSurplusStart'", EditText.class);
        target.searchSurplusEnd = Utils.findRequiredViewAsType(source, R.id.search_surplus_end, "field 'searchSurplusEnd'", EditText.class);
        target.searchStoredStart = Utils.findRequiredViewAsType(source, R.id.search_stored_start, "field 'searchStoredStart'", EditText.class);
        target.searchStoredEnd = Utils.findRequiredViewAsType(source, R.id.search_stored_end, "field 'searchStoredEnd'", EditText.class);
        target.searchCcStart = Utils.findRequiredViewAsType(source, R.id.search_cc_start, "field 'searchCcStart'", EditText.class);
        target.searchCcEnd = Utils.findRequiredViewAsType(source, R.id.search_cc_end, "field 'searchCcEnd'", EditText.class);
        target.searchConsumeStart = Utils.findRequiredViewAsType(source, R.id.search_consume_start, "field 'searchConsumeStart'", EditText.class);
        target.searchConsumeEnd = Utils.findRequiredViewAsType(source, R.id.search_consume_end, "field 'searchConsumeEnd'", EditText.class);
        // selectClear is cast to Button rather than TextView; its click also goes to
        // onViewClicked.
        View selectClear = Utils.findRequiredView(source, R.id.select_clear, "field 'selectClear' and method 'onViewClicked'");
        target.selectClear = Utils.castView(selectClear, R.id.select_clear, "field 'selectClear'", Button.class);
        view7f090674 = selectClear;
        selectClear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // selectPutAway is a Button too, stored in view7f090683.
        View selectPutAway = Utils.findRequiredView(source, R.id.select_put_away, "field 'selectPutAway' and method 'onViewClicked'");
        target.selectPutAway = Utils.castView(selectPutAway, R.id.select_put_away, "field 'selectPutAway'", Button.class);
        view7f090683 = selectPutAway;
        selectPutAway.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The criteria container and the member count label are plain lookups.
        target.searchCriteriaLayout = Utils.findRequiredViewAsType(source, R.id.search_criteria_layout, "field 'searchCriteriaLayout'", LinearLayout.class);
        target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);

        // searchSort is the last clickable view; its raw View goes into view7f090653, which is
        // also the last one unbind clears.
        View _searchSort = Utils.findRequiredView(source, R.id.search_sort, "field 'searchSort' and method 'onViewClicked'");
        target.searchSort = Utils.castView(_searchSort, R.id.search_sort, "field 'searchSort'", TextView.class);
        view7f090653 = _searchSort;
        _searchSort.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Throws if called twice. After it returns, every bound field on the fragment is null, so
     * fragment code that runs later must not touch those views without a null check.
     */
    @Override
    public void unbind() {
        VipMemberFragment target = this.target;
        // A second call finds the target already null and fails here instead of acting on views
        // that have already been released.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields are, so the "already cleared" check
        // above holds even for later calls.
        this.target = null;
    
        // Setting each fragment field to null drops the fragment's references to this view tree;
        // the order of these assignments does not matter.
        target.searchList = null;
        target.editTextLayout = null;
        target.nullStateLayout = null;
        target.selectBtn = null;
        target.liSearch = null;
        target.ivAddMember = null;
        target.tvMonthBirNum = null;
        target.btnMonthDetail = null;
        target.tvTodayBirNum = null;
        target.tvLastMonthNum = null;
        target.btnLastMonthDetail = null;
        target.tvAddWeekNum = null;
        target.btnAddWeekDetail = null;
        target.tvTodayAddNum = null;
        target.tvMonthAddNum = null;
        target.btnMonthAddDetail = null;
        target.tvWeekOverNum = null;
        target.btnOverWeekDetail = null;
        target.tvTodayOverNum = null;
        target.tvMonthOverNum = null;
        target.btnMonthOverDetail = null;
        target.tv3MonthConsumNum = null;
        target.btnMonthConsumDetail = null;
        target.tvMonthConsumNum = null;
        target.tvYearConsumNum = null;
        target.btnYearConsumDetail = null;
        target.collapsingToolbar = null;
        target.tvYueTotal = null;
        target.tvJifenTotal = null;
        target.tvConsumeTotal = null;
        target.tvShow = null;
        target.searchMemberState = null;
        target.searchMemberLv = null;
        target.searchMemberLabel = null;
        target.searchMemberKaik = null;
        target.searchShop = null;
        target.searchKaikTime = null;
        target.searchIntegralStart = null;
        target.searchIntegralEnd = null;
        target.searchYueStart = null;
        target.searchYueEnd = null;
        target.searchSurplusStart = null;
        target.searchSurplusEnd = null;
        target.searchStoredStart = null;
        target.searchStoredEnd = null;
        target.searchCcStart = null;
        target.searchCcEnd = null;
        target.searchConsumeStart = null;
        target.searchConsumeEnd = null;
        target.selectClear = null;
        target.selectPutAway = null;
        target.searchCriteriaLayout = null;
        target.tvMemberCount = null;
        target.searchSort = null;
    
        // Each anonymous listener captured the final target parameter, so it keeps a reference to
        // the fragment; removing it from the view, then dropping the view reference, ends that
        // link. The listeners must be removed through these raw fields because the fragment's own
        // fields were set to null above.
        view7f090673.setOnClickListener(null);
        view7f090673 = null;
        view7f0903e3.setOnClickListener(null);
        view7f0903e3 = null;
        view7f090367.setOnClickListener(null);
        view7f090367 = null;
        view7f0900d3.setOnClickListener(null);
        view7f0900d3 = null;
        view7f0908bc.setOnClickListener(null);
        view7f0908bc = null;
        view7f0900cc.setOnClickListener(null);
        view7f0900cc = null;
        view7f0900b7.setOnClickListener(null);
        view7f0900b7 = null;
        view7f0908bb.setOnClickListener(null);
        view7f0908bb = null;
        view7f0900d1.setOnClickListener(null);
        view7f0900d1 = null;
        view7f0900d9.setOnClickListener(null);
        view7f0900d9 = null;
        view7f0908bd.setOnClickListener(null);
        view7f0908bd = null;
        view7f0900d4.setOnClickListener(null);
        view7f0900d4 = null;
        view7f0900d2.setOnClickListener(null);
        view7f0900d2 = null;
        view7f09083a.setOnClickListener(null);
        view7f09083a = null;
        view7f0900e4.setOnClickListener(null);
        view7f0900e4 = null;
        view7f0908a3.setOnClickListener(null);
        view7f0908a3 = null;
        view7f090647.setOnClickListener(null);
        view7f090647 = null;
        view7f090646.setOnClickListener(null);
        view7f090646 = null;
        view7f090645.setOnClickListener(null);
        view7f090645 = null;
        view7f090644.setOnClickListener(null);
        view7f090644 = null;
        view7f090652.setOnClickListener(null);
        view7f090652 = null;
        view7f09063e.setOnClickListener(null);
        view7f09063e = null;
        view7f090674.setOnClickListener(null);
        view7f090674 = null;
        view7f090683.setOnClickListener(null);
        view7f090683 = null;
    
        // Same removal for searchSort's view; after this line no view bound by the constructor
        // still has a listener that calls into the fragment.
        view7f090653.setOnClickListener(null);
        view7f090653 = null;
    }
}
