/*
 * Connects an order-editing fragment to the views of its inflated layout and routes their clicks
 * back into it. The constructor looks up each required view by id, stores it in a field of the
 * fragment, and gives eleven of them a debounced click listener. Those listeners call one of three
 * fragment methods: onViewClicked, onViewClickedBn or onViewClickedEditBn. The binding also keeps
 * its own reference to each clickable view, so that unbind can detach every listener after it has
 * cleared the fragment's fields. The constructor runs once per binding, and unbind may be called
 * only once.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgTextView;
import com.weldetix.yushangpu.widget.NumInputView;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object and release every view
 * it binds through a single unbind call.
 */
public class EditConsignGoodsFragment_ViewBinding implements Unbinder {
    /**
     * Set to the fragment by the constructor and set to null by unbind, so a null value means the
     * bindings have already been cleared.
     */
    private EditConsignGoodsFragment target;

    /**
     * Each view field below is a binding-side copy of a clickable view, kept so unbind can still
     * reach the view after the fragment's own field is nulled.
     */
    private View viewIvClone;
    private View viewBnEditNum;
    private View viewBnEditTime;
    private View viewBnEditRemark;
    private View viewEditNumDel;
    private View viewEditNumAdd;
    private View viewEditConfirm;
    private View viewInfoGoodsLayout;
    private View viewEditOtherConfirm;
    private View viewOrderDay;
    private View viewEditDayConfirm;

