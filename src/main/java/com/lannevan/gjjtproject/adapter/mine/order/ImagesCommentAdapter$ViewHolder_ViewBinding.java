/*
 * Connects the image and delete-button fields of ImagesCommentAdapter.ViewHolder to views inside
 * an inflated row and clears them on unbind. Each lookup throws if its id is missing under source
 * or the view has another type. A second unbind throws because the saved target is already null.
 */
package com.lannevan.gjjtproject.adapter.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class ImagesCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImagesCommentAdapter.ViewHolder target;

  public ImagesCommentAdapter$ViewHolder_ViewBinding(ImagesCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ImagesCommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.ll_delete = null;
  }
}
