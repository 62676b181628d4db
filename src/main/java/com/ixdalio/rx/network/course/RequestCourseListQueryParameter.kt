package com.ixdalio.rx.network.course

/**
 * The query of a course list. pageOffset is the number of rows already shown; an empty value sets no filter.
 */
class RequestCourseListQueryParameter(
    var loginName: String = "",
    var categoryId: String = "",
    var word: String = "",
    @get:JvmName("getIsPackage") var isPackage: String = "",
    var sort: String = "",
    var price: String = "",
    var from: String = "",
    var pageOffset: String = "0"
)
