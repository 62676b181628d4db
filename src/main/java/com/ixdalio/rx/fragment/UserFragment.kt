/*
 * Runs the "mine" screen: a toolbar menu, a user header (masked mobile number, real name and
 * avatar, or a log-in prompt), count badges and entry rows to related screens. initData first
 * renders from the user stored in UserManager, then asks ApiUser.info for fresh data; a successful
 * reply is stored and the same rendering runs again. Because onViewCreated and onResume both call
 * initData, first display can issue two requests. UserManager is the shared state: rendering reads
 * it, the network callbacks write or clear it, and the click handlers check login through it.
 */
package com.ixdalio.rx.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.ixdalio.mediakit.MediaKit
import com.ixdalio.questionbank.activity.PaperListActivity
import com.ixdalio.rx.GlobalCache
import com.ixdalio.rx.R
import com.ixdalio.rx.activity.LoginActivity
import com.ixdalio.rx.activity.MyCourseActivity
import com.ixdalio.rx.activity.MyFavorActivity
import com.ixdalio.rx.activity.MyTopicActivity
import com.ixdalio.rx.activity.SettingActivity
import com.ixdalio.rx.activity.UserInfoSettingActivity
import com.ixdalio.rx.activity.WebActivity
import com.ixdalio.rx.activity.WelcomeActivity
import com.ixdalio.rx.base.KBaseFragment
import com.ixdalio.rx.config.Constants
import com.ixdalio.rx.message.MessageCenterActivity
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.questionbank.PaperType
import com.ixdalio.rx.network.user.ApiUser
import com.ixdalio.rx.network.user.UserModel
import com.ixdalio.rx.utils.UserManager
import com.ixdalio.rx.view.RoundImageView
import com.longsichao.app.rx.base.image.BaseImage

import org.jetbrains.anko.startActivity

class UserFragment : KBaseFragment(), View.OnClickListener {

    companion object {
        fun newInstance(): UserFragment { return UserFragment() }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.user_fragment_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // onViewCreated runs once per new view, so each inflateMenu targets a fresh toolbar and
        // items are not added twice.
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .inflateMenu(R.menu.menu_mine)
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setOnMenuItemClickListener {
            when (it.itemId) {
                // When logged out the item is still consumed (true) but nothing opens.
                R.id.action_collect -> {
                    if (activity != null && UserManager.isLogin(activity!!)) {
                        requireActivity().startActivity<MyFavorActivity>()
                    }
                    true
                }
                // Settings open whether or not the user is logged in.
                R.id.action_settings -> {
                    requireActivity().startActivity<SettingActivity>()
                    true
                }
                else -> false
            }
        }

        // initData must follow view creation, since setUserInfo and updateInfo reach widgets
        // through requireView(), which throws without a view.
        initData()

        requireView().findViewById<RelativeLayout>(R.id.top_user_layout).setOnClickListener(this)
    }

    /**
     * Null when the fragment has no view, before onCreateView or after the view is destroyed.
     */
    fun getFragmentToolbar(): View? {
        return view?.findViewById(R.id.appbar)
    }

    private fun initData() {

        // A snapshot from stored data, so the header and rows show something before the network
        // reply arrives.
        val data = UserModel().apply {
            userInfo = context?.let { UserManager.getUser(it) }
        }

        getUserInfo()
        setUserInfo()
        updateInfo(data)

    }

