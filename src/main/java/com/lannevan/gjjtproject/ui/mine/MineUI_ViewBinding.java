/*
 * Connects MineUI's layout to the activity: thirteen views are assigned to its fields, and
 * twenty-two views get debounced click listeners that call the single onclick method, which must
 * tell them apart by view id. Views are searched under source, by default the decor view, so the
 * activity's content view must be set first. Three views serve as both field and click source.
 * unbind nulls the fields, then detaches each listener, and may be called only once.
 */
package com.lannevan.gjjtproject.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLView;
import com.lannevan.gjjtproject.R;

/**
 * Binds MineUI's @BindView fields and sends clicks on its 22 entries to MineUI.onclick.
 */
public class MineUI_ViewBinding implements Unbinder {
  private MineUI target;

  /**
   * Each field ending in View holds a click source only so unbind can detach its listener; none of
   * them is read anywhere else in this class.
   */
  private View headImgView;

  private View tvShBtnView;

  private View tvDpjBtnView;

  private View tvDshBtnView;

  private View tvAddrBtnView;

  private View tvNoLoginView;

  private View tvLljlBtnView;

  private View tvYhjBtnView;

  private View tvAllOrderView;

  private View tvFpBtnView;

  private View tvDfkBtnView;

  private View tvDfhBtnView;

  private View tvKfBtnView;

  private View tvTjylBtnView;

  private View tvScBtnView;

  private View btnMsgView;

  private View tvJfdhBtnView;

  private View tvCjddBtnView;

  private View linVipView;

  private View tvGroupBtnView;

  private View tvSetView;

  private View tvRuleBtnView;

