/*
 * Binds the single name TextView of a second-level category row into MallTypeTwoAdapter.ViewHolder
 * and clears it on unbind. The constructor throws if the row lacks that id, and unbind throws
 * IllegalStateException on a second call because target is already null.
 */
package com.lannevan.gjjtproject.adapter.category;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class MallTypeTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallTypeTwoAdapter.ViewHolder target;

  public MallTypeTwoAdapter$ViewHolder_ViewBinding(MallTypeTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
  }

  @Override
  public void unbind() {
    MallTypeTwoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type_name = null;
  }
}
