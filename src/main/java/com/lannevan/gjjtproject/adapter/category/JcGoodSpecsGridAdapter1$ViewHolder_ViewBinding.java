/*
 * Links a JcGoodSpecsGridAdapter1 ViewHolder to its tv_specs view. The constructor looks the view
 * up in the inflated item and fails if it is missing or is not a TextView. unbind clears both the
 * field and the holder reference, so a second unbind throws.
 */
package com.lannevan.gjjtproject.adapter.category;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class JcGoodSpecsGridAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private JcGoodSpecsGridAdapter1.ViewHolder target;

  public JcGoodSpecsGridAdapter1$ViewHolder_ViewBinding(JcGoodSpecsGridAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_specs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tv_specs'", TextView.class);
  }

  @Override
  public void unbind() {
    JcGoodSpecsGridAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_specs = null;
  }
}
