/*
 * Fills the pager, the left-arrow image and the counter text of ImagesListActivity from its
 * window, and sends left-arrow clicks to its onClick(View) through a debouncing listener. unbind
 * clears the three fields and removes that listener, and throws if it is called again.
 */
package com.lannevan.gjjtproject.ui.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class ImagesListActivity_ViewBinding implements Unbinder {
  private ImagesListActivity target;

  private View imageListLeftView;

  @UiThread
  public ImagesListActivity_ViewBinding(ImagesListActivity target) {
    // The decor view is searched, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagesListActivity_ViewBinding(final ImagesListActivity target, View source) {
    this.target = target;

    View view;
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.image_list_viewpager, "field 'mViewpager'", ViewPager.class);
    // A single lookup provides both the mLeft field, cast to ImageView, and the click hookup.
    view = Utils.findRequiredView(source, R.id.image_list_left, "field 'mLeft' and method 'onClick'");
    target.mLeft = Utils.castView(view, R.id.image_list_left, "field 'mLeft'", ImageView.class);
    imageListLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.image_list_number, "field 'mNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagesListActivity target = this.target;
    // Nulling target first makes a repeated unbind throw here rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mLeft = null;
    target.mNumber = null;

    // Removing the listener stops the arrow view from keeping the activity reachable through the
    // anonymous listener.
    imageListLeftView.setOnClickListener(null);
    imageListLeftView = null;
  }
}
