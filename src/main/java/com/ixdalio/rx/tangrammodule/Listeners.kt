package com.ixdalio.rx.tangrammodule

import com.ixdalio.rx.network.Network
import com.ixdalio.rx.tangrammodule.model.BusinessModel

/** Fetches the items at a card's url; the listener gets them as a JSON array of items. */
interface AsyncLoadListener {
    fun onLoad(url: String, listener: Network.OnResponseStringListener)
}

/** Fetches page [page] (from 1) of the items at a card's url; the listener gets them as a JSON array of items. */
interface LoadMoreListener {
    fun onLoadMore(url: String, page: Int, listener: Network.OnResponseStringListener)
}

/** Gets the BusinessModel of a tapped item. */
interface ClickListener {
    fun onClick(businessModel: BusinessModel)
}
