/*
 * Runs the app's main screen: three tab pages sit in a pager that the user cannot swipe, and radio
 * buttons and the pager's page changes keep each other in step. When created, it registers a
 * receiver for login, logout and push broadcasts. It then hands any pending push content to the
 * dispatcher if a user is logged in, shows a popup ad list if one is cached, and loads remote app
 * settings into preferences. The receiver clears the stored token on any of the three actions. The
 * back key needs a second press within three seconds before it is passed on.
 */
package com.ixdalio.rx.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.ixdalio.adsmodule.AdsUtil
import com.ixdalio.qx.download.Download
import com.ixdalio.rx.R
import com.ixdalio.rx.RxApplication
import com.ixdalio.rx.adapter.AdAdapter
import com.ixdalio.rx.dialog.UserCategoryEntryDialog
import com.ixdalio.rx.extensions.saveToFile
import com.ixdalio.rx.fragment.CourseCategoryFragment
import com.ixdalio.rx.fragment.TaoCourseHomeFragment
import com.ixdalio.rx.fragment.UserFragment
import com.ixdalio.rx.message.MessageDispatcher
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.ad.AdModel
import com.ixdalio.rx.network.app.ApiApp
import com.ixdalio.rx.network.app.AppConfig
import com.ixdalio.rx.network.user.ApiUser
import com.ixdalio.rx.push.Push
import com.ixdalio.rx.scan.ScanManager
import com.ixdalio.rx.utils.DisplayUtil
import com.ixdalio.rx.utils.PreferenceUtils
import com.ixdalio.rx.utils.ToastUtils
import com.ixdalio.rx.utils.UserManager
import com.ixdalio.rx.view.NoScrollViewPager
import com.leaf.library.StatusBarUtil
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : AppCompatActivity() {

    // Builds the three page fragments once, when the adapter is created, so getItem always returns
    // the same live instance for a position; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
    // shown page is resumed.
    inner class FragmentPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val pageList = arrayListOf(
                TaoCourseHomeFragment.newInstance(),
                CourseCategoryFragment.newInstance(),
                UserFragment.newInstance()
        )

        override fun getItem(position: Int): Fragment {
            // An out-of-range position, such as 3, yields a new blank Fragment instead of
            // throwing.
            return if (position in 0 until pageList.size) pageList[position] else Fragment()
        }

        override fun getCount(): Int {
            return pageList.size
        }
    }

    // Kept so onDestroy can unregister the receiver registered in initData; isReg stops a second
    // unregister.
    private var syncConfigChangeRecevier: SyncConfigChangeReceiver? = null
    private var isReg = false
    // Time of the last back press that showed the exit hint; starting at 0 makes the first press
    // always show it.
    private var exitTime = 0L
    // Assigned in initData before showAds reads it; reading it earlier throws.
    private lateinit var adEntities : List<AdModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initData, because initData reaches the synthetic views.
        setContentView(R.layout.activity_main)
        StatusBarUtil.setTransparentForWindow(this)
        WelcomeActivity.initSyncConfig(this, false)
        initData()
        showUserCategory()
    }

    private fun showUserCategory() {
        if (UserCategory.isShowUserCategory(this)) {
            UserCategoryEntryDialog(this).showDialog()
        }
    }

    private fun initData() {
        isReg = true
        syncConfigChangeRecevier = SyncConfigChangeReceiver()
        val intentfilter = IntentFilter().apply {
            addAction(SyncConfigChangeReceiver.LOGIN_ACTION)
            addAction(SyncConfigChangeReceiver.LOGOUT_ACTION)
            addAction(SyncConfigChangeReceiver.PUSH_ACTION)
        }
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from inside this app.
        ContextCompat.registerReceiver(this, syncConfigChangeRecevier, intentfilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        //如果是登录了才读取一些自定义数据
        val userId = UserManager.getLoginName(this)

        if (TextUtils.isEmpty(userId).not()) {
            val customStr = RxApplication.getbDPushCustomContent()
            if (TextUtils.isEmpty(customStr).not()) {
                MessageDispatcher.notificationMessage(this, customStr)
                // Clearing the stored content after dispatch means it is delivered only once.
                RxApplication.setbDPushCustomContent("")
            }
        }
        Push.initPush(this)
        adEntities = AdsUtil.getHomePopupAd()
        // Each button selects its page. onPageSelected checks the matching button back, and the
        // cycle stops because checking a button that is already checked does not notify again.
        home_rb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                fragment_content_vp.currentItem = 0
            }
        }
        course_category.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                fragment_content_vp.currentItem = 1
            }
        }
        mine_rb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                fragment_content_vp.currentItem = 2
            }
        }
        val mAdapter = FragmentPagerAdapter(supportFragmentManager)
        fragment_content_vp.setNoScroll(true)
        fragment_content_vp.adapter = mAdapter
        // A limit of 4 with only three pages keeps every page's view alive.
        fragment_content_vp.offscreenPageLimit = 4

        fragment_content_vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(position: Int) {
                // getItem returns the stored instance, so the toolbar read here belongs to the
                // fragment actually shown.
                when (val fragment = mAdapter.getItem(position)) {
                    is TaoCourseHomeFragment -> {
                        setupStatusBar(this@MainActivity, fragment.getFragmentToolbar())
                    }
                    is CourseCategoryFragment -> {
                        setupStatusBar(this@MainActivity, fragment.getFragmentToolbar())
                    }
                    is UserFragment -> {
                        setupStatusBar(this@MainActivity, fragment.getFragmentToolbar())
                    }
                }
                when (position) {
                    0 -> home_rb.isChecked = true
                    1 -> course_category.isChecked = true
                    2 -> mine_rb.isChecked = true
                }
            }

            private fun setupStatusBar(activity: Activity, view: View?) {
                // A null toolbar, for example before the page's view exists, leaves the status bar
                // unchanged.
                view?.let {
                    StatusBarUtil.setGradientColor(activity, it)
                }
            }
        })
        showAds()
        requestAppConfig()
    }

    private fun requestAppConfig() {
        ApiApp.getAppConfigs(object : Network.OnResponseListListener<AppConfig> {

            override fun onSuccess(result: List<AppConfig?>?) {
                val preferenceUtils = PreferenceUtils(this@MainActivity)
                // Null entries and unknown names are ignored. Note the inversion for
                // verifyface_first_login_only: a value of "1" calls
                // setEnableLoginVerifyFace(false), and only "0" enables it.
                result?.forEach { appConfig ->
                    when(appConfig?.name) {
                        "study_by_sort" -> preferenceUtils.setLearnInOrder("1" == appConfig.value)
                        "if_need_face_recognition" -> preferenceUtils.setEnableVerifyFace("1" == appConfig.value)
                        "verifyface_first_login_only" -> preferenceUtils.setEnableLoginVerifyFace("0" == appConfig.value)
                        "show_register" -> preferenceUtils.setEnableRegister("1" == appConfig.value)
                    }
                }
            }

            override fun onError(message: String) {
                // Both failure paths show the server's message as a long toast, and preferences
                // stay as they were.
                Toast.makeText(this@MainActivity, message, Toast.LENGTH_LONG).show()
            }

            override fun onFailure(code: Int, message: String) {
                Toast.makeText(this@MainActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            syncConfigChangeRecevier?.let {
                // isReg is reset after the first unregister; any exception here is only printed.
                if (isReg) {
                    this.unregisterReceiver(it)
                    isReg = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showAds() {

        val datas = arrayListOf<AdModel>()
        // With no cached ads the overlay is hidden; either way getAdByNet is called at the end.
        if (adEntities.isNotEmpty()) {
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            home_ads.layoutManager = layoutManager
            datas.clear()
            // The list is refilled from a fresh getHomePopupAd call, not from adEntities.
            datas.addAll(AdsUtil.getHomePopupAd())
            val ad = AdAdapter(this, datas)
            home_ads.adapter = ad
            ad_rl.visibility = View.VISIBLE
            val width: Int = DisplayUtil.getScreenWidth(this) - DisplayUtil.dip2px(this, 60f)
            val param = home_ads.layoutParams as RelativeLayout.LayoutParams
            param.width = width
            // Integer division runs first. Example: screen 1080 px at density 3 gives 1080 − 180 =
            // 900 wide and 900 / 3 * 4 = 1200 high; a width of 1000 gives 333 * 4 = 1332.
            param.height = width / 3 * 4
            home_ads.layoutParams = param
            ad.setOnItemClickListener { _, adInfo ->
                WelcomeActivity.adClick(adInfo, this)
                ad_rl.visibility = View.GONE
            }
            close_ads.setOnClickListener { ad_rl.visibility = View.GONE }
            ad_rl.visibility = View.VISIBLE
            // The empty listener makes the overlay consume taps, so they never reach the pages
            // beneath it.
            ad_rl.setOnClickListener { }
        } else {
            ad_rl.visibility = View.GONE
        }
        WelcomeActivity.getAdByNet(this)
    }


    override fun onResume() {
        super.onResume()
        checkProgress()
        // Download.reset runs each time the screen returns to the foreground.
        Download.reset()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {

            // Example: a press at t=10000 shows the hint and stores 10000. A press at 12500 (2500
            // ≤ 3000) goes to super, while one at 14000 shows the hint again.
            if (System.currentTimeMillis() - exitTime > 3000) {
                exitTime = System.currentTimeMillis()
                ToastUtils.showToast(this@MainActivity, "再按一次就退出啦")
                true
            } else {
                super.onKeyDown(keyCode, event)
            }
        } else {
            super.onKeyDown(keyCode, event)
        }

    }

    override fun onBackPressed() {
        checkProgress()

        // The task is moved back and the application's back flag and quit time are recorded before
        // super handles the press.
        moveTaskToBack(false)
        RxApplication.isBack = true
        RxApplication.quitTime = System.currentTimeMillis()
        super.onBackPressed()
    }

    private fun checkProgress() {
        val token = UserManager.getLoginName(this)
        TextUtils.isEmpty(token)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are also forwarded to ScanManager, which handles its own request
        // codes.
        ScanManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    // Every action deletes the token, re-runs the config sync and clears RxInfo. Login also sends
    // an empty user title and clears the tag cache on success, logout clears the cache at once,
    // and push gets only the shared steps.
    class SyncConfigChangeReceiver : BroadcastReceiver() {

        companion object {
            const val LOGIN_ACTION = "LOGIN_ACTION"
            const val LOGOUT_ACTION = "LOGOUT_ACTION"
            const val PUSH_ACTION = "PUSH_ACTION"
        }

        override fun onReceive(context: Context, intent: Intent) {
            Log.i("Home", "[SyncConfigChangeReceiver]")
            PreferenceUtils(context).delToken()
            WelcomeActivity.initSyncConfig(context, false)
            if (LOGIN_ACTION == intent.action) {
                ApiUser.saveUserTitle(context, UserManager.getUserId(context), "", object : Network.OnResponseBaseListener {
                    override fun onSuccess() {
                        //清除标签缓存
                        "".saveToFile(context, TaoCourseHomeFragment.cacheFileName, Context.MODE_PRIVATE)
                    }

                    // Failures are ignored, so the tag cache keeps its old contents.
                    override fun onFailure(code: Int, message: String) {

                    }

                    override fun onError(message: String) {

                    }
                })
            } else if (LOGOUT_ACTION == intent.action) {
                "".saveToFile(context, TaoCourseHomeFragment.cacheFileName, Context.MODE_PRIVATE)
            }
            // Runs for every action, after the action-specific branch.
            RxApplication.setRxInfo(null, null)
        }
    }
}
