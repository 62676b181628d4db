package com.ixdalio.rx.network.user

import com.ixdalio.rx.network.BaseModel

/** The user's courses: each with the share studied, the last day of its term ("" when not bought) and where it stands. */
class MyCourseModel(val list: List<Course>? = null) : BaseModel() {
    class Course(val id: String = "", val name: String = "", val image_url: String = "", val percent: Int = 0,
                 val expiry: String = "", val status: String = "")
}
