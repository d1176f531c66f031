/*
 * Wires a ChooseGlassesGoodDialog's view fields and its click handler to views found under a given
 * root view, and later undoes that wiring. The constructor finds each required id under source,
 * casts it to the field's type and stores it on the target. Eight clickable views also get a
 * debouncing listener that forwards to target.onViewClicked, and each of those views is kept in
 * its own view_ field. unbind may run once after construction. It nulls the target's fields,
 * detaches the listeners through the kept views and then clears them.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.widget.BgLLayout;

public class ChooseGlassesGoodDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound. unbind sets it to null, which also marks the binding as already
     * cleared.
     */
    private ChooseGlassesGoodDialog target;
    /**
     * One of eight views that received a click listener. They are kept here so unbind can detach
     * the listeners after the target's own fields are nulled.
     */
    private View view_select_put_away;
    private View view_search_good_sort;
    private View view_seach_btn;
    private View view_iv_close;
    private View view_select_btn;
    private View view_select_clear;
    private View view_search_good_type;
    private View view_btn_choose;

    /**
     * Every lookup is required: if source lacks any of these ids, ButterKnife's Utils throws and
     * names the field in the description string.
     */
    public ChooseGlassesGoodDialog_ViewBinding(final ChooseGlassesGoodDialog target, View source) {
        this.target = target;

        View view;
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        // The lookup and the cast are separate here because the untyped view is also needed for
        // the listener. The description names both the field and the method so a failure message
        // covers both uses.
        view = Utils.findRequiredView(source, R.id.select_put_away, "field 'selectPutAway' and method 'onViewClicked'");
        target.selectPutAway = Utils.castView(view, R.id.select_put_away, "field 'selectPutAway'", Button.class);
        view_select_put_away = view;
        // ButterKnife's debouncing listener drops a click that arrives before its posted re-enable
        // runs, so a quick double tap reaches onViewClicked once. All eight listeners call the
        // same method, which must tell the views apart by p0's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The select-all checkbox is bound as a field only; it gets no listener here.
        target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.select_clear, "field 'selectClear' and method 'onViewClicked'");
        target.selectClear = Utils.castView(view, R.id.select_clear, "field 'selectClear'", Button.class);
        view_select_clear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_btn, "field 'selectBtn' and method 'onViewClicked'");
        target.selectBtn = Utils.castView(view, R.id.select_btn, "field 'selectBtn'", TextView.class);
        view_select_btn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Non-clickable views are found and cast in one call and need no kept reference.
        target.lvChoiceGoodsLeft = Utils.findRequiredViewAsType(source, R.id.lv_choice_goods_left, "field 'lvChoiceGoodsLeft'", ExpandableListView.class);
        target.txt_choose_goods = Utils.findRequiredViewAsType(source, R.id.txt_choose_goods, "field 'txt_choose_goods'", TextView.class);
        target.seachEdt = Utils.findRequiredViewAsType(source, R.id.seach_edt, "field 'seachEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_good_type, "field 'searchGoodType' and method 'onViewClicked'");
        target.searchGoodType = Utils.castView(view, R.id.search_good_type, "field 'searchGoodType'", TextView.class);
        view_search_good_type = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_good_sort, "field 'searchGoodSort' and method 'onViewClicked'");
        target.searchGoodSort = Utils.castView(view, R.id.search_good_sort, "field 'searchGoodSort'", TextView.class);
        view_search_good_sort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPriceGt = Utils.findRequiredViewAsType(source, R.id.et_price_gt, "field 'etPriceGt'", EditText.class);
        target.etPriceLe = Utils.findRequiredViewAsType(source, R.id.et_price_le, "field 'etPriceLe'", EditText.class);
        target.searchCriteriaLayout = Utils.findRequiredViewAsType(source, R.id.search_criteria_layout, "field 'searchCriteriaLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.seach_btn, "field 'seachBtn' and method 'onViewClicked'");
        target.seachBtn = Utils.castView(view, R.id.seach_btn, "field 'seachBtn'", BgLLayout.class);
        view_seach_btn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The split line is bound as a plain View, so no cast is done.
        target.splitLine = Utils.findRequiredView(source, R.id.split_line, "field 'splitLine'");
        target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'noticeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view_iv_close = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.middleTitleLayout = Utils.findRequiredViewAsType(source, R.id.middle_title_layout, "field 'middleTitleLayout'", LinearLayout.class);
        target.topSearchLayout = Utils.findRequiredViewAsType(source, R.id.top_search_layout, "field 'topSearchLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_choose, "field 'btnChoose' and method 'onViewClicked'");
        target.btnChoose = Utils.castView(view, R.id.btn_choose, "field 'btnChoose'", TextView.class);
        view_btn_choose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list is an XRecyclerView from the third-party xrecyclerview library.
        target.xrList = Utils.findRequiredViewAsType(source, R.id.xr_list, "field 'xrList'", XRecyclerView.class);
        target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChooseGlassesGoodDialog target = this.target;
        // A second call finds target already null and throws, so unbind must not run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the dialog's references to the views. Code in the dialog that
        // touches them after unbind sees null.
        target.rlHead = null;
        target.selectPutAway = null;
        target.cbAll = null;
        target.selectClear = null;
        target.selectBtn = null;
        target.lvChoiceGoodsLeft = null;
        target.txt_choose_goods = null;
        target.seachEdt = null;
        target.searchGoodType = null;
        target.searchGoodSort = null;
        target.etPriceGt = null;
        target.etPriceLe = null;
        target.searchCriteriaLayout = null;
        target.seachBtn = null;
        target.splitLine = null;
        target.noticeTitle = null;
        target.ivClose = null;
        target.middleTitleLayout = null;
        target.topSearchLayout = null;
        target.btnChoose = null;
        target.xrList = null;
        target.emptyStateLayout = null;

        // The listeners are removed through the kept views, because the target's fields are
        // already null. This drops the anonymous listeners that hold the target.
        view_select_put_away.setOnClickListener(null);
        view_select_put_away = null;

        view_search_good_sort.setOnClickListener(null);
        view_search_good_sort = null;

        view_seach_btn.setOnClickListener(null);
        view_seach_btn = null;

        view_iv_close.setOnClickListener(null);
        view_iv_close = null;

        view_select_btn.setOnClickListener(null);
        view_select_btn = null;

        view_select_clear.setOnClickListener(null);
        view_select_clear = null;

        view_search_good_type.setOnClickListener(null);
        view_search_good_type = null;

        view_btn_choose.setOnClickListener(null);
        view_btn_choose = null;
    }
}
