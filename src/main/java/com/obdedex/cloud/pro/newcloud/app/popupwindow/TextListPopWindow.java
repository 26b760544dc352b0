/*
 * Keeps a private copy of the option strings along with the selected index. Every show rebuilds
 * the rows from that copy through listView, and a tap updates the index before calling the
 * listener with this window, the text and the position.
 */
package com.obdedex.cloud.pro.newcloud.app.popupwindow;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字选项下拉框(排序、课程类别、筛选共用): 一列文字选项, 点一项回调 onDialogItemClick 并关闭.
 * 子类各有自己的 OnDialogItemClickListener, 调用方用 instanceof 分辨是哪一个下拉框.
 */
public abstract class TextListPopWindow extends BasePopWindow {

    private final List<String> itemDatas = new ArrayList<>();
    /** 当前选中项的位置 */
    private int selectPosition;
    private OnTextItemClickListener onDialogItemClickListener;

    /** datas: 初始选项(可为 null); selectPosition: 初始选中项 */
    public TextListPopWindow(Activity activity, List<String> datas, int selectPosition) {
        super(activity);
        if (datas != null) {
            // Because the list is copied, later changes to the caller's list do not reach the
            // window; addItemDatas changes the copy, and the change appears on the next
            // showPopAsDropDown.
            itemDatas.addAll(datas);
        }
        this.selectPosition = selectPosition;
    }

    /** 在末尾加一个选项 */
    public void addItemDatas(String text) {
        itemDatas.add(text);
    }

    public void setOnDialogItemClickListener(OnTextItemClickListener listener) {
        this.onDialogItemClickListener = listener;
    }

    @Override
    protected View createContentView() {
        return listView(itemDatas, selectPosition, position -> {
            selectPosition = position;
            if (onDialogItemClickListener != null) {
                // position comes from rows just built from itemDatas, so get(position) matches the
                // tapped text as long as itemDatas is not changed while the window is open.
                onDialogItemClickListener.onDialogItemClick(this, itemDatas.get(position), position);
            }
        });
    }

    public interface OnTextItemClickListener {
        /** parent: 本下拉框; text: 选项文字; position: 选项位置 */
        void onDialogItemClick(BasePopWindow parent, String text, int position);
    }
}
