/*
 * Runs a course search each time the action key is pressed in the title's text field, and lists
 * the results in a PinnedHeaderListView. The title layout is added as the list's header view
 * before the adapter is set. search fills rows, and ResultAdapter reads that same list, so results
 * reach the screen only through rows followed by notifyDataSetChanged. A null entry in rows marks
 * the result header, and both isHeader and convert rely on that.
 */
package com.ixdalio.rx.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ixdalio.rx.R
import com.ixdalio.rx.adapter.CommonAdapter
import com.ixdalio.rx.databinding.ActivityGlobalSearchBinding
import com.ixdalio.rx.databinding.GlobalSearchTitleLayoutBinding
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.course.ApiCourse
import com.ixdalio.rx.network.course.CourseListModel
import com.ixdalio.rx.network.course.RequestCourseListQueryParameter
import com.ixdalio.rx.utils.ToastUtils
import com.ixdalio.rx.utils.UserManager
import com.ixdalio.rx.utils.ViewHolder
import com.ixdalio.rx.view.PinnedHeaderListView

/** Searches the courses by a word: the found ones under a pinned header, a tap opens one. */
class GlobalSearchActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGlobalSearchBinding
    /** The header row (null), then the courses found. */
    private val rows = ArrayList<CourseListModel.ListModel?>()
    private val adapter = ResultAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGlobalSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Inflated with the list as parent but not attached (false), because addHeaderView
        // attaches it.
        val title = GlobalSearchTitleLayoutBinding.inflate(layoutInflater, binding.globalSearchPhlv, false)
        binding.globalSearchPhlv.addHeaderView(title.root)
        binding.globalSearchPhlv.adapter = adapter
        // position also counts the added title header view, so the item is read through
        // parent.getItemAtPosition rather than rows[position]. The title view and the null result
        // header both fail the cast, so tapping them does nothing.
        binding.globalSearchPhlv.setOnItemClickListener { parent, _, position, _ ->
            (parent.getItemAtPosition(position) as? CourseListModel.ListModel)?.let {
                startActivity(Intent(this, TaoCourseInfoActivity::class.java)
                    .putExtra("course_id", it.id).putExtra("title", it.name))
            }
        }
        title.globalSearchCancelTv.setOnClickListener { finish() }
        // Returning true consumes every editor action, so any action key starts a search with the
        // trimmed text, even an empty one.
        title.globalSearchEt.setOnEditorActionListener { view, _, _ ->
            search(view.text.toString().trim())
            true
        }
    }

    private fun search(word: String) {
        ApiCourse.list(RequestCourseListQueryParameter(UserManager.getLoginName(this), word = word),
            object : Network.OnResponseListListener<CourseListModel.ListModel> {
                override fun onSuccess(list: List<CourseListModel.ListModel?>?) {
                    // Cleared first, so each success replaces the earlier results instead of
                    // adding to them. For example, [a, null, b] becomes rows [null, a, b], while a
                    // null or empty list leaves rows empty and shows the no-data layout.
                    rows.clear()
                    if (!list.isNullOrEmpty()) {
                        rows.add(null)
                        list.filterNotNullTo(rows)
                    }
                    binding.noDataLayout.root.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
                    adapter.notifyDataSetChanged()
                }

                // Failures and errors both end in a toast only; rows and the list keep the
                // previous results.
                override fun onFailure(status: Int, message: String) = onError(message)

                override fun onError(message: String) = ToastUtils.showToast(this@GlobalSearchActivity, message)
            })
    }

    private inner class ResultAdapter : CommonAdapter<CourseListModel.ListModel?>(rows, R.layout.global_search_item_layout),
        PinnedHeaderListView.PinnedHeaderAdapter {
        /**
         * The null header is the only null in rows, so only position 0 of a non-empty result
         * counts as a header.
         */
        override fun isHeader(position: Int) = getItem(position) == null

        override fun convert(holder: ViewHolder, item: CourseListModel.ListModel?) {
            // One item layout serves both kinds of row, so each call sets both visibilities
            // explicitly.
            holder.getView<View>(R.id.item_header_title_ll).visibility = if (item == null) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.item_ll).visibility = if (item == null) View.GONE else View.VISIBLE
            if (item == null) {
                holder.setText(R.id.item_header_title_tv, getString(R.string.search_result_courses))
            } else {
                holder.setText(R.id.search_item_title_tv, item.name).setImage(R.id.search_item_iv, item.image_url)
            }
        }
    }
}
