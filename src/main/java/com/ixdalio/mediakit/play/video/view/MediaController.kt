package com.ixdalio.mediakit.play.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixdalio.mediakit.databinding.ViewMediaControllerBinding
import com.ixdalio.rx.utils.TimeUtils

/** The player's bottom bar: play-pause, the time played, the seek bar and the length. */
class MediaController @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val binding = ViewMediaControllerBinding.inflate(LayoutInflater.from(context), this, true)

    /** Shows [position] of [duration] (seconds) and whether it plays. */
    fun show(position: Int, duration: Int, playing: Boolean) {
        binding.pause.setImageResource(if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
        binding.mediaControllerProgress.max = duration
        binding.mediaControllerProgress.progress = position
        binding.timePos.text = TimeUtils.getShortTimeStr(position * 1000L)
        binding.timeDuration.text = TimeUtils.getShortTimeStr(duration * 1000L)
    }
}
