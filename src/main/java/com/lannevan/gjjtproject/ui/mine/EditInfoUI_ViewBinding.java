/*
 * Connects EditInfoUI to its layout. The constructor looks up edt_content and tv_commit under the
 * given root, which is the window's decor view by default, and stores them in the activity's
 * fields. Clicks on tv_commit are routed to onViewClicked through a debouncing listener. unbind
 * reverses this and may run only once.
 */
package com.lannevan.gjjtproject.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class EditInfoUI_ViewBinding implements Unbinder {
  private EditInfoUI target;

  /**
   * Kept here so unbind can detach the click listener after the activity's tvCommit field has been
   * cleared.
   */
  private View tvCommitView;

  public EditInfoUI_ViewBinding(EditInfoUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditInfoUI_ViewBinding(final EditInfoUI target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has the wrong type, and the message
    // names the field.
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditInfoUI target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtContent = null;
    target.tvCommit = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
