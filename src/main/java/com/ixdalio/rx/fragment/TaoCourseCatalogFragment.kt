/*
 * Turns the parcelled course into one flat row list and shows it with an inline two-type adapter
 * that keeps each row's view binding in the item view's tag. Package courses come first, then each
 * chapter followed by its sections. A section plays through the hosting TaoCourseInfoActivity. A
 * package course opens a new TaoCourseInfoActivity that carries the package id.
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
import androidx.viewbinding.ViewBinding
import com.ixdalio.rx.R
import com.ixdalio.rx.activity.TaoCourseInfoActivity
import com.ixdalio.rx.databinding.FragmentCourseChapterItemBinding
import com.ixdalio.rx.databinding.FragmentCourseSectionItemBinding
import com.ixdalio.rx.databinding.FragmentTaoCourseCatalogBinding
import com.ixdalio.rx.network.course.CourseInfoModel
import com.ixdalio.rx.utils.TimeUtils

/**
 * The course detail's second tab, the catalog of the course (argument "course"): its chapters, each followed by its
 * sections, a tap on which plays it; or, for a package, its courses, a tap on which opens that course in the package.
 */
class TaoCourseCatalogFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTaoCourseCatalogBinding.inflate(inflater, container, false)
        // The !! throws when the argument is missing, so the fragment must be created with a
        // CourseModel under "course".
        val course = requireArguments().getParcelable<CourseInfoModel.CourseModel>("course")!!
        // Courses come before chapters; e.g. chapters A with sections a1, a2 and B with b1 give
        // rows A, a1, a2, B, b1.
        val rows: List<Any> = course.courses.orEmpty() + course.chapters.orEmpty().flatMap { listOf(it) + it.sections.orEmpty() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = rows.size

            // Only sections get type 1; chapters and courses share type 0 and the chapter layout,
            // and onBindViewHolder tells them apart by the item's class.
            override fun getItemViewType(position: Int) = if (rows[position] is CourseInfoModel.SectionModel) 1 else 0

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val row: ViewBinding = if (viewType == 1) {
                    FragmentCourseSectionItemBinding.inflate(inflater, parent, false)
                } else {
                    FragmentCourseChapterItemBinding.inflate(inflater, parent, false)
                }
                // The binding is kept in the tag so onBindViewHolder can reach the typed views
                // without findViewById.
                return object : RecyclerView.ViewHolder(row.root) {}.also { it.itemView.tag = row }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = rows[position]
                val row = holder.itemView.tag
                when {
                    item is CourseInfoModel.SectionModel && row is FragmentCourseSectionItemBinding -> {
                        row.sectionTitleTv.text = item.name
                        row.sectionFreePlayTv.visibility = if (item.isFreePlay) View.VISIBLE else View.GONE
                        // duration is treated as seconds and scaled to milliseconds, e.g. 90
                        // becomes 90000.
                        row.sectionDurationTv.text = TimeUtils.getShortTimeStr((item.duration * 1000).toLong())
                        // The host must be a TaoCourseInfoActivity or the cast throws on tap;
                        // studyTime is truncated toward zero by toInt.
                        row.root.setOnClickListener {
                            (activity as TaoCourseInfoActivity).play(item, item.studyTime.toInt())
                        }
                    }
                    item is CourseInfoModel.ChapterModel && row is FragmentCourseChapterItemBinding -> {
                        row.title.text = item.name
                        row.titleTv.text = getString(R.string.course_section_count, item.sections.orEmpty().size)
                        row.rightIv.visibility = View.GONE
                        // A recycled row may still hold a course's click handler and arrow, so a
                        // chapter clears both.
                        row.root.setOnClickListener(null)
                    }
                    item is CourseInfoModel.CourseModel && row is FragmentCourseChapterItemBinding -> {
                        row.title.text = item.name
                        row.titleTv.text = item.teacher
                        row.rightIv.visibility = View.VISIBLE
                        row.root.setOnClickListener {
                            startActivity(Intent(context, TaoCourseInfoActivity::class.java)
                                .putExtra("course_id", item.id)
                                .putExtra("title", item.name)
                                .putExtra("package_id", course.id))
                        }
                    }
                }
            }
        }
        return binding.root
    }
}
