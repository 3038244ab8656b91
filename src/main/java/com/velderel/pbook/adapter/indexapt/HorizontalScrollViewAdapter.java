/*
 * Fills gallery items with a book cover loaded by URL and a shortened title, turning a null cover
 * or title into empty text.
 */
package com.velderel.pbook.adapter.indexapt;

import android.content.Context;

import com.velderel.pbook.R;
import com.velderel.pbook.adapter.base.MyBaseAdapter;
import com.velderel.pbook.entity.LibraryInformation;

import java.util.List;

import app.adapter.ViewHolder;

public class HorizontalScrollViewAdapter extends MyBaseAdapter<LibraryInformation> {

    public HorizontalScrollViewAdapter(Context context, int resourceId,
                                       List<LibraryInformation> list) {
        super(context, resourceId, list);

    }

    @Override
    public void setConvert(ViewHolder viewHolder, LibraryInformation item) {
        viewHolder.setImageUrl(
                R.id.id_index_gallery_item_image,
                item.getBook_photo() != null ? item.getBook_photo() : "");
        // Titles of 8 or more characters keep their first 7 and get "..." appended, so
        // "ABCDEFGHIJ" becomes "ABCDEFG..."; titles of 7 or fewer are shown whole.
        viewHolder.setText(
                R.id.id_index_gallery_item_text,
                item.getBook_title() != null ? (item.getBook_title().length() < 8 ? item
                        .getBook_title() : item.getBook_title().substring(0, 7)
                        + "...") : "");

    }

}
