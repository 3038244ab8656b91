package com.velderel.pbook.activity.courseactivity.sort.customer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of a grid whose cells have a fixed width. When the grid's total width and the cell width
 * are given, the horizontal gap is what the columns leave over, split evenly; offset shifts every
 * cell to the right. The gaps are painted in the given color.
 */
public class GridDecoration extends RecyclerView.ItemDecoration {

    public final int horizontalSpan;
    public final int verticalSpan;
    public final boolean showLastLine;
    public final int totalWidth;
    public final int itemWidth;
    public final int offset;
    public final Paint paint = new Paint();

    public GridDecoration(Builder builder) {
        this.horizontalSpan = builder.horizontalSpan;
        this.verticalSpan = builder.verticalSpan;
        this.showLastLine = builder.showLastLine;
        this.totalWidth = builder.totalWidth;
        this.itemWidth = builder.itemWidth;
        this.offset = builder.offset;
        this.paint.setColor(builder.color);
    }

    public final int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    public final int gap(int spanCount) {
        if (totalWidth > 0 && itemWidth > 0 && spanCount > 1) {
            return Math.max(0, (totalWidth - spanCount * itemWidth) / (spanCount - 1));
        }
        return horizontalSpan;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int spanCount = spanCount(parent);
        int count = state.getItemCount();
        int column = position % spanCount;
        int gap = gap(spanCount);
        // 每列分得相同的宽度：左 column*gap/n，右 gap-(column+1)*gap/n
        outRect.left = column * gap / spanCount + offset;
        outRect.right = gap - (column + 1) * gap / spanCount - offset;
        int rows = (count + spanCount - 1) / spanCount;
        boolean lastRow = position / spanCount == rows - 1;
        outRect.bottom = (lastRow && !showLastLine) ? 0 : verticalSpan;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (paint.getColor() == 0) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect r = new Rect();
            parent.getDecoratedBoundsWithMargins(child, r);
            c.drawRect(r.left, child.getBottom(), r.right, r.bottom, paint);
            c.drawRect(child.getRight(), r.top, r.right, r.bottom, paint);
            c.drawRect(r.left, r.top, child.getLeft(), r.bottom, paint);
        }
    }

    public static class Builder {
        public final Context context;
        public int horizontalSpan;
        public int verticalSpan;
        public int color;
        public boolean showLastLine = true;
        public int totalWidth;
        public int itemWidth;
        public int offset;

        public Builder(Context context) {
            this.context = context;
        }

        /** @param dimenId 横向间隔的尺寸资源 */
        public Builder setHorizontalSpan(int dimenId) {
            this.horizontalSpan = context.getResources().getDimensionPixelSize(dimenId);
            return this;
        }

        /** @param dimenId 纵向间隔的尺寸资源 */
        public Builder setVerticalSpan(int dimenId) {
            this.verticalSpan = context.getResources().getDimensionPixelSize(dimenId);
            return this;
        }

        public Builder setColorResource(int colorId) {
            this.color = ContextCompat.getColor(context, colorId);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public Builder setTotalWidth(int totalWidth) {
            this.totalWidth = totalWidth;
            return this;
        }

        public Builder setItemWidth(int itemWidth) {
            this.itemWidth = itemWidth;
            return this;
        }

        public Builder setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        public GridDecoration build() {
            return new GridDecoration(this);
        }
    }
}
