/*
 * Fills each row of the given layout with the circle's title, set on the view with id
 * corner_module, which that layout must contain.
 */
package com.ixdalio.rx.adapter;

import com.ixdalio.rx.R;
import com.ixdalio.rx.network.corner.CornerModuleModel;
import com.ixdalio.rx.utils.ViewHolder;

import java.util.List;

/** The circles, one title a row. */
public class CornerModuleAdapter extends CommonAdapter<CornerModuleModel.CornerModule> {

    public CornerModuleAdapter(List<CornerModuleModel.CornerModule> data, int layoutId) {
        super(data, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, CornerModuleModel.CornerModule item) {
        holder.setText(R.id.corner_module, item.getTitle());
    }
}