    /**
     * The source must contain every id used here, because each lookup is a required one and
     * ButterKnife fails with the quoted field text when a view is absent. The target is final
     * because the anonymous listeners capture it.
     */
    public EditConsignGoodsFragment_ViewBinding(final EditConsignGoodsFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view: it is found untyped, cast, saved into a
        // binding field, and then given its listener.
        View view;
        target.infoGoodsName = Utils.findRequiredViewAsType(source, R.id.info_goods_name, "field 'infoGoodsName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_clone, "field 'ivClone' and method 'onViewClicked'");
        target.ivClone = Utils.castView(view, R.id.iv_clone, "field 'ivClone'", ImageView.class);
        viewIvClone = view;
        // ButterKnife's debouncing listener drops a click that comes too soon after an earlier
        // one, so a quick double tap reaches the fragment only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The same handler also serves infoGoodsLayout, so the fragment has to tell the
                // two sources apart using v.
                target.onViewClicked(v);
            }
        });
        target.dividerA = Utils.findRequiredView(source, R.id.divider_a, "field 'dividerA'");
        target.goodsCode = Utils.findRequiredViewAsType(source, R.id.goods_code, "field 'goodsCode'", TextView.class);
        // bnEditNum, bnEditTime and bnEditRemark all call onViewClickedBn, and the clicked view is
        // the only thing that separates them.
        view = Utils.findRequiredView(source, R.id.bn_edit_num, "field 'bnEditNum' and method 'onViewClickedBn'");
        target.bnEditNum = Utils.castView(view, R.id.bn_edit_num, "field 'bnEditNum'", BgTextView.class);
        viewBnEditNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedBn(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bn_edit_time, "field 'bnEditTime' and method 'onViewClickedBn'");
        target.bnEditTime = Utils.castView(view, R.id.bn_edit_time, "field 'bnEditTime'", BgTextView.class);
        viewBnEditTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedBn(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bn_edit_remark, "field 'bnEditRemark' and method 'onViewClickedBn'");
        target.bnEditRemark = Utils.castView(view, R.id.bn_edit_remark, "field 'bnEditRemark'", BgTextView.class);
        viewBnEditRemark = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedBn(v);
            }
        });
        // editNumDel, ediNumAdd, editConfirm, editOtherConfirm, orderDay and editDayConfirm all
        // share onViewClickedEditBn, so that handler has to branch on the view's id.
        view = Utils.findRequiredView(source, R.id.edit_num_del, "field 'editNumDel' and method 'onViewClickedEditBn'");
        target.editNumDel = Utils.castView(view, R.id.edit_num_del, "field 'editNumDel'", BgTextView.class);
        viewEditNumDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedEditBn(v);
            }
        });
        target.tvEditTitleView = Utils.findRequiredViewAsType(source, R.id.tv_edit_title_view, "field 'tvEditTitleView'", TextView.class);
        // Typed as the project's NumInputView, so the element with this id in the layout must be
        // that widget or a subclass, or the cast fails while binding.
        target.editTextLayout = Utils.findRequiredViewAsType(source, R.id.edit_text_layout, "field 'editTextLayout'", NumInputView.class);
        // The field name ediNumAdd does not match the id edit_num_add; the field name is what ties
        // this view to the fragment's member.
        view = Utils.findRequiredView(source, R.id.edit_num_add, "field 'ediNumAdd' and method 'onViewClickedEditBn'");
        target.ediNumAdd = Utils.castView(view, R.id.edit_num_add, "field 'ediNumAdd'", BgTextView.class);
        viewEditNumAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedEditBn(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_confirm, "field 'editConfirm' and method 'onViewClickedEditBn'");
        target.editConfirm = Utils.castView(view, R.id.edit_confirm, "field 'editConfirm'", BgTextView.class);
        viewEditConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedEditBn(v);
            }
        });
        // Bound as a plain View with no cast, so any widget type in the layout is accepted here.
        target.editLayoutPlace = Utils.findRequiredView(source, R.id.edit_layout_place, "field 'editLayoutPlace'");
        target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
        // The digit, dot and delete keys are found here but get no listener from this binding, so
        // any input handling for them has to be set up in the fragment.
        target.numKeyboard7 = Utils.findRequiredViewAsType(source, R.id.num_keyboard_7, "field 'numKeyboard7'", TextView.class);
        target.numKeyboard8 = Utils.findRequiredViewAsType(source, R.id.num_keyboard_8, "field 'numKeyboard8'", TextView.class);
        target.numKeyboard9 = Utils.findRequiredViewAsType(source, R.id.num_keyboard_9, "field 'numKeyboard9'", TextView.class);
        target.numKeyboard4 = Utils.findRequiredViewAsType(source, R.id.num_keyboard_4, "field 'numKeyboard4'", TextView.class);
        target.numKeyboard5 = Utils.findRequiredViewAsType(source, R.id.num_keyboard_5, "field 'numKeyboard5'", TextView.class);
        target.numKeyboard6 = Utils.findRequiredViewAsType(source, R.id.num_keyboard_6, "field 'numKeyboard6'", TextView.class);
        target.numKeyboard1 = Utils.findRequiredViewAsType(source, R.id.num_keyboard_1, "field 'numKeyboard1'", TextView.class);
        target.numKeyboard2 = Utils.findRequiredViewAsType(source, R.id.num_keyboard_2, "field 'numKeyboard2'", TextView.class);
        target.numKeyboard3 = Utils.findRequiredViewAsType(source, R.id.num_keyboard_3, "field 'numKeyboard3'", TextView.class);
        target.numKeyboard0 = Utils.findRequiredViewAsType(source, R.id.num_keyboard_0, "field 'numKeyboard0'", TextView.class);
        target.numKeyboardDot = Utils.findRequiredViewAsType(source, R.id.num_keyboard_dot, "field 'numKeyboardDot'", TextView.class);
        // The delete key is a FrameLayout, not a TextView, so code that treats the keys alike can
        // only rely on View methods for it.
        target.numKeyboardDelete = Utils.findRequiredViewAsType(source, R.id.num_keyboard_delete, "field 'numKeyboardDelete'", FrameLayout.class);
        target.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'keyboardLayout'", LinearLayout.class);
        // This is the second view routed to onViewClicked, the first being ivClone.
        view = Utils.findRequiredView(source, R.id.info_goods_layout, "field 'infoGoodsLayout' and method 'onViewClicked'");
        target.infoGoodsLayout = Utils.castView(view, R.id.info_goods_layout, "field 'infoGoodsLayout'", RelativeLayout.class);
        viewInfoGoodsLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvEditOtherTitleView = Utils.findRequiredViewAsType(source, R.id.tv_edit_other_title_view, "field 'tvEditOtherTitleView'", TextView.class);
        // A standard EditText, unlike the NumInputView above, so this field accepts typed text
        // without the custom number widget.
        target.editTextOtherLayout = Utils.findRequiredViewAsType(source, R.id.edit_text_other_layout, "field 'editTextOtherLayout'", EditText.class);
        view = Utils.findRequiredView(source, R.id.edit_other_confirm, "field 'editOtherConfirm' and method 'onViewClickedEditBn'");
        target.editOtherConfirm = Utils.castView(view, R.id.edit_other_confirm, "field 'editOtherConfirm'", BgTextView.class);
        viewEditOtherConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedEditBn(v);
            }
        });
        target.editOtherLayout = Utils.findRequiredViewAsType(source, R.id.edit_other_layout, "field 'editOtherLayout'", LinearLayout.class);
        target.tvEditDayTitleView = Utils.findRequiredViewAsType(source, R.id.tv_edit_day_title_view, "field 'tvEditDayTitleView'", TextView.class);
        // orderDay is cast to TextView rather than BgTextView but still has a listener, routed to
        // onViewClickedEditBn.
        view = Utils.findRequiredView(source, R.id.order_day, "field 'orderDay' and method 'onViewClickedEditBn'");
        target.orderDay = Utils.castView(view, R.id.order_day, "field 'orderDay'", TextView.class);
        viewOrderDay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedEditBn(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_day_confirm, "field 'editDayConfirm' and method 'onViewClickedEditBn'");
        target.editDayConfirm = Utils.castView(view, R.id.edit_day_confirm, "field 'editDayConfirm'", BgTextView.class);
        viewEditDayConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedEditBn(v);
            }
        });
        // This is the last lookup, and it has no listener. All fragment fields must be assigned
        // before the constructor returns, since unbind clears each of them.
        target.editDayLayout = Utils.findRequiredViewAsType(source, R.id.edit_day_layout, "field 'editDayLayout'", LinearLayout.class);
    }

    /**
     * Releases the fragment's view references and the listeners that capture the fragment, so the
     * views no longer keep the fragment reachable.
     */
    @Override
    public void unbind() {
        EditConsignGoodsFragment target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are reset, so a call that throws partway through
        // still counts as having unbound.
        this.target = null;

        // Every field the constructor assigned is set back to null here. Any view binding added to
        // the constructor needs a matching line in this list.
        target.infoGoodsName = null;
        target.ivClone = null;
        target.dividerA = null;
        target.goodsCode = null;
        target.bnEditNum = null;
        target.bnEditTime = null;
        target.bnEditRemark = null;
        target.editNumDel = null;
        target.tvEditTitleView = null;
        target.editTextLayout = null;
        target.ediNumAdd = null;
        target.editConfirm = null;
        target.editLayoutPlace = null;
        target.editLayout = null;
        target.numKeyboard7 = null;
        target.numKeyboard8 = null;
        target.numKeyboard9 = null;
        target.numKeyboard4 = null;
        target.numKeyboard5 = null;
        target.numKeyboard6 = null;
        target.numKeyboard1 = null;
        target.numKeyboard2 = null;
        target.numKeyboard3 = null;
        target.numKeyboard0 = null;
        target.numKeyboardDot = null;
        target.numKeyboardDelete = null;
        target.keyboardLayout = null;
        target.infoGoodsLayout = null;
        target.tvEditOtherTitleView = null;
        target.editTextOtherLayout = null;
        target.editOtherConfirm = null;
        target.editOtherLayout = null;
        target.tvEditDayTitleView = null;
        target.orderDay = null;
        target.editDayConfirm = null;
        target.editDayLayout = null;

        // Listeners are removed through the binding's own view copies, because the fragment's
        // fields were nulled just above.
        viewIvClone.setOnClickListener(null);
        viewIvClone = null;
        viewBnEditNum.setOnClickListener(null);
        viewBnEditNum = null;
        viewBnEditTime.setOnClickListener(null);
        viewBnEditTime = null;
        viewBnEditRemark.setOnClickListener(null);
        viewBnEditRemark = null;
        viewEditNumDel.setOnClickListener(null);
        viewEditNumDel = null;
        viewEditNumAdd.setOnClickListener(null);
        viewEditNumAdd = null;
        viewEditConfirm.setOnClickListener(null);
        viewEditConfirm = null;
        viewInfoGoodsLayout.setOnClickListener(null);
        viewInfoGoodsLayout = null;
        viewEditOtherConfirm.setOnClickListener(null);
        viewEditOtherConfirm = null;
        viewOrderDay.setOnClickListener(null);
        viewOrderDay = null;
        // Both the listener and the reference are cleared for each of the eleven clickable views,
        // which leaves nothing held by the binding.
        viewEditDayConfirm.setOnClickListener(null);
        viewEditDayConfirm = null;
    }
}
