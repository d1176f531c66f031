/*
 * Binds the many views of a HyczOrderFragment layout: search inputs, filter selectors, totals text
 * views, the order list and four section layouts. Ten views get click listeners that all call the
 * fragment's onViewClicked with the clicked view, so one handler dispatches by id. These are the
 * search button, the clear and put-away buttons, tvShow, the date, shop, pay-way, order-status and
 * device selectors, and selectBtn. Each of the ten is also saved in a private field here. unbind
 * first nulls the fragment's fields and then uses the saved references to remove every listener.
 * The constructor runs once, and unbind may follow once.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.widget.BgLLayout;

public class HyczOrderFragment_ViewBinding implements Unbinder {
    private HyczOrderFragment target;
    /**
     * One field per clickable view, ten in all. Each is set in the constructor right after its
     * view is found, and cleared in unbind after its listener is removed.
     */
    private View view_select_data;
    private View view_search_shop;
    private View view_search_pay_way;
    private View view_search_order_stats;
    private View view_search_device;
    private View view_hycz_order_seach_btn;
    private View view_select_btn;
    private View view_select_clear;
    private View view_select_put_away;
    private View view_tv_show;

    public HyczOrderFragment_ViewBinding(final HyczOrderFragment target, View source) {
        this.target = target;

        View view;
        // Lookups run in no particular layout order, and the sequence does not matter because each
        // lookup is independent. Every id must still exist in source: construction stops at the
        // first missing one with an exception, leaving all later fields unset.
        view = Utils.findRequiredView(source, R.id.hycz_order_seach_btn, "field 'hyczOrderSeachBtn' and method 'onViewClicked'");
        target.hyczOrderSeachBtn = Utils.castView(view, R.id.hycz_order_seach_btn, "field 'hyczOrderSeachBtn'", BgLLayout.class);
        view_hycz_order_seach_btn = view;
        // DebouncingOnClickListener ignores a click that arrives before its posted re-enable runs,
        // so a fast double tap on any of these views reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_clear, "field 'selectClear' and method 'onViewClicked'");
        // selectClear and selectPutaway are bound as Button, while the other clickable views are
        // TextView or BgLLayout. A field declared with an incompatible type would make castView
        // throw.
        target.selectClear = Utils.castView(view, R.id.select_clear, "field 'selectClear'", Button.class);
        view_select_clear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_put_away, "field 'selectPutaway' and method 'onViewClicked'");
        target.selectPutaway = Utils.castView(view, R.id.select_put_away, "field 'selectPutaway'", Button.class);
        view_select_put_away = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The search text field is only assigned. It has no listener, so it has no saved reference
        // and no unbind step.
        target.hyczOrderSeachEdt = Utils.findRequiredViewAsType(source, R.id.hycz_order_seach_edt, "field 'hyczOrderSeachEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onViewClicked'");
        target.tvShow = Utils.castView(view, R.id.tv_show, "field 'tvShow'", TextView.class);
        view_tv_show = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_data, "field 'selectData' and method 'onViewClicked'");
        target.selectData = Utils.castView(view, R.id.select_data, "field 'selectData'", TextView.class);
        view_select_data = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_shop, "field 'searchShop' and method 'onViewClicked'");
        target.searchShop = Utils.castView(view, R.id.search_shop, "field 'searchShop'", TextView.class);
        view_search_shop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The order-code, searchLt, searchGt, staff, creator and remark inputs are assigned only,
        // and none has a listener.
        target.searchOrderCode = Utils.findRequiredViewAsType(source, R.id.search_order_code, "field 'searchOrderCode'", EditText.class);
        target.searchLt = Utils.findRequiredViewAsType(source, R.id.search_lt, "field 'searchLt'", EditText.class);
        target.searchGt = Utils.findRequiredViewAsType(source, R.id.search_gt, "field 'searchGt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_pay_way, "field 'searchPayWay' and method 'onViewClicked'");
        target.searchPayWay = Utils.castView(view, R.id.search_pay_way, "field 'searchPayWay'", TextView.class);
        view_search_pay_way = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchStaff = Utils.findRequiredViewAsType(source, R.id.search_staff, "field 'searchStaff'", EditText.class);
        target.searchCreater = Utils.findRequiredViewAsType(source, R.id.search_creater, "field 'searchCreater'", EditText.class);
        target.searchRemark = Utils.findRequiredViewAsType(source, R.id.search_remark, "field 'searchRemark'", EditText.class);
        // The two total text views and the list are display targets only, with no listener
        // attached.
        target.orderCzMoneryTotal = Utils.findRequiredViewAsType(source, R.id.order_cz_monery_total, "field 'orderCzMoneryTotal'", TextView.class);
        target.orderGiveTotal = Utils.findRequiredViewAsType(source, R.id.order_give_total, "field 'orderGiveTotal'", TextView.class);
        target.hyczOrderList = Utils.findRequiredViewAsType(source, R.id.hycz_order_list, "field 'hyczOrderList'", XRecyclerView.class);
        // emptyStateLayout is a FrameLayout here, unlike the LinearLayout bound under the same id
        // in GoodsStockCheckFragment and GoodsTcFragment. Each fragment's field type must
        // therefore follow its own layout.
        target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.search_order_stats, "field 'searchOrderStats' and method 'onViewClicked'");
        target.searchOrderStats = Utils.castView(view, R.id.search_order_stats, "field 'searchOrderStats'", TextView.class);
        view_search_order_stats = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_device, "field 'searchDevice' and method 'onViewClicked'");
        target.searchDevice = Utils.castView(view, R.id.search_device, "field 'searchDevice'", TextView.class);
        view_search_device = view;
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
        // The four section layouts are bound last and carry no listener, so unbind only nulls
        // their fields.
        target.topSearchLayout = Utils.findRequiredViewAsType(source, R.id.top_search_layout, "field 'topSearchLayout'", LinearLayout.class);
        target.middleTitleLayout = Utils.findRequiredViewAsType(source, R.id.middle_title_layout, "field 'middleTitleLayout'", LinearLayout.class);
        target.searchCriteriaLayout = Utils.findRequiredViewAsType(source, R.id.search_criteria_layout, "field 'searchCriteriaLayout'", LinearLayout.class);
        target.selectOrderLayout = Utils.findRequiredViewAsType(source, R.id.select_order_layout, "field 'selectOrderLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HyczOrderFragment target = this.target;
        // A second unbind throws here, because the first one has already set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared in a different order from binding, which is fine since each
        // assignment is independent. Every bound field must appear here, though, or the fragment
        // keeps a view reference after unbind.
        target.hyczOrderSeachBtn = null;
        target.selectClear = null;
        target.selectPutaway = null;
        target.hyczOrderSeachEdt = null;
        target.tvShow = null;
        target.selectData = null;
        target.searchShop = null;
        target.searchOrderCode = null;
        target.searchLt = null;
        target.searchGt = null;
        target.searchPayWay = null;
        target.searchStaff = null;
        target.searchCreater = null;
        target.searchRemark = null;
        target.orderCzMoneryTotal = null;
        target.orderGiveTotal = null;
        target.hyczOrderList = null;
        target.emptyStateLayout = null;
        target.searchOrderStats = null;
        target.searchDevice = null;
        target.selectBtn = null;
        target.topSearchLayout = null;
        target.middleTitleLayout = null;
        target.searchCriteriaLayout = null;
        target.selectOrderLayout = null;

        // Listeners are detached through the saved references, which stay valid even though the
        // fragment's matching fields were nulled above. Skipping this would leave each view
        // holding a listener that captures the fragment.
        view_select_data.setOnClickListener(null);
        view_select_data = null;

        view_search_shop.setOnClickListener(null);
        view_search_shop = null;

        view_search_pay_way.setOnClickListener(null);
        view_search_pay_way = null;

        view_search_order_stats.setOnClickListener(null);
        view_search_order_stats = null;

        view_search_device.setOnClickListener(null);
        view_search_device = null;

        view_hycz_order_seach_btn.setOnClickListener(null);
        view_hycz_order_seach_btn = null;

        view_select_btn.setOnClickListener(null);
        view_select_btn = null;

        view_select_clear.setOnClickListener(null);
        view_select_clear = null;

        view_select_put_away.setOnClickListener(null);
        view_select_put_away = null;

        view_tv_show.setOnClickListener(null);
        // After this last step, this object holds no view or fragment reference.
        view_tv_show = null;
    }
}
