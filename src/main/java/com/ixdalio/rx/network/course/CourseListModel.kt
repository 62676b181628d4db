package com.ixdalio.rx.network.course

import com.ixdalio.rx.network.BaseModel

/**
 * A page of a course list.
 */
class CourseListModel(val list: List<ListModel>? = null) : BaseModel() {
    /**
     * A course row: price is the course's current price, 0 for a free course.
     */
    class ListModel(
        val id: String = "",
        val name: String = "",
        val image_url: String = "",
        val plays: Int = 0,
        val price: Double = 0.0,
        val teacher: String = ""
    )
}
