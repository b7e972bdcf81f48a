/*
 * Looks up the five views of a quantity-counter row by id and stores them in the matching fields
 * of a JcGoodSpecsListAdapter1.ViewHolder; unbind later clears those fields. The constructor needs
 * a row that holds every id, and unbind works only once.
 */
package com.lannevan.gjjtproject.adapter.category;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class JcGoodSpecsListAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private JcGoodSpecsListAdapter1.ViewHolder target;

  public JcGoodSpecsListAdapter1$ViewHolder_ViewBinding(JcGoodSpecsListAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has another type, so a wrong layout fails here instead of leaving a null field.
    target.tv_num_del = Utils.findRequiredViewAsType(source, R.id.tv_num_del, "field 'tv_num_del'", TextView.class);
    target.edit_num_counts = Utils.findRequiredViewAsType(source, R.id.edit_num_counts, "field 'edit_num_counts'", EditText.class);
    target.tv_num_add = Utils.findRequiredViewAsType(source, R.id.tv_num_add, "field 'tv_num_add'", TextView.class);
    target.tv_specs_name = Utils.findRequiredViewAsType(source, R.id.tv_specs_name, "field 'tv_specs_name'", TextView.class);
    target.tv_kc_count = Utils.findRequiredViewAsType(source, R.id.tv_kc_count, "field 'tv_kc_count'", TextView.class);
  }

  @Override
  public void unbind() {
    JcGoodSpecsListAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind hit the check above and throw.
    this.target = null;

    target.tv_num_del = null;
    target.edit_num_counts = null;
    target.tv_num_add = null;
    target.tv_specs_name = null;
    target.tv_kc_count = null;
  }
}
