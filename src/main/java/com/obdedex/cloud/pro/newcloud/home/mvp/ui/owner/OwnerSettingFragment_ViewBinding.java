/*
 * Binds an OwnerSettingFragment to the views of its layout with ButterKnife. The constructor finds
 * each required view by id, writes typed references into the fragment's fields, and sends clicks
 * on twelve views to the fragment's one toSettingBlock handler, which receives the clicked view.
 * The click views are also held here so that unbind can detach their listeners and drop every
 * reference. unbind may run once per binding; a second call throws.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.sofia.StatusView;
import com.obdedex.cloud.pro.newcloud.R;

public class OwnerSettingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null and uses that null as its already-cleared
   * marker.
   */
  private OwnerSettingFragment target;

  /**
   * Each click view is kept so unbind can remove its listener. Six of them are also fragment
   * fields; the last six exist only here.
   */
  private View setServerView;

  private View setOrganizationView;

  private View rlUserInfoView;

  private View rlBindView;

  private View rlChangePwdView;

  private View exitTxtView;

  private View versionUpdataRlView;

  private View feedbackView;

  private View cleanCacheRlView;

  private View aboutUsRlView;

  private View exitTxtLinearView;

  private View logOffView;

  @UiThread
  public OwnerSettingFragment_ViewBinding(final OwnerSettingFragment target, View source) {
    this.target = target;

    View view;
    // Display-only views need no listener, so the typed lookup finds and casts them in one step.
    target.user_photo = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'user_photo'", ImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.playSwitch = Utils.findRequiredViewAsType(source, R.id.playSwitch, "field 'playSwitch'", Switch.class);
    target.cache_size = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cache_size'", TextView.class);
    // Views that are both a field and a click target are found once untyped, then cast for the
    // field, so the same view object gets the listener.
    view = Utils.findRequiredView(source, R.id.set_server, "field 'set_server' and method 'toSettingBlock'");
    target.set_server = Utils.castView(view, R.id.set_server, "field 'set_server'", TextView.class);
    setServerView = view;
    // A debouncing listener ignores rapid repeat clicks, so a quick double tap runs toSettingBlock
    // once; every row passes its own view, which is how the single handler tells the rows apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSettingBlock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_organization, "field 'set_organization' and method 'toSettingBlock'");
    target.set_organization = Utils.castView(view, R.id.set_organization, "field 'set_organization'", TextView.class);
    setOrganizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSettingBlock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'rl_user_info' and method 'toSettingBlock'");
    target.rl_user_info = Utils.castView(view, R.id.rl_user_info, "field 'rl_user_info'", LinearLayout.class);
    rlUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSettingBlock(p0);
      }
    });
    // The id is rl_bind but the field is rlBind; the error text quotes the field name, not the id.
    view = Utils.findRequiredView(source, R.id.rl_bind, "field 'rlBind' and method 'toSettingBlock'");
    target.rlBind = Utils.castView(view, R.id.rl_bind, "field 'rlBind'", TextView.class);
    rlBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSettingBlock(p0);
      }
    });
    target.editionText = Utils.findRequiredViewAsType(source, R.id.editionText, "field 'editionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_pwd, "field 'rlChangePwd' and method 'toSettingBlock'");
    target.rlChangePwd = Utils.castView(view, R.id.rl_change_pwd, "field 'rlChangePwd'", TextView.class);
    rlChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSettingBlock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_txt, "field 'exitTxt' and method 'toSettingBlock'");
    target.exitTxt = Utils.castView(view, R.id.exit_txt, "field 'exitTxt'", TextView.class);
    exitTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSettingBlock(p0);
      }
    });
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    // From here on the views are bound for clicks only: the fragment has no field for them, and
    // the description names only the method.
    view = Utils.findRequiredView(source, R.id.version_updata_rl, "method 'toSettingBlock'");
    versionUpdataRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSettingBlock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "method 'toSettingBlock'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSettingBlock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_cache_rl, "method 'toSettingBlock'");
    cleanCacheRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSettingBlock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_rl, "method 'toSettingBlock'");
    aboutUsRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSettingBlock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_txt_linear, "method 'toSettingBlock'");
    exitTxtLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSettingBlock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logOff, "method 'toSettingBlock'");
    logOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSettingBlock(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing this.target first means a second unbind reaches the
    // IllegalStateException instead of running the clearing again.
    OwnerSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be collected while the fragment object
    // itself stays alive.
    target.user_photo = null;
    target.user_name = null;
    target.playSwitch = null;
    target.cache_size = null;
    target.set_server = null;
    target.set_organization = null;
    target.rl_user_info = null;
    target.rlBind = null;
    target.editionText = null;
    target.rlChangePwd = null;
    target.exitTxt = null;
    target.mStatusView = null;

    // Each anonymous listener captures target, so it is removed before the view reference is
    // dropped; a view still referenced elsewhere would otherwise keep the fragment reachable.
    setServerView.setOnClickListener(null);
    setServerView = null;
    setOrganizationView.setOnClickListener(null);
    setOrganizationView = null;
    rlUserInfoView.setOnClickListener(null);
    rlUserInfoView = null;
    rlBindView.setOnClickListener(null);
    rlBindView = null;
    rlChangePwdView.setOnClickListener(null);
    rlChangePwdView = null;
    exitTxtView.setOnClickListener(null);
    exitTxtView = null;
    versionUpdataRlView.setOnClickListener(null);
    versionUpdataRlView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    cleanCacheRlView.setOnClickListener(null);
    cleanCacheRlView = null;
    aboutUsRlView.setOnClickListener(null);
    aboutUsRlView = null;
    exitTxtLinearView.setOnClickListener(null);
    exitTxtLinearView = null;
    logOffView.setOnClickListener(null);
    logOffView = null;
  }
}
