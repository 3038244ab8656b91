package com.velderel.pbook.activity.dictionary.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的间隔：水平/垂直间隔（dimen 资源），间隔颜色，是否保留最后一行下方的间隔，是否包含边缘间隔
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpan;
    private final int verticalSpan;
    private final int edgeSpan;
    private final boolean showLastLine;
    private final Paint paint = new Paint();

    private GridItemDecoration(Builder builder) {
        this.horizontalSpan = builder.horizontalSpan;
        this.verticalSpan = builder.verticalSpan;
        this.edgeSpan = builder.includeEdge ? builder.edgeSpan : 0;
        this.showLastLine = builder.showLastLine;
        this.paint.setColor(builder.color);
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) return;
        int spanCount = spanCount(parent);
        int itemCount = state.getItemCount();
        int column = position % spanCount;
        int row = position / spanCount;
        boolean lastRow = row == (itemCount - 1) / spanCount;
        // 每列分得相同的横向间隔总量
        int share = (2 * edgeSpan + (spanCount - 1) * horizontalSpan) / spanCount;
        outRect.left = edgeSpan + column * (horizontalSpan - share);
        outRect.right = share - outRect.left;
        outRect.top = row == 0 ? edgeSpan : 0;
        outRect.bottom = !lastRow || showLastLine ? verticalSpan : edgeSpan;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect r = new Rect();
            getItemOffsets(r, child, parent, state);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + r.right, child.getBottom() + r.bottom, paint);
            c.drawRect(child.getLeft() - r.left, child.getBottom(), child.getRight(), child.getBottom() + r.bottom, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int horizontalSpan;
        private int verticalSpan;
        private int edgeSpan;
        private int color;
        private boolean showLastLine = true;
        private boolean includeEdge;

        public Builder(Context context) {
            this.context = context;
        }

        private int px(int dimenRes) {
            return context.getResources().getDimensionPixelSize(dimenRes);
        }

        public Builder setHorizontalSpan(int dimenRes) {
            this.horizontalSpan = px(dimenRes);
            if (!includeEdge || edgeSpan == 0) this.edgeSpan = horizontalSpan;
            return this;
        }

        public Builder setVerticalSpan(int dimenRes) {
            this.verticalSpan = px(dimenRes);
            return this;
        }

        /** 水平与垂直间隔相同 */
        public Builder setSpace(int dimenRes) {
            return setHorizontalSpan(dimenRes).setVerticalSpan(dimenRes);
        }

        /** 边缘间隔（与 setIncludeEdge(true) 一起使用） */
        public Builder setEdgeSpace(int dimenRes) {
            this.edgeSpan = px(dimenRes);
            this.includeEdge = true;
            return this;
        }

        public Builder setColorResource(int colorRes) {
            this.color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
