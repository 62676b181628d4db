/*
 * Stores the user as Gson JSON under one key in a private preferences file. Every getter parses
 * that JSON again, and nothing is cached in this object, so a read after setUser or clearUser sees
 * the change.
 */
package com.ixdalio.rx.utils

import android.content.Context
import com.google.gson.Gson
import com.ixdalio.rx.network.user.UserModel

/**
 * The logged-in user, kept as JSON in the app's preferences. Logged out, there is no stored user
 * and the ids read as "".
 */
object UserManager {

    private const val NAME = "rx_user"
    private const val KEY_USER = "user"
    private val gson = Gson()

    fun getUser(context: Context): UserModel.UserInfoModel? {
        val json = context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(KEY_USER, null)
        // A missing key gives null without calling Gson.
        return json?.let { gson.fromJson(it, UserModel.UserInfoModel::class.java) }
    }

    fun setUser(context: Context, user: UserModel.UserInfoModel) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(KEY_USER, gson.toJson(user)).apply()
    }

    fun clearUser(context: Context) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().remove(KEY_USER).apply()
    }

    /**
     * Being logged in means a non-empty login name, so a stored user whose loginName is null
     * counts as logged out.
     */
    fun isLogin(context: Context): Boolean = getLoginName(context).isNotEmpty()

    fun getLoginName(context: Context): String = getUser(context)?.loginName ?: ""

    fun getUserId(context: Context): String = getUser(context)?.id ?: ""

    /**
     * False when no user is stored.
     */
    fun isInternal(context: Context): Boolean = getUser(context)?.internal ?: false

    fun getMobile(context: Context): String? = getUser(context)?.mobile

    fun getRealName(context: Context): String? = getUser(context)?.realName

    fun getAvatarUrl(context: Context): String? = getUser(context)?.avatar

    fun getNickName(context: Context): String? = getUser(context)?.nickName
}
