/*
 * Binds the label TextView of a specification row into SpecsLableAdapter.ViewHolder. unbind clears
 * the reference, and a repeat call throws IllegalStateException because the target is already
 * null.
 */
package com.lannevan.gjjtproject.adapter.category;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class SpecsLableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecsLableAdapter.ViewHolder target;

  public SpecsLableAdapter$ViewHolder_ViewBinding(SpecsLableAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails at bind time if the row has no view with this id or that view is not a
    // TextView.
    target.tv_lable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tv_lable'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecsLableAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_lable = null;
  }
}
