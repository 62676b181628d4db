package com.ixdalio.rx.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixdalio.rx.activity.WebActivity
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.course.CourseInfoModel
import com.ixdalio.rx.utils.ToastUtils
import com.ixdalio.rx.utils.UserManager

/** Buying courses through the billing service, and the user's orders. */
object Payment {

    /** Pays for the course; onPaid runs once it is paid, else the user is told that it isn't. */
    fun buy(activity: Activity, course: CourseInfoModel.CourseModel, onPaid: () -> Unit) {
        Billing.pay(activity, UserManager.getLoginName(activity), course.id, course.currentPrice) { paid ->
            if (paid) onPaid() else ToastUtils.showToast(activity, activity.getString(R.string.pay_unpaid))
        }
    }

    /** The user's orders: their H5 page in WebActivity. */
    fun userOrder(context: Context, loginName: String) {
        context.startActivity(Intent(context, WebActivity::class.java)
            .putExtra("Url", "${Network.h5Url}/h5/app/order.html?login_name=" + Uri.encode(loginName)))
    }
}
