/*
 * Lists counties by their title for the area picker, using AreaAdapter for the rows and the tap
 * callback.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up;

import android.content.Context;

import com.obdedex.cloud.pro.newcloud.app.bean.address.AddressBean;

/** 地区选择弹窗的区县列表 */
public class CountyAdapter extends AreaAdapter<AddressBean.DataBean.ChildBeanX.ChildBean> {

    public CountyAdapter(Context context) {
        super(context);
    }

    @Override
    String title(AddressBean.DataBean.ChildBeanX.ChildBean item) {
        return item.getTitle();
    }

    /**
     * Adds nothing to OnAreaClick; it only gives callers a county-specific type name.
     */
    public interface CallBackAddressClick extends OnAreaClick {
    }
}
