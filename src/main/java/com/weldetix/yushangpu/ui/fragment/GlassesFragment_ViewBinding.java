/*
 * Connects a GlassesFragment to the view hierarchy rooted at source. The constructor finds each
 * view by resource id, stores it in the matching fragment field, and attaches click listeners to
 * 22 of those views, all routed to the fragment's single onViewClicked handler. unbind reverses
 * this: it nulls every fragment field, removes those 22 listeners and drops the binder's own
 * references. The constructor has to finish before the fragment uses any of these fields. unbind
 * may succeed only once per instance, and a second call throws.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.BgTextView;
import com.weldetix.yushangpu.widget.views.GtEditText;

/**
 * Implementing Butter Knife's Unbinder lets the owner release every binding made here through one
 * unbind call, without knowing which fields were bound.
 */
public class GlassesFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets this to null, and that null is how a repeated unbind
     * call is detected and rejected.
     */
    private GlassesFragment target;

    /**
     * Untyped handles to the 22 clickable views, one for each listener set in the constructor.
     * They are kept apart from the fragment's own fields because unbind nulls those fields first
     * and still needs these views afterwards to remove the listeners. If the fragment reassigns
     * one of its fields, the matching handle here still points at the view that actually carries
     * the listener.
     */
    private View liSearchView;
    private View ivAddMemberView;
    private View selectServicerView;
    private View selectYjTypeView;
    private View selectYgTimeView;
    private View selectResourceView;
    private View tvYgJlView;
    private View selectRightPtQjView;
    private View selectRightPtZjView;
    private View selectLeftPtQjView;
    private View selectLeftPtZjView;
    private View tvPtClearView;
    private View tvPtSaveView;
    private View selectRightYxPjdsView;
    private View selectRightYxYgdsView;
    private View selectLeftYxPjdsView;
    private View selectLeftYxYgdsView;
    private View tvYxClearView;
    private View tvYxSaveView;
    private View tvSelectGoodsView;
    private View flSubmitView;
    private View delMemberView;

    /**
     * Bindings happen in statement order. A failed lookup throws out of the constructor partway
     * through, so fields bound before it stay assigned on the fragment and no binder is returned.
     * source must contain every id referenced below. target is dereferenced at once, so a null
     * target fails on the first assignment.
     */
    public GlassesFragment_ViewBinding(final GlassesFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType searches source for the id and casts the result to the given
        // class. It throws an IllegalStateException if the view is absent or of another type. The
        // quoted description is the name that error message uses.
        target.edit_text_layout = Utils.findRequiredViewAsType(source, R.id.edit_text_layout, "field 'edit_text_layout'", GtEditText.class);
        // Reused for every clickable view. Each one needs an untyped reference for listener
        // handling plus a cast copy for the fragment field, so lookup and cast are split into two
        // steps.
        View view;
        // The description names both the field and onViewClicked because this one lookup serves
        // both bindings. If the view is missing, the error is reported with that text.
        view = Utils.findRequiredView(source, R.id.li_search, "field 'li_search' and method 'onViewClicked'");
        target.li_search = Utils.castView(view, R.id.li_search, "field 'li_search'", BgLLayout.class);
        // Kept so unbind can later detach the listener attached on the next statement.
        liSearchView = view;
        // DebouncingOnClickListener shares one enabled flag across all of its instances and turns
        // it back on through a post to the main loop. A second tap on any of these controls before
        // that post runs is therefore dropped instead of reaching the fragment twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls this same handler, and passing the clicked view lets
                // the handler tell which control fired. The anonymous class captures target, which
                // is why unbind must clear these listeners.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_member, "field 'iv_add_member' and method 'onViewClicked'");
        target.iv_add_member = Utils.castView(view, R.id.iv_add_member, "field 'iv_add_member'", TextView.class);
        ivAddMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_servicer, "field 'select_servicer' and method 'onViewClicked'");
        target.select_servicer = Utils.castView(view, R.id.select_servicer, "field 'select_servicer'", TextView.class);
        selectServicerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_yj_type, "field 'select_yj_type' and method 'onViewClicked'");
        target.select_yj_type = Utils.castView(view, R.id.select_yj_type, "field 'select_yj_type'", TextView.class);
        selectYjTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_yg_time, "field 'select_yg_time' and method 'onViewClicked'");
        target.select_yg_time = Utils.castView(view, R.id.select_yg_time, "field 'select_yg_time'", TextView.class);
        selectYgTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no listener are bound in one step and need no reference kept by the binder,
        // because unbind only has to null the fragment field.
        target.vip_name = Utils.findRequiredViewAsType(source, R.id.vip_name, "field 'vip_name'", TextView.class);
        target.vip_phone = Utils.findRequiredViewAsType(source, R.id.vip_phone, "field 'vip_phone'", TextView.class);
        target.tv_yg_order = Utils.findRequiredViewAsType(source, R.id.tv_yg_order, "field 'tv_yg_order'", TextView.class);
        view = Utils.findRequiredView(source, R.id.select_resource, "field 'select_resource' and method 'onViewClicked'");
        target.select_resource = Utils.castView(view, R.id.select_resource, "field 'select_resource'", TextView.class);
        selectResourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_yg_remark = Utils.findRequiredViewAsType(source, R.id.et_yg_remark, "field 'et_yg_remark'", GtEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_yg_jl, "field 'tv_yg_jl' and method 'onViewClicked'");
        target.tv_yg_jl = Utils.castView(view, R.id.tv_yg_jl, "field 'tv_yg_jl'", TextView.class);
        tvYgJlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each section gets a right pair and a left pair of selectors, all wired identically to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.select_right_pt_qj, "field 'select_right_pt_qj' and method 'onViewClicked'");
        target.select_right_pt_qj = Utils.castView(view, R.id.select_right_pt_qj, "field 'select_right_pt_qj'", TextView.class);
        selectRightPtQjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_right_pt_zj, "field 'select_right_pt_zj' and method 'onViewClicked'");
        target.select_right_pt_zj = Utils.castView(view, R.id.select_right_pt_zj, "field 'select_right_pt_zj'", TextView.class);
        selectRightPtZjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Right-side edit fields of the pt section; the same eight suffixes are bound again below
        // for the left side. Any field added here must also be nulled in unbind, or the fragment
        // keeps a reference to the old view.
        target.et_pt_right_zx = Utils.findRequiredViewAsType(source, R.id.et_pt_right_zx, "field 'et_pt_right_zx'", GtEditText.class);
        target.et_pt_right_lj = Utils.findRequiredViewAsType(source, R.id.et_pt_right_lj, "field 'et_pt_right_lj'", GtEditText.class);
        target.et_pt_right_jd = Utils.findRequiredViewAsType(source, R.id.et_pt_right_jd, "field 'et_pt_right_jd'", GtEditText.class);
        target.et_pt_right_rysl = Utils.findRequiredViewAsType(source, R.id.et_pt_right_rysl, "field 'et_pt_right_rysl'", GtEditText.class);
        target.et_pt_right_sljz = Utils.findRequiredViewAsType(source, R.id.et_pt_right_sljz, "field 'et_pt_right_sljz'", GtEditText.class);
        target.et_pt_right_fd = Utils.findRequiredViewAsType(source, R.id.et_pt_right_fd, "field 'et_pt_right_fd'", GtEditText.class);
        target.et_pt_right_xjg = Utils.findRequiredViewAsType(source, R.id.et_pt_right_xjg, "field 'et_pt_right_xjg'", GtEditText.class);
        target.et_pt_right_tj = Utils.findRequiredViewAsType(source, R.id.et_pt_right_tj, "field 'et_pt_right_tj'", GtEditText.class);
        view = Utils.findRequiredView(source, R.id.select_left_pt_qj, "field 'select_left_pt_qj' and method 'onViewClicked'");
        target.select_left_pt_qj = Utils.castView(view, R.id.select_left_pt_qj, "field 'select_left_pt_qj'", TextView.class);
        selectLeftPtQjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_left_pt_zj, "field 'select_left_pt_zj' and method 'onViewClicked'");
        target.select_left_pt_zj = Utils.castView(view, R.id.select_left_pt_zj, "field 'select_left_pt_zj'", TextView.class);
        selectLeftPtZjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_pt_left_zx = Utils.findRequiredViewAsType(source, R.id.et_pt_left_zx, "field 'et_pt_left_zx'", GtEditText.class);
        target.et_pt_left_lj = Utils.findRequiredViewAsType(source, R.id.et_pt_left_lj, "field 'et_pt_left_lj'", GtEditText.class);
        target.et_pt_left_jd = Utils.findRequiredViewAsType(source, R.id.et_pt_left_jd, "field 'et_pt_left_jd'", GtEditText.class);
        target.et_pt_left_rysl = Utils.findRequiredViewAsType(source, R.id.et_pt_left_rysl, "field 'et_pt_left_rysl'", GtEditText.class);
        target.et_pt_left_sljz = Utils.findRequiredViewAsType(source, R.id.et_pt_left_sljz, "field 'et_pt_left_sljz'", GtEditText.class);
        target.et_pt_left_fd = Utils.findRequiredViewAsType(source, R.id.et_pt_left_fd, "field 'et_pt_left_fd'", GtEditText.class);
        target.et_pt_left_xjg = Utils.findRequiredViewAsType(source, R.id.et_pt_left_xjg, "field 'et_pt_left_xjg'", GtEditText.class);
        target.et_pt_left_tj = Utils.findRequiredViewAsType(source, R.id.et_pt_left_tj, "field 'et_pt_left_tj'", GtEditText.class);
        // These five pt fields have no left or right variant and are bound only once.
        target.et_pt_jytj = Utils.findRequiredViewAsType(source, R.id.et_pt_jytj, "field 'et_pt_jytj'", GtEditText.class);
        target.et_pt_rm = Utils.findRequiredViewAsType(source, R.id.et_pt_rm, "field 'et_pt_rm'", GtEditText.class);
        target.et_pt_yytj = Utils.findRequiredViewAsType(source, R.id.et_pt_yytj, "field 'et_pt_yytj'", GtEditText.class);
        target.et_pt_lm = Utils.findRequiredViewAsType(source, R.id.et_pt_lm, "field 'et_pt_lm'", GtEditText.class);
        target.et_pt_zhgxj = Utils.findRequiredViewAsType(source, R.id.et_pt_zhgxj, "field 'et_pt_zhgxj'", GtEditText.class);
        // Clear and save controls for the pt section. Both still go through onViewClicked, so
        // their actions can only be told apart by the view passed in.
        view = Utils.findRequiredView(source, R.id.tv_pt_clear, "field 'tv_pt_clear' and method 'onViewClicked'");
        target.tv_pt_clear = Utils.castView(view, R.id.tv_pt_clear, "field 'tv_pt_clear'", TextView.class);
        tvPtClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pt_save, "field 'tv_pt_save' and method 'onViewClicked'");
        target.tv_pt_save = Utils.castView(view, R.id.tv_pt_save, "field 'tv_pt_save'", TextView.class);
        tvPtSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The yx section repeats the pt pattern: two clickable selectors per side, then eight edit
        // fields per side with matching suffixes, starting here with the right side.
        view = Utils.findRequiredView(source, R.id.select_right_yx_pjds, "field 'select_right_yx_pjds' and method 'onViewClicked'");
        target.select_right_yx_pjds = Utils.castView(view, R.id.select_right_yx_pjds, "field 'select_right_yx_pjds'", TextView.class);
        selectRightYxPjdsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_right_yx_ygds, "field 'select_right_yx_ygds' and method 'onViewClicked'");
        target.select_right_yx_ygds = Utils.castView(view, R.id.select_right_yx_ygds, "field 'select_right_yx_ygds'", TextView.class);
        selectRightYxYgdsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Right-side yx edit fields; the left side below uses exactly the same eight suffixes in
        // the same order.
        target.et_yx_right_jf = Utils.findRequiredViewAsType(source, R.id.et_yx_right_jf, "field 'et_yx_right_jf'", GtEditText.class);
        target.et_yx_right_jpjf = Utils.findRequiredViewAsType(source, R.id.et_yx_right_jpjf, "field 'et_yx_right_jpjf'", GtEditText.class);
        target.et_yx_right_spds = Utils.findRequiredViewAsType(source, R.id.et_yx_right_spds, "field 'et_yx_right_spds'", GtEditText.class);
        target.et_yx_right_spjf = Utils.findRequiredViewAsType(source, R.id.et_yx_right_spjf, "field 'et_yx_right_spjf'", GtEditText.class);
        target.et_yx_right_sljz = Utils.findRequiredViewAsType(source, R.id.et_yx_right_sljz, "field 'et_yx_right_sljz'", GtEditText.class);
        target.et_yx_right_zj = Utils.findRequiredViewAsType(source, R.id.et_yx_right_zj, "field 'et_yx_right_zj'", GtEditText.class);
        target.et_yx_right_zjds = Utils.findRequiredViewAsType(source, R.id.et_yx_right_zjds, "field 'et_yx_right_zjds'", GtEditText.class);
        target.et_yx_right_tg = Utils.findRequiredViewAsType(source, R.id.et_yx_right_tg, "field 'et_yx_right_tg'", GtEditText.class);
        view = Utils.findRequiredView(source, R.id.select_left_yx_pjds, "field 'select_left_yx_pjds' and method 'onViewClicked'");
        target.select_left_yx_pjds = Utils.castView(view, R.id.select_left_yx_pjds, "field 'select_left_yx_pjds'", TextView.class);
        selectLeftYxPjdsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_left_yx_ygds, "field 'select_left_yx_ygds' and method 'onViewClicked'");
        target.select_left_yx_ygds = Utils.castView(view, R.id.select_left_yx_ygds, "field 'select_left_yx_ygds'", TextView.class);
        selectLeftYxYgdsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_yx_left_jf = Utils.findRequiredViewAsType(source, R.id.et_yx_left_jf, "field 'et_yx_left_jf'", GtEditText.class);
        target.et_yx_left_jpjf = Utils.findRequiredViewAsType(source, R.id.et_yx_left_jpjf, "field 'et_yx_left_jpjf'", GtEditText.class);
        target.et_yx_left_spds = Utils.findRequiredViewAsType(source, R.id.et_yx_left_spds, "field 'et_yx_left_spds'", GtEditText.class);
        target.et_yx_left_spjf = Utils.findRequiredViewAsType(source, R.id.et_yx_left_spjf, "field 'et_yx_left_spjf'", GtEditText.class);
        target.et_yx_left_sljz = Utils.findRequiredViewAsType(source, R.id.et_yx_left_sljz, "field 'et_yx_left_sljz'", GtEditText.class);
        target.et_yx_left_zj = Utils.findRequiredViewAsType(source, R.id.et_yx_left_zj, "field 'et_yx_left_zj'", GtEditText.class);
        target.et_yx_left_zjds = Utils.findRequiredViewAsType(source, R.id.et_yx_left_zjds, "field 'et_yx_left_zjds'", GtEditText.class);
        target.et_yx_left_tg = Utils.findRequiredViewAsType(source, R.id.et_yx_left_tg, "field 'et_yx_left_tg'", GtEditText.class);
        // The single yx field shared by both sides, like the five shared pt fields.
        target.et_yx_ztj = Utils.findRequiredViewAsType(source, R.id.et_yx_ztj, "field 'et_yx_ztj'", GtEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_yx_clear, "field 'tv_yx_clear' and method 'onViewClicked'");
        target.tv_yx_clear = Utils.castView(view, R.id.tv_yx_clear, "field 'tv_yx_clear'", TextView.class);
        tvYxClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Save and clear for yx mirror the pt pair, each with its own retained handle for unbind.
        view = Utils.findRequiredView(source, R.id.tv_yx_save, "field 'tv_yx_save' and method 'onViewClicked'");
        target.tv_yx_save = Utils.castView(view, R.id.tv_yx_save, "field 'tv_yx_save'", TextView.class);
        tvYxSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_goods, "field 'tv_select_goods' and method 'onViewClicked'");
        target.tv_select_goods = Utils.castView(view, R.id.tv_select_goods, "field 'tv_select_goods'", TextView.class);
        tvSelectGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Order summary area. The title row, list, divider and totals are looked up but get no
        // listeners, and no adapter or layout manager is set on recycler_view here.
        target.ll_title_layout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'll_title_layout'", LinearLayout.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        // Bound as a plain View with no cast, so a view of any type under this id is accepted.
        target.split_line_1 = Utils.findRequiredView(source, R.id.split_line_1, "field 'split_line_1'");
        target.order_monery = Utils.findRequiredViewAsType(source, R.id.order_monery, "field 'order_monery'", TextView.class);
        target.order_dis_monery = Utils.findRequiredViewAsType(source, R.id.order_dis_monery, "field 'order_dis_monery'", TextView.class);
        target.order_goods_num = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'order_goods_num'", TextView.class);
        target.order_integral = Utils.findRequiredViewAsType(source, R.id.order_integral, "field 'order_integral'", TextView.class);
        target.et_order_remark = Utils.findRequiredViewAsType(source, R.id.et_order_remark, "field 'et_order_remark'", GtEditText.class);
        view = Utils.findRequiredView(source, R.id.fl_submit, "field 'fl_submit' and method 'onViewClicked'");
        // The view under this id must be a BgTextView or a subclass of it; otherwise the cast
        // fails and the whole binding aborts.
        target.fl_submit = Utils.castView(view, R.id.fl_submit, "field 'fl_submit'", BgTextView.class);
        flSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Containers bound by type only. Nothing in this binding changes their visibility or
        // content.
        target.other_info = Utils.findRequiredViewAsType(source, R.id.other_info, "field 'other_info'", RelativeLayout.class);
        target.in_pt_glasses = Utils.findRequiredViewAsType(source, R.id.in_pt_glasses, "field 'in_pt_glasses'", LinearLayout.class);
        target.in_yx_glasses = Utils.findRequiredViewAsType(source, R.id.in_yx_glasses, "field 'in_yx_glasses'", LinearLayout.class);
        // Bound last. If its id is missing, every earlier field is already set on the fragment
        // when the exception leaves the constructor.
        view = Utils.findRequiredView(source, R.id.del_member, "field 'del_member' and method 'onViewClicked'");
        target.del_member = Utils.castView(view, R.id.del_member, "field 'del_member'", ImageView.class);
        delMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Call this at most once per binder. Afterwards every bound field on the fragment is null, so
     * fragment code that runs later must not dereference them.
     */
    @Override
    public void unbind() {
        // A local copy lets the fields below be cleared after this.target has been nulled.
        GlassesFragment target = this.target;
        // A null target means unbind already ran, and the repeated call is rejected rather than
        // ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so that any later call fails the check above, while this
        // call keeps working through the local copy.
        this.target = null;

        // Every field assigned in the constructor is reset here, releasing the view hierarchy from
        // the fragment. A field bound in the constructor but left out here would keep its view
        // alive after unbind.
        target.edit_text_layout = null;
        target.li_search = null;
        target.iv_add_member = null;
        target.select_servicer = null;
        target.select_yj_type = null;
        target.select_yg_time = null;
        target.vip_name = null;
        target.vip_phone = null;
        target.tv_yg_order = null;
        target.select_resource = null;
        target.et_yg_remark = null;
        target.tv_yg_jl = null;
        target.select_right_pt_qj = null;
        target.select_right_pt_zj = null;
        target.et_pt_right_zx = null;
        target.et_pt_right_lj = null;
        target.et_pt_right_jd = null;
        target.et_pt_right_rysl = null;
        target.et_pt_right_sljz = null;
        target.et_pt_right_fd = null;
        target.et_pt_right_xjg = null;
        target.et_pt_right_tj = null;
        target.select_left_pt_qj = null;
        target.select_left_pt_zj = null;
        target.et_pt_left_zx = null;
        target.et_pt_left_lj = null;
        target.et_pt_left_jd = null;
        target.et_pt_left_rysl = null;
        target.et_pt_left_sljz = null;
        target.et_pt_left_fd = null;
        target.et_pt_left_xjg = null;
        target.et_pt_left_tj = null;
        target.et_pt_jytj = null;
        target.et_pt_rm = null;
        target.et_pt_yytj = null;
        target.et_pt_lm = null;
        target.et_pt_zhgxj = null;
        target.tv_pt_clear = null;
        target.tv_pt_save = null;
        target.select_right_yx_pjds = null;
        target.select_right_yx_ygds = null;
        target.et_yx_right_jf = null;
        target.et_yx_right_jpjf = null;
        target.et_yx_right_spds = null;
        target.et_yx_right_spjf = null;
        target.et_yx_right_sljz = null;
        target.et_yx_right_zj = null;
        target.et_yx_right_zjds = null;
        target.et_yx_right_tg = null;
        target.select_left_yx_pjds = null;
        target.select_left_yx_ygds = null;
        target.et_yx_left_jf = null;
        target.et_yx_left_jpjf = null;
        target.et_yx_left_spds = null;
        target.et_yx_left_spjf = null;
        target.et_yx_left_sljz = null;
        target.et_yx_left_zj = null;
        target.et_yx_left_zjds = null;
        target.et_yx_left_tg = null;
        target.et_yx_ztj = null;
        target.tv_yx_clear = null;
        target.tv_yx_save = null;
        target.tv_select_goods = null;
        target.ll_title_layout = null;
        target.recycler_view = null;
        target.split_line_1 = null;
        target.order_monery = null;
        target.order_dis_monery = null;
        target.order_goods_num = null;
        target.order_integral = null;
        target.et_order_remark = null;
        target.fl_submit = null;
        target.other_info = null;
        target.in_pt_glasses = null;
        target.in_yx_glasses = null;
        target.del_member = null;

        // Removing each listener drops the anonymous listener and the fragment it captured, so
        // views that outlive this binding no longer reach the fragment. The binder's own reference
        // is cleared right after.
        liSearchView.setOnClickListener(null);
        liSearchView = null;
        ivAddMemberView.setOnClickListener(null);
        ivAddMemberView = null;
        selectServicerView.setOnClickListener(null);
        selectServicerView = null;
        selectYjTypeView.setOnClickListener(null);
        selectYjTypeView = null;
        selectYgTimeView.setOnClickListener(null);
        selectYgTimeView = null;
        selectResourceView.setOnClickListener(null);
        selectResourceView = null;
        tvYgJlView.setOnClickListener(null);
        tvYgJlView = null;
        selectRightPtQjView.setOnClickListener(null);
        selectRightPtQjView = null;
        selectRightPtZjView.setOnClickListener(null);
        selectRightPtZjView = null;
        selectLeftPtQjView.setOnClickListener(null);
        selectLeftPtQjView = null;
        selectLeftPtZjView.setOnClickListener(null);
        selectLeftPtZjView = null;
        tvPtClearView.setOnClickListener(null);
        tvPtClearView = null;
        tvPtSaveView.setOnClickListener(null);
        tvPtSaveView = null;
        selectRightYxPjdsView.setOnClickListener(null);
        selectRightYxPjdsView = null;
        selectRightYxYgdsView.setOnClickListener(null);
        selectRightYxYgdsView = null;
        selectLeftYxPjdsView.setOnClickListener(null);
        selectLeftYxPjdsView = null;
        selectLeftYxYgdsView.setOnClickListener(null);
        selectLeftYxYgdsView = null;
        tvYxClearView.setOnClickListener(null);
        tvYxClearView = null;
        tvYxSaveView.setOnClickListener(null);
        tvYxSaveView = null;
        tvSelectGoodsView.setOnClickListener(null);
        tvSelectGoodsView = null;
        flSubmitView.setOnClickListener(null);
        flSubmitView = null;
        // Last of the 22 pairs. After this the binder holds no views and no fragment, and any
        // further unbind throws.
        delMemberView.setOnClickListener(null);
        delMemberView = null;
    }
}
