/*
 * Plays one video at a time and keeps where it was left. play resets the single MediaPlayer,
 * checks that a local file exists, picks the start second and prepares asynchronously; the
 * prepared listener then seeks there and starts playing. While the video plays, a self-posting
 * ticker reports its progress once a second. Pause, completion and errors stop the ticker, and the
 * prepared flag gates every call that needs a ready player. Set the callback before play so
 * onFileNotFound is heard, and call onDestroy last, because it releases the player.
 */
package com.ixdalio.mediakit.play.video.view

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.ixdalio.mediakit.MediaKit
import com.ixdalio.mediakit.R
import com.ixdalio.mediakit.databinding.ViewMediaPlayerBinding
import java.io.File

/**
 * Plays a video file or URL with Android's MediaPlayer, under a toolbar (back, title) and a controller (play-pause,
 * seek bar, times), and reports to its [VideoPlayCallback]. Where a video was left is kept in [MediaKit].
 */
open class SuperVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    /** What the player reports; times are in seconds. */
    interface VideoPlayCallback {
        fun onFileNotFound()
        fun onNetDisconnect()
        fun onBack()
        fun onPlayFinish()
        fun onPlayBegin()
        fun onProgress(duration: Int, progress: Int)
    }

    private val binding = ViewMediaPlayerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * One MediaPlayer serves every video this view plays; play resets it between videos, and only
     * onDestroy releases it.
     */
    private val player = MediaPlayer()
    private val handler = Handler(Looper.getMainLooper())
    private var callback: VideoPlayCallback? = null
    private var location = ""
    /**
     * True from the prepared listener until the next play, fail or onDestroy; MediaPlayer rejects
     * start and seekTo outside its prepared states.
     */
    private var prepared = false
    /**
     * Remembers across the host's onPause and onResume whether playback should continue.
     */
    private var resumeOnResume = false
    /**
     * Re-posts itself every second; callers remove any pending run before starting it, so only one
     * chain of reports runs.
     */
    private val ticker = object : Runnable {
        override fun run() {
            report()
            handler.postDelayed(this, 1000)
        }
    }

    /** The second playing now, 0 before the video is ready. */
    val currentPosition: Int
        get() = if (prepared) player.currentPosition / 1000 else 0

    init {
        val surface = SurfaceView(context)
        binding.playerFrameLayout.addView(surface)
        surface.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) = player.setDisplay(holder)
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
            override fun surfaceDestroyed(holder: SurfaceHolder) = player.setDisplay(null)
        })
        binding.playerToolbar.binding.mediaToolbarClose.setOnClickListener { callback?.onBack() }
        binding.playerController.binding.pause.setOnClickListener { if (player.isPlaying) pause() else start() }
        binding.playerController.binding.mediaControllerProgress.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // The seek bar's max is the duration in seconds, so the progress is scaled to
                    // milliseconds: a bar at 90 seeks to 90000 ms.
                    if (prepared) player.seekTo(seekBar.progress * 1000)
                }
            })
        // At the end the bar is shown full, and 0 is stored so that the next play of this location
        // starts over.
        player.setOnCompletionListener {
            handler.removeCallbacks(ticker)
            val duration = player.duration / 1000
            callback?.onProgress(duration, duration)
            binding.playerController.show(duration, duration, false)
            MediaKit.keepProgress(location, 0)
            callback?.onPlayFinish()
        }
        player.setOnErrorListener { _, _, _ ->
            fail()
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            true
        }
    }

    fun setVideoPlayCallback(callback: VideoPlayCallback) {
        this.callback = callback
    }

    /** Plays [location] (a file path or URL) from [positionSec], or, given 0, from where the player left it. */
    fun play(location: String, positionSec: Int, title: String) {
        // Saves the previous video's position before the location below is overwritten; the order
        // matters.
        keepProgress()
        handler.removeCallbacks(ticker)
        prepared = false
        // reset returns the player to its idle state, so that setDataSource can be called again.
        player.reset()
        this.location = location
        binding.playerToolbar.binding.mediaToolbarTitle.text = title
        binding.playerTipText.visibility = GONE
        // Anything containing "://" counts as a URL and is not checked here; a missing path stops
        // before prepare, leaving prepared false.
        if (!location.contains("://") && !File(location).exists()) {
            callback?.onFileNotFound()
            return
        }
        // With positionSec 0, a stored 120 and resume on, playback starts at second 120; with
        // resume off, progressOf gives 0.
        val from = if (positionSec > 0) positionSec else MediaKit.progressOf(location)
        binding.playerLoading.visibility = VISIBLE
        // The listener is made per call, so that it carries this video's start second.
        player.setOnPreparedListener(preparedFrom(from))
        try {
            player.setDataSource(location)
            player.prepareAsync()
        } catch (e: Exception) {
            fail()
        }
    }

    private fun preparedFrom(second: Int) = MediaPlayer.OnPreparedListener {
        prepared = true
        binding.playerLoading.visibility = GONE
        // MediaPlayer seeks in milliseconds.
        it.seekTo(second * 1000)
        callback?.onPlayBegin()
        start()
    }

    fun start() {
        if (!prepared) return
        player.start()
        // Clearing first keeps a second start from adding a second chain of reports.
        handler.removeCallbacks(ticker)
        ticker.run()
    }

    fun pause() {
        if (!prepared || !player.isPlaying) return
        player.pause()
        handler.removeCallbacks(ticker)
        // One last report, so the controller shows the play icon and the position where playback
        // stopped.
        report()
    }

    fun onResume() {
        if (resumeOnResume) start()
        resumeOnResume = false
    }

    fun onPause() {
        // Read before pause, because pausing changes isPlaying.
        resumeOnResume = prepared && player.isPlaying
        pause()
        keepProgress()
    }

    fun onDestroy() {
        handler.removeCallbacks(ticker)
        prepared = false
        player.release()
    }

    private fun report() {
        // Integer division truncates: 125400 ms becomes second 125.
        val duration = player.duration / 1000
        val position = player.currentPosition / 1000
        callback?.onProgress(duration, position)
        binding.playerController.show(position, duration, player.isPlaying)
    }

    // A video left within five seconds of its end starts over next time.
    private fun keepProgress() {
        val position = currentPosition
        // With a duration of 600: a position of 300 is kept as 300, while 597 gives 602, not below
        // 600, so 0 is kept.
        if (prepared) MediaKit.keepProgress(location, if (position + 5 < player.duration / 1000) position else 0)
    }

    // A URL that can't be had is taken for a lost network; a file that can't be played says so.
    private fun fail() {
        prepared = false
        binding.playerLoading.visibility = GONE
        binding.playerTipText.setText(R.string.media_play_error)
        binding.playerTipText.visibility = VISIBLE
        // A local file that fails gets only the tip text, not a callback.
        if (location.contains("://")) callback?.onNetDisconnect()
    }
}
