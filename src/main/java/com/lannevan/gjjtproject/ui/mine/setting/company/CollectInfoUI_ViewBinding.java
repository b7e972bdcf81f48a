/*
 * Binds the three text views of the collective-purchase info screen by id and routes apply-button
 * clicks, through a debouncing listener, to the screen's onclick(View). The button is kept for
 * unbind. unbind removes its listener, nulls the text fields and throws IllegalStateException if
 * called a second time.
 */
package com.lannevan.gjjtproject.ui.mine.setting.company;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class CollectInfoUI_ViewBinding implements Unbinder {
  private CollectInfoUI target;

  private View applyView;

  public CollectInfoUI_ViewBinding(CollectInfoUI target) {
    // The decor view is the lookup root, so the layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  public CollectInfoUI_ViewBinding(final CollectInfoUI target, View source) {
    this.target = target;

    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onclick'");
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the nulling below still has a
    // reference.
    CollectInfoUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_company_name = null;
    target.tv_name = null;
    target.tv_phone = null;

    applyView.setOnClickListener(null);
    applyView = null;
  }
}
