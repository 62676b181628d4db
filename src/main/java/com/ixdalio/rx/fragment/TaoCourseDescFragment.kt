/*
 * Shows the parcelled course as the only row of a RecyclerView. onCreateViewHolder fills the
 * header once through show, and onBindViewHolder stays empty because the single row never changes.
 * show sets the texts, sums the section lengths for the total, picks the expiry text and wires the
 * related count to RelatedCourseListActivity.
 */
package com.ixdalio.rx.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdalio.rx.R
import com.ixdalio.rx.activity.RelatedCourseListActivity
import com.ixdalio.rx.databinding.FragmentTaoCourseDescBinding
import com.ixdalio.rx.databinding.FragmentTaoCourseDescHeaderBinding
import com.ixdalio.rx.network.course.CourseInfoModel
import com.ixdalio.rx.utils.TimeUtils

/**
 * The course detail's first tab: the course (argument "course") as the list's header, with its teacher, length, plays,
 * term and description; related_count opens its related courses.
 */
class TaoCourseDescFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTaoCourseDescBinding.inflate(inflater, container, false)
        // The !! makes a missing "course" argument throw here.
        val course = requireArguments().getParcelable<CourseInfoModel.CourseModel>("course")!!
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 1

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val header = FragmentTaoCourseDescHeaderBinding.inflate(inflater, parent, false)
                show(header, course)
                return object : RecyclerView.ViewHolder(header.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        return binding.root
    }

    private fun show(header: FragmentTaoCourseDescHeaderBinding, course: CourseInfoModel.CourseModel) {
        header.title.text = course.name
        header.teacher.text = getString(R.string.course_teacher, course.teacher)
        // Sums every section's duration across all chapters, e.g. sections of 600 and 1200 give
        // 1800, then scales it to milliseconds for getShortTimeStr.
        val length = course.chapters.orEmpty().flatMap { it.sections.orEmpty() }.sumOf { it.duration }
        header.hours.text = getString(R.string.course_hours, TimeUtils.getShortTimeStr((length * 1000).toLong()))
        header.plays.text = getString(R.string.format_view_count, course.plays)
        // A non-empty user expiry date wins; a null or empty one falls back to the course's
        // expiryDate in the days string.
        header.expiry.text = if (course.userExpiryDate.isNullOrEmpty()) {
            getString(R.string.course_expiry_days, course.expiryDate)
        } else {
            getString(R.string.course_expiry_date, course.userExpiryDate)
        }
        // A null desc is loaded as an empty page instead of being passed through.
        header.descWv.loadDataWithBaseURL(null, course.desc ?: "", "text/html", "utf-8", null)
        header.relatedCount.text = getString(R.string.course_related_count, course.relatedCount)
        header.relatedCount.setOnClickListener {
            startActivity(Intent(context, RelatedCourseListActivity::class.java)
                .putExtra(RelatedCourseListActivity.COURSE_ID, course.id)
                .putExtra(RelatedCourseListActivity.COURSE_NAME, course.name)
                .putExtra(RelatedCourseListActivity.COURSE_CATEGORY, course.categoryId)
                .putExtra(RelatedCourseListActivity.COURSE_TAG, course.tags)
                .putExtra(RelatedCourseListActivity.COURSE_TEACHER, course.teacher))
        }
    }
}
