/*
 * Connects a TopicJingXuanAdapter.ViewHolder to its name text and nested RecyclerView under
 * ButterKnife's Unbinder contract. The constructor fills both fields from a source view, and
 * unbind releases them once.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class TopicJingXuanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicJingXuanAdapter.ViewHolder target;

  public TopicJingXuanAdapter$ViewHolder_ViewBinding(TopicJingXuanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // Each lookup throws if the row layout lacks that id or holds a view of another type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TopicJingXuanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the views, so a second unbind fails the check above and
    // throws.
    this.target = null;

    target.tv_name = null;
    target.recycler = null;
  }
}
