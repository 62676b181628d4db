/*
 * Wraps the account endpoints. Each public method builds one request from its arguments, enqueues
 * it and adapts the reply to a listener. Replies that carry a user are reduced by userInfo to
 * their userInfo part, list replies to their list, and the rest go through RxCallback.base or
 * RxCallback.model. Every failure reaches the listener's onFailure with its code: a non-zero
 * status, an HTTP error, or -1 for a request that doesn't go through.
 */
package com.ixdalio.rx.network.user

import android.content.Context
import com.ixdalio.rx.network.BaseModel
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.callback.RxCallback
import com.ixdalio.rx.network.course.CourseListModel
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The account calls: log in, sign up, the platforms, passwords, the user's title and nickname, the user's info, courses
 * and favourite courses.
 */
object ApiUser {
    interface Api {
        @FormUrlEncoded
        @POST("user/signIn")
        fun signIn(@Field("type") type: String, @Field("login_name") loginName: String,
                   @Field("password") password: String): Call<UserModel>

        @FormUrlEncoded
        @POST("user/signUp")
        fun signUp(@Field("login_name") loginName: String, @Field("nick_name") nickName: String,
                   @Field("password") password: String, @Field("sms_code") smsCode: String): Call<UserModel>

        @GET("user/platformIds")
        fun platformIds(): Call<PlatformIdModel>

        @FormUrlEncoded
        @POST("user/updatePassword")
        fun updatePassword(@Field("login_name") loginName: String, @Field("old_password") oldPwd: String,
                           @Field("new_password") newPwd: String): Call<UserModel>

        @FormUrlEncoded
        @POST("user/checkSmsCode")
        fun checkSmsCode(@Field("login_name") loginName: String, @Field("sms_code") smsCode: String): Call<BaseModel>

        @FormUrlEncoded
        @POST("user/resetPassword")
        fun resetPassword(@Field("login_name") loginName: String, @Field("password") password: String): Call<BaseModel>

        @FormUrlEncoded
        @POST("user/saveUserTitle")
        fun saveUserTitle(@Field("user_id") userId: String, @Field("title") title: String): Call<BaseModel>

        @FormUrlEncoded
        @POST("user/updateNickName")
        fun updateNickName(@Field("login_name") loginName: String, @Field("nick_name") nickName: String): Call<UserModel>

        /**
         * loginName may be null, and Retrofit then leaves the login_name query out.
         */
        @GET("user/info")
        fun info(@Query("login_name") loginName: String?): Call<UserModel>

        @GET("user/courses")
        fun courses(@Query("login_name") loginName: String): Call<MyCourseModel>

        @GET("user/favorites")
        fun favorites(@Query("login_name") loginName: String, @Query("page_offset") pageOffset: String,
                      @Query("page_size") pageSize: Int): Call<CourseListModel>
    }

    /**
     * A getter, so every access builds a new Retrofit service through Network.load; nothing is
     * kept here.
     */
    private val api get() = Network.load(Api::class.java)

    /**
     * The listener gets only the reply's userInfo, which may be null even on success.
     */
    fun signIn(type: String, loginName: String, password: String, listener: Network.OnResponseModelListener<UserModel.UserInfoModel>) =
        api.signIn(type, loginName, password).enqueue(userInfo(listener))

    fun signUp(loginName: String, nickName: String, password: String, smsCode: String,
               listener: Network.OnResponseModelListener<UserModel.UserInfoModel>) =
        api.signUp(loginName, nickName, password, smsCode).enqueue(userInfo(listener))

    /**
     * Here the listener gets the whole PlatformIdModel, with its status and message.
     */
    fun platformIds(listener: Network.OnResponseModelListener<PlatformIdModel>) =
        api.platformIds().enqueue(RxCallback.model(listener))

    /**
     * As with signIn, only the user part of the reply reaches the listener.
     */
    fun updatePassword(loginName: String, oldPwd: String, newPwd: String,
                       listener: Network.OnResponseModelListener<UserModel.UserInfoModel>) =
        api.updatePassword(loginName, oldPwd, newPwd).enqueue(userInfo(listener))

    /** Checks the SMS code sent to the phone (type "reset"), which lets resetPassword set a new password once. */
    fun checkSmsCode(loginName: String, smsCode: String, listener: Network.OnResponseBaseListener) =
        api.checkSmsCode(loginName, smsCode).enqueue(RxCallback.base(listener))

    /**
     * Only success or the failure reaches the listener; the reply's message is dropped.
     */
    fun resetPassword(loginName: String, password: String, listener: Network.OnResponseBaseListener) =
        api.resetPassword(loginName, password).enqueue(RxCallback.base(listener))

    /**
     * context is not used; the title is sent keyed by user_id rather than by login name.
     */
    @Suppress("UNUSED_PARAMETER")
    fun saveUserTitle(context: Context, userId: String, title: String, listener: Network.OnResponseBaseListener) =
        api.saveUserTitle(userId, title).enqueue(RxCallback.base(listener))

    /**
     * The reply carries the updated user, and the listener gets its userInfo part.
     */
    fun updateNickName(loginName: String, nickName: String, listener: Network.OnResponseModelListener<UserModel.UserInfoModel>) =
        api.updateNickName(loginName, nickName).enqueue(userInfo(listener))

    /** The user with the counts the "mine" tab shows; status 2 when the login is no longer valid. */
    fun info(loginName: String?, listener: Network.OnResponseModelListener<UserModel>) =
        api.info(loginName).enqueue(RxCallback.model(listener))

    /** The user's courses, grouped by where they stand (MyCourseModel.Course.status). */
    fun courses(loginName: String, listener: Network.OnResponseListListener<MyCourseModel.Course>) =
        api.courses(loginName).enqueue(object : RxCallback<MyCourseModel>() {
            // model.list may be null if the server leaves it out.
            override fun onResponse(model: MyCourseModel) = listener.onSuccess(model.list)
            override fun onFailure(code: Int, message: String) = listener.onFailure(code, message)
        })

    /** The user's favourite courses, 10 a page from row pageOffset. */
    fun favorites(loginName: String, pageOffset: String, listener: Network.OnResponseListListener<CourseListModel.ListModel>) =
        api.favorites(loginName, pageOffset, 10).enqueue(object : RxCallback<CourseListModel>() {
            // The page size is fixed at 10, so pageOffset "20" gives rows 21 to 30, the third
            // page.
            override fun onResponse(model: CourseListModel) = listener.onSuccess(model.list)
            override fun onFailure(code: Int, message: String) = listener.onFailure(code, message)
        })

    /**
     * Shared by signIn, signUp, updatePassword and updateNickName: it strips the UserModel down to
     * userInfo and forwards failures unchanged.
     */
    private fun userInfo(listener: Network.OnResponseModelListener<UserModel.UserInfoModel>) = object : RxCallback<UserModel>() {
        override fun onResponse(model: UserModel) = listener.onSuccess(model.userInfo)
        override fun onFailure(code: Int, message: String) = listener.onFailure(code, message)
    }
}
