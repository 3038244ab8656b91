/*
 * Adapts a list of DimensionInfo entries for a list view, drawing one horizontal bar per entry.
 * Each bar's width is proportional to that entry's points relative to the highest-scoring entry,
 * which is found once in the constructor. Each getView call fills a freshly inflated binding with
 * the bar, a color swatch parsed from the entry's hex color, the points text and the dimension
 * name.
 */
package com.velderel.pbook.activity.homeactivity.mstest.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velderel.pbook.bean.mscontest.DimensionInfo;
import com.velderel.pbook.databinding.ItemCompetitionSeasonPointsBinding;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ParseUtils;

public final class CompetitionSeasonPointsAdapter extends BaseAdapter {

    @NotNull
    private Context context;
    private final int itemWidth;
    @NotNull
    private final List<DimensionInfo> list;

    private LayoutInflater layoutInflater;

    @NotNull
    private final DimensionInfo max;

    public CompetitionSeasonPointsAdapter(@NotNull Context context, int itemWidth, @NotNull List<DimensionInfo> list) {
        this.context = context;
        this.itemWidth = itemWidth;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);

        // entry with the most points; every bar is scaled against it
        Iterator<DimensionInfo> iterator = list.iterator();
        // An empty list fails here, so the adapter needs at least one entry. Ties keep the earlier
        // entry because only a strictly greater value replaces the current maximum.
        if (!iterator.hasNext()) throw new NoSuchElementException();
        DimensionInfo max = iterator.next();
        while (iterator.hasNext()) {
            DimensionInfo candidate = iterator.next();
            float candidatePoints = ParseUtils.parseFloat(candidate.getDimension_my_points());
            float maxPoints = ParseUtils.parseFloat(max.getDimension_my_points());
            if (Float.compare(maxPoints, candidatePoints) < 0) {
                max = candidate;
            }
        }
        this.max = max;
    }

    @NotNull
    @Override
    public View getView(int i, @Nullable View view, @Nullable ViewGroup viewGroup) {
        // A new binding is inflated on every call, and the recycled view passed in is not reused.
        ItemCompetitionSeasonPointsBinding binding = ItemCompetitionSeasonPointsBinding.inflate(layoutInflater, viewGroup, false);

        DimensionInfo data = getItem(i);

        // The widest bar is 65% of itemWidth and belongs to the top entry. For example, itemWidth
        // 400, points 30 and max 60 give 400 × 0.65 × 0.5 = 130 pixels.
        binding.vBar.getLayoutParams().width = (int) (itemWidth * 0.65 * (ParseUtils.parseFloat(data.getDimension_my_points()) / ParseUtils.parseFloat(max.getDimension_my_points())));
        // A '#' is prepended before Color.parseColor, so the stored color is expected to be hex
        // digits only.
        binding.vColor.setBackgroundColor(Color.parseColor("#" + data.getDimension_color()));
        binding.tvPoints.setText(data.getDimension_my_points());
        binding.tvDimension.setText(data.getQuestion_dimension());

        return binding.getRoot();
    }

    @NotNull
    @Override
    public DimensionInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
