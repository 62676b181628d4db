package com.ixdalio.questionbank.exercise.setting

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.ixdalio.questionbank.R

/** The question bank's settings: whether the paper list shows each paper's score. */
class ExerciseSettingsActivity : AppCompatActivity() {
    companion object {
        private fun prefs(context: Context) = context.getSharedPreferences("exercise_settings", Context.MODE_PRIVATE)

        /** Whether the paper list shows the scores (on until turned off). */
        fun showScore(context: Context) = prefs(context).getBoolean("show_score", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(SwitchCompat(this).apply {
            setText(R.string.exercise_show_score)
            setPadding(32, 32, 32, 32)
            isChecked = showScore(context)
            setOnCheckedChangeListener { _, checked -> prefs(context).edit().putBoolean("show_score", checked).apply() }
        })
    }
}
