/*
 * Binding generated by ButterKnife for SelectModelDialog. It looks up ten views under a given root
 * and assigns them to the dialog's fields. It attaches debounced click listeners to the close
 * icon, the cancel text and the confirm text, and all three forward to the same onViewClicked.
 * unbind() nulls every field and detaches those three listeners.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public class SelectModelDialog_ViewBinding implements Unbinder {
    private SelectModelDialog target;
    private View view_iv_close;
    private View view_tv_cancel;
    private View view_tv_sure;

    /**
     * Only the two-argument form exists here, so the caller must pass a root that already contains
     * every id listed below. A missing id makes findRequiredView throw.
     */
    public SelectModelDialog_ViewBinding(final SelectModelDialog target, View source) {
        this.target = target;

        View view;
        // splitLint and viewLine are kept as plain View, so no cast check is done for them.
        target.splitLint = Utils.findRequiredView(source, R.id.split_lint, "field 'splitLint'");
        target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'noticeTitle'", TextView.class);
        // The close icon is both a field and a click source, and the same view object is kept for
        // unbinding.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view_iv_close = view;
        // Debounced so that a double tap does not call onViewClicked twice in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These five views are only assigned to fields; no listener is attached to them.
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
        // Cancel and confirm share onViewClicked with the close icon, so that method has to tell
        // them apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view_tv_cancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view_tv_sure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectModelDialog target = this.target;
        // Guards against a second unbind() after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the dialog stops referencing its views.
        target.splitLint = null;
        target.noticeTitle = null;
        target.ivClose = null;
        target.rlHead = null;
        target.viewLine = null;
        target.recyclerView = null;
        target.emptyView = null;
        target.bottomLayout = null;
        target.tvCancel = null;
        target.tvSure = null;

        // The three clickable views get their listeners removed before their references are
        // dropped.
        view_iv_close.setOnClickListener(null);
        view_iv_close = null;

        view_tv_cancel.setOnClickListener(null);
        view_tv_cancel = null;

        view_tv_sure.setOnClickListener(null);
        view_tv_sure = null;
    }
}
