/*
 * Binds the fourteen TextViews of one open-card order row to the matching fields of an
 * OpenCardOrderAdapter.KsxfHolder, and clears them again on unbind. The constructor looks up each
 * view by resource id in the row view and stores it on the holder. unbind() then nulls every one
 * of those fields so the holder no longer references the row's views.
 */
package com.weldetix.yushangpu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class OpenCardOrderAdapter$KsxfHolder_ViewBinding implements Unbinder {
    private  OpenCardOrderAdapter.KsxfHolder target;

    public OpenCardOrderAdapter$KsxfHolder_ViewBinding( OpenCardOrderAdapter.KsxfHolder target,  View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the row layout or the view is not
        // a TextView. The quoted field name only appears in that error message.
        target.ordercode=Utils.findRequiredViewAsType(source,R.id.ordercode,"field 'ordercode'",TextView.class);
        target.ordertype=Utils.findRequiredViewAsType(source,R.id.ordertype,"field 'ordertype'",TextView.class);
        target.ordertime=Utils.findRequiredViewAsType(source,R.id.ordertime,"field 'ordertime'",TextView.class);
        target.vipName=Utils.findRequiredViewAsType(source,R.id.vip_name,"field 'vipName'",TextView.class);
        target.vipCard=Utils.findRequiredViewAsType(source,R.id.vip_card,"field 'vipCard'",TextView.class);
        target.openCardLv=Utils.findRequiredViewAsType(source,R.id.open_card_lv,"field 'openCardLv'",TextView.class);
        target.csMonery=Utils.findRequiredViewAsType(source,R.id.cs_monery,"field 'csMonery'",TextView.class);
        target.csIntegral=Utils.findRequiredViewAsType(source,R.id.cs_integral,"field 'csIntegral'",TextView.class);
        target.openCardMonery=Utils.findRequiredViewAsType(source,R.id.open_card_monery,"field 'openCardMonery'",TextView.class);
        target.openCardStaff=Utils.findRequiredViewAsType(source,R.id.open_card_staff,"field 'openCardStaff'",TextView.class);
        target.orderCreate=Utils.findRequiredViewAsType(source,R.id.order_create,"field 'orderCreate'",TextView.class);
        target.shopName=Utils.findRequiredViewAsType(source,R.id.shop_name,"field 'shopName'",TextView.class);
        target.print=Utils.findRequiredViewAsType(source,R.id.print,"field 'print'",TextView.class);
        target.orderDel=Utils.findRequiredViewAsType(source,R.id.order_del,"field 'orderDel'",TextView.class);

    }

    @Override
    public void unbind() {
        OpenCardOrderAdapter.KsxfHolder target = this.target;
        // A second unbind() fails here rather than silently nulling fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared before the fields, so this binding cannot be used to unbind
        // again even if a later line throws.
        this.target = null;

        target.ordercode = null;
        target.ordertype = null;
        target.ordertime = null;
        target.vipName = null;
        target.vipCard = null;
        target.openCardLv = null;
        target.csMonery = null;
        target.csIntegral = null;
        target.openCardMonery = null;
        target.openCardStaff = null;
        target.orderCreate=null;
        target.shopName = null;
        target.print=null;
        target.orderDel=null;
    }
}
