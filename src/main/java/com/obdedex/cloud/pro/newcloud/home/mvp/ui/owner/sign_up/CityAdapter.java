/*
 * Lists cities by their title for the area picker, using AreaAdapter for the rows and the tap
 * callback.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up;

import android.content.Context;

import com.obdedex.cloud.pro.newcloud.app.bean.address.AddressBean;

/** 地区选择弹窗的市列表 */
public class CityAdapter extends AreaAdapter<AddressBean.DataBean.ChildBeanX> {

    public CityAdapter(Context context) {
        super(context);
    }

    @Override
    String title(AddressBean.DataBean.ChildBeanX item) {
        return item.getTitle();
    }

    /**
     * Adds nothing to OnAreaClick; it only gives callers a city-specific type name.
     */
    public interface CallBackAddressClick extends OnAreaClick {
    }
}