  /**
   * Binding against the whole window means each id is resolved in the decor view tree, and the
   * first view found with that id is the one used.
   */
  public MineUI_ViewBinding(MineUI target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener captures it and calls it directly rather than
   * through this.target; that is why unbind must remove the listeners and not just clear the
   * field.
   */
  public MineUI_ViewBinding(final MineUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another type, so a broken layout fails here at bind time rather than
    // later with a null pointer.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_moblie = Utils.findRequiredViewAsType(source, R.id.tv_moblie, "field 'tv_moblie'", TextView.class);
    target.tv_staff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tv_staff'", TextView.class);
    // head_img is fetched once as a plain View, cast for the field, and kept in headImgView for
    // its listener.
    view = Utils.findRequiredView(source, R.id.head_img, "field 'head_img' and method 'onclick'");
    target.head_img = Utils.castView(view, R.id.head_img, "field 'head_img'", ImageView.class);
    headImgView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it by posting to the main thread. Two rapid taps, even on different entries here,
    // therefore deliver only the first until the next main-loop pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_login, "field 'tv_no_login' and method 'onclick'");
    target.tv_no_login = Utils.castView(view, R.id.tv_no_login, "field 'tv_no_login'", TextView.class);
    tvNoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // From lin_info to tv_sh_count the views are display-only; they get fields but no listeners.
    target.lin_info = Utils.findRequiredViewAsType(source, R.id.lin_info, "field 'lin_info'", LinearLayout.class);
    // The view with this id must be a BLView in the layout; a plain View would fail the type
    // check.
    target.iv_msg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'iv_msg'", BLView.class);
    target.tv_dfk_count = Utils.findRequiredViewAsType(source, R.id.tv_dfk_count, "field 'tv_dfk_count'", TextView.class);
    target.tv_dfh_count = Utils.findRequiredViewAsType(source, R.id.tv_dfh_count, "field 'tv_dfh_count'", TextView.class);
    target.tv_dsh_count = Utils.findRequiredViewAsType(source, R.id.tv_dsh_count, "field 'tv_dsh_count'", TextView.class);
    target.tv_dpj_count = Utils.findRequiredViewAsType(source, R.id.tv_dpj_count, "field 'tv_dpj_count'", TextView.class);
    target.tv_sh_count = Utils.findRequiredViewAsType(source, R.id.tv_sh_count, "field 'tv_sh_count'", TextView.class);
    // lin_vip is the last view that is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.lin_vip, "field 'lin_vip' and method 'onclick'");
    target.lin_vip = Utils.castView(view, R.id.lin_vip, "field 'lin_vip'", LinearLayout.class);
    linVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // From here on each entry has only a listener, so the description names the method alone and
    // no field is written.
    view = Utils.findRequiredView(source, R.id.tv_sh_btn, "method 'onclick'");
    tvShBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dpj_btn, "method 'onclick'");
    tvDpjBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dsh_btn, "method 'onclick'");
    tvDshBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addr_btn, "method 'onclick'");
    tvAddrBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lljl_btn, "method 'onclick'");
    tvLljlBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhj_btn, "method 'onclick'");
    tvYhjBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_order, "method 'onclick'");
    tvAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fp_btn, "method 'onclick'");
    tvFpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dfk_btn, "method 'onclick'");
    tvDfkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dfh_btn, "method 'onclick'");
    tvDfhBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kf_btn, "method 'onclick'");
    tvKfBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tjyl_btn, "method 'onclick'");
    tvTjylBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sc_btn, "method 'onclick'");
    tvScBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // btn_msg is bound by its own id; the iv_msg field bound above refers to a different view.
    view = Utils.findRequiredView(source, R.id.btn_msg, "method 'onclick'");
    btnMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jfdh_btn, "method 'onclick'");
    tvJfdhBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cjdd_btn, "method 'onclick'");
    tvCjddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_btn, "method 'onclick'");
    tvGroupBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'onclick'");
    tvSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // tv_rule_btn gets the last of the 22 listeners; adding an entry means adding a holder field,
    // a block like this and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_rule_btn, "method 'onclick'");
    tvRuleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineUI target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree; code that touches them
    // after unbinding sees null.
    target.tv_name = null;
    target.tv_moblie = null;
    target.tv_staff = null;
    target.head_img = null;
    target.tv_no_login = null;
    target.lin_info = null;
    target.iv_msg = null;
    target.tv_dfk_count = null;
    target.tv_dfh_count = null;
    target.tv_dsh_count = null;
    target.tv_dpj_count = null;
    target.tv_sh_count = null;
    target.lin_vip = null;

    // Each listener is cleared before its reference is dropped; without this, a tap after unbind
    // would still call onclick on an activity whose fields are null.
    headImgView.setOnClickListener(null);
    headImgView = null;
    tvShBtnView.setOnClickListener(null);
    tvShBtnView = null;
    tvDpjBtnView.setOnClickListener(null);
    tvDpjBtnView = null;
    tvDshBtnView.setOnClickListener(null);
    tvDshBtnView = null;
    tvAddrBtnView.setOnClickListener(null);
    tvAddrBtnView = null;
    tvNoLoginView.setOnClickListener(null);
    tvNoLoginView = null;
    tvLljlBtnView.setOnClickListener(null);
    tvLljlBtnView = null;
    tvYhjBtnView.setOnClickListener(null);
    tvYhjBtnView = null;
    tvAllOrderView.setOnClickListener(null);
    tvAllOrderView = null;
    tvFpBtnView.setOnClickListener(null);
    tvFpBtnView = null;
    tvDfkBtnView.setOnClickListener(null);
    tvDfkBtnView = null;
    tvDfhBtnView.setOnClickListener(null);
    tvDfhBtnView = null;
    tvKfBtnView.setOnClickListener(null);
    tvKfBtnView = null;
    tvTjylBtnView.setOnClickListener(null);
    tvTjylBtnView = null;
    tvScBtnView.setOnClickListener(null);
    tvScBtnView = null;
    btnMsgView.setOnClickListener(null);
    btnMsgView = null;
    tvJfdhBtnView.setOnClickListener(null);
    tvJfdhBtnView = null;
    tvCjddBtnView.setOnClickListener(null);
    tvCjddBtnView = null;
    linVipView.setOnClickListener(null);
    linVipView = null;
    tvGroupBtnView.setOnClickListener(null);
    tvGroupBtnView = null;
    tvSetView.setOnClickListener(null);
    tvSetView = null;
    tvRuleBtnView.setOnClickListener(null);
    tvRuleBtnView = null;
  }
}
