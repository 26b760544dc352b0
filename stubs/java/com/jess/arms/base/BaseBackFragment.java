// Stand-in for the MVPArms framework (com.jess.arms, not served): a page above the tabs, with the included
// toolbar's title (toolbar_title) and back button (toolbar_back, unless the page binds it itself).
package com.jess.arms.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.mvp.IPresenter;

public abstract class BaseBackFragment<P extends IPresenter> extends BaseFragment<P> {
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View back = view.findViewById(idOf("toolbar_back"));
        if (back != null && !back.hasOnClickListeners()) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pop();
                }
            });
        }
    }

    private int idOf(String name) {
        return getResources().getIdentifier(name, "id", _mActivity.getPackageName());
    }

    public void setTitle(String title) {
        View view = getView() == null ? null : getView().findViewById(idOf("toolbar_title"));
        if (view instanceof TextView) {
            ((TextView) view).setText(title);
        }
    }

    /** The page's load state as the presenter reports it: the layouts carry no separate state views to switch. */
    public void showMultiViewState(int state) {
    }
}
