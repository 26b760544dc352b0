/*
 * Binds the views of OwnerNoteCommentFragment's layout, which hold a note's author, time, title,
 * text, photo, like and comment counts, a comment list and a comment input, to the fragment's
 * fields. Only the send button is wired to a handler, noteComment. unbind nulls every field,
 * detaches that listener, and may be called once.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdedex.cloud.pro.newcloud.R;

public class OwnerNoteCommentFragment_ViewBinding implements Unbinder {
  private OwnerNoteCommentFragment target;

  private View sendBtnView;

  @UiThread
  public OwnerNoteCommentFragment_ViewBinding(final OwnerNoteCommentFragment target, View source) {
    this.target = target;

    View view;
    // Field names do not always match ids. mEdit comes from edittext, time from comment_time and
    // photo from user_photo, so renaming a layout id means changing the matching constant here.
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'mEdit'", EditText.class);
    // A required lookup: if send_btn is missing from the layout, binding fails at once with this
    // description in the error.
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'send_btn' and method 'noteComment'");
    target.send_btn = Utils.castView(view, R.id.send_btn, "field 'send_btn'", Button.class);
    sendBtnView = view;
    // Debounced, so a double tap on send arriving before the main thread runs its queue again
    // calls noteComment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.noteComment(v);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.contents = Utils.findRequiredViewAsType(source, R.id.contents, "field 'contents'", TextView.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'photo'", ImageView.class);
    target.zan_count = Utils.findRequiredViewAsType(source, R.id.zan_count, "field 'zan_count'", TextView.class);
    target.comment_count = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'comment_count'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerNoteCommentFragment target = this.target;
    // Calling unbind twice throws, because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdit = null;
    target.send_btn = null;
    target.name = null;
    target.time = null;
    target.title = null;
    target.contents = null;
    target.photo = null;
    target.zan_count = null;
    target.comment_count = null;
    target.recyclerView = null;

    // Removing the listener drops the button's reference to the fragment through the captured
    // target.
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}
