/*
 * Re-expands the course screen's app bar when the second tab is selected for a course whose
 * sub-course list and chapter list are both null or empty; reselecting or leaving a tab does
 * nothing.
 */
package com.ixdalio.rx.activity

import com.ixdalio.rx.R
import com.ixdalio.rx.network.course.CourseInfoModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

class CourseTabSelectedListener(
    private val course: CourseInfoModel.CourseModel,
    private val activity: TaoCourseInfoActivity
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null && tab.position == 1
            && (course.courses == null || course.courses.size == 0)
            && (course.chapters == null || course.chapters.size == 0)
        ) {
            // The view is looked up on the hosting activity at each such selection, so the layout
            // must contain R.id.app_bar.
            activity.findViewById<AppBarLayout>(R.id.app_bar).setExpanded(true)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
