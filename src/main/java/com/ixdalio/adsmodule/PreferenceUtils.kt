package com.ixdalio.adsmodule

import android.content.Context
import com.google.gson.Gson
import com.ixdalio.rx.network.ad.AdModel

/** The ads fetched last, kept as JSON: those for everyone and those for the user's categories. */
class PreferenceUtils(context: Context) {
    private val preferences = context.getSharedPreferences("ads", Context.MODE_PRIVATE)

    var ads: List<AdModel>
        get() = read("ads")
        set(value) = write("ads", value)

    var categoryAds: List<AdModel>
        get() = read("category_ads")
        set(value) = write("category_ads", value)

    private fun read(key: String) =
        Gson().fromJson(preferences.getString(key, null) ?: "[]", Array<AdModel>::class.java).toList()

    private fun write(key: String, ads: List<AdModel>) = preferences.edit().putString(key, Gson().toJson(ads)).apply()
}
