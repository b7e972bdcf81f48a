/*
 * Looks up the four views of a category row in an inflated layout by resource id and stores them
 * in the matching fields of the holder, then nulls them again in unbind. The constructor fills the
 * fields at once, and unbind can succeed only once per binding, because the first call drops the
 * target.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class CategoryTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which marks the binding as released.
   */
  private CategoryTabAdapter.ViewHolder target;

  public CategoryTabAdapter$ViewHolder_ViewBinding(CategoryTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the error ButterKnife reports when the id is missing
    // from the layout.
    target.tv_category_title = Utils.findRequiredViewAsType(source, R.id.tv_category_title, "field 'tv_category_title'", TextView.class);
    target.tv_category_content = Utils.findRequiredViewAsType(source, R.id.tv_category_content, "field 'tv_category_content'", TextView.class);
    target.view_category_line = Utils.findRequiredView(source, R.id.view_category_line, "field 'view_category_line'");
    target.mview = Utils.findRequiredView(source, R.id.mview, "field 'mview'");
  }

  @Override
  public void unbind() {
    CategoryTabAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_category_title = null;
    target.tv_category_content = null;
    target.view_category_line = null;
    target.mview = null;
  }
}
