package com.ixdalio.rx.network.course

import com.ixdalio.rx.network.BaseModel

/**
 * The course category tree: the top categories, each with its children in list.
 */
class CourseCategoryModel(val list: List<ListModel>? = null) : BaseModel() {
    class ListModel(val id: String = "", val name: String = "", val list: List<ListModel>? = null)
}
