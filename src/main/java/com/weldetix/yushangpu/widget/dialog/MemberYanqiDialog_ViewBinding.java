/*
 * Connects a MemberYanqiDialog to the views of its layout and sends clicks back to it. The
 * constructor looks up each required view by id under the given root, casts it to the field's type
 * and stores it on the dialog. The six clickable views also get a debouncing listener that calls
 * the dialog's single onViewClicked(View), which tells them apart by id. Those six views are also
 * kept here so unbind() can detach their listeners and null every field it set, after which the
 * binding cannot be used again.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class MemberYanqiDialog_ViewBinding implements Unbinder {
    /**
     * The bound dialog; unbind() sets it to null, and that null is how a second unbind() call is
     * detected.
     */
    private MemberYanqiDialog target;
    /**
     * Each of these view fields holds one clickable view whose listener the constructor set, kept
     * only so unbind() can remove that listener.
     */
    private View view7f08015a;
    private View view7f080fa5;
    private View view7f080fb0;
    private View view7f08107f;
    private View view7f0811f4;
    private View view7f08120c;

    /**
     * Searches from the dialog window's decor view, so the dialog's content view must already be
     * set or the required lookups fail.
     */
    public MemberYanqiDialog_ViewBinding(MemberYanqiDialog memberYanqiDialog) {
        this(memberYanqiDialog, memberYanqiDialog.getWindow().getDecorView());
    }

    public MemberYanqiDialog_ViewBinding(final MemberYanqiDialog memberYanqiDialog, View view2) {
        this.target = memberYanqiDialog;
        // findRequiredView throws with this description if the layout has no view with this id,
        // and castView does the same if the view is not an ImageView.
        View findRequiredView = Utils.findRequiredView(view2, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        memberYanqiDialog.ivClose = Utils.castView(findRequiredView, R.id.iv_close, "field 'ivClose'", ImageView.class);
        this.view7f08015a = findRequiredView;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it
        // shortly after, so a quick double tap calls onViewClicked once; all six listeners call
        // the same method and the view's id picks the action.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                memberYanqiDialog.onViewClicked(view);
            }
        });
        // Views that are only read, not clicked, are found and cast in one step and get no
        // listener.
        memberYanqiDialog.etYanqiTime = Utils.findRequiredViewAsType(view2, R.id.et_yanqi_time, "field 'etYanqiTime'", EditText.class);
        View findRequiredView2 = Utils.findRequiredView(view2, R.id.select_time_type, "field 'selectTimeType' and method 'onViewClicked'");
        memberYanqiDialog.selectTimeType = Utils.castView(findRequiredView2, R.id.select_time_type, "field 'selectTimeType'", TextView.class);
        this.view7f0811f4 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                memberYanqiDialog.onViewClicked(view);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view2, R.id.select_over_time, "field 'selectOverTime' and method 'onViewClicked'");
        memberYanqiDialog.selectOverTime = Utils.castView(findRequiredView3, R.id.select_over_time, "field 'selectOverTime'", TextView.class);
        this.view7f08120c = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                memberYanqiDialog.onViewClicked(view);
            }
        });
        memberYanqiDialog.etYanqiNum = Utils.findRequiredViewAsType(view2, R.id.et_yanqi_num, "field 'etYanqiNum'", EditText.class);
        memberYanqiDialog.etYanqiMonery = Utils.findRequiredViewAsType(view2, R.id.et_yanqi_monery, "field 'etYanqiMonery'", EditText.class);
        memberYanqiDialog.remarkInput = Utils.findRequiredViewAsType(view2, R.id.remark_input, "field 'remarkInput'", EditText.class);
        View findRequiredView4 = Utils.findRequiredView(view2, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        memberYanqiDialog.tvCancel = Utils.castView(findRequiredView4, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        this.view7f080fa5 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                memberYanqiDialog.onViewClicked(view);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view2, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        memberYanqiDialog.tvSure = Utils.castView(findRequiredView5, R.id.tv_sure, "field 'tvSure'", TextView.class);
        this.view7f080fb0 = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                memberYanqiDialog.onViewClicked(view);
            }
        });
        // The radio group and both of its buttons are bound separately so the dialog can read
        // either the group or each button.
        memberYanqiDialog.cbPrint = Utils.findRequiredViewAsType(view2, R.id.cb_print, "field 'cbPrint'", CheckBox.class);
        memberYanqiDialog.radio_change = Utils.findRequiredViewAsType(view2, R.id.radio_change, "field 'radio_change'", RadioGroup.class);
        memberYanqiDialog.rb_jd_tiem = Utils.findRequiredViewAsType(view2, R.id.rb_jd_tiem, "field 'rb_jd_tiem'", RadioButton.class);
        memberYanqiDialog.rb_xd_tiem = Utils.findRequiredViewAsType(view2, R.id.rb_xd_tiem, "field 'rb_xd_tiem'", RadioButton.class);
        // Bound as a TextView, so any TextView subclass with this id, an EditText included, passes
        // the cast.
        memberYanqiDialog.et_tc_yg = Utils.findRequiredViewAsType(view2, R.id.et_tc_yg, "field 'et_tc_yg'", TextView.class);
        View findRequiredView6 = Utils.findRequiredView(view2, R.id.tv_sel_yg, "field 'tv_sel_yg' and method 'onViewClicked'");
        memberYanqiDialog.tv_sel_yg = Utils.castView(findRequiredView6, R.id.tv_sel_yg, "field 'tv_sel_yg'", TextView.class);
        this.view7f08107f = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                memberYanqiDialog.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before target is cleared so the fields can still be nulled through it.
        MemberYanqiDialog memberYanqiDialog = this.target;
        if (memberYanqiDialog != null) {
            // Clearing target first makes unbind() single use: any later call finds null and
            // throws below.
            this.target = null;
            // Nulling the view fields drops the dialog's references to the layout's views.
            memberYanqiDialog.ivClose = null;
            memberYanqiDialog.etYanqiTime = null;
            memberYanqiDialog.selectTimeType = null;
            memberYanqiDialog.selectOverTime = null;
            memberYanqiDialog.etYanqiNum = null;
            memberYanqiDialog.etYanqiMonery = null;
            memberYanqiDialog.remarkInput = null;
            memberYanqiDialog.tvCancel = null;
            memberYanqiDialog.tvSure = null;
            memberYanqiDialog.cbPrint = null;
            memberYanqiDialog.radio_change = null;
            memberYanqiDialog.rb_jd_tiem = null;
            memberYanqiDialog.rb_xd_tiem = null;
            memberYanqiDialog.et_tc_yg = null;
            memberYanqiDialog.tv_sel_yg = null;
            // Removing each listener drops the view's reference to the dialog held by the
            // anonymous listener, then the view reference itself is released.
            this.view7f08015a.setOnClickListener(null);
            this.view7f08015a = null;
            this.view7f0811f4.setOnClickListener(null);
            this.view7f0811f4 = null;
            this.view7f08120c.setOnClickListener(null);
            this.view7f08120c = null;
            this.view7f080fa5.setOnClickListener(null);
            this.view7f080fa5 = null;
            this.view7f080fb0.setOnClickListener(null);
            this.view7f080fb0 = null;
            this.view7f08107f.setOnClickListener(null);
            this.view7f08107f = null;
            return;
        }
        // Reached on any call after the first.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
