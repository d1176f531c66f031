/*
 * Looks up the views of a DelOpenCardOrderDialog by id, stores them in its fields and sends clicks
 * on the close, cancel and sure views to its onViewClicked method. The constructor does all of the
 * binding at once. unbind later nulls every field it set and removes the three click listeners,
 * and it may run only once for each binding.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class DelOpenCardOrderDialog_ViewBinding implements Unbinder {
	private DelOpenCardOrderDialog target;

	/**
	 * The clickable views are kept here only so that unbind can remove their listeners. Views
	 * without a click handler need no such reference.
	 */
	private View view2131297141;
	private View view2131298205;
	private View view2131298485;

	public DelOpenCardOrderDialog_ViewBinding(DelOpenCardOrderDialog target) {
		// With no root given, views are searched for from the dialog window's decor view, so the
		// dialog's content must already be set or the required lookups fail.
		this(target, target.getWindow().getDecorView());
	}

	public DelOpenCardOrderDialog_ViewBinding(final DelOpenCardOrderDialog target, View source) {
		this.target = target;

		View view;
		target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'noticeTitle'", TextView.class);
		// findRequiredView throws an exception that contains the given description if the id is
		// not found, and castView then checks that the view really is an ImageView.
		view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
		target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
		view2131297141 = view;
		// The debouncing listener drops a click that arrives before the previous one has been
		// handled, so a quick double tap calls onViewClicked only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
		target.splitLint = Utils.findRequiredView(source, R.id.split_lint, "field 'splitLint'");
		target.cbMoneryOrder = Utils.findRequiredViewAsType(source, R.id.cb_monery_order, "field 'cbMoneryOrder'", CheckBox.class);
		target.cbDelStaff = Utils.findRequiredViewAsType(source, R.id.cb_del_staff, "field 'cbDelStaff'", CheckBox.class);
		target.cbDelIntegral = Utils.findRequiredViewAsType(source, R.id.cb_del_integral, "field 'cbDelIntegral'", CheckBox.class);
		target.middleLayout = Utils.findRequiredViewAsType(source, R.id.middle_layout, "field 'middleLayout'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
		target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
		view2131298205 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
		target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
		view2131298485 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		DelOpenCardOrderDialog target = this.target;
		// A second call to unbind fails fast here instead of clearing fields that are already
		// null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.noticeTitle = null;
		target.ivClose = null;
		target.rlHead = null;
		target.splitLint = null;
		target.cbMoneryOrder = null;
		target.cbDelStaff = null;
		target.cbDelIntegral = null;
		target.middleLayout = null;
		target.tvCancel = null;
		target.tvSure = null;

		// The listeners are removed so that these views stop holding the anonymous listeners,
		// which keep a reference to the dialog.
		view2131297141.setOnClickListener(null);
		view2131297141 = null;
		view2131298205.setOnClickListener(null);
		view2131298205 = null;
		view2131298485.setOnClickListener(null);
		view2131298485 = null;
	}
}
