/*
 * Binds the message screen's tab strip and pager, and sends taps on three row views to toMsgBlock.
 * The tapped view is passed along, so the activity tells the rows apart by id. The one-argument
 * constructor searches the whole window; the two-argument one searches any given root. unbind
 * clears the target first, then the two fields, then the three listeners, and throws if called
 * twice.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdedex.cloud.pro.newcloud.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View rlMessagePrivateClick;
  private View rlMessageComentClick;
  private View rlMessageSystemClick;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's content are found;
    // the content view must already be set or each lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    // The field is named viewPager but the layout id is projectPager, so renaming either side
    // breaks the lookup.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.projectPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_message_private, "method 'toMsgBlock'");
    rlMessagePrivateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMsgBlock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message_coment, "method 'toMsgBlock'");
    rlMessageComentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMsgBlock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message_system, "method 'toMsgBlock'");
    rlMessageSystemClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMsgBlock(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // Guards against a second unbind, whose field and listener clearing would otherwise run
    // against nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;

    rlMessagePrivateClick.setOnClickListener(null);
    rlMessagePrivateClick = null;
    rlMessageComentClick.setOnClickListener(null);
    rlMessageComentClick = null;
    rlMessageSystemClick.setOnClickListener(null);
    rlMessageSystemClick = null;
  }
}
