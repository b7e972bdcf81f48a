/*
 * Binds GroupAreaUI's five views by id into its fields and clears them again in unbind.
 * ButterKnife's findRequiredViewAsType throws if a view is missing or has a different type.
 */
package com.lannevan.gjjtproject.ui.home.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.widget.bannerView.BannerView;

public class GroupAreaUI_ViewBinding implements Unbinder {
  private GroupAreaUI target;

  public GroupAreaUI_ViewBinding(GroupAreaUI target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GroupAreaUI_ViewBinding(GroupAreaUI target, View source) {
    this.target = target;

    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.mBannerView, "field 'mBannerView'", BannerView.class);
    target.iv_Default = Utils.findRequiredViewAsType(source, R.id.iv_Default, "field 'iv_Default'", ImageView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.rv_data_list = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'rv_data_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupAreaUI target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerView = null;
    target.iv_Default = null;
    target.mSmartRefresh = null;
    target.tv_no_data = null;
    target.rv_data_list = null;
  }
}
