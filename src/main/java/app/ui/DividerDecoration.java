/*
 * Draws dividers between the items of a RecyclerView that uses a LinearLayoutManager, from either
 * a drawable resource or a solid color. getItemOffsets reserves dividerSize pixels below each item
 * in vertical lists, or to its right in horizontal ones. onDraw then paints the divider into that
 * gap for each attached child. showLastDivider decides whether the final item gets a divider. With
 * any other layout manager the decoration reserves no space and draws nothing.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;
    public int dividerSize; //分隔线尺寸
    public boolean showLastDivider;

    /**
     * Extra left inset applied only to vertical dividers; horizontal dividers ignore it.
     */
    public int paddingStart = 0;

    public DividerDecoration(Context context, int dividerId, boolean showLastDivider) {
        this.showLastDivider = showLastDivider;
        divider = ContextCompat.getDrawable(context, dividerId);

        // A drawable with no intrinsic height reports a negative value, so a plain color drawable
        // falls back to 1dp.
        dividerSize = divider.getIntrinsicHeight();
        if (dividerSize < 0) {
            dividerSize = AppUtils.dpToPxStatic(1.0F);
        }
    }

    public DividerDecoration(Context context, int color, int dividerSize, boolean showLastDivider) {
        this.showLastDivider = showLastDivider;
        divider = new ColorDrawable(color);

        this.dividerSize = dividerSize;
        // Only a negative size is replaced by the 1dp default; zero is kept and reserves no space.
        if (this.dividerSize < 0) {
            this.dividerSize = AppUtils.dpToPxStatic(1.0F);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            // The last item is judged from the layout position against the adapter's total count,
            // across the whole data set and not only the visible views.
            int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
            int childCount = parent.getAdapter().getItemCount();
            boolean isLastItem = (itemPosition == childCount - 1);

            int orientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
            // Example: with 5 items and showLastDivider false, position 4 gets offset 0 and
            // positions 0 to 3 get dividerSize.
            int offset = (isLastItem && !showLastDivider) ? 0 : dividerSize;
            if (orientation == LinearLayoutManager.VERTICAL) {
                outRect.set(0, 0, 0, offset);
            } else {
                outRect.set(0, 0, offset, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();

            if (orientation == LinearLayoutManager.VERTICAL) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();

                int childCount = parent.getChildCount();
                // When showLastDivider is false, the last child currently attached to the parent
                // is skipped; getChildCount counts only laid-out views.
                int end = showLastDivider ? childCount : childCount - 1;

                for (int i = 0; i < end; i++) {
                    View child = parent.getChildAt(i);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // The divider starts below the child's bottom margin and is dividerSize tall,
                    // so it fills the gap reserved in getItemOffsets.
                    int top = child.getBottom() + params.bottomMargin;
                    int bottom = top + dividerSize;

                    left = parent.getPaddingLeft() + paddingStart;
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            } else {
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();

                int childCount = parent.getChildCount();
                int end = showLastDivider ? childCount : childCount - 1;

                for (int i = 0; i < end; i++) {
                    View child = parent.getChildAt(i);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // The same rule, turned sideways: the divider begins past the child's right
                    // margin and is dividerSize wide.
                    int left = child.getRight() + params.rightMargin;
                    int right = left + dividerSize;
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        }
    }
}
