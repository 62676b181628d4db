package com.ixdalio.mediakit

import android.content.Context
import android.content.SharedPreferences

/**
 * The player's own settings and the positions it keeps, by location, of the videos left before their end.
 */
object MediaKit {
    private lateinit var settings: SharedPreferences
    private lateinit var progress: SharedPreferences

    /** Called once at start by the application. */
    @JvmStatic
    fun init(context: Context) {
        settings = context.getSharedPreferences("media_settings", Context.MODE_PRIVATE)
        progress = context.getSharedPreferences("media_progress", Context.MODE_PRIVATE)
    }

    /** Whether a video given no position resumes where it was left (on by default). */
    var resumePlayback: Boolean
        get() = settings.getBoolean("resume_playback", true)
        set(value) = settings.edit().putBoolean("resume_playback", value).apply()

    /** The second the video at [location] was left at, or 0. */
    fun progressOf(location: String) = if (resumePlayback) progress.getInt(location, 0) else 0

    fun keepProgress(location: String, second: Int) = progress.edit().putInt(location, second).apply()

    @JvmStatic
    fun clearProgressRecord() = progress.edit().clear().apply()
}
