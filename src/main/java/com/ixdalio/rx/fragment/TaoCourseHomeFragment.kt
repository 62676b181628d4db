/*
 * Hosts a home screen whose content is built by a Tangram engine bound to the recycler view, fed
 * with layout data from TangramApi, with item clicks turned into screen launches. On view creation
 * it wires the engine's load, paging, refresh and tab-switch callbacks to TangramApi.itemsData,
 * shows any cached layout at once, then fetches fresh data, saves it to the cache file and loads
 * it again. Clicks are routed by the item's lowercased action string, and any item carrying an ad
 * id is counted afterwards. Lifecycle callbacks are forwarded to the engine, and becoming visible
 * refetches only when the cache is empty.
 */
package com.ixdalio.rx.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdalio.rx.R
import com.ixdalio.rx.activity.CourseCategoryActivity
import com.ixdalio.rx.activity.CourseListActivity
import com.ixdalio.rx.activity.CourseModuleListActivity
import com.ixdalio.rx.activity.DocumentReaderActivity
import com.ixdalio.rx.activity.GlobalSearchActivity
import com.ixdalio.rx.activity.MagazineActivity
import com.ixdalio.rx.activity.TaoCourseInfoActivity
import com.ixdalio.rx.activity.TopicInfoActivity
import com.ixdalio.rx.activity.UserCategory
import com.ixdalio.rx.activity.WebActivity
import com.ixdalio.rx.base.BaseFragment
import com.ixdalio.rx.extensions.readFile
import com.ixdalio.rx.extensions.saveToFile
import com.ixdalio.rx.message.MessageDetailActivity
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.ad.ApiAd
import com.ixdalio.rx.network.tangram.TangramApi
import com.ixdalio.rx.scan.ScanManager
import com.ixdalio.rx.tangrammodule.AsyncLoadListener
import com.ixdalio.rx.tangrammodule.ClickListener
import com.ixdalio.rx.tangrammodule.LoadMoreListener
import com.ixdalio.rx.tangrammodule.Tangram
import com.ixdalio.rx.tangrammodule.model.BusinessModel
import com.ixdalio.rx.utils.ToastUtils
import com.ixdalio.rx.utils.UserManager
import com.leaf.library.StatusBarUtil

import java.util.Locale

import kotlinx.android.synthetic.main.tao_course_home_fragment.*
import org.jetbrains.anko.support.v4.startActivity

class TaoCourseHomeFragment : BaseFragment() {


    /**
     * Created in onViewCreated and null before that; every use goes through ?. so calls made
     * before the view exists do nothing.
     */
    var tangram: Tangram? = null

