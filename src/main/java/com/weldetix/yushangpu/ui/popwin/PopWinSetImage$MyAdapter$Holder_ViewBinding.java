/*
 * Binds the imageView and closeView fields of a grid cell's holder to the ImageViews with those
 * ids in the cell layout, and nulls them again on unbind.
 */
package com.weldetix.yushangpu.ui.popwin;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class PopWinSetImage$MyAdapter$Holder_ViewBinding implements Unbinder {
  private PopWinSetImage.MyAdapter.Holder target;

  public PopWinSetImage$MyAdapter$Holder_ViewBinding(PopWinSetImage.MyAdapter.Holder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails when the layout has no view with this id or the view is
    // not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.closeView, "field 'closeView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PopWinSetImage.MyAdapter.Holder target = this.target;
    // Target is cleared on the first unbind, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.closeView = null;
  }
}
