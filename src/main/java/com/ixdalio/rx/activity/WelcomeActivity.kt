/*
 * Runs the launch screen: each resume checks the saved token and either waits one second or syncs
 * config from the server, and a message posted to the shared `mHandler` then decides where to go.
 * If the protocol is accepted and the stored version matches, the handler opens the full-screen ad
 * screen or the main screen and finishes. Otherwise it shows a consent dialog whose accept
 * callback makes the same choice. `onCreate` also requests ad lists, at most once a minute per
 * process. `adClick` maps an ad's type to the screen or browser it opens and reports the click.
 */
package com.ixdalio.rx.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.ixdalio.adsmodule.AdsUtil
import com.ixdalio.rx.R
import com.ixdalio.rx.RxApplication
import com.ixdalio.rx.dialog.ProtocolClickListener
import com.ixdalio.rx.dialog.ProtocolDialog
import com.ixdalio.rx.network.ad.AdModel
import com.ixdalio.rx.network.ad.ApiAd
import com.ixdalio.rx.network.app.ApiApp
import com.ixdalio.rx.push.PushSetting
import com.ixdalio.rx.utils.PkgTool
import com.ixdalio.rx.utils.PreferenceUtils
import com.ixdalio.rx.utils.ToastUtils
import com.ixdalio.rx.utils.UserManager
import java.util.Date

class WelcomeActivity : AppCompatActivity() {

    /**
     * Assigned to this activity in `onCreate`; the handler and the dialog use it to build intents
     * and read preferences.
     */
    lateinit var context: Context
    /**
     * True from `onPause` until `onResume`. While it is true, a late message or a late dialog
     * accept starts no screen.
     */
    var isBackground = false
    /**
     * Nothing in this class sets it back to false, so each instance shows the consent dialog at
     * most once.
     */
    private var protocolShown = false

