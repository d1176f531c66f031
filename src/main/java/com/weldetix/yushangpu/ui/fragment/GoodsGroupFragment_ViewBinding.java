/*
 * Wires GoodsGroupFragment's views from a root view and later undoes the wiring. The constructor
 * looks up each of the five tab labels by id, casts it to TextView, stores it in the fragment's
 * field, keeps its own reference, and attaches a click listener that forwards to the fragment's
 * onViewClicked; the FrameLayout is only looked up and stored. unbind nulls the fragment's fields,
 * detaches the five listeners and drops its own references. Construct once per root view and
 * unbind at most once; a second unbind throws.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class GoodsGroupFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is the marker for bindings already cleared.
     */
    private GoodsGroupFragment target;

    /**
     * Kept so unbind can remove the listeners even after the fragment's own fields are nulled.
     */
    private View goodsListView;
    private View goodsTcListView;
    private View goodsRkListView;
    private View goodsCkListView;
    private View goodsPdListView;

    public GoodsGroupFragment_ViewBinding(final GoodsGroupFragment target, View source) {
        this.target = target;

        View view;
        // The message names the field and the method so that a layout missing this id fails with
        // an error that says what needed it.
        view = Utils.findRequiredView(source, R.id.goods_list, "field 'goodsList' and method 'onViewClicked'");
        target.goodsList = Utils.castView(view, R.id.goods_list, "field 'goodsList'", TextView.class);
        goodsListView = view;
        // The debouncing listener ignores a click arriving before the previous one has been
        // released, so a quick double tap doesn't switch tabs twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on so onViewClicked can switch on its id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_tc_list, "field 'goodsTcList' and method 'onViewClicked'");
        target.goodsTcList = Utils.castView(view, R.id.goods_tc_list, "field 'goodsTcList'", TextView.class);
        goodsTcListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_rk_list, "field 'goodsRkList' and method 'onViewClicked'");
        target.goodsRkList = Utils.castView(view, R.id.goods_rk_list, "field 'goodsRkList'", TextView.class);
        goodsRkListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_ck_list, "field 'goodsCkList' and method 'onViewClicked'");
        target.goodsCkList = Utils.castView(view, R.id.goods_ck_list, "field 'goodsCkList'", TextView.class);
        goodsCkListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_pd_list, "field 'goodsPdList' and method 'onViewClicked'");
        target.goodsPdList = Utils.castView(view, R.id.goods_pd_list, "field 'goodsPdList'", TextView.class);
        goodsPdListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The container gets no listener, so it is only looked up and cast.
        target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.goods_fragment_content, "field 'fragmentContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        GoodsGroupFragment target = this.target;
        // A second unbind finds target null and fails here instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodsList = null;
        target.goodsTcList = null;
        target.goodsRkList = null;
        target.goodsCkList = null;
        target.goodsPdList = null;
        target.fragmentContent = null;

        // Each listener holds the fragment through the captured target, so detaching it drops that
        // reference along with the view's.
        goodsListView.setOnClickListener(null);
        goodsListView = null;
        goodsTcListView.setOnClickListener(null);
        goodsTcListView = null;
        goodsRkListView.setOnClickListener(null);
        goodsRkListView = null;
        goodsCkListView.setOnClickListener(null);
        goodsCkListView = null;
        goodsPdListView.setOnClickListener(null);
        goodsPdListView = null;
    }
}
