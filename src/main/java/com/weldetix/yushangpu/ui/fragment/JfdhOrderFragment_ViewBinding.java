/*
 * Connects a JfdhOrderFragment to the views of its inflated layout. The constructor looks up each
 * view under source by resource id, casts it and stores it in a fragment field. Nine of those
 * views also get a click listener that forwards the click to the fragment's onViewClicked. A
 * private copy of each clickable view is kept here, because unbind nulls the fragment's fields
 * before it removes the listeners. The constructor runs once per layout and unbind at most once
 * after it; a second unbind throws.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgLLayout;

/**
 * Holds the fragment only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class JfdhOrderFragment_ViewBinding implements Unbinder {
    private JfdhOrderFragment target;
    /**
     * The nine clickable views, kept apart from the fragment's fields so unbind can still reach
     * them after those fields are nulled.
     */
    private View viewSelectBtn;
    private View viewSelectData;
    private View viewJfdhOrderSeachBtn;
    private View viewSearchShop;
    private View viewSearchDevice;
    private View viewSearchOrderStats;
    private View viewSelectClear;
    private View viewSelectPutAway;
    private View viewTvShow;

    /**
     * Every id below must exist under source with a matching class; otherwise the ButterKnife
     * lookup throws IllegalStateException whose message carries the quoted field and method
     * description, so binding stops before the fragment can use a null field.
     */
    public JfdhOrderFragment_ViewBinding(final JfdhOrderFragment target, View source) {
        this.target = target;

        // One local is reused for each clickable view, so its value is copied into the matching
        // private field before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.select_btn, "field 'selectBtn' and method 'onViewClicked'");
        target.selectBtn = Utils.castView(view, R.id.select_btn, "field 'selectBtn'", TextView.class);
        viewSelectBtn = view;
        // The listener captures the final constructor parameter, not this.target, so clearing the
        // field in unbind does not detach it. The DebouncingOnClickListener drops any click, on
        // this or another such view, that arrives before the re-enable step it posts to the view
        // has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine listeners call this same method with the clicked view, so onViewClicked
                // has to tell the sources apart from that view.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_data, "field 'selectData' and method 'onViewClicked'");
        target.selectData = Utils.castView(view, R.id.select_data, "field 'selectData'", TextView.class);
        viewSelectData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that need only a typed reference are found and cast in one call, with no listener
        // and no private copy.
        target.selectOrderLayout = Utils.findRequiredViewAsType(source, R.id.select_order_layout, "field 'selectOrderLayout'", LinearLayout.class);
        target.jfdhOrderSeachEdt = Utils.findRequiredViewAsType(source, R.id.jfdh_order_seach_edt, "field 'jfdhOrderSeachEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.jfdh_order_seach_btn, "field 'jfdhOrderSeachBtn' and method 'onViewClicked'");
        // The layout must declare this id as the app's BgLLayout or a subclass, or the cast
        // throws.
        target.jfdhOrderSeachBtn = Utils.castView(view, R.id.jfdh_order_seach_btn, "field 'jfdhOrderSeachBtn'", BgLLayout.class);
        viewJfdhOrderSeachBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.topSearchLayout = Utils.findRequiredViewAsType(source, R.id.top_search_layout, "field 'topSearchLayout'", LinearLayout.class);
        target.searchOrderCode = Utils.findRequiredViewAsType(source, R.id.search_order_code, "field 'searchOrderCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_shop, "field 'searchShop' and method 'onViewClicked'");
        target.searchShop = Utils.castView(view, R.id.search_shop, "field 'searchShop'", TextView.class);
        viewSearchShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_device, "field 'searchDevice' and method 'onViewClicked'");
        target.searchDevice = Utils.castView(view, R.id.search_device, "field 'searchDevice'", TextView.class);
        viewSearchDevice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.searchCreater = Utils.findRequiredViewAsType(source, R.id.search_creater, "field 'searchCreater'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_order_stats, "field 'searchOrderStats' and method 'onViewClicked'");
        target.searchOrderStats = Utils.castView(view, R.id.search_order_stats, "field 'searchOrderStats'", TextView.class);
        viewSearchOrderStats = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.searchRemark = Utils.findRequiredViewAsType(source, R.id.search_remark, "field 'searchRemark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.select_clear, "field 'selectClear' and method 'onViewClicked'");
        // Both buttons are cast to Button, so the layout must use that class or a subclass for
        // these ids.
        target.selectClear = Utils.castView(view, R.id.select_clear, "field 'selectClear'", Button.class);
        viewSelectClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_put_away, "field 'selectPutAway' and method 'onViewClicked'");
        target.selectPutAway = Utils.castView(view, R.id.select_put_away, "field 'selectPutAway'", Button.class);
        viewSelectPutAway = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.searchCriteriaLayout = Utils.findRequiredViewAsType(source, R.id.search_criteria_layout, "field 'searchCriteriaLayout'", LinearLayout.class);
        target.middleTitleLayout = Utils.findRequiredViewAsType(source, R.id.middle_title_layout, "field 'middleTitleLayout'", LinearLayout.class);
        // The list is cast to XRecyclerView, so the layout has to use that library class for this
        // id.
        target.jfdhOrderList = Utils.findRequiredViewAsType(source, R.id.jfdh_order_list, "field 'jfdhOrderList'", XRecyclerView.class);
        target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", FrameLayout.class);
        target.orderDhTotal = Utils.findRequiredViewAsType(source, R.id.order_dh_total, "field 'orderDhTotal'", TextView.class);
        // tvShow is the ninth and last clickable view; each clickable view has one private field
        // and one clearing pair in unbind.
        view = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onViewClicked'");
        target.tvShow = Utils.castView(view, R.id.tv_show, "field 'tvShow'", TextView.class);
        viewTvShow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is read into a local so the fragment's fields can still be nulled through it
        // after this.target is cleared.
        JfdhOrderFragment target = this.target;
        // A null target means unbind already ran, so a second call throws rather than clearing
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other step, so even if a later step throws, a repeat call still
        // reports the bindings as cleared.
        this.target = null;

        // All twenty fragment fields set in the constructor are nulled so the fragment no longer
        // holds its views; fragment code that reads them after this point gets null.
        target.selectBtn = null;
        target.selectData = null;
        target.selectOrderLayout = null;
        target.jfdhOrderSeachEdt = null;
        target.jfdhOrderSeachBtn = null;
        target.topSearchLayout = null;
        target.searchOrderCode = null;
        target.searchShop = null;
        target.searchDevice = null;
        target.searchCreater = null;
        target.searchOrderStats = null;
        target.searchRemark = null;
        target.selectClear = null;
        target.selectPutAway = null;
        target.searchCriteriaLayout = null;
        target.middleTitleLayout = null;
        target.jfdhOrderList = null;
        target.emptyStateLayout = null;
        target.orderDhTotal = null;
        target.tvShow = null;

        // Each listener holds the fragment through its captured parameter, so removing it ends the
        // view's reference to the fragment. The private field is then dropped too.
        viewSelectBtn.setOnClickListener(null);
        viewSelectBtn = null;
        viewSelectData.setOnClickListener(null);
        viewSelectData = null;
        viewJfdhOrderSeachBtn.setOnClickListener(null);
        viewJfdhOrderSeachBtn = null;
        viewSearchShop.setOnClickListener(null);
        viewSearchShop = null;
        viewSearchDevice.setOnClickListener(null);
        viewSearchDevice = null;
        viewSearchOrderStats.setOnClickListener(null);
        viewSearchOrderStats = null;
        viewSelectClear.setOnClickListener(null);
        viewSelectClear = null;
        viewSelectPutAway.setOnClickListener(null);
        viewSelectPutAway = null;
        // The last of nine pairs; a listener added in the constructor without a matching pair here
        // would leave its view tied to the fragment.
        viewTvShow.setOnClickListener(null);
        viewTvShow = null;
    }
}
