/*
 * Wires a JingXuanAdapter_2.ViewHolder to its row. The constructor finds the title, the subtitle
 * and the nested RecyclerView by id and stores them in the holder. unbind sets them back to null
 * and throws if it is called a second time.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class JingXuanAdapter_2$ViewHolder_ViewBinding implements Unbinder {
  private JingXuanAdapter_2.ViewHolder target;

  public JingXuanAdapter_2$ViewHolder_ViewBinding(JingXuanAdapter_2.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // This view must be a RecyclerView in the row layout, because the holder attaches a
    // GoodsAdapter_3 to it on every bind.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tv_second_name = Utils.findRequiredViewAsType(source, R.id.tv_second_name, "field 'tv_second_name'", TextView.class);
  }

  @Override
  public void unbind() {
    JingXuanAdapter_2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.recycler = null;
    target.tv_second_name = null;
  }
}
