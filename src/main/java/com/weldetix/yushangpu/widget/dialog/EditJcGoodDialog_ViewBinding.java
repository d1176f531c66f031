/*
 * Looks up every view field of EditJcGoodDialog by id and connects the close, delete, date, cancel
 * and sure views to its onViewClicked, all inside the constructor. unbind reverses this: it nulls
 * the twelve fields, removes the five listeners and refuses to run a second time.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class EditJcGoodDialog_ViewBinding implements Unbinder {
	private EditJcGoodDialog target;

	/**
	 * References to the five clickable views, kept so that unbind can remove their listeners.
	 */
	private View view2131297141;
	private View view2131296611;
	private View view2131297613;
	private View view2131298205;
	private View view2131298485;

	public EditJcGoodDialog_ViewBinding(EditJcGoodDialog target) {
		// Uses the dialog window's decor view as the search root, which holds the content set in
		// onCreate.
		this(target, target.getWindow().getDecorView());
	}

	public EditJcGoodDialog_ViewBinding(final EditJcGoodDialog target, View source) {
		this.target = target;

		View view;
		// The description string appears in the exception that is thrown when the id is not found
		// or the view has the wrong type.
		view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
		target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
		view2131297141 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
		target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
		target.jcOverTime = Utils.findRequiredViewAsType(source, R.id.jc_over_time, "field 'jcOverTime'", TextView.class);
		target.jcRule = Utils.findRequiredViewAsType(source, R.id.jc_rule, "field 'jcRule'", TextView.class);
		view = Utils.findRequiredView(source, R.id.del_jc_good, "field 'delJcGood' and method 'onViewClicked'");
		target.delJcGood = Utils.castView(view, R.id.del_jc_good, "field 'delJcGood'", TextView.class);
		view2131296611 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.over_time, "field 'overTime' and method 'onViewClicked'");
		// overTime is bound as a TextView but is also clickable; onViewClicked opens the date
		// picker for it.
		target.overTime = Utils.castView(view, R.id.over_time, "field 'overTime'", TextView.class);
		view2131297613 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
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
		// A debouncing listener drops a second click that arrives before the first has been
		// handled, which limits repeated sure taps.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.cbForever = Utils.findRequiredViewAsType(source, R.id.cb_forever, "field 'cbForever'", CheckBox.class);
		target.remarkInput = Utils.findRequiredViewAsType(source, R.id.remark_input, "field 'remarkInput'", EditText.class);
		target.llEditLayout = Utils.findRequiredViewAsType(source, R.id.ll_edit_layout, "field 'llEditLayout'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		EditJcGoodDialog target = this.target;
		// Calling unbind twice throws here instead of clearing fields that are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivClose = null;
		target.ivShop = null;
		target.goodName = null;
		target.jcOverTime = null;
		target.jcRule = null;
		target.delJcGood = null;
		target.overTime = null;
		target.tvCancel = null;
		target.tvSure = null;
		target.cbForever = null;
		target.remarkInput = null;
		target.llEditLayout = null;

		// Removing the listeners stops these views from keeping the dialog reachable through the
		// anonymous listeners.
		view2131297141.setOnClickListener(null);
		view2131297141 = null;
		view2131296611.setOnClickListener(null);
		view2131296611 = null;
		view2131297613.setOnClickListener(null);
		view2131297613 = null;
		view2131298205.setOnClickListener(null);
		view2131298205 = null;
		view2131298485.setOnClickListener(null);
		view2131298485 = null;
	}
}
