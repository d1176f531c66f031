/*
 * Connects RoomFragment to its layout through ButterKnife's helpers. The constructor assigns every
 * annotated view to its field, and for the four filter buttons and the info close control it also
 * installs a debounced click listener. All of these listeners call the same onViewClicked, which
 * must tell them apart by view id. unbind releases everything in one pass and must be called at
 * most once.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

public class RoomFragment_ViewBinding implements Unbinder {
    private RoomFragment target;
    /**
     * These five references are kept only so unbind can remove the listeners. room_info_close has
     * no field in RoomFragment, so this is its only reference.
     */
    private View view_room_info_close;
    private View view_btn_idle;
    private View view_btn_use;
    private View view_btn_not_pay;
    private View view_btn_all;

    /**
     * Lookups run in a fixed order against the given source view. The first id missing from the
     * layout, or bound to a view of another class, stops binding with an error that quotes the
     * field name.
     */
    public RoomFragment_ViewBinding(final RoomFragment target, View source) {
        this.target = target;

        View view;
        // Top area: the tab strip and the main list.
        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        // The drawer layout that holds the room info panel bound further down.
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.room_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        // The two containers bound here and on the next line sit under the room and goods tabs.
        target.in_room_layout = Utils.findRequiredViewAsType(source, R.id.in_room_layout, "field 'in_room_layout'", RelativeLayout.class);
        target.in_goods_layout = Utils.findRequiredViewAsType(source, R.id.in_goods_layout, "field 'in_goods_layout'", RelativeLayout.class);
        // Both tab line views are bound as plain View without a type cast, so any view class is
        // accepted for them.
        target.room_tab_line = Utils.findRequiredView(source, R.id.room_tab_line, "field 'room_tab_line'");
        target.tv_room_tab = Utils.findRequiredViewAsType(source, R.id.tv_room_tab, "field 'tv_room_tab'", TextView.class);
        target.tv_room_tab_money = Utils.findRequiredViewAsType(source, R.id.tv_room_tab_money, "field 'tv_room_tab_money'", TextView.class);
        target.rl_room_tab = Utils.findRequiredViewAsType(source, R.id.rl_room_tab, "field 'rl_room_tab'", RelativeLayout.class);
        // Goods-tab counterparts of the room-tab views above; they are bound in a different order,
        // which has no effect because each lookup is independent.
        target.good_recycler_view = Utils.findRequiredViewAsType(source, R.id.good_recycler_view, "field 'good_recycler_view'", RecyclerView.class);
        target.good_tab_line = Utils.findRequiredView(source, R.id.good_tab_line, "field 'good_tab_line'");
        target.tv_good_tab = Utils.findRequiredViewAsType(source, R.id.tv_good_tab, "field 'tv_good_tab'", TextView.class);
        target.rl_good_tab = Utils.findRequiredViewAsType(source, R.id.rl_good_tab, "field 'rl_good_tab'", RelativeLayout.class);
        target.tv_good_tab_money = Utils.findRequiredViewAsType(source, R.id.tv_good_tab_money, "field 'tv_good_tab_money'", TextView.class);
        // Views inside the room panel whose names start with tv_in_room_.
        target.tv_in_room_name = Utils.findRequiredViewAsType(source, R.id.tv_in_room_name, "field 'tv_in_room_name'", TextView.class);
        target.tv_in_room_start_time = Utils.findRequiredViewAsType(source, R.id.tv_in_room_start_time, "field 'tv_in_room_start_time'", TextView.class);
        target.tv_in_room_time = Utils.findRequiredViewAsType(source, R.id.tv_in_room_time, "field 'tv_in_room_time'", TextView.class);
        target.tv_in_room_rule = Utils.findRequiredViewAsType(source, R.id.tv_in_room_rule, "field 'tv_in_room_rule'", TextView.class);
        target.tv_in_room_money = Utils.findRequiredViewAsType(source, R.id.tv_in_room_money, "field 'tv_in_room_money'", TextView.class);
        // Views named ll_to_pay and tv_room_xj, then the views that start with room_good_ or
        // tv_room_good_.
        target.ll_to_pay = Utils.findRequiredViewAsType(source, R.id.ll_to_pay, "field 'll_to_pay'", LinearLayout.class);
        target.tv_room_xj = Utils.findRequiredViewAsType(source, R.id.tv_room_xj, "field 'tv_room_xj'", TextView.class);
        target.room_good_empty = Utils.findRequiredViewAsType(source, R.id.room_good_empty, "field 'room_good_empty'", TextView.class);
        target.tv_room_good_num = Utils.findRequiredViewAsType(source, R.id.tv_room_good_num, "field 'tv_room_good_num'", TextView.class);
        target.tv_room_good_xj = Utils.findRequiredViewAsType(source, R.id.tv_room_good_xj, "field 'tv_room_good_xj'", TextView.class);
        // Info panel fields: the room, the member and the session. Each is looked up by an id
        // spelled the same as its field.
        target.room_info_name = Utils.findRequiredViewAsType(source, R.id.room_info_name, "field 'room_info_name'", TextView.class);
        target.room_info_num = Utils.findRequiredViewAsType(source, R.id.room_info_num, "field 'room_info_num'", TextView.class);
        target.info_vip_name = Utils.findRequiredViewAsType(source, R.id.info_vip_name, "field 'info_vip_name'", TextView.class);
        target.info_vip_level = Utils.findRequiredViewAsType(source, R.id.info_vip_level, "field 'info_vip_level'", TextView.class);
        target.info_vip_balance = Utils.findRequiredViewAsType(source, R.id.info_vip_balance, "field 'info_vip_balance'", TextView.class);
        target.info_vip_integral = Utils.findRequiredViewAsType(source, R.id.info_vip_integral, "field 'info_vip_integral'", TextView.class);
        target.room_info_open_time = Utils.findRequiredViewAsType(source, R.id.room_info_open_time, "field 'room_info_open_time'", TextView.class);
        target.room_info_total_time = Utils.findRequiredViewAsType(source, R.id.room_info_total_time, "field 'room_info_total_time'", TextView.class);
        target.room_info_people_num = Utils.findRequiredViewAsType(source, R.id.room_info_people_num, "field 'room_info_people_num'", TextView.class);
        target.room_info_rule = Utils.findRequiredViewAsType(source, R.id.room_info_rule, "field 'room_info_rule'", TextView.class);
        target.room_info_staff = Utils.findRequiredViewAsType(source, R.id.room_info_staff, "field 'room_info_staff'", TextView.class);
        target.tv_info_total_money = Utils.findRequiredViewAsType(source, R.id.tv_info_total_money, "field 'tv_info_total_money'", TextView.class);
        // Rows named ll_add_good, ll_clear_room, ll_replace_room, ll_pause_time and ll_open_light,
        // with the icon and text of the pause row. They are bound as fields only; any click
        // handling on them is not set here.
        target.ll_add_good = Utils.findRequiredViewAsType(source, R.id.ll_add_good, "field 'll_add_good'", LinearLayout.class);
        target.ll_clear_room = Utils.findRequiredViewAsType(source, R.id.ll_clear_room, "field 'll_clear_room'", LinearLayout.class);
        target.ll_replace_room = Utils.findRequiredViewAsType(source, R.id.ll_replace_room, "field 'll_replace_room'", LinearLayout.class);
        target.ll_pause_time = Utils.findRequiredViewAsType(source, R.id.ll_pause_time, "field 'll_pause_time'", LinearLayout.class);
        target.iv_pause_time = Utils.findRequiredViewAsType(source, R.id.iv_pause_time, "field 'iv_pause_time'", ImageView.class);
        target.tv_pause_time = Utils.findRequiredViewAsType(source, R.id.tv_pause_time, "field 'tv_pause_time'", TextView.class);
        // Two TextViews bound as fields only, with no click listener from this class.
        target.info_vip_button = Utils.findRequiredViewAsType(source, R.id.info_vip_button, "field 'info_vip_button'", TextView.class);
        target.ref_room = Utils.findRequiredViewAsType(source, R.id.ref_room, "field 'ref_room'", TextView.class);
        target.ll_open_light = Utils.findRequiredViewAsType(source, R.id.ll_open_light, "field 'll_open_light'", LinearLayout.class);
        // Filter buttons are found once as plain View, cast to TextView for the field, and the
        // same view is kept for unbinding, so the field and the listener target are one object.
        view = Utils.findRequiredView(source, R.id.btn_all, "field 'btn_all' and method 'onViewClicked'");
        target.btn_all = Utils.castView(view, R.id.btn_all, "field 'btn_all'", TextView.class);
        view_btn_all = view;
        // The debouncing listener drops a repeated tap until the first one has been handled, then
        // forwards the tapped view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same three steps as the button above: find, cast to the field, keep for unbinding and
        // attach the shared handler.
        view = Utils.findRequiredView(source, R.id.btn_idle, "field 'btn_idle' and method 'onViewClicked'");
        target.btn_idle = Utils.castView(view, R.id.btn_idle, "field 'btn_idle'", TextView.class);
        view_btn_idle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same three steps as the buttons above.
        view = Utils.findRequiredView(source, R.id.btn_use, "field 'btn_use' and method 'onViewClicked'");
        target.btn_use = Utils.castView(view, R.id.btn_use, "field 'btn_use'", TextView.class);
        view_btn_use = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same three steps as the buttons above.
        view = Utils.findRequiredView(source, R.id.btn_not_pay, "field 'btn_not_pay' and method 'onViewClicked'");
        target.btn_not_pay = Utils.castView(view, R.id.btn_not_pay, "field 'btn_not_pay'", TextView.class);
        view_btn_not_pay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound for its click only: the view is kept for unbinding and routed to the shared
        // handler, with no field assignment.
        view = Utils.findRequiredView(source, R.id.room_info_close, "method 'onViewClicked'");
        view_room_info_close = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RoomFragment target = this.target;
        // A second call fails here, because target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so a failure partway through still blocks a
        // repeated unbind.
        this.target = null;

        // Every field assigned in the constructor is set to null so the fragment stops referencing
        // the layout's views.
        target.tab_layout = null;
        target.recycler_view = null;
        target.mDrawerLayout = null;
        target.in_room_layout = null;
        target.in_goods_layout = null;
        target.room_tab_line = null;
        target.tv_room_tab = null;
        target.tv_room_tab_money = null;
        target.rl_room_tab = null;
        target.good_recycler_view = null;
        target.good_tab_line = null;
        target.tv_good_tab = null;
        target.rl_good_tab = null;
        target.tv_good_tab_money = null;
        target.tv_in_room_name = null;
        target.tv_in_room_start_time = null;
        target.tv_in_room_time = null;
        target.tv_in_room_rule = null;
        target.tv_in_room_money = null;
        target.ll_to_pay = null;
        target.tv_room_xj = null;
        target.room_good_empty = null;
        target.tv_room_good_num = null;
        target.tv_room_good_xj = null;
        target.room_info_name = null;
        target.room_info_num = null;
        target.info_vip_name = null;
        target.info_vip_level = null;
        target.info_vip_balance = null;
        target.info_vip_integral = null;
        target.room_info_open_time = null;
        target.room_info_total_time = null;
        target.room_info_people_num = null;
        target.room_info_rule = null;
        target.room_info_staff = null;
        target.tv_info_total_money = null;
        target.ll_add_good = null;
        target.ll_clear_room = null;
        target.ll_replace_room = null;
        target.ll_pause_time = null;
        target.iv_pause_time = null;
        target.tv_pause_time = null;
        target.info_vip_button = null;
        target.ref_room = null;
        target.ll_open_light = null;
        target.btn_all = null;
        target.btn_idle = null;
        target.btn_use = null;
        target.btn_not_pay = null;

        // Detaching each listener removes the view's reference back to the fragment. The order
        // differs from the binding order, which has no effect.
        view_room_info_close.setOnClickListener(null);
        view_room_info_close = null;

        view_btn_idle.setOnClickListener(null);
        view_btn_idle = null;

        view_btn_use.setOnClickListener(null);
        view_btn_use = null;

        view_btn_not_pay.setOnClickListener(null);
        view_btn_not_pay = null;

        view_btn_all.setOnClickListener(null);
        view_btn_all = null;
    }
}
