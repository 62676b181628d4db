package com.ixdalio.rx.network.course

/**
 * A related course.
 */
class CourseEntity(val id: String = "", val name: String = "", val plays: Int = 0, val image_url: String = "")
