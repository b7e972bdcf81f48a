/*
 * Binds the feedback input box and routes taps on the submit view to FeedBackUI.onclick through a
 * DebouncingOnClickListener, which drops a tap that arrives before the previous one has been
 * handled. unbind clears the field and detaches the listener.
 */
package com.lannevan.gjjtproject.ui.mine.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class FeedBackUI_ViewBinding implements Unbinder {
  private FeedBackUI target;

  private View submitView;

  public FeedBackUI_ViewBinding(FeedBackUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackUI_ViewBinding(final FeedBackUI target, View source) {
    this.target = target;

    View view;
    target.edit_content = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edit_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_button, "method 'onclick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_content = null;

    // The anonymous listener holds the activity, so it is removed before the view reference is
    // dropped.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
