/*
 * Base for list adapters that keep their rows in the list field. getCount and getItem read that
 * field. getView gets a ViewHolder from ViewHolder.get for the row layout, position and recycled
 * view, then passes it with the item to the subclass's setConvert, which fills the row.
 */
package com.velderel.pbook.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ViewHolder;

public abstract class MyBaseAdapter<T> extends ArrayAdapter<T> {
    public List<T> list = new ArrayList<T>();
    private Context context;
    public int resourceId;

    public MyBaseAdapter(Context context, int resourceId, List<T> list) {
        super(context, resourceId, list);
        this.context = context;
        this.list = list;
        this.resourceId = resourceId;
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public T getItem(int position) {

        // An absent or empty list yields null here; a position past the end of a non-empty list
        // still throws from List.get.
        if (null == list || list.size() == 0) {
            return null;
        }
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = ViewHolder.get(getContext(), parent,
                resourceId, position, convertView);
        setConvert(viewHolder, getItem(position));
        return viewHolder.getConvertView();
    }

    public abstract void setConvert(ViewHolder viewHolder, T t);

    /**
     * Appends into the list object held now, which is the one passed to the constructor or to
     * setList, and does not notify the view of the change.
     */
    public void addListToLast(List<T> list) {
        this.list.addAll(list);
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
