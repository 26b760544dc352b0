/*
 * Supplies the province rows of the area picker by handing AreaAdapter each item's title.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up;

import android.content.Context;

import com.obdedex.cloud.pro.newcloud.app.bean.address.AddressBean;

/** 地区选择弹窗的省列表 */
public class ProvinceAdapter extends AreaAdapter<AddressBean.DataBean> {

    public ProvinceAdapter(Context context) {
        super(context);
    }

    @Override
    String title(AddressBean.DataBean item) {
        return item.getTitle();
    }

    /**
     * Adds no methods to OnAreaClick; it only gives the click callback its own name.
     */
    public interface CallBackAddressClick extends OnAreaClick {
    }
}
