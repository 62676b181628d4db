package com.ixdalio.rx.payment

import android.app.Activity
import com.ixdalio.rx.network.course.CourseInfoModel
import com.ixdalio.rx.utils.ToastUtils
import com.ixdalio.rx.utils.UserManager

/** Buying courses through the billing service. */
object Payment {

    /** Pays for the course; onPaid runs once it is paid, else the user is told that it isn't. */
    fun buy(activity: Activity, course: CourseInfoModel.CourseModel, onPaid: () -> Unit) {
        Billing.pay(activity, UserManager.getLoginName(activity), course.id, course.currentPrice) { paid ->
            if (paid) onPaid() else ToastUtils.showToast(activity, activity.getString(R.string.pay_unpaid))
        }
    }
}
