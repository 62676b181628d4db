/*
 * Binds each ad's image and title to one row and, on tap, passes the tapped view and its ad to the
 * listener set through setOnItemClickListener.
 */
package com.ixdalio.rx.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdalio.rx.R
import com.ixdalio.rx.databinding.ItemAdListBinding
import com.ixdalio.rx.network.ad.AdModel
import com.longsichao.app.rx.base.image.BaseImage

/** The ads' pictures, each filling the list's width; a tap hands its view and ad to the listener. */
class AdAdapter(private val context: Context, private val ads: ArrayList<AdModel>) : RecyclerView.Adapter<AdAdapter.Holder>() {
    /**
     * Null until set, and taps before then are ignored.
     */
    private var listener: ((View, AdModel) -> Unit)? = null

    class Holder(val binding: ItemAdListBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(listener: (View, AdModel) -> Unit) {
        this.listener = listener
    }

    override fun getItemCount() = ads.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemAdListBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val ad = ads[position]
        BaseImage.showImage(holder.binding.imageAd, ad.image, R.drawable.ic_course)
        // The title becomes the image's content description, so screen readers announce the ad by
        // its title.
        holder.binding.imageAd.contentDescription = ad.title
        // The ad is captured on each bind, so a recycled row always reports the ad it currently
        // shows.
        holder.itemView.setOnClickListener { listener?.invoke(it, ad) }
    }
}
