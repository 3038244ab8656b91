/*
 * Shows a strip of question-number cells for the question list. Each PagerIndexBean in indexList
 * holds an index into dataList, or -1 for an empty filler cell. convert shows that index plus one
 * and colors the text by whether the matching question has any selected answer. A tap stores the
 * tapped position in curPosition and reports the question index and the position to the registered
 * callback. refresh and refreshSelect map a question index back to cell positions so those cells
 * can be redrawn.
 */
package com.velderel.pbook.activity.homeactivity.mstest.ui.v2;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.mstest.bean.AnswerInfo;
import com.velderel.pbook.activity.homeactivity.mstest.bean.MsTestBean;
import com.velderel.pbook.activity.homeactivity.mstest.bean.PagerIndexBean;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PagerIndexAdapter extends BaseQuickAdapter<PagerIndexBean, BaseViewHolder> {

    @NotNull
    private final ArrayList<MsTestBean> dataList;
    @NotNull
    private final ArrayList<PagerIndexBean> indexList;
    private int curPosition;
    private Function2<? super Integer, ? super Integer, Unit> listener;

    public PagerIndexAdapter(@NotNull ArrayList<MsTestBean> dataList, @NotNull ArrayList<PagerIndexBean> indexList) {
        super(R.layout.item_pager_index, indexList);
        this.dataList = dataList;
        this.indexList = indexList;
    }


    /**
     * Returns true as soon as one answer is selected; a null or empty list gives false.
     */
    private boolean isSelect(ArrayList<AnswerInfo> answerList) {
        if (answerList == null) {
            return false;
        }
        boolean flag = false;
        Iterator<AnswerInfo> iterator = answerList.iterator();

        while (iterator.hasNext()) {
            AnswerInfo answerInfo = iterator.next();
            if (answerInfo.isSelected()) {
                flag = true;
                break;
            }
        }
        return flag;
    }


    /**
     * Counts positions in indexList order and redraws only the cells whose bean carries this
     * question index; an index with no cell redraws nothing.
     */
    public final void refresh(int index) {
        int pos = 0;
        Iterator<PagerIndexBean> iterator = indexList.iterator();

        while (iterator.hasNext()) {
            PagerIndexBean item = iterator.next();
            int itemPosition = pos++;

            if (item.getIndex() == index) {
                notifyItemChanged(itemPosition);
            }
        }

    }

    /**
     * Stores the last matching position as curPosition, or leaves it unchanged if nothing matches,
     * then redraws every cell; beans with indices -1, 0, 1 and index 0 give curPosition 1.
     */
    public final void refreshSelect(int index) {
        int pos = 0;
        Iterator<PagerIndexBean> iterator = indexList.iterator();

        while (iterator.hasNext()) {
            PagerIndexBean item = iterator.next();
            int itemPosition = pos++;

            if (item.getIndex() == index) {
                curPosition = itemPosition;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(@Nullable BaseViewHolder holder, @Nullable PagerIndexBean item) {
        TextView view = holder.getView(R.id.tv_index);
        if (item != null) {
            // An index of -1 marks an empty placeholder cell
            if (item.getIndex() == -1) {
                // A recycled holder may still carry a number, a text color and a click handler, so
                // a placeholder clears its text, its background (color 0 is fully transparent) and
                // its listener.
                view.setText("");
                view.setBackgroundColor(0);
                view.setOnClickListener(null);

            } else {
                // Numbers are shown one-based, so index 4 appears as "5".
                view.setText(String.valueOf(item.getIndex() + 1));
                // The bean's index is used directly as a position in dataList, so it must lie
                // within dataList's range.
                if (isSelect(dataList.get(item.getIndex()).getAnswerList())) {
                    view.setTextColor(this.mContext.getResources().getColor(R.color.pub_color_6aa177));
                } else {
                    view.setTextColor(mContext.getResources().getColor(R.color.pub_color_0e0e0e));
                }

                // The listener field is called without a check, so addOnItemClickListener must be
                // called before a numbered cell can be tapped; the callback gets the question
                // index first and the layout position second.
                view.setOnClickListener((v) -> {
                    curPosition = holder.getLayoutPosition();
                    listener.invoke(item.getIndex(), holder.getLayoutPosition());
                });
            }

        }
    }


    public final void addOnItemClickListener(@NotNull Function2<? super Integer, ? super Integer, Unit> listener) {
        this.listener = listener;
    }

    public final int getCurPosition() {
        return curPosition;
    }

    public final void setCurPosition(int curPosition) {
        this.curPosition = curPosition;
    }

    @NotNull
    public final ArrayList<MsTestBean> getDataList() {
        return dataList;
    }
}
