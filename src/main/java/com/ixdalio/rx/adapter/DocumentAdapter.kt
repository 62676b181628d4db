/*
 * Shows a flat list of document categories in which rows flagged `isTitle` act as section headers
 * and the other rows are items with an image and a name. `getItemViewType` picks an enum ordinal
 * from that flag, `onCreateViewHolder` inflates the matching layout, and `onBindViewHolder` fills
 * it. Only item rows report clicks, passing their position to the listener.
 */
package com.ixdalio.rx.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixdalio.rx.R
import com.ixdalio.rx.listener.OnRecyclerViewItemClickListener
import com.ixdalio.rx.network.document.DocumentCategoryChild
import com.longsichao.app.rx.base.image.BaseImage
import java.util.ArrayList

class DocumentAdapter(private val dataList: ArrayList<DocumentCategoryChild>, private val listener: OnRecyclerViewItemClickListener):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class TitleViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
    /**
     * The position is read when the click happens, not when the row is bound, so a recycled holder
     * reports the row it shows now. Title rows have no click listener.
     */
    inner class ChildViewHolder(itemView: View, listener:OnRecyclerViewItemClickListener):RecyclerView.ViewHolder(itemView){
        init {
            itemView.setOnClickListener {
                listener.onClick(layoutPosition)
            }
        }
    }

    /**
     * Only the ordinals (0 and 1) are used as view-type ints. Both the creating side and the
     * binding side go through `ordinal`, so they stay consistent.
     */
    enum class ItemType{RECYCLEVIEW_ITEM_TYPE_1,RECYCLEVIEW_ITEM_TYPE_2 }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the title ordinal gets a child holder.
        return if(viewType==ItemType.RECYCLEVIEW_ITEM_TYPE_1.ordinal){
            TitleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_category_view,parent,false))
        }else{
            ChildViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_category_child_view, parent, false),listener)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
    override fun getItemViewType(position: Int): Int {
        return if(dataList[position].isTitle){
            ItemType.RECYCLEVIEW_ITEM_TYPE_1.ordinal
        }else{
            ItemType.RECYCLEVIEW_ITEM_TYPE_2.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is TitleViewHolder){
            // If the title view is missing, the name is skipped. Child rows do not guard their
            // lookup.
            holder.itemView.findViewById<TextView>(R.id.category_tv)?.let {
                it.text = dataList[position].name
            }
        }else{
            holder.itemView.apply {
                // Passes the row's `image_url` and the `child_img` view to `BaseImage.showImage`.
                BaseImage.showImage(dataList[position].image_url,findViewById<ImageView>(R.id.child_img))
                findViewById<TextView>(R.id.child_tv).text = dataList[position].name
            }
        }

    }

}
