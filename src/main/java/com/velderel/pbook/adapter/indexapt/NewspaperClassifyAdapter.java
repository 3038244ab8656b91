/*
 * Fills one newspaper category row with its article count, name and a rounded cover image.
 */
package com.velderel.pbook.adapter.indexapt;

import android.content.Context;

import com.velderel.pbook.R;
import com.velderel.pbook.adapter.base.MyBaseAdapter;
import com.velderel.pbook.bean.Paperclassinfo;

import java.util.List;

import app.util.AppUtils;

import app.adapter.ViewHolder;

public class NewspaperClassifyAdapter extends MyBaseAdapter<Paperclassinfo> {

    public NewspaperClassifyAdapter(Context context, int resourceId,
                                    List<Paperclassinfo> list) {
        super(context, resourceId, list);

    }

    @Override
    public void setConvert(ViewHolder viewHolder, Paperclassinfo item) {
        viewHolder.setText(R.id.info_count, item.getPaper_type_count());
        viewHolder.setText(R.id.info_name, item.getPaper_type_name());
        // The image is set only when both parts are non-empty, otherwise a recycled row keeps its
        // old picture. The URL joins basedir and basepic with every "default" in basepic replaced
        // by "list", so "dir/" and "a_default.jpg" give "dir/a_list.jpg".
        if (AppUtils.isNotEmpty(item.getBasedir()) && AppUtils.isNotEmpty(item.getBasepic())) {
            viewHolder.setRoundImageUrl(R.id.img_life_photo, item.getBasedir() + item.getBasepic().replaceAll("default", "list"), 10);
        }

    }

}
