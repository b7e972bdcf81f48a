/*
 * Assigns ExchangeGoodUI's nine view fields by id and routes clicks on rl_address, tv_play and
 * xz_ctv to its single onViewClicked. Each clickable view is also kept in its own field so unbind
 * can remove its listener. unbind then nulls those fields and the activity's view fields, and a
 * second call throws.
 */
package com.lannevan.gjjtproject.ui.mine.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class ExchangeGoodUI_ViewBinding implements Unbinder {
  private ExchangeGoodUI target;

  private View view7f0803d2;

  private View view7f0805f2;

  private View view7f0806e6;

  @UiThread
  public ExchangeGoodUI_ViewBinding(ExchangeGoodUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeGoodUI_ViewBinding(final ExchangeGoodUI target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view before the view is stored in its own
    // field.
    View view;
    target.tv_no_addr = Utils.findRequiredViewAsType(source, R.id.tv_no_addr, "field 'tv_no_addr'", TextView.class);
    target.rl_addr = Utils.findRequiredViewAsType(source, R.id.rl_addr, "field 'rl_addr'", RelativeLayout.class);
    target.tv_contact_name = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tv_contact_name'", TextView.class);
    target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
    target.imgGood = Utils.findRequiredViewAsType(source, R.id.img_good, "field 'imgGood'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPoint2 = Utils.findRequiredViewAsType(source, R.id.tv_point2, "field 'tvPoint2'", TextView.class);
    // findRequiredView throws when the id is missing from the layout, so all three click targets
    // must exist.
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    view7f0803d2 = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs the reset it posts
    // after a click. This backs up the isCreating guard against a double submit on tv_play.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play, "method 'onViewClicked'");
    view7f0805f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xz_ctv, "method 'onViewClicked'");
    view7f0806e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeGoodUI target = this.target;
    // target is cleared on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_no_addr = null;
    target.rl_addr = null;
    target.tv_contact_name = null;
    target.tv_addr = null;
    target.imgGood = null;
    target.tvContent = null;
    target.tvPoint = null;
    target.tvCount = null;
    target.tvPoint2 = null;

    // Removing the listeners drops the click handlers' references back to target before the stored
    // views are released.
    view7f0803d2.setOnClickListener(null);
    view7f0803d2 = null;
    view7f0805f2.setOnClickListener(null);
    view7f0805f2 = null;
    view7f0806e6.setOnClickListener(null);
    view7f0806e6 = null;
  }
}
