// Stand-in for the MVPArms framework (com.jess.arms, not served): what a screen holds as its presenter.
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
