package com.ixdalio.rx.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.ixdalio.rx.R
import com.ixdalio.rx.activity.UserCategory

/** Offers the user who has chosen no course categories to choose them. */
class UserCategoryEntryDialog(private val context: Context) {
    fun showDialog() {
        AlertDialog.Builder(context)
            .setMessage(R.string.user_category_entry)
            .setPositiveButton(R.string.user_category_choose) { _, _ -> UserCategory.openShowUserCategory(context) }
            .setNegativeButton(R.string.user_category_later, null)
            .show()
    }
}
