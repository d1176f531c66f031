/*
 * Connects RoomMaintainCompleteDialog to its layout. It looks up each annotated view by id, casts
 * it to the field's type and stores it on the dialog. It attaches debounced click listeners to the
 * close, cancel and confirm views, and each listener forwards to the dialog's single
 * onViewClicked. unbind reverses all of this, and it may run only once per binding.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class RoomMaintainCompleteDialog_ViewBinding implements Unbinder {
    private RoomMaintainCompleteDialog target;

    /**
     * These keep the three clickable views so that unbind can detach their listeners after the
     * dialog's fields are cleared.
     */
    private View view7f090375;
    private View view7f09079d;
    private View view7f0908b5;

    public RoomMaintainCompleteDialog_ViewBinding(RoomMaintainCompleteDialog target) {
        // Uses the window's decor view as the lookup root, so it only works once the dialog's
        // content view has been set, as onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public RoomMaintainCompleteDialog_ViewBinding(final RoomMaintainCompleteDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming the field and method if the layout has
        // no view with this id, so a renamed id breaks binding at once rather than later.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view7f090375 = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession,
        // which keeps one tap on confirm from sending the completion request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.tv_maintain_time = Utils.findRequiredViewAsType(source, R.id.tv_maintain_time, "field 'tv_maintain_time'", TextView.class);
        target.tv_maintain_remark = Utils.findRequiredViewAsType(source, R.id.tv_maintain_remark, "field 'tv_maintain_remark'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view7f09079d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view7f0908b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RoomMaintainCompleteDialog target = this.target;
        // Clearing target first makes a second unbind throw instead of repeating the cleanup on
        // null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.tv_start_time = null;
        target.tv_maintain_time = null;
        target.tv_maintain_remark = null;
        target.tvCancel = null;
        target.tvSure = null;

        // Listeners are detached so the views no longer hold the anonymous listeners, which
        // reference the dialog.
        view7f090375.setOnClickListener(null);
        view7f090375 = null;
        view7f09079d.setOnClickListener(null);
        view7f09079d = null;
        view7f0908b5.setOnClickListener(null);
        view7f0908b5 = null;
    }
}
