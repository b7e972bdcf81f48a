/*
 * Attaches a PtMsgAdapter.ViewHolder to a message row. The constructor looks up the time and title
 * texts, the image, the delete button and the row container by id and stores them in the holder's
 * fields. unbind nulls them all after checking that it has not already run.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class PtMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PtMsgAdapter.ViewHolder target;

  public PtMsgAdapter$ViewHolder_ViewBinding(PtMsgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_news_time = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tv_news_time'", TextView.class);
    target.tv_news_title = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tv_news_title'", TextView.class);
    target.iv_news = Utils.findRequiredViewAsType(source, R.id.iv_news, "field 'iv_news'", ImageView.class);
    // Despite its tv_ prefix, this field must be a Button in the layout, because the type passed
    // here is the one the lookup checks.
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", Button.class);
    // The whole-row container gets its own field because the holder hangs the row tap handler on
    // it, separate from the delete button.
    target.lin_item = Utils.findRequiredViewAsType(source, R.id.lin_item, "field 'lin_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PtMsgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_news_time = null;
    target.tv_news_title = null;
    target.iv_news = null;
    target.tv_delete = null;
    target.lin_item = null;
  }
}
