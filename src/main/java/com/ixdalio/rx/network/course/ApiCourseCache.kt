/*
 * Saves and restores the course category tree as JSON in the private file course_category, through
 * Gson and the readFile and saveToFile extensions. Both use Network.context, so Network.init must
 * have run first.
 */
package com.ixdalio.rx.network.course

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixdalio.rx.extensions.readFile
import com.ixdalio.rx.extensions.saveToFile
import com.ixdalio.rx.network.Network

/**
 * The course category tree, kept in a private file between runs.
 */
object ApiCourseCache {
    private const val FILE_NAME = "course_category"
    private val type = object : TypeToken<List<CourseCategoryModel.ListModel>>() {}.type

    /**
     * When Gson yields null, the caller gets an empty list instead.
     */
    fun courseCategory(): List<CourseCategoryModel.ListModel> =
        Gson().fromJson<List<CourseCategoryModel.ListModel>>(FILE_NAME.readFile(Network.context), type) ?: emptyList()

    fun courseCategory(list: List<CourseCategoryModel.ListModel>) =
        Gson().toJson(list).saveToFile(Network.context, FILE_NAME, Context.MODE_PRIVATE)
}