    /**
     * Reads the app bar from the current view, so it returns null before onCreateView has run or
     * after the view is destroyed.
     */
    fun getFragmentToolbar(): View? {
        return view?.findViewById(R.id.app_bar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.tao_course_home_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.setPaddingTop(context, app_bar)
        toolbar_action_search.setOnClickListener {
            startActivity(Intent(context, GlobalSearchActivity::class.java))
        }
        // The scanner opens only for a logged-in user and only while the fragment is attached to
        // an activity; otherwise the tap does nothing.
        toolbar_action_scan.setOnClickListener {
            val context = it.context
            if (UserManager.isLogin(context)) {
                activity?.run {
                    ScanManager.openScan(this)
                }
            }
        }

        tangram = Tangram(recycler_view)
        // Initial loads, refreshes and tab switches all fetch the given url with a null page,
        // while load-more passes the engine's page number, so only paging requests differ.
        tangram?.setAsyncLoad(object : AsyncLoadListener {
            override fun onLoad(url: String, listener: Network.OnResponseStringListener) {
                TangramApi.itemsData(url, null, listener)
            }
        })
        tangram?.setLoadMore(object : LoadMoreListener {
            override fun onLoadMore(url: String, page: Int, listener: Network.OnResponseStringListener) {
                TangramApi.itemsData(url, page, listener)
            }
        })
        tangram?.setRefresh(object : AsyncLoadListener {
            override fun onLoad(url: String, listener: Network.OnResponseStringListener) {
                TangramApi.itemsData(url, null, listener)
            }
        })
        tangram?.setTabSwitchListener(object : AsyncLoadListener {
            override fun onLoad(url: String, listener: Network.OnResponseStringListener) {
                TangramApi.itemsData(url, null, listener)
            }
        })
        tangram?.setOnItemClickListener(object : ClickListener {
            override fun onClick(businessModel: BusinessModel) {
                // Lowercasing makes matching case-insensitive, so each branch label must be
                // lowercase; an action with no matching branch starts nothing but still reaches
                // the ad count below.
                when (businessModel.action.toLowerCase(Locale.getDefault())) {
                    "topic_info" -> {
                        startActivity(Intent(activity!!, TopicInfoActivity::class.java)
                            .putExtra("topic_id", businessModel.business.data)
                            .putExtra("from","recommend|0")
                        )
                    }
                    "course_categories" -> {
                        // Category data equal to "6131" goes to trainAction instead of the course
                        // list, so it opens no screen.
                        if (businessModel.business.data == "6131") {
                            trainAction()
                        } else {
                            val intent = Intent()
                            intent.setClass(activity!!, CourseListActivity::class.java)
                            intent.putExtra("CategoryId", businessModel.business.data)
                            intent.putExtra("CategoryName", businessModel.title)
                            intent.putExtra("from","recommend|0")
                            startActivity(intent)
                        }

                    }

                    "course_info" -> {
                        startActivity(Intent(activity, TaoCourseInfoActivity::class.java)
                            .putExtra("course_id", businessModel.business.data)
                            .putExtra("from","recommend|0")
                        )
                    }

                    "external_url" -> {
                        // Adds login_name and user_id only when the query text does not already
                        // contain those words; the check is a substring match on the whole query,
                        // so a query "a=1" becomes "a=1&login_name=…&user_id=…", while a query
                        // already holding login_name gets only user_id added. The resulting URI is
                        // handed to any app that handles ACTION_VIEW.
                        var uri = Uri.parse(businessModel.business.data)
                        val builder = uri.buildUpon()
                        if (uri.query == null || !uri.query!!.contains("login_name")) {
                            builder.appendQueryParameter("login_name", UserManager.getLoginName(context))
                        }
                        if (uri.query == null || !uri.query!!.contains("user_id")) {
                            builder.appendQueryParameter("user_id", UserManager.getUserId(context))
                        }
                        if (uri.scheme == null) {
                            builder.scheme("http")
                        }
                        uri = builder.build()

                        startActivity(Intent(Intent.ACTION_VIEW).setData(uri))
                    }
                    "internal_url" -> {
                        // Adds the same user parameters and default scheme as external_url, but
                        // the result opens inside WebActivity as the "Url" extra string.
                        var uri = Uri.parse(businessModel.business.data)
                        val builder = uri.buildUpon()
                        if (uri.query == null || !uri.query!!.contains("login_name")) {
                            builder.appendQueryParameter("login_name", UserManager.getLoginName(context))
                        }
                        if (uri.query == null || !uri.query!!.contains("user_id")) {
                            builder.appendQueryParameter("user_id", UserManager.getUserId(context))
                        }
                        if (uri.scheme == null) {
                            builder.scheme("http")
                        }
                        uri = builder.build()
                        startActivity(Intent(activity, WebActivity::class.java)
                                .putExtra("Url", uri.toString()))
                    }
                    "train" -> {
                        trainAction()
                    }

                    "magazine" -> {
                        startActivity(Intent(activity, MagazineActivity::class.java))
                    }

                    "more_categories" -> {
                        startActivity(Intent(context, CourseCategoryActivity::class.java))
                    }

                    "refresh" -> {
                    }
                    "more_module_data" -> {
                        val intent = Intent(context, CourseModuleListActivity::class.java)
                        intent.putExtra("ModuleId", businessModel.business.data)
                        intent.putExtra("ModuleName", businessModel.title)
                        startActivity(intent)
                    }

                    "text" -> {
                        // Anko's startActivity puts the item data into the "ID" extra of
                        // MessageDetailActivity.
                        startActivity<MessageDetailActivity>(
                                "ID" to businessModel.business.data
                        )
                    }
                    "order" -> {
                        val context = context
                        // The order screen opens only for a logged-in user; others get no
                        // response.
                        if (UserManager.isLogin(context)) {
                            com.ixdalio.rx.payment.Payment.userOrder(context,
                                    UserManager.getLoginName(context))
                        }
                    }

                    "userCourseTag".toLowerCase(Locale.getDefault()) -> {
                        UserCategory.openShowUserCategory(context)
                    }
                }

                // Runs after every click, whatever the action, so ad clicks are counted even when
                // no screen opens.
                if (!TextUtils.isEmpty(businessModel.business.adsId)) {
                    ApiAd.count(businessModel.business.adsId)
                }
            }

            // Only a logged-in user who is not internal sees the toast; for anyone else, including
            // logged-out users, this does nothing.
            private fun trainAction() {
                val context = activity
                if (context != null && UserManager.isLogin(context) && !UserManager.isInternal(context)) {
                    ToastUtils.showToast(context, "您的账号为非培训账号.")
                }
            }

        })
        // Shows the saved layout first, so the screen is filled before the network answers; an
        // empty cache shows nothing until the fetch succeeds.
        tangram?.load(cacheFileName.readFile(context))
        TangramApi.tangramData(context, object : Network.OnResponseStringListener {
            override fun onSuccess(text: String) {
                // The fresh layout is saved before loading so later launches and
                // onFragmentVisibleChange find it; errors and failures are ignored, leaving the
                // cached layout on screen.
                text.saveToFile(context, cacheFileName, Context.MODE_PRIVATE)
                tangram?.load(text)
            }

            override fun onError(message: String) {

            }

            override fun onFailure(status: Int, message: String) {

            }
        })
        button2.visibility = View.GONE

        button2.setOnClickListener {
            DocumentReaderActivity.show(context as Activity, "http://www.hrssgz.gov.cn/zt/sbjd/sbjdzcfg/201308/P020130807392862180604.doc")
        }
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
        super.onFragmentVisibleChange(isVisible)
        if (isVisible) {
            // Fetches only when the cache file is empty, so once a layout is saved, becoming
            // visible costs no request.
            if (TextUtils.isEmpty(cacheFileName.readFile(context))) {

                TangramApi.tangramData(context, object : Network.OnResponseStringListener {
                    override fun onSuccess(text: String) {
                        text.saveToFile(context, cacheFileName, Context.MODE_PRIVATE)
                        tangram?.load(text)
                    }

                    override fun onError(message: String) {

                    }

                    override fun onFailure(status: Int, message: String) {

                    }
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each lifecycle callback is passed to the engine after the base class has handled it.
        tangram?.onResume()
        // Forcing a visibility change on each resume retries the fetch whenever an earlier one
        // left the cache empty.
        onFragmentVisibleChange(true)
    }

    override fun onStart() {
        super.onStart()
        tangram?.onStart()
    }

    override fun onPause() {
        super.onPause()
        tangram?.onPause()
    }

    override fun onStop() {
        super.onStop()
        tangram?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        tangram?.onDestroy()
    }

    companion object {

        /**
         * Shared by every instance, and both the cache read and the save use this name, so
         * changing it makes the fragment read and write a different file.
         */
        @JvmStatic
        var cacheFileName = "tangram"
        @JvmStatic
        fun newInstance() = TaoCourseHomeFragment()
    }
}
