/*
 * Binds a GoodsCkFragment's view fields to the views of its inflated layout and wires seven of
 * them to the fragment's single onViewClicked handler. The constructor finds each id under source,
 * casts the view to the field's declared type and assigns it on the target. Clickable views are
 * also kept in private fields here. unbind reverses the work: it clears every target field and
 * detaches each stored listener. It can run only once per binding, because it nulls target first.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.weldetix.yushangpu.widget.BgTextView;

public class GoodsCkFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled. unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private GoodsCkFragment target;
    /**
     * Views that received a click listener. They are kept so unbind can remove those listeners
     * after the target's own fields have been cleared.
     */
    private View view_sel_good;
    private View view_sel_gys;
    private View view_select_pay_way;
    private View view_fl_cancel;
    private View view_fl_submit;
    private View view_tv_gys;
    private View view_tv_ck_type;

    /**
     * source is the root to search. Every lookup is required, so a layout missing one of these
     * ids, or holding a view of another class there, makes the constructor throw
     * IllegalStateException naming the field. Fields assigned before the failure stay set, so the
     * fragment is left partly bound.
     */
    public GoodsCkFragment_ViewBinding(final GoodsCkFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one step. It is used for views that need a
        // field but no listener.
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // For clickable views the lookup and the cast are split, so the uncast View can be stored
        // for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.sel_good, "field 'selGood' and method 'onViewClicked'");
        target.selGood = Utils.castView(view, R.id.sel_good, "field 'selGood'", TextView.class);
        view_sel_good = view;
        // DebouncingOnClickListener drops a tap that follows another too quickly, so a double tap
        // reaches onViewClicked only once. The clicked view is passed through so the shared
        // handler can tell the sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCreateName = Utils.findRequiredViewAsType(source, R.id.et_create_name, "field 'etCreateName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.sel_gys, "field 'selGys' and method 'onViewClicked'");
        target.selGys = Utils.castView(view, R.id.sel_gys, "field 'selGys'", TextView.class);
        view_sel_gys = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.cbPrint = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cbPrint'", CheckBox.class);
        target.countNumber = Utils.findRequiredViewAsType(source, R.id.count_number, "field 'countNumber'", TextView.class);
        target.countMonery = Utils.findRequiredViewAsType(source, R.id.count_monery, "field 'countMonery'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_cancel, "field 'flCancel' and method 'onViewClicked'");
        target.flCancel = Utils.castView(view, R.id.fl_cancel, "field 'flCancel'", BgTextView.class);
        view_fl_cancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_submit, "field 'flSubmit' and method 'onViewClicked'");
        target.flSubmit = Utils.castView(view, R.id.fl_submit, "field 'flSubmit'", BgTextView.class);
        view_fl_submit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.otherInfo = Utils.findRequiredViewAsType(source, R.id.other_info, "field 'otherInfo'", LinearLayout.class);
        target.totalMonery = Utils.findRequiredViewAsType(source, R.id.total_monery, "field 'totalMonery'", TextView.class);
        target.otherMonery = Utils.findRequiredViewAsType(source, R.id.other_monery, "field 'otherMonery'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
        // The split lines are bound as plain View, so no cast is involved.
        target.splitLine1 = Utils.findRequiredView(source, R.id.split_line_1, "field 'splitLine1'");
        target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ck_type, "field 'tvCkType' and method 'onViewClicked'");
        target.tvCkType = Utils.castView(view, R.id.tv_ck_type, "field 'tvCkType'", TextView.class);
        view_tv_ck_type = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.splitLine2 = Utils.findRequiredView(source, R.id.split_line_2, "field 'splitLine2'");
        view = Utils.findRequiredView(source, R.id.tv_gys, "field 'tvGys' and method 'onViewClicked'");
        target.tvGys = Utils.castView(view, R.id.tv_gys, "field 'tvGys'", TextView.class);
        view_tv_gys = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
        target.llPayWay = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.select_pay_way, "field 'selectPayWay' and method 'onViewClicked'");
        target.selectPayWay = Utils.castView(view, R.id.select_pay_way, "field 'selectPayWay'", TextView.class);
        view_select_pay_way = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'llTitleLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GoodsCkFragment target = this.target;
        // A second unbind fails here instead of dereferencing the listener views that the first
        // call already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so this binding keeps no reference to the fragment
        // afterwards.
        this.target = null;

        // Nulling the target's fields keeps a fragment that outlives its view from holding the
        // view hierarchy. Code that reads these fields after unbind gets null.
        target.etCode = null;
        target.selGood = null;
        target.etCreateName = null;
        target.selGys = null;
        target.recyclerView = null;
        target.cbPrint = null;
        target.countNumber = null;
        target.countMonery = null;
        target.flCancel = null;
        target.flSubmit = null;
        target.otherInfo = null;
        target.totalMonery = null;
        target.otherMonery = null;
        target.etRemark = null;
        target.bottomLayout = null;
        target.splitLine1 = null;
        target.tvOrderCode = null;
        target.tvCkType = null;
        target.splitLine2 = null;
        target.tvGys = null;
        target.tvOrderName = null;
        target.llPayWay = null;
        target.selectPayWay = null;
        target.llTitleLayout = null;

        // Each listener is removed before its stored view is forgotten, because every anonymous
        // listener captured the fragment.
        view_sel_good.setOnClickListener(null);
        view_sel_good = null;

        view_sel_gys.setOnClickListener(null);
        view_sel_gys = null;

        view_select_pay_way.setOnClickListener(null);
        view_select_pay_way = null;

        view_fl_cancel.setOnClickListener(null);
        view_fl_cancel = null;

        view_fl_submit.setOnClickListener(null);
        view_fl_submit = null;

        view_tv_gys.setOnClickListener(null);
        view_tv_gys = null;

        view_tv_ck_type.setOnClickListener(null);
        view_tv_ck_type = null;
    }
}
