/*
 * Fills the four view fields of a Topic1_NewPeopleAdapter.ViewHolder from a card's view tree by
 * id, and nulls them again on unbind. The stored target doubles as the flag that makes a second
 * unbind throw.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class Topic1_NewPeopleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Topic1_NewPeopleAdapter.ViewHolder target;

  public Topic1_NewPeopleAdapter$ViewHolder_ViewBinding(Topic1_NewPeopleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife throws an exception naming the field if this id is absent from the item layout.
    target.tv_qianggoujia = Utils.findRequiredViewAsType(source, R.id.tv_qianggoujia, "field 'tv_qianggoujia'", TextView.class);
    target.imgsku = Utils.findRequiredViewAsType(source, R.id.imgsku, "field 'imgsku'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
  }

  @Override
  public void unbind() {
    Topic1_NewPeopleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same four fields the constructor set.
    target.tv_qianggoujia = null;
    target.imgsku = null;
    target.tv_name = null;
    target.tv_des = null;
  }
}
