/*
 * Connects HomeCourse2Fragment's annotated view fields to an inflated layout and later detaches
 * them. The constructor looks up six ids in source with findRequiredViewAsType, which throws when
 * an id is missing or the view has the wrong type, and assigns each field. unbind clears the
 * stored target before nulling every field. A second unbind finds the target already null and
 * throws IllegalStateException, so it must be called at most once per binding.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.yanzhenjie.sofia.StatusView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.widget.TopBar;

public class HomeCourse2Fragment_ViewBinding implements Unbinder {
    private HomeCourse2Fragment target;

    @UiThread
    public HomeCourse2Fragment_ViewBinding(HomeCourse2Fragment target, View source) {
        this.target = target;

        // Each lookup passes the field's name for its error message, so a layout without one of
        // these ids reports which field failed.
        target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", TopBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
        target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeCourse2Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.springView = null;
        target.mTopBar = null;
        target.recyclerView = null;
        target.back = null;
        target.parent = null;
        target.mStatusView = null;
    }
}
