/*
 * Binds the views of the goods-evaluation screen to fields of its EvaluateGoodsUI target and wires
 * its submit button. The constructor looks up each required view by id and fails if one is missing
 * or has the wrong type. unbind later nulls those same fields and detaches the listener, so a
 * field added to one side must be added to the other.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;
import com.lannevan.gjjtproject.widget.RatingBar;

public class EvaluateGoodsUI_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private EvaluateGoodsUI target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View submitCommentView;

  public EvaluateGoodsUI_ViewBinding(EvaluateGoodsUI target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateGoodsUI_ViewBinding(final EvaluateGoodsUI target, View source) {
    this.target = target;

    target.ic_shop_icon = Utils.findRequiredViewAsType(source, R.id.ic_shop_icon, "field 'ic_shop_icon'", ImageView.class);
    target.rb_shop_star = Utils.findRequiredViewAsType(source, R.id.rb_shop_star, "field 'rb_shop_star'", RatingBar.class);
    target.edit_shop_content = Utils.findRequiredViewAsType(source, R.id.edit_shop_content, "field 'edit_shop_content'", EditText.class);
    target.mrv_comment_list = Utils.findRequiredViewAsType(source, R.id.mrv_comment_list, "field 'mrv_comment_list'", RecyclerViewUtil.class);
    target.checkbox_showname = Utils.findRequiredViewAsType(source, R.id.checkbox_showname, "field 'checkbox_showname'", CheckBox.class);
    target.txt_service_evaluation = Utils.findRequiredViewAsType(source, R.id.txt_service_evaluation, "field 'txt_service_evaluation'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit_comment, "method 'onclick'");
    submitCommentView = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled, so onclick is not fired twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateGoodsUI target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ic_shop_icon = null;
    target.rb_shop_star = null;
    target.edit_shop_content = null;
    target.mrv_comment_list = null;
    target.checkbox_showname = null;
    target.txt_service_evaluation = null;

    // Removing the listener drops the reference the anonymous class holds to the target.
    submitCommentView.setOnClickListener(null);
    submitCommentView = null;
  }
}
