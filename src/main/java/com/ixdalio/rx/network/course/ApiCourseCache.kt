package com.ixdalio.rx.network.course

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixdalio.rx.network.Network
import java.io.IOException

/**
 * The course category tree, kept in a private file between runs.
 */
object ApiCourseCache {
    private const val FILE_NAME = "course_category"
    private val type = object : TypeToken<List<CourseCategoryModel.ListModel>>() {}.type

    fun courseCategory(): List<CourseCategoryModel.ListModel> = try {
        Network.context.openFileInput(FILE_NAME).reader().use {
            Gson().fromJson<List<CourseCategoryModel.ListModel>>(it, type)
        } ?: emptyList()
    } catch (e: IOException) {
        emptyList()
    }

    fun courseCategory(list: List<CourseCategoryModel.ListModel>) {
        Network.context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE).writer().use { Gson().toJson(list, it) }
    }
}
