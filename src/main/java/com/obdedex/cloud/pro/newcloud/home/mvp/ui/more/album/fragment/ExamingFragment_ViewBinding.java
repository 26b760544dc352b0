/*
 * Connects an ExamingFragment to its layout: the constructor finds each view in the source view by
 * resource ID, stores it in the matching fragment field, and routes clicks on four of them to the
 * fragment's single onViewClicked handler. unbind reverses this. It nulls the fragment's view
 * fields, removes the four click listeners and drops the views kept for that purpose. A binding
 * can be unbound only once, since a second call throws.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.sofia.StatusView;
import com.obdedex.cloud.pro.newcloud.R;

public class ExamingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the marker that the bindings have already been
   * cleared.
   */
  private ExamingFragment target;

  /**
   * The clickable views are held here as well as in the fragment, so unbind can still reach them
   * to remove their listeners after it has nulled the fragment's fields.
   */
  private View toolbarBackImage2View;

  private View toolbarBack2View;

  private View handPapersImgView;

  private View allQuestionImgView;

  @UiThread
  public ExamingFragment_ViewBinding(final ExamingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent from source or the view has another type,
    // and the quoted text names the field in that error.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    // Click targets are found once as a plain View, then cast for the fragment field, and the same
    // View is kept in toolbarBackImage2View for later listener removal.
    view = Utils.findRequiredView(source, R.id.toolbar_back_image2, "field 'toolbarBackImage2' and method 'onViewClicked'");
    target.toolbarBackImage2 = Utils.castView(view, R.id.toolbar_back_image2, "field 'toolbarBackImage2'", ImageView.class);
    toolbarBackImage2View = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick. All four
    // clickable views share onViewClicked, which has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back2, "field 'toolbarBack2' and method 'onViewClicked'");
    target.toolbarBack2 = Utils.castView(view, R.id.toolbar_back2, "field 'toolbarBack2'", RelativeLayout.class);
    toolbarBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.page2 = Utils.findRequiredViewAsType(source, R.id.page2, "field 'page2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hand_papers_img, "field 'hand_papers_img' and method 'onViewClicked'");
    target.hand_papers_img = Utils.castView(view, R.id.hand_papers_img, "field 'hand_papers_img'", LinearLayout.class);
    handPapersImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only stored and get no listener, so unbind needs nothing beyond
    // nulling their fields.
    target.main_linear = Utils.findRequiredViewAsType(source, R.id.main_linear, "field 'main_linear'", RelativeLayout.class);
    target.yes_answer_num = Utils.findRequiredViewAsType(source, R.id.yes_answer_num, "field 'yes_answer_num'", TextView.class);
    target.no_answer_num = Utils.findRequiredViewAsType(source, R.id.no_answer_num, "field 'no_answer_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_question_img, "field 'all_question_img' and method 'onViewClicked'");
    target.all_question_img = Utils.castView(view, R.id.all_question_img, "field 'all_question_img'", LinearLayout.class);
    allQuestionImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.all_question_text = Utils.findRequiredViewAsType(source, R.id.all_question_text, "field 'all_question_text'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamingFragment target = this.target;
    // A repeated unbind fails loudly instead of dereferencing the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding lets go of the fragment first, so even a failure later in unbind leaves it
    // marked as cleared.
    this.target = null;

    target.statusView = null;
    target.toolbarBackImage2 = null;
    target.toolbarBack2 = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.page2 = null;
    target.hand_papers_img = null;
    target.main_linear = null;
    target.yes_answer_num = null;
    target.no_answer_num = null;
    target.all_question_img = null;
    target.all_question_text = null;
    target.recycler_view = null;

    // Detaching the listeners stops the views from keeping the anonymous listeners, and with them
    // the fragment, reachable.
    toolbarBackImage2View.setOnClickListener(null);
    toolbarBackImage2View = null;
    toolbarBack2View.setOnClickListener(null);
    toolbarBack2View = null;
    handPapersImgView.setOnClickListener(null);
    handPapersImgView = null;
    allQuestionImgView.setOnClickListener(null);
    allQuestionImgView = null;
  }
}
