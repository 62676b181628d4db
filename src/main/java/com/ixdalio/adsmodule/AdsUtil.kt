package com.ixdalio.adsmodule

import android.content.Context
import com.ixdalio.rx.network.ad.AdModel

/**
 * The stored ads as the app shows them: parseAdsDatas reads what was fetched last (kept for the next start) into the
 * full-screen and home-popup lists.
 */
object AdsUtil {
    private var preferences: PreferenceUtils? = null
    private var fullscreen = listOf<AdModel>()
    private var homePopup = listOf<AdModel>()

    /** Called once at start by the application. */
    @JvmStatic
    fun init(context: Context) {
        preferences = PreferenceUtils(context)
        parseAdsDatas()
    }

    fun parseAdsDatas() {
        val ads = preferences?.let { it.ads + it.categoryAds } ?: listOf()
        fullscreen = ads.filter { it.location == AdModel.FULLSCREEN }
        homePopup = ads.filter { it.location == AdModel.HOME_POPUP }
    }

    fun getFullscreenAd() = fullscreen

    fun getHomePopupAd() = homePopup
}
