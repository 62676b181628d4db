/*
 * Reuses CourseListActivity's screen and paging, changing only the title and the request:
 * favourites are fetched with the login name and page offset kept in parm.
 */
package com.ixdalio.rx.activity

import android.os.Bundle
import com.ixdalio.rx.R
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.course.CourseListModel
import com.ixdalio.rx.network.user.ApiUser

/** The user's favourite courses, listed as CourseListActivity lists a category's. */
class MyFavorActivity : CourseListActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbarTitle.setText(R.string.my_favor)
    }

    override fun request(listener: Network.OnResponseListListener<CourseListModel.ListModel>) =
        ApiUser.favorites(parm.loginName, parm.pageOffset, listener)
}
