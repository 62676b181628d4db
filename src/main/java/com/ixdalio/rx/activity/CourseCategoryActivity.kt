/*
 * Hosts the course category tree, whose two lists and no-data tips come from this screen's layout.
 */
package com.ixdalio.rx.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixdalio.rx.databinding.ActivityCourseCategoryBinding
import com.ixdalio.rx.fragment.CourseCategoryTree

/** The category tree as a screen. */
class CourseCategoryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCourseCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The tree is not kept; it works through the three views it is given.
        CourseCategoryTree(binding.courseCategoryList, binding.courseCategorySubList, binding.noDataTips)
    }
}
