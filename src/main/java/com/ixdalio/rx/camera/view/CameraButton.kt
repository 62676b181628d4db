package com.ixdalio.rx.camera.view

import android.content.Context
import android.util.AttributeSet
import com.ixdalio.rx.view.CircleCountDownBar

/** The record button: a ring with the clip's seconds in it, which counts them down while the clip records. */
class CameraButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CircleCountDownBar(context, attrs) {

    fun setNVideoDuration(seconds: Int) = setDuration(seconds * 1000L)

    fun startCountDown() = start()
}
