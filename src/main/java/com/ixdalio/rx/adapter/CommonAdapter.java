/*
 * Serves a list to an adapter view through one row layout: getView gets a holder for the row from
 * ViewHolder.get and lets the subclass's convert fill it with the item at that position.
 */
package com.ixdalio.rx.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixdalio.rx.utils.ViewHolder;

import java.util.List;

/** A list adapter over one row layout: subclasses fill each row in convert. */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected final List<T> data;
    private final int layoutId;

    public CommonAdapter(List<T> data, int layoutId) {
        // The list is kept, not copied, so code that changes it must call notifyDataSetChanged.
        this.data = data;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when items before it are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(convertView, parent, layoutId);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

    public abstract void convert(ViewHolder holder, T item);
}
