/*
 * Spaces and paints dividers for grid and staggered-grid RecyclerViews using one fill paint.
 * getItemOffsets splits the horizontal gap so that each column gets the same total inset. It
 * leaves no bottom gap under items that isBottomPosition places in the last row. onDraw paints a
 * bar under each attached child and another to its right, each dividerSize thick.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 网格列表分隔线绘制
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    public Paint paint;
    public int dividerSize; //分隔线尺寸

    public GridDividerDecoration(int dividerSize, int dividerColor) {
        this.dividerSize = dividerSize;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        int spanCount = -1;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        // Only these two layout managers supply a span count for the calculations below.
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }

        int childCount = parent.getAdapter().getItemCount();

        boolean isBottomPosition = isBottomPosition(parent, childCount, spanCount, itemPosition);

        int dividerSizeTop = 0;
        // Items in the last row get no bottom spacing.
        int dividerSizeBottom = isBottomPosition ? 0 : dividerSize;
        // Each item is treated as one span wide, and its column is its position modulo spanCount.
        // Example with dividerSize 12 and spanCount 3: the total inset is 12*2/3 = 8, left is
        // column*4 (0, 4, 8) and right is 8 minus left (8, 4, 0). Adjacent columns therefore
        // always add up to a 12 px gap.
        int dividerSizeLeft = (itemPosition % spanCount) * (dividerSize - dividerSize * (spanCount - 1) / spanCount);
        int dividerSizeRight = dividerSize * (spanCount - 1) / spanCount - dividerSizeLeft;
        outRect.set(dividerSizeLeft, dividerSizeTop, dividerSizeRight, dividerSizeBottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int left = child.getLeft();
            int right = child.getRight();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dividerSize;

            // paint is a public field, so drawing is skipped if it has been set to null.
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }

            int startY = child.getTop();
            // The vertical bar runs from the child's top to dividerSize below its bottom, so it
            // meets the horizontal bar at the corner.
            int stopY = child.getBottom() + dividerSize;
            int startX = child.getRight() + params.rightMargin;
            int stopX = startX + dividerSize;

            if (paint != null) {
                c.drawRect(startX, startY, stopX, stopY, paint);
            }
        }
    }

    /**
     * For a grid, the row count is the ceiling of the item count over spanCount. Example: 7 items
     * in 3 spans give 3 rows, so position 6 (row 3) is bottom and position 5 is not. For a
     * vertical staggered grid the trailing remainder is treated as bottom, so with 7 items that is
     * position 6 only. For a horizontal one, every position where position+1 is a multiple of
     * spanCount counts as bottom.
     */
    private boolean isBottomPosition(RecyclerView parent, int childCount, int spanCount, int itemPosition) {
        boolean isBottomPosition = false;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            int itemCountRemainder = childCount % spanCount;
            int bottomItemCount = itemCountRemainder != 0 ? childCount / spanCount + 1 : childCount / spanCount;
            isBottomPosition =  bottomItemCount == itemPosition / spanCount + 1;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == OrientationHelper.VERTICAL) {
                isBottomPosition = itemPosition >= childCount - (childCount % spanCount == 0 ? spanCount : childCount % spanCount);//如果是最后一行，则不需要绘制底部
            } else {
                isBottomPosition = (itemPosition + 1) % spanCount == 0;//如果是最后一行，则不需要绘制底部
            }
        }

        return isBottomPosition;
    }
}