    private fun getUserInfo() {
        val loginName = context?.let { UserManager.getLoginName(it) }
        // With no stored login name, for example when logged out, no request is made and only the
        // stored data is rendered.
        if (!TextUtils.isEmpty(loginName)) {
            ApiUser.info(loginName, object : Network.OnResponseModelListener<UserModel> {
                override fun onSuccess(item: UserModel?) {
                    // The reply can come after the fragment is detached; without this guard
                    // requireView and requireActivity would throw.
                    if (isAdded) {
                        val ctx = context
                        // The user is stored before setUserInfo runs, because setUserInfo reads
                        // from UserManager and not from item.
                        if (ctx != null && item?.userInfo != null) {
                            UserManager.setUser(ctx, item.userInfo!!)
                        }
                        setUserInfo()
                        updateInfo(item)
                    }
                }

                override fun onFailure(code: Int, errorMessage: String) {
                    if (isAdded) {
                        // Only on code 2 are the stored user, the broadcast logout and the
                        // progress records handled, after which the header is redrawn in its
                        // logged-out state.
                        if (code == 2) {
                            context?.apply {
                                UserManager.clearUser(this)
                                this.sendBroadcast(Intent(Constants.LOGOUT_ACTION))
                            }
                            // A failure here is printed and ignored, so the header still refreshes
                            // and the toast still shows.
                            try {
                                MediaKit.clearProgressRecord()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            setUserInfo()
                        }
                        // The message is toasted for every failure code, including 2.
                        Toast.makeText(requireActivity(), errorMessage, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onError(errorMessage: String) {
                    if (isAdded)
                        Toast.makeText(requireActivity(), errorMessage, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume counts as becoming visible, so every return to this screen reloads user data
        // and fetches an ad.
        onFragmentVisibleChange(true)
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
        super.onFragmentVisibleChange(isVisible)
        if (isVisible) {
            initData()
            context?.let {
                WelcomeActivity.getAdByNet(it)
            }
        }
    }

    private fun setUserInfo() {
        // Login here means a non-empty stored login name, while the click handlers ask
        // UserManager.isLogin instead.
        val isLogin = !TextUtils.isEmpty(context?.let { UserManager.getLoginName(it) })
        if (!isLogin) {
            requireView().findViewById<TextView>(R.id.nick_name_tv).text = getText(R.string.click_for_login)
            requireView().findViewById<TextView>(R.id.user_real_name).visibility = View.GONE
            requireView().findViewById<RoundImageView>(R.id.user_avatar).setImageResource(R.drawable.user_default_avatar)
        } else {

            // Mask the middle digits of the mobile number
            requireView().findViewById<TextView>(R.id.nick_name_tv).text = context?.let { UserManager.getMobile(it) }?.let {
                // Only numbers longer than 10 characters are masked: replaceRange(3, 7) swaps
                // indices 3 to 6, so "12345678901" becomes "123****8901". Shorter strings are
                // shown unchanged.
                if(it.length>10){
                    it.replaceRange(3,7,"****")
                }else{
                    it
                }
            }


            // Shown again here, since a logged-out pass hides it.
            requireView().findViewById<TextView>(R.id.user_real_name).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.user_real_name).text = context?.let { UserManager.getRealName(it) }
            BaseImage.setAvatar(
                context?.let { UserManager.getAvatarUrl(it) },
                requireView().findViewById<ImageView>(R.id.user_avatar)
            )
        }
    }

    private fun updateInfo(item: UserModel?) {
        // A badge is written only for a count above zero; zero or a missing count leaves whatever
        // text the view already holds.
        item?.count?.let {
            if (it.course > 0)
                requireView().findViewById<TextView>(R.id.course_count).text = "${it.course} >"
            if (it.classNum > 0)
                requireView().findViewById<TextView>(R.id.class_count).text = "${it.classNum} >"
            if (it.examNum > 0)
                requireView().findViewById<TextView>(R.id.down_count).text = "${it.examNum} >"
            if (it.message > 0)
                // Built as HTML so that only the number is drawn in red, ahead of the ">" marker.
                requireView().findViewById<TextView>(R.id.message_count).text =
                    Html.fromHtml("<font color=red> ${it.message}</font> >")
        }

        // Each updateInfo call sets these listeners again, replacing the previous ones, so
        // repeated refreshes do not stack handlers.
        requireView().findViewById<ConstraintLayout>(R.id.course_layout).setOnClickListener {

            if (UserManager.isLogin(it.context)) {
                it.context.startActivity<MyCourseActivity>()
            }
        }


        requireView().findViewById<ConstraintLayout>(R.id.class_layout).setOnClickListener {

            if (UserManager.isLogin(it.context)) {
                // The web page is picked by a hash route. User id 7, login name "a" and platform 3
                // give "<h5Url>#/m/classList/7/a/3".
                it.context.startActivity(
                    Intent(context, WebActivity::class.java).putExtra(
                        "Url", "${Network.h5Url}#/m/classList/${UserManager.getUserId(it.context)}/${UserManager.getLoginName(it.context)}/${GlobalCache.instance.platformId}"
                    )
                )
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.down_layout).setOnClickListener {


            if (UserManager.isLogin(it.context)) {

                // The cast needs the fragment to be attached to an Activity. The callback gets a
                // paper code and the id of the view that was tapped.
                PaperListActivity.startPaperListActivity(
                    context as Activity,
                    PaperType.Mock
                ) { code, view ->
                    if (view == R.id.paper_button) {
                        it.context.startActivity(
                            Intent(context, WebActivity::class.java).apply {
                                putExtra(
                                    "Url", "${Network.h5Url}#/m/exam/review/${UserManager.getUserId(it.context)}/${code}/${GlobalCache.instance.platformId}?title_bar_mode=none"
                                )
                            }
                        )
                    } else {
                        it.context.startActivity(
                            Intent(context, WebActivity::class.java).apply {
                                putExtra(
                                    "Url", "${Network.h5Url}#/m/exam/${UserManager.getUserId(it.context)}/${code}/${GlobalCache.instance.platformId}?title_bar_mode=none"
                                )
                            }
                        )
                    }
                }


            }
        }

        // This is the only row that opens without a login check.
        requireView().findViewById<ConstraintLayout>(R.id.message_layout).setOnClickListener {
            it.context.startActivity<MessageCenterActivity>()
        }

        requireView().findViewById<ConstraintLayout>(R.id.topic_layout).setOnClickListener {

            if (UserManager.isLogin(it.context)) {
                it.context.startActivity<MyTopicActivity>()
            }
        }
    }

    /**
     * Nothing is paused or released here beyond what the base class does.
     */
    override fun onPause() {
        super.onPause()
    }

    /**
     * Only clicks on top_user_layout are handled, matched by view identity: a logged-out user gets
     * the log-in, a logged-in one the user info settings.
     */
    override fun onClick(v: View?) {
        // A click that arrives while the fragment is detached is dropped.
        val ctx = context ?: return
        if (!UserManager.isLogin(ctx)) {
            ctx.startActivity<LoginActivity>()
            return
        }
        // Views are compared by identity, so only the header row of this fragment's current view
        // matches.
        when (v) {
            view?.findViewById<View>(R.id.top_user_layout) -> {
                ctx.startActivity<UserInfoSettingActivity>()
            }
        }
    }

}
