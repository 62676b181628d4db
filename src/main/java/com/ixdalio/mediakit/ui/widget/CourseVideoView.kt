package com.ixdalio.mediakit.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.ixdalio.mediakit.play.video.view.SuperVideoPlayer

/** The player of a course's videos (the detail screen, a downloaded section). */
class CourseVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SuperVideoPlayer(context, attrs) {

    fun playCourseVideo(location: String, positionSec: Int, title: String) = play(location, positionSec, title)
}
