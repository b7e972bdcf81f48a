/*
 * Butter Knife binding for MessageUI: it finds both badge text views and both clickable rows, and
 * wires each row's click to the activity's onclick through a debouncing listener. unbind nulls the
 * activity's fields and detaches the row listeners so the views no longer call back into the
 * activity.
 */
package com.lannevan.gjjtproject.ui.home.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class MessageUI_ViewBinding implements Unbinder {
  private MessageUI target;

  /**
   * The rows are kept here only so that unbind can remove their listeners.
   */
  private View linPtMsgView;

  private View linXtMsgView;

  public MessageUI_ViewBinding(MessageUI target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public MessageUI_ViewBinding(final MessageUI target, View source) {
    this.target = target;

    View view;
    target.tv_pt_count = Utils.findRequiredViewAsType(source, R.id.tv_pt_count, "field 'tv_pt_count'", TextView.class);
    target.tv_xt_count = Utils.findRequiredViewAsType(source, R.id.tv_xt_count, "field 'tv_xt_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_pt_msg, "method 'onclick'");
    linPtMsgView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap does not start the list screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xt_msg, "method 'onclick'");
    linXtMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MessageUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pt_count = null;
    target.tv_xt_count = null;

    // Clearing the listeners breaks the link from the row views back to the activity.
    linPtMsgView.setOnClickListener(null);
    linPtMsgView = null;
    linXtMsgView.setOnClickListener(null);
    linXtMsgView = null;
  }
}
