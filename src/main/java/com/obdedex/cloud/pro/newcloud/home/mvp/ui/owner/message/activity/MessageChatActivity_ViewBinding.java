/*
 * Binds the chat screen's pull-to-refresh container, message list, text input and two emoji views,
 * and sends taps on both the send button and the changimg view to sendMsg. The tapped view is
 * passed along, so sendMsg can tell the two apart. The one-argument constructor searches the
 * activity window; unbind clears the target, the five fields and both listeners, and throws if
 * called twice.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.widget.ListFaceView;
import com.obdedex.cloud.pro.newcloud.widget.emoji.FaceLayout;

public class MessageChatActivity_ViewBinding implements Unbinder {
  private MessageChatActivity target;

  private View sendBtnClick;
  private View changimgClick;

  @UiThread
  public MessageChatActivity_ViewBinding(MessageChatActivity target) {
    // Uses the window's decor view as the search root; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageChatActivity_ViewBinding(final MessageChatActivity target, View source) {
    this.target = target;

    View view;
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.et_msg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'et_msg'", EditText.class);
    // Two similar ids: face_view binds the ListFaceView faceList, while faceView binds the
    // FaceLayout faceView, so swapping them fails the type cast.
    target.faceList = Utils.findRequiredViewAsType(source, R.id.face_view, "field 'faceList'", ListFaceView.class);
    target.faceView = Utils.findRequiredViewAsType(source, R.id.faceView, "field 'faceView'", FaceLayout.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "method 'sendMsg'");
    sendBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMsg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changimg, "method 'sendMsg'");
    changimgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMsg(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView = null;
    target.recyclerView = null;
    target.et_msg = null;
    target.faceList = null;
    target.faceView = null;

    // Listeners are removed so the buttons stop calling into the activity after unbind.
    sendBtnClick.setOnClickListener(null);
    sendBtnClick = null;
    changimgClick.setOnClickListener(null);
    changimgClick = null;
  }
}
