package com.obdedex.cloud.pro.newcloud.app.popupwindow;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 排序下拉框: 一列文字选项, 点一项回调 onDialogItemClick 并关闭.
 */
public class ListPopWindow extends BasePopWindow {

    private final List<String> itemDatas = new ArrayList<>();
    /** 当前选中项的位置 */
    private int selectPosition;
    private OnDialogItemClickListener onDialogItemClickListener;

    /** datas: 初始选项(可为 null); selectPosition: 初始选中项 */
    public ListPopWindow(Activity activity, List<String> datas, int selectPosition) {
        super(activity);
        if (datas != null) {
            itemDatas.addAll(datas);
        }
        this.selectPosition = selectPosition;
    }

    /** 在末尾加一个选项 */
    public void addItemDatas(String text) {
        itemDatas.add(text);
    }

    public void setOnDialogItemClickListener(OnDialogItemClickListener listener) {
        this.onDialogItemClickListener = listener;
    }

    @Override
    protected View createContentView() {
        return listView(itemDatas, selectPosition, position -> {
            selectPosition = position;
            if (onDialogItemClickListener != null) {
                onDialogItemClickListener.onDialogItemClick(this, itemDatas.get(position), position);
            }
        });
    }

    public interface OnDialogItemClickListener {
        /** parent: 本下拉框; text: 选项文字; position: 选项位置 */
        void onDialogItemClick(BasePopWindow parent, String text, int position);
    }
}
