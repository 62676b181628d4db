package com.ixdalio.rx.network.course

import com.ixdalio.rx.network.BaseModel

/**
 * The courses related to a course.
 */
class CourseRelatedModule(val list: List<CourseEntity>? = null) : BaseModel()
