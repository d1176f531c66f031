/*
 * Connects the inflated popup layout to a PopOrderDateSelect. The constructor looks up each
 * required view by id, casts it into the matching target field, and for the twelve clickable ids
 * installs a DebouncingOnClickListener that forwards to target.onViewClicked. The four layout
 * containers are only found and typed. unbind undoes all of this by nulling the target's fields
 * and removing the listeners through the saved view references. It can succeed only once per
 * instance.
 */
package com.weldetix.yushangpu.ui.popwin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

/**
 * Implements Unbinder, so the binding can later be released through unbind().
 */
public class PopOrderDateSelect_ViewBinding implements Unbinder {
    /**
     * Besides pointing at the object being filled, this doubles as the "already cleared" marker:
     * unbind sets it to null and refuses a second call.
     */
    private PopOrderDateSelect target;

    /**
     * Each of these twelve fields keeps one clickable view so unbind can detach its listener,
     * which is needed because unbind clears the target's own view fields first.
     */
    private View view7f0906e8;
    private View view7f09019b;
    private View view7f09075c;
    private View view7f09097c;
    private View view7f090095;
    private View view7f090740;
    private View view7f09073f;
    private View view7f0903c1;
    private View view7f0906b5;
    private View view7f09073e;
    private View view7f090702;
    private View view7f090101;

    /**
     * For each clickable id the order is: find the view, cast it into the target field, remember
     * it, then attach the listener. findRequiredView and castView throw, using the quoted
     * description in the message, when the layout lacks that id or the view has a different type.
     */
    public PopOrderDateSelect_ViewBinding(PopOrderDateSelect target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the handler method, so an error message shows
        // everything that depends on this id.
        view = Utils.findRequiredView(source, R.id.start_date, "field 'startDate' and method 'onViewClicked'");
        target.startDate = Utils.castView(view, R.id.start_date, "field 'startDate'", TextView.class);
        view7f0906e8 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous debounced click
        // has been released. A quick double tap on submit or a preset therefore reaches
        // onViewClicked only once, instead of reporting the range twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Containers get no listener, so there is no saved view for them, and unbind only nulls
        // the field.
        target.startDateLayout = Utils.findRequiredViewAsType(source, R.id.start_date_layout, "field 'startDateLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.end_date, "field 'endDate' and method 'onViewClicked'");
        target.endDate = Utils.castView(view, R.id.end_date, "field 'endDate'", TextView.class);
        view7f09019b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.endDateLayout = Utils.findRequiredViewAsType(source, R.id.end_date_layout, "field 'endDateLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.today, "field 'today' and method 'onViewClicked'");
        target.today = Utils.castView(view, R.id.today, "field 'today'", TextView.class);
        view7f09075c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yesterday, "field 'yesterday' and method 'onViewClicked'");
        target.yesterday = Utils.castView(view, R.id.yesterday, "field 'yesterday'", TextView.class);
        view7f09097c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.before_yesterday, "field 'beforeYesterday' and method 'onViewClicked'");
        target.beforeYesterday = Utils.castView(view, R.id.before_yesterday, "field 'beforeYesterday'", TextView.class);
        view7f090095 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.this_week, "field 'thisWeek' and method 'onViewClicked'");
        target.thisWeek = Utils.castView(view, R.id.this_week, "field 'thisWeek'", TextView.class);
        view7f090740 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same find-and-type-only handling as the other layout containers.
        target.oneLayout = Utils.findRequiredViewAsType(source, R.id.one_layout, "field 'oneLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.this_month, "field 'thisMonth' and method 'onViewClicked'");
        target.thisMonth = Utils.castView(view, R.id.this_month, "field 'thisMonth'", TextView.class);
        view7f09073f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.last_month, "field 'lastMonth' and method 'onViewClicked'");
        target.lastMonth = Utils.castView(view, R.id.last_month, "field 'lastMonth'", TextView.class);
        view7f0903c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.seven_days, "field 'sevenDays' and method 'onViewClicked'");
        target.sevenDays = Utils.castView(view, R.id.seven_days, "field 'sevenDays'", TextView.class);
        view7f0906b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.thirty_day, "field 'thirtyDay' and method 'onViewClicked'");
        target.thirtyDay = Utils.castView(view, R.id.thirty_day, "field 'thirtyDay'", TextView.class);
        view7f09073e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last container. The remaining two ids, submit and cancel, get both a field and a
        // click listener.
        target.twoLayout = Utils.findRequiredViewAsType(source, R.id.two_layout, "field 'twoLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        view7f090702 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        view7f090101 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Order matters here. target is read into a local and then cleared before any other work, so a
     * repeated call fails at once with IllegalStateException instead of clearing fields twice.
     */
    @Override
    public void unbind() {
        PopOrderDateSelect target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The target's sixteen view fields, including the four containers, are set to null so that
        // object no longer holds the popup's views.
        target.startDate = null;
        target.startDateLayout = null;
        target.endDate = null;
        target.endDateLayout = null;
        target.today = null;
        target.yesterday = null;
        target.beforeYesterday = null;
        target.thisWeek = null;
        target.oneLayout = null;
        target.thisMonth = null;
        target.lastMonth = null;
        target.sevenDays = null;
        target.thirtyDay = null;
        target.twoLayout = null;
        target.submit = null;
        target.cancel = null;

        // Listeners are removed through the saved references rather than the target fields, which
        // are already null by this point. Each reference is then dropped as well.
        view7f0906e8.setOnClickListener(null);
        view7f0906e8 = null;
        view7f09019b.setOnClickListener(null);
        view7f09019b = null;
        view7f09075c.setOnClickListener(null);
        view7f09075c = null;
        view7f09097c.setOnClickListener(null);
        view7f09097c = null;
        view7f090095.setOnClickListener(null);
        view7f090095 = null;
        view7f090740.setOnClickListener(null);
        view7f090740 = null;
        view7f09073f.setOnClickListener(null);
        view7f09073f = null;
        view7f0903c1.setOnClickListener(null);
        view7f0903c1 = null;
        view7f0906b5.setOnClickListener(null);
        view7f0906b5 = null;
        view7f09073e.setOnClickListener(null);
        view7f09073e = null;
        view7f090702.setOnClickListener(null);
        view7f090702 = null;
        view7f090101.setOnClickListener(null);
        view7f090101 = null;
    }
}
