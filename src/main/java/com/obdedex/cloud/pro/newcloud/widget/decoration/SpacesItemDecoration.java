/*
 * Computes each item's offsets from its adapter position and the layout manager. Grid and
 * staggered managers supply the span count, the item's column and the orientation; a linear
 * manager supplies only the orientation; any other manager is treated as one vertical column.
 * Space across the scroll direction is split so that each column gets the same total. The gap
 * along the scroll direction depends on whether the item is among the first spanCount positions.
 */
package com.obdedex.cloud.pro.newcloud.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * 列表/网格的间距(像素).
 * <ul>
 * <li>edge: 列表两侧(纵向列表的左右, 横向列表的上下)到 RecyclerView 边缘的距离, 网格同样;</li>
 * <li>pre: 相邻两项之间的距离, 以及第一项前、最后一项后的距离(沿滚动方向).</li>
 * </ul>
 * 网格各列分得的水平空白相等, 所以每列等宽.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int edge;
    private final int pre;

    public SpacesItemDecoration(int edge, int pre) {
        this.edge = edge;
        this.pre = pre;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position, such as one being removed, gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = 1;
        int column = 0;
        boolean vertical = true;
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            spanCount = grid.getSpanCount();
            column = grid.getSpanSizeLookup().getSpanIndex(position, spanCount);
            vertical = grid.getOrientation() == RecyclerView.VERTICAL;
        } else if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggered = (StaggeredGridLayoutManager) manager;
            spanCount = staggered.getSpanCount();
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                // Other layout params leave column at 0.
                column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            }
            vertical = staggered.getOrientation() == RecyclerView.VERTICAL;
        } else if (manager instanceof LinearLayoutManager) {
            vertical = ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
        }

        // 横向(与滚动方向垂直)的空白: 两侧各 edge, 列间 pre, 平均分给每一列
        int share = (2 * edge + (spanCount - 1) * pre) / spanCount;
        // Example with edge 20, pre 10 and 3 columns: share = (40+20)/3 = 20. Column 0 gets start
        // 20 and end 0, column 1 start 10 and end 10, column 2 start 0 and end 20. Neighbours add
        // up to 10, and each column totals 20.
        int start = edge + column * (pre - share);
        int end = share - start;

        // 沿滚动方向: 第一行前 pre, 每项后 pre
        boolean firstRow = position < spanCount;
        int before = firstRow ? pre : 0;
        int after = pre;

        if (vertical) {
            outRect.set(start, before, end, after);
        } else {
            // Horizontal scrolling swaps the axes: before and after go to left and right, start
            // and end to top and bottom.
            outRect.set(before, start, after, end);
        }
    }

}
