/*
 * Binds an AddProviderDialog's close, name, contact, phone, cancel and confirm views to its
 * fields, and forwards clicks on close, cancel and confirm to its onViewClicked. The three
 * clickable views are kept here so that unbind can clear their listeners; the three text fields
 * are only assigned. unbind must come after the constructor and may run only once.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class AddProviderDialog_ViewBinding implements Unbinder {
    private AddProviderDialog target;
    private View view_iv_close;
    private View view_tv_cancel;
    private View view_tv_sure;

    /**
     * Every required id must exist under source with the declared class, or the lookup throws with
     * a message naming the field.
     */
    public AddProviderDialog_ViewBinding(final AddProviderDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view_iv_close = view;
        // Each listener captures the final target parameter, so it keeps the dialog reachable from
        // the view until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The edit fields need no listener, so no reference to them is kept here.
        target.etProviderName = Utils.findRequiredViewAsType(source, R.id.et_provider_name, "field 'etProviderName'", EditText.class);
        target.etProviderContact = Utils.findRequiredViewAsType(source, R.id.et_provider_contact, "field 'etProviderContact'", EditText.class);
        target.etProviderPhone = Utils.findRequiredViewAsType(source, R.id.et_provider_phone, "field 'etProviderPhone'", EditText.class);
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
        AddProviderDialog target = this.target;
        // Clearing target first makes a repeated call throw instead of doing the work again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.etProviderName = null;
        target.etProviderContact = null;
        target.etProviderPhone = null;
        target.tvCancel = null;
        target.tvSure = null;

        // Removing each listener drops the view's captured reference to the dialog; the saved view
        // reference is cleared right after.
        view_iv_close.setOnClickListener(null);
        view_iv_close = null;

        view_tv_cancel.setOnClickListener(null);
        view_tv_cancel = null;

        view_tv_sure.setOnClickListener(null);
        view_tv_sure = null;
    }
}
