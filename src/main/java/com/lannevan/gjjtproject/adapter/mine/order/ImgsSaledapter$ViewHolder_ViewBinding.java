/*
 * Binds the image and delete-button views of an image row holder by looking each up by id in the
 * row view, and clears both again on unbind.
 */
package com.lannevan.gjjtproject.adapter.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class ImgsSaledapter$ViewHolder_ViewBinding implements Unbinder {
  private ImgsSaledapter.ViewHolder target;

  public ImgsSaledapter$ViewHolder_ViewBinding(ImgsSaledapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ImgsSaledapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws, so unbind must run at most once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.ll_delete = null;
  }
}
