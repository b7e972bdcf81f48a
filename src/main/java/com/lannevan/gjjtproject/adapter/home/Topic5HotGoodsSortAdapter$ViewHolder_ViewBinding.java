/*
 * Connects a Topic5HotGoodsSortAdapter.ViewHolder to its image and name views under ButterKnife's
 * Unbinder contract. The constructor fills the holder's fields from a source view, and unbind
 * releases them once.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class Topic5HotGoodsSortAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Topic5HotGoodsSortAdapter.ViewHolder target;

  public Topic5HotGoodsSortAdapter$ViewHolder_ViewBinding(Topic5HotGoodsSortAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks that id or holds a view of another type, so the entry
    // layout must contain both views.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    Topic5HotGoodsSortAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the views, so a second unbind fails the check above and
    // throws.
    this.target = null;

    target.img = null;
    target.tv_name = null;
  }
}
