/*
 * Links the two views of a first-level category row to MallTypeOneAdapter.ViewHolder. The
 * constructor finds the name text and the nested list by id, and unbind clears both references.
 * unbind works once; a repeat call throws IllegalStateException.
 */
package com.lannevan.gjjtproject.adapter.category;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

public class MallTypeOneAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallTypeOneAdapter.ViewHolder target;

  public MallTypeOneAdapter$ViewHolder_ViewBinding(MallTypeOneAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    // The nested list is looked up as RecyclerViewUtil, so the layout must declare that view type
    // under this id or binding fails.
    target.rv_category_two = Utils.findRequiredViewAsType(source, R.id.rv_category_two, "field 'rv_category_two'", RecyclerViewUtil.class);
  }

  @Override
  public void unbind() {
    MallTypeOneAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type_name = null;
    target.rv_category_two = null;
  }
}
