/*
 * Binds drag items to square image cells that use layout item_image3. Each bound cell's image view
 * has its existing layout params given width and height equal to itemSize; nothing else on the
 * item is read. A click callback that takes an Integer and a View can be stored through
 * setListener.
 */
package com.velderel.pbook.activity.courseactivity.groupingcourse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.course.groupingcourse.GroupingCourseDragItemBean;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DragImageAdapter extends BaseQuickAdapter<GroupingCourseDragItemBean, BaseViewHolder> {

    /**
     * Callback that takes an Integer and a View; it is set only through setListener, and nothing
     * in this class invokes it.
     */
    public Function2<? super Integer, ? super View, Unit> itemClickListener;

    /**
     * Side length of each cell, fixed at construction and applied to both width and height in
     * convert.
     */
    public final int itemSize;

    public int getItemSize(){

        return itemSize;
    }

    /**
     * The list is passed straight to BaseQuickAdapter as its data.
     */
    public DragImageAdapter(@NotNull List<GroupingCourseDragItemBean> dragList,int item_size) {
        super(R.layout.item_image3, dragList);
        itemSize=item_size;
    }



    @Override
    public void convert(@Nullable BaseViewHolder helper, @Nullable GroupingCourseDragItemBean data) {
        if (data == null) {
            return;
        }

        // The params object is changed in place; no new LayoutParams is created or set.
        ImageView view = (ImageView) helper.getView(R.id.imageView);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height=itemSize;
        params.width=itemSize;



    }


    public final void setListener(@NotNull Function2<? super Integer, ? super View, Unit> listener) {
        itemClickListener = listener;
    }


}
