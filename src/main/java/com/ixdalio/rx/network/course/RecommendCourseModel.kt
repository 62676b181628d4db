package com.ixdalio.rx.network.course

/**
 * A module of courses, such as the one recommended on the home page.
 */
class RecommendCourseModel(val id: String = "", val name: String = "", val list: List<CourseListModel.ListModel>? = null)
