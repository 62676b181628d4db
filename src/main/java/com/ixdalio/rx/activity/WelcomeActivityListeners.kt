package com.ixdalio.rx.activity

import android.content.Context
import com.ixdalio.rx.RxApplication
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.ad.AdModel
import com.ixdalio.rx.network.app.ApiApp
import com.ixdalio.rx.utils.PreferenceUtils
import com.ixdalio.rx.utils.ToastUtils

/**
 * The config sync's answer: keeps the token for its life (the check of WelcomeActivity.initSyncConfig) and for the
 * session; from the splash, a sync that failed moves on too, after a toast.
 */
class WelcomeActivitySyncConfigListener(private val context: Context, @Suppress("UNUSED_PARAMETER") version: Int,
                                        private val fromWelcome: Boolean) : Network.OnResponseModelListener<ApiApp.SyncModel> {
    override fun onSuccess(model: ApiApp.SyncModel?) {
        model?.let {
            PreferenceUtils(context).saveToken(it.token, it.expires)
            RxApplication.setRxInfo(it.token, System.currentTimeMillis() + it.expires * 1000)
        }
        next()
    }

    override fun onFailure(status: Int, message: String) = onError(message)

    override fun onError(message: String) {
        ToastUtils.showToast(context, message)
        next()
    }

    private fun next() {
        if (fromWelcome) {
            WelcomeActivity.mHandler?.sendEmptyMessage(0)
        }
    }
}

/** Keeps the ads fetched for everyone, for the next start. */
class WelcomeActivityAdSuccessCallback(private val preferenceUtils: com.ixdalio.adsmodule.PreferenceUtils) : (List<AdModel>) -> Unit {
    override fun invoke(ads: List<AdModel>) {
        preferenceUtils.ads = ads
    }
}

class WelcomeActivityAdErrorCallback(private val context: Context) : (String) -> Unit {
    override fun invoke(message: String) = ToastUtils.showToast(context, message)
}

/** Keeps the ads fetched for the user's categories, for the next start. */
class WelcomeActivityCategoryAdSuccessCallback(private val preferenceUtils: com.ixdalio.adsmodule.PreferenceUtils) : (List<AdModel>) -> Unit {
    override fun invoke(ads: List<AdModel>) {
        preferenceUtils.categoryAds = ads
    }
}

class WelcomeActivityCategoryAdErrorCallback : (String) -> Unit {
    override fun invoke(message: String) {}
}