    companion object {

        private const val TAG = "WelcomeActivity"

        /**
         * Lives in the companion, so the one-minute limit in `getAdByNet` holds across all
         * instances. It starts at zero, so the first call always goes through.
         */
        private var adTimestamp: Long = 0
        /**
         * Static so that companion code such as `initSyncConfig` can reach the live screen's
         * handler. It is set in `onCreate` and cleared in `onDestroy`.
         */
        var mHandler: Handler? = null
        /**
         * Both times are cut to whole seconds before they are subtracted. For example, a token
         * saved 3,600,000 ms ago gives sys = 3600. With `expires` = 7200 the token is still valid,
         * so the network sync is skipped. Only a missing or expired token reaches `syncConfig`.
         */
        fun initSyncConfig(context: Context, fromWelcome: Boolean) {
            val token = PreferenceUtils(context).getToken()
            if (token != null) {
                val sys: Long = Date().time / 1000 - token.savetime / 1000
                if (sys < token.expires) {
                    if (fromWelcome) {
                        mHandler!!.sendEmptyMessageDelayed(0, 1000)
                    }
                    return
                }
            }
            syncConfig(context, fromWelcome)
        }

        /**
         * Reads the manifest meta value under "UMENG_CHANNEL" and the push channel and user ids.
         * It sends them with the login name and 1044, the same number the handler compares against
         * the last version. The listener receives `fromWelcome` as well.
         */
        private fun syncConfig(context: Context, fromWelcome: Boolean) {
            val channel = PkgTool.getMetaValue(context, "UMENG_CHANNEL")
            val channelId = PushSetting().getChannelId(context)
            val userId = PushSetting().getUserId(context)
            ApiApp.syncConfig(context, UserManager.getLoginName(context), 1044, channel, channelId, userId, WelcomeActivitySyncConfigListener(context, 1044, fromWelcome))
        }

        /**
         * Sends two requests, general ads and category ads, and each success callback gets the ads
         * module's preferences. The timestamp is stored before the requests, so a failed attempt
         * still blocks retries for a minute. For example, calls at 0 ms and 60,000 ms both go
         * through, but a call at 30,000 ms returns early.
         */
        fun getAdByNet(context: Context) {
            // Skip if ads were requested less than a minute ago
            if (System.currentTimeMillis() - adTimestamp < 1000 * 60) {
                return
            }
            adTimestamp = System.currentTimeMillis()
            // This is the ads module's `PreferenceUtils`, not the app's class of the same name
            // that is imported above.
            val preferenceUtils = com.ixdalio.adsmodule.PreferenceUtils(context)
            ApiAd.getAds(WelcomeActivityAdSuccessCallback(preferenceUtils), WelcomeActivityAdErrorCallback(context))
            ApiAd.categoryAd(UserManager.getUserId(context), UserManager.getLoginName(context), WelcomeActivityCategoryAdSuccessCallback(preferenceUtils), WelcomeActivityCategoryAdErrorCallback())
        }

        /**
         * `businessData` holds a course id, topic id, category id or URL depending on `type`. An
         * unknown non-blank type opens nothing, but it is still counted below.
         */
        fun adClick(adEntity: AdModel, context: Context) {
            if (adEntity.type.isBlank()) {
                return
            }
            when (adEntity.type) {
                "course", "course_package" -> {
                    // The "from" extra joins "recommend|" with the ad's location; a location of
                    // "home" gives "recommend|home".
                    context.startActivity(
                        Intent(
                            context,
                            TaoCourseInfoActivity::class.java
                        ).putExtra("course_id", adEntity.businessData).putExtra("title", adEntity.title).putExtra("from", "recommend|${adEntity.location}"))
                }
                "topic" -> {
                    context.startActivity(Intent(context, TopicInfoActivity::class.java).putExtra("topic_id", adEntity.businessData).putExtra("from", "recommend|${adEntity.location}"))
                }
                "category" -> {
                    val extras = Intent()
                    extras.setClass(context, CourseListActivity::class.java)
                    extras.putExtra("CategoryId", adEntity.businessData)
                    extras.putExtra("CategoryName", adEntity.title)
                    extras.putExtra("from", "recommend|${adEntity.location}")
                    context.startActivity(extras)
                }
                "internal_url" -> {//H5
                    // Any existing query parameters are kept, and `login_name` is added after
                    // them. The page opens inside the app's `WebActivity`.
                    val builder = Uri.parse(adEntity.businessData).buildUpon()
                    builder.appendQueryParameter("login_name", UserManager.getLoginName(context))
                    val uri = builder.build()
                    context.startActivity(Intent(context, WebActivity::class.java).putExtra("Url", uri.toString()))
                }
                "external_url" -> {//浏览器
                    // The catch also covers the case where no app can handle ACTION_VIEW for the
                    // URI: `startActivity` then throws `ActivityNotFoundException` and a toast is
                    // shown instead.
                    try {
                        val builder = Uri.parse(adEntity.businessData).buildUpon()
                        builder.appendQueryParameter("login_name", UserManager.getLoginName(context))
                        val uri = builder.build()
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW)
                                .setData(uri)
                        )
                    } catch (e: Exception) {
                        ToastUtils.showToast(context, "地址异常")
                    }
                }
            }
            // Runs after navigation for every ad that did not return early on a blank type.
            if (!TextUtils.isEmpty(adEntity.id)) {
                ApiAd.count(adEntity.id)
            }
        }

    }

    /**
     * The handler must exist before `onResume` calls `initSyncConfig`, which dereferences
     * `mHandler`. The lifecycle always runs `onCreate` first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        context = this
        //重置应用程序的后台运行设置
        RxApplication.isBack = false
        // Handles the message posted by initSyncConfig. Navigation happens only if the protocol
        // was accepted and the last version is 1044; otherwise the protocol dialog is shown first,
        // once, in the foreground.
        mHandler = Handler {
            val preferenceUtils = PreferenceUtils(context)
            if (preferenceUtils.protocol && 1044 == preferenceUtils.getLastVersion()) {
                if (!isBackground) {
                    if (AdsUtil.getFullscreenAd().size > 0) {
                        startActivity(Intent(context, AdActivity::class.java))
                        overridePendingTransition(R.anim.activity_enter, R.anim.activity_out)
                    } else {
                        startActivity(Intent(context, MainActivity::class.java))
                    }
                    // Finishing removes this screen from the back stack, so pressing back from the
                    // next screen does not return here.
                    finish()
                }
            } else if (!isBackground && !protocolShown) {
                // One consent dialog at a time: a resume posts the message again while it shows.
                protocolShown = true
                val protocolDialog = ProtocolDialog(context,
                    object : ProtocolClickListener {
                        override fun protocolClick() {
                            // The dialog may be accepted after the user has left the screen, so
                            // the background flag is checked again at the time of the click.
                            if (!isBackground) {
                                if (AdsUtil.getFullscreenAd().size > 0) {
                                    startActivity(Intent(context, AdActivity::class.java))
                                    overridePendingTransition(R.anim.activity_enter, R.anim.activity_out)
                                } else {
                                    startActivity(Intent(context, MainActivity::class.java))
                                }
                                finish()
                            }
                        }
                    }
                )
                protocolDialog.showDialog()
            }
            // Returning true marks the message as handled.
            true
        }

        AdsUtil.parseAdsDatas()
        getAdByNet(context)
    }

    override fun onPause() {
        super.onPause()
        isBackground = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The companion's handler would keep this finished screen alive.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

    override fun onResume() {
        super.onResume()
        // Every resume runs the token check again, so coming back to this screen posts a new
        // message and repeats the decision.
        RxApplication.quitTime = 0
        isBackground = false
        initSyncConfig(this, true)
    }
}
