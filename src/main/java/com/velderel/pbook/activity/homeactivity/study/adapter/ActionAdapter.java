/*
 * ListView adapter that renders ActionInfo items in three row layouts chosen by product type: a
 * name with an image, a name with a proportionally sized tappable picture, or a name alone. Each
 * getView call inflates a fresh binding for its row. Heights worked out when a picture's bitmap
 * arrives are remembered per position in pictureHeights, so a row built again for that position
 * starts at the right height before its image loads. A null list gives zero rows.
 */
package com.velderel.pbook.activity.homeactivity.study.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import app.callback.BitmapCallback;
import app.image.ImageLoadUtils;
import app.util.DensityUtil;
import app.util.SingleClickListener;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.study.ui.WeeklyShareActivity;
import com.velderel.pbook.bean.home.studyplan.ActionInfo;
import com.velderel.pbook.databinding.ItemLearnCareerType1Binding;
import com.velderel.pbook.databinding.ItemLearnCareerType2Binding;
import com.velderel.pbook.databinding.ItemLearnCareerType3Binding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionAdapter extends BaseAdapter {
    @NotNull
    private final Context context;
    @Nullable
    private final List<ActionInfo> dataList;
    /**
     * View type ids that getItemViewType returns and getView compares against; fixed at 1, 2 and 3
     * in the constructor.
     */
    private final int type1;
    private final int type2;
    private final int type3;
    @NotNull
    private LayoutInflater layoutInflater;
    /** 周报图按比例算出的高（px），按位置记：当天的列表量高时每次新建行，新行先用上它才量得对。 */
    private final SparseIntArray pictureHeights = new SparseIntArray();

    public ActionAdapter(@NotNull Context context, @Nullable List<ActionInfo> dataList) {

        this.context = context;
        this.dataList = dataList;
        this.type1 = 1;
        this.type2 = 2;
        this.type3 = 3;
        LayoutInflater from = LayoutInflater.from(context);
        this.layoutInflater = from;
    }

    @Override
    public int getItemViewType(int position) {
        ActionInfo item = getItem(position);
        // Product type "8001" maps to type1, "8002" to type2, and any other value or a null item
        // to type3; equals is called on the literal, so a null product type needs no check and
        // lands on type3.
        return item != null ? "8001".equals(item.getProduct_type()) ? this.type1 : "8002".equals(item.getProduct_type()) ? this.type2 : this.type3 : this.type3;
    }

    @Override
    @NotNull
    public View getView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        @NotNull LinearLayout root;
        int viewType = this.getItemViewType(position);
        if (viewType == this.type1) {

            // Inflated against parent without attaching, so the parent's layout params are used
            // but the ListView adds the row itself.
            @NotNull final ItemLearnCareerType1Binding b = ItemLearnCareerType1Binding.inflate(layoutInflater, parent, false);
            final ActionInfo item = getItem(position);
            if (item != null) {
                b.tvName.setText(item.getProduct_detail_name());
                ImageLoadUtils.loadSimple(context, item.getProduct_detail_pic(), b.ivWeekly);
            }

            root = b.getRoot();
        } else if (viewType == this.type2) {

            @NotNull final ItemLearnCareerType2Binding b = ItemLearnCareerType2Binding.inflate(layoutInflater, parent, false);
            final ActionInfo item = getItem(position);
            // SparseIntArray.get returns 0 for a position it has not seen, so only a height stored
            // by an earlier bitmap callback is applied here.
            if (pictureHeights.get(position) > 0) {
                b.ivWeekly.getLayoutParams().height = pictureHeights.get(position);
            }
            if (item != null) {
                b.tvName.setText(item.getProduct_detail_name());
                ImageLoadUtils.loadBitmap(context, item.getProduct_detail_pic(), new BitmapCallback() {
                    @Override
                    public void bitmap(@NotNull Bitmap bitmap) {

                        // Scales the bitmap to the dp_74 width in pixels: a 200×300 bitmap with
                        // dp_74 at 148 px gives a factor of 0.74 and a height of 222 px.
                        float i = (float) DensityUtil.dimenToPx(context, R.dimen.dp_74);
                        float f2 = (float) bitmap.getWidth();
                        float f3 = (i * 1.0f / f2);
                        float f = (float) bitmap.getHeight() * f3;
                        ViewGroup.LayoutParams layoutParams = b.ivWeekly.getLayoutParams();
                        // The cast to int drops the fractional pixels, e.g. 222.6 becomes 222.
                        layoutParams.height = (int) f;
                        // Cached before the view updates, so the next row built for this position
                        // can reuse the height.
                        pictureHeights.put(position, layoutParams.height);
                        b.ivWeekly.setLayoutParams(layoutParams);
                        b.ivWeekly.setImageBitmap(bitmap);

                    }
                });


                // Set only when the item exists. The context is cast to Activity, so a
                // non-Activity context throws ClassCastException on tap.
                b.ivWeekly.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        WeeklyShareActivity.toImageView((Activity) context, item.getProduct_detail_pic());

                    }
                });


            }
            root = b.getRoot();
        } else {


            @NotNull final ItemLearnCareerType3Binding b = ItemLearnCareerType3Binding.inflate(layoutInflater, parent, false);
            final ActionInfo item = getItem(position);
            if (item != null) {
                b.tvName.setText(item.getProduct_detail_name());
            }


            root = b.getRoot();
        }

        return root;
    }

    @Override
    @Nullable
    public ActionInfo getItem(int position) {
        // A null list yields null for every position; otherwise an index outside the list throws
        // from List.get.
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow the row's place, not its content.
        return position;
    }
}
