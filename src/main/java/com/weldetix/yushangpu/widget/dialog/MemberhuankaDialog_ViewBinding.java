/*
 * Connects a MemberhuankaDialog to its layout views and sends clicks back to it. The constructor
 * finds each required view by id under the root, casts it to the field's type and stores it on the
 * dialog. The close, cancel and confirm views also get debouncing listeners that call the dialog's
 * onViewClicked(View). unbind() removes those three listeners and nulls every field it set, and it
 * can run only once.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class MemberhuankaDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); null here marks the binding as already released.
     */
    private MemberhuankaDialog target;
    /**
     * These three view fields keep the clickable views only so unbind() can remove their
     * listeners.
     */
    private View view7f08015a;
    private View view7f080fa5;
    private View view7f080fb0;

    public MemberhuankaDialog_ViewBinding(MemberhuankaDialog memberhuankaDialog) {
        // Searches from the dialog window's decor view, so the content view must be set before
        // this runs.
        this(memberhuankaDialog, memberhuankaDialog.getWindow().getDecorView());
    }

    public MemberhuankaDialog_ViewBinding(final MemberhuankaDialog memberhuankaDialog, View view) {
        this.target = memberhuankaDialog;
        // If the id is missing or the view is not an ImageView, the lookup throws with this
        // description.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        memberhuankaDialog.ivClose = Utils.castView(findRequiredView, R.id.iv_close, "field 'ivClose'", ImageView.class);
        this.view7f08015a = findRequiredView;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // quick double tap calls onViewClicked once; the view's id decides the action there.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                memberhuankaDialog.onViewClicked(view);
            }
        });
        memberhuankaDialog.etNewCard = Utils.findRequiredViewAsType(view, R.id.et_new_card, "field 'etNewCard'", EditText.class);
        memberhuankaDialog.etNewFaceCard = Utils.findRequiredViewAsType(view, R.id.et_new_face_card, "field 'etNewFaceCard'", EditText.class);
        memberhuankaDialog.cbUsePassword = Utils.findRequiredViewAsType(view, R.id.cb_use_password, "field 'cbUsePassword'", CheckBox.class);
        memberhuankaDialog.etConfirmPassword = Utils.findRequiredViewAsType(view, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
        memberhuankaDialog.remarkInput = Utils.findRequiredViewAsType(view, R.id.remark_input, "field 'remarkInput'", EditText.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        memberhuankaDialog.tvCancel = Utils.castView(findRequiredView2, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        this.view7f080fa5 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                memberhuankaDialog.onViewClicked(view);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        memberhuankaDialog.tvSure = Utils.castView(findRequiredView3, R.id.tv_sure, "field 'tvSure'", TextView.class);
        this.view7f080fb0 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                memberhuankaDialog.onViewClicked(view);
            }
        });
        // Bound after the clickable views; the order does not matter, since every lookup uses the
        // same root and none depends on another.
        memberhuankaDialog.etNewPassword = Utils.findRequiredViewAsType(view, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    }

    @Override
    public void unbind() {
        MemberhuankaDialog memberhuankaDialog = this.target;
        if (memberhuankaDialog != null) {
            // Clearing target before the rest makes any second call throw below.
            this.target = null;
            memberhuankaDialog.ivClose = null;
            memberhuankaDialog.etNewCard = null;
            memberhuankaDialog.etNewFaceCard = null;
            memberhuankaDialog.cbUsePassword = null;
            memberhuankaDialog.etConfirmPassword = null;
            memberhuankaDialog.remarkInput = null;
            memberhuankaDialog.tvCancel = null;
            memberhuankaDialog.tvSure = null;
            memberhuankaDialog.etNewPassword = null;
            // Detaching each listener drops the view's hold on the dialog through the anonymous
            // listener.
            this.view7f08015a.setOnClickListener(null);
            this.view7f08015a = null;
            this.view7f080fa5.setOnClickListener(null);
            this.view7f080fa5 = null;
            this.view7f080fb0.setOnClickListener(null);
            this.view7f080fb0 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
