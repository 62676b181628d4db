/*
 * Caches a list row's inflated layout and its child views for an adapter's getView. get either
 * inflates a new row, whose tag then points back at its holder, or returns the holder already
 * stored in a recycled row's tag. getView looks each id up once with findViewById and keeps the
 * result in a SparseArray, and the chainable setters read through that cache.
 */
package com.ixdalio.rx.utils;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.longsichao.app.rx.base.image.BaseImage;

/** A list row's views, looked up once and kept in the row's tag. */
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private ViewHolder(ViewGroup parent, int layoutId) {
        convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // This tag is how get finds this holder again when the same row comes back as convertView.
        convertView.setTag(this);
    }

    public static ViewHolder get(View convertView, ViewGroup parent, int layoutId) {
        return convertView == null ? new ViewHolder(parent, layoutId) : (ViewHolder) convertView.getTag();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // An id that isn't found is stored as null, which SparseArray.get returns just like a
            // missing key, so that id is searched again on the next call.
            views.put(viewId, view);
        }
        // The unchecked cast lets the caller pick the type; a mismatch shows as a
        // ClassCastException where the result is assigned, as with the TextView in setText.
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setImage(int viewId, String url) {
        ImageView view = getView(viewId);
        BaseImage.showImage(url, view);
        return this;
    }
}
