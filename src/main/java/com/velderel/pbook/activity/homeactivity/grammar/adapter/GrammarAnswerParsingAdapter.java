/*
 * Feeds a list-style view with the answer options of one grammar question in review form, showing
 * which option is correct and which wrong option was picked. setData replaces the held options and
 * triggers a redraw. getCount, getItem and getView all read from that same internal list. A
 * correct option gets a tick and one text color, a selected wrong option gets a cross and another
 * color, and any other option shows its letter label.
 */
package com.velderel.pbook.activity.homeactivity.grammar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.activity.grammar.GrammarAnswer;
import com.velderel.pbook.databinding.ItemGrammarParsingBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GrammarAnswerParsingAdapter extends BaseAdapter {
    /**
     * Option letters are indexed by row position, so position 0 shows "A" and position 3 shows
     * "D"; labels exist for seven positions.
     */
    private final String[] array;
    private final ArrayList<GrammarAnswer> answerList;
    private final Context context;
    private final LayoutInflater layoutInflater;

    public GrammarAnswerParsingAdapter(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        array = new String[]{"A", "B", "C", "D", "E", "F", "G"};
        answerList = new ArrayList<>();
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NotNull
    @Override
    public View getView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        // A new row binding is inflated on every call; convertView is not reused.
        ItemGrammarParsingBinding binding = ItemGrammarParsingBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        GrammarAnswer object = getItem(position);
        // The correct check comes first, so an option that is both correct and selected shows the
        // tick, not the cross.
        if (object.isCorrect()) {
            binding.index.setText("");
            binding.index.setBackgroundResource(R.drawable.icon_add_exercise1);
            binding.text.setTextColor(context.getResources().getColor(R.color.pub_color_6bce5a));
        } else if (object.isSelected()) {
            binding.index.setText("");
            binding.index.setBackgroundResource(R.drawable.icon_close7);
            binding.text.setTextColor(context.getResources().getColor(R.color.pub_color_ff8763));
        } else {
            binding.index.setText(array[position]);
            binding.index.setBackgroundResource(R.drawable.bg_radius_oval_fff_1dp_cad3e4);
            binding.text.setTextColor(context.getResources().getColor(R.color.c33));
        }
        binding.text.setText(object.getAnswerText());
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final void setData(@NotNull ArrayList<GrammarAnswer> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        // Copies the entries into the adapter's own list, so later changes to dataList itself do
        // not alter what is shown.
        answerList.clear();
        answerList.addAll(dataList);
        notifyDataSetChanged();
    }

    @NotNull
    @Override
    public GrammarAnswer getItem(int position) {
        GrammarAnswer grammarAnswer = answerList.get(position);
        Intrinsics.checkNotNullExpressionValue(grammarAnswer, "answerList[position]");
        return grammarAnswer;
    }

    @NotNull
    public final Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        return answerList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they stay stable only while the list is unchanged.
        return position;
    }
}
