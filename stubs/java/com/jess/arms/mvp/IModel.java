// Stand-in for the MVPArms framework (com.jess.arms, not served): the model side of a screen's contract.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
