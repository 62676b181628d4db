package com.ixdalio.rx.network.ad

import com.google.gson.annotations.SerializedName
import com.ixdalio.rx.network.BaseModel

/**
 * An ad: what its type opens (course, course_package, topic, category, internal_url, external_url) with businessData,
 * and where it shows: location 1 full screen at the start, 2 the home popup.
 */
class AdModel(val id: String? = null, val type: String = "", val title: String? = null, val image: String? = null,
              @SerializedName("business_data") val businessData: String? = null, val location: Int = 0) {
    class ListModel(val list: List<AdModel>? = null) : BaseModel()

    companion object {
        const val FULLSCREEN = 1
        const val HOME_POPUP = 2
    }
}
