/*
 * Shows exam level titles, one per row, in the dialog list layout.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.ExamLevel;

public class ExamLevelSelectAdapter extends BaseQuickAdapter<ExamLevel, BaseViewHolder> {

    private int selectId = -1;

    public ExamLevelSelectAdapter() {
        super(R.layout.item_dialog_list);
    }

    /**
     * Stores the id, which starts at -1, and redraws every row.
     */
    public void setSelectId(int selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamLevel item) {
        helper.setText(R.id.name, item.getLevelTitle());
    }
}
