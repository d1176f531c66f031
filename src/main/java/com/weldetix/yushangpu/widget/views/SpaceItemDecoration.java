/*
 * Adds a fixed gap below every grid item, and to the right of every item except those in the last
 * column. The column is taken from the adapter position.
 */
package com.weldetix.yushangpu.widget.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int spanCount;

    /**
     * @param space     间距(px)
     * @param spanCount 列数
     */
    public SpaceItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // This treats position % spanCount as the column, so it fits only when every item spans
        // one column. With spanCount 3, positions 2, 5 and 8 get no right gap. A removed item
        // gives -1, and (-1 + 1) % 3 == 0, so it also loses its right gap.
        int position = parent.getChildAdapterPosition(view);
        outRect.bottom = space;
        //最后一列右边不留间距
        outRect.right = spanCount > 0 && (position + 1) % spanCount == 0 ? 0 : space;
    }
}
