/*
 * Lists courses 10 at a time for the id and title named by the extras. load sets parm's page
 * offset and calls request, which subclasses can replace along with the extra names. Scrolling to
 * the last row asks for the next page, and pull-to-refresh asks for offset 0 again. The flags
 * loading and noMore keep scrolling from sending requests while one runs or after the end.
 */
package com.ixdalio.rx.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdalio.rx.R
import com.ixdalio.rx.databinding.ActivityCourseListBinding
import com.ixdalio.rx.databinding.ItemCourseListBinding
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.course.ApiCourse
import com.ixdalio.rx.network.course.CourseListModel
import com.ixdalio.rx.network.course.RequestCourseListQueryParameter
import com.ixdalio.rx.utils.ToastUtils
import com.ixdalio.rx.utils.UserManager
import com.longsichao.app.rx.base.image.BaseImage

/** The courses of category CategoryId, 10 a page: pull to refresh, the next page when the last row shows. */
open class CourseListActivity : AppCompatActivity() {
    protected lateinit var binding: ActivityCourseListBinding
    /**
     * Filled here and read by request, so a subclass's request sees the same login name, id and
     * offset.
     */
    protected val parm = RequestCourseListQueryParameter()
    private val courses = ArrayList<CourseListModel.ListModel>()
    /**
     * Set for the whole time a request runs, so scroll events don't send the same page again.
     */
    private var loading = false
    private var noMore = false
    /** The extras that name the list: its id and its title. */
    protected open val idExtra = "CategoryId"
    protected open val nameExtra = "CategoryName"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCourseListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarTitle.text = intent.getStringExtra(nameExtra)
        parm.loginName = UserManager.getLoginName(this)
        // A missing extra leaves the id empty rather than null.
        parm.categoryId = intent.getStringExtra(idExtra) ?: ""
        parm.from = intent.getStringExtra("from") ?: ""
        val layoutManager = LinearLayoutManager(this)
        binding.courseLv.layoutManager = layoutManager
        binding.courseLv.adapter = CourseAdapter()
        binding.courseLv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With 10 rows shown, reaching index 9 asks for offset 10; an empty list never
                // matches, because index -1 is never the last visible row there.
                if (!loading && !noMore && layoutManager.findLastVisibleItemPosition() == courses.size - 1) {
                    load(courses.size)
                }
            }
        })
        // A refresh starts again from the first row and replaces the list once the response
        // arrives.
        binding.swipeContainer.setOnRefreshListener { load(0) }
        load(0)
    }

    /** Asks for the page that parm names. */
    protected open fun request(listener: Network.OnResponseListListener<CourseListModel.ListModel>) =
        ApiCourse.list(parm, listener)

    /** Loads the page whose first row is offset: 0 starts the list again, more rows add to it. */
    private fun load(offset: Int) {
        loading = true
        // The offset is a row index, not a page number: the second page is "10".
        parm.pageOffset = offset.toString()
        request(object : Network.OnResponseListListener<CourseListModel.ListModel> {
            override fun onSuccess(list: List<CourseListModel.ListModel?>?) {
                done()
                // The old rows are cleared only when the new first page arrives, so the list stays
                // filled while refreshing.
                if (offset == 0) courses.clear()
                list?.filterNotNullTo(courses)
                // A page of 7 rows ends the list; a full page of 10 allows one more request, and
                // an empty answer to it ends the list too.
                noMore = list == null || list.size < 10
                binding.noDataTips.visibility = if (courses.isEmpty()) View.VISIBLE else View.GONE
                binding.courseLv.adapter?.notifyDataSetChanged()
            }

            override fun onFailure(status: Int, message: String) = onError(message)

            override fun onError(message: String) {
                // An error leaves noMore unchanged, so scrolling to the last row again retries the
                // same offset.
                done()
                ToastUtils.showToast(this@CourseListActivity, message)
            }
        })
    }

    private fun done() {
        loading = false
        binding.swipeContainer.isRefreshing = false
    }

    private inner class CourseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = courses.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            ItemCourseListBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val course = courses[position]
            // The row binding is recreated on each bind from the holder's view.
            val row = ItemCourseListBinding.bind(holder.itemView)
            row.courseTitle.text = course.name
            row.itemTeacher.text = course.teacher
            row.coursePlays.text = getString(R.string.format_view_count, course.plays)
            BaseImage.showImage(course.image_url, row.courseListIv)
            holder.itemView.setOnClickListener {
                startActivity(Intent(this@CourseListActivity, TaoCourseInfoActivity::class.java)
                    .putExtra("course_id", course.id).putExtra("title", course.name))
            }
        }
    }
}
