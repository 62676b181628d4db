package com.ixdalio.rx.activity

import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.course.ApiCourse
import com.ixdalio.rx.network.course.CourseListModel

/** The courses of module ModuleId, listed as CourseListActivity lists a category's. */
class CourseModuleListActivity : CourseListActivity() {
    override val idExtra = "ModuleId"
    override val nameExtra = "ModuleName"

    override fun request(listener: Network.OnResponseListListener<CourseListModel.ListModel>) =
        ApiCourse.moduleList(parm, listener)
}
