/*
 * Loads the user's courses from ApiUser.courses on start and on each swipe refresh, and flattens
 * them into rows grouped by status. Each group is led by its status string. MyCourseAdapter and
 * the click listener both read rows directly, and whether a row is a String or a course decides
 * header rows, view types and which rows can be tapped. Each load replaces rows completely before
 * notifying the adapter, and both success and failure stop the refresh spinner.
 */
package com.ixdalio.rx.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.app.AppCompatActivity
import com.ixdalio.rx.R
import com.ixdalio.rx.databinding.ActivityMyCourseBinding
import com.ixdalio.rx.databinding.ListviewItemHeaderBinding
import com.ixdalio.rx.databinding.MyCourseItemBinding
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.user.ApiUser
import com.ixdalio.rx.network.user.MyCourseModel
import com.ixdalio.rx.utils.ToastUtils
import com.ixdalio.rx.utils.UserManager
import com.ixdalio.rx.view.PinnedHeaderListView
import com.longsichao.app.rx.base.image.BaseImage

/** The user's courses under a pinned header for each standing; a tap opens the course. */
class MyCourseActivity : AppCompatActivity() {
    /** The rows: a standing (String) heads the courses (MyCourseModel.Course) that follow it. */
    private val rows = ArrayList<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMyCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adapter = MyCourseAdapter()
        binding.myCourseLv.adapter = adapter
        // This list has no header views, so position indexes rows directly; a tap on a status row
        // matches no course and does nothing.
        binding.myCourseLv.setOnItemClickListener { _, _, position, _ ->
            (rows[position] as? MyCourseModel.Course)?.let {
                startActivity(Intent(this, TaoCourseInfoActivity::class.java).putExtra("course_id", it.id).putExtra("title", it.name))
            }
        }
        // The same lambda serves the first load and every pull to refresh.
        val load = {
            ApiUser.courses(UserManager.getLoginName(this), object : Network.OnResponseListListener<MyCourseModel.Course> {
                override fun onSuccess(list: List<MyCourseModel.Course?>?) {
                    binding.swipeContainer.isRefreshing = false
                    rows.clear()
                    // groupBy keeps the order in which each status first appears, and each group
                    // keeps the list order. For example, [A(done), B(learning), C(done)] gives
                    // rows [done, A, C, learning, B].
                    list?.filterNotNull()?.groupBy { it.status }?.forEach { (status, courses) ->
                        rows.add(status)
                        rows.addAll(courses)
                    }
                    adapter.notifyDataSetChanged()
                }

                override fun onFailure(status: Int, message: String) = onError(message)
                override fun onError(message: String) {
                    binding.swipeContainer.isRefreshing = false
                    ToastUtils.showToast(this@MyCourseActivity, message)
                }
            })
        }
        binding.swipeContainer.setOnRefreshListener { load() }
        load()
    }

    private inner class MyCourseAdapter : BaseAdapter(), PinnedHeaderListView.PinnedHeaderAdapter {
        override fun isHeader(position: Int) = rows[position] is String
        override fun getCount() = rows.size
        override fun getItem(position: Int) = rows[position]
        override fun getItemId(position: Int) = position.toLong()
        /**
         * Two view types keep ListView from passing a header's recycled view to a course row or
         * the reverse, which the bind calls in getView depend on.
         */
        override fun getViewTypeCount() = 2
        override fun getItemViewType(position: Int) = if (isHeader(position)) 0 else 1
        /**
         * Header rows are disabled, so the list does not treat them as clickable items.
         */
        override fun isEnabled(position: Int) = !isHeader(position)

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val row = rows[position]
            if (row is String) {
                // A recycled view is rebound instead of inflated again; because of the view-type
                // split, convertView here can only be a header layout.
                val header = convertView?.let { ListviewItemHeaderBinding.bind(it) } ?: ListviewItemHeaderBinding.inflate(layoutInflater, parent, false)
                header.header.text = row
                return header.root
            }
            val course = row as MyCourseModel.Course
            val item = convertView?.let { MyCourseItemBinding.bind(it) } ?: MyCourseItemBinding.inflate(layoutInflater, parent, false)
            BaseImage.showImage(course.image_url, item.courseIv)
            item.courseTitle.text = course.name
            item.courseStatus.text = course.status
            item.progressPercent.text = getString(R.string.my_course_percent, course.percent)
            // An empty expiry leaves the date blank instead of filling the template with an empty
            // value.
            item.expiryDate.text = if (course.expiry.isEmpty()) "" else getString(R.string.course_expiry_date, course.expiry)
            return item.root
        }
    }
}
