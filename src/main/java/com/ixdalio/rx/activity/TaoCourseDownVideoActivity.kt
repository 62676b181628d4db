/*
 * Plays a downloaded course video from its local location, resuming at the position stored in the
 * record for the same course, chapter and section. The player reports progress through onProgress
 * into playProcess and videoDuration. saveRecord turns these into a saved record on every pause
 * and when playback finishes, which also closes the screen. Other player callbacks are left empty.
 * Launch it through start, which puts the DownloadItem under the "DOWN" extra that onCreate reads
 * back.
 */
package com.ixdalio.rx.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ixdalio.mediakit.play.video.view.SuperVideoPlayer
import com.ixdalio.mediakit.ui.widget.CourseVideoView
import com.ixdalio.qx.download.entity.DownloadItem
import com.ixdalio.rx.R
import com.ixdalio.rx.entity.CourseRecord
import com.ixdalio.rx.helper.RxDbHelp
import com.ixdalio.rx.utils.TimeUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TaoCourseDownVideoActivity : AppCompatActivity(),
    SuperVideoPlayer.VideoPlayCallback {
    private lateinit var context: Context
    private var downloadItem: DownloadItem? = null
    private var playProcess = 0
    private var videoDuration = 0
    private var courseRecord: CourseRecord? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tao_course_down_video)

        context = this
        findViewById<CourseVideoView>(R.id.video_view).setVideoPlayCallback(this)
        // The cast fails if the "DOWN" extra is missing or of another type, so the screen must be
        // opened with an item.
        downloadItem = intent.getSerializableExtra("DOWN") as DownloadItem
        downloadItem?.let {
            courseRecord =
                RxDbHelp.getHelper(context).getCourseRecordByCourseIdChapterIdSectionId(
                    it.course_id, it.chapter_id, it.section_id
                )

            // The stored Float position is truncated to an Int, and with no record, playback
            // starts at 0.
            val value = courseRecord?.playPosition?.toInt() ?: 0

            findViewById<CourseVideoView>(R.id.video_view).playCourseVideo(
                it.location, value, it.title
            )
        }
    }


    override fun onFileNotFound() {

    }

    override fun onResume() {
        super.onResume()
        findViewById<CourseVideoView>(R.id.video_view).onResume()
    }

    override fun onPause() {
        super.onPause()
        // Saving on each pause keeps the latest reported progress when the user leaves or the
        // screen goes to the background.
        saveRecord()
        findViewById<CourseVideoView>(R.id.video_view).onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<CourseVideoView>(R.id.video_view).onDestroy()

    }

    override fun onNetDisconnect() {

    }

    override fun onBack() {
        finish()
    }

    override fun onPlayFinish() {
        saveRecord()
        finish()
    }

    override fun onPlayBegin() {

    }

    /**
     * saveRecord relies on both values being stored here, and it does nothing while videoDuration
     * is still 0.
     */
    override fun onProgress(duration: Int, progress: Int) {
        playProcess = progress
        videoDuration = duration
    }

    private fun saveRecord() {
        // Before the player reports a duration nothing is known, so the stored record stays.
        if (videoDuration == 0) return
        // With no stored record, a new one is created and filled entirely from the download item.
        if (courseRecord == null) {
            courseRecord = CourseRecord()
        }

        downloadItem?.let {
            courseRecord?.courseId = it.course_id
            courseRecord?.courseName = it.title
            courseRecord?.courseLogo = it.img
            courseRecord?.chapterId = it.chapter_id
            courseRecord?.sectionId = it.section_id
            // The duration is multiplied by 1000, so it is treated as seconds and formatted as
            // milliseconds.
            courseRecord?.courseLength = TimeUtils.getShortTimeStr(videoDuration * 1000L)
            courseRecord!!.playPosition = playProcess.toFloat()

            // Playback within five seconds of the end counts as finished
            var progress = Math.rint(((playProcess + 5f) / videoDuration * 100).toDouble()).toInt()
            // E.g. 596 of 600: (596+5)/600*100 = 100.17, rounds to 100.
            if (progress >= 100) {
                progress = 100

                // A finished video resets the resume point, so the next play starts from the
                // beginning.
                courseRecord!!.playPosition = 0f
            }
            // This clamp only matters if the player reports negative values.
            if (progress < 0) {
                progress = 0
            }

            // Once a record holds 100%, it stays at 100% even if a later replay stops earlier.
            if ("100%" != courseRecord!!.playProgress) {
                courseRecord!!.playProgress = "$progress%"
            } else {
                courseRecord!!.playProgress = "100%"
            }

            courseRecord!!.create_time =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

            RxDbHelp.getHelper(context).save(courseRecord)

        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context, downloadItem: DownloadItem) {
            val intent = Intent(context, TaoCourseDownVideoActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("DOWN", downloadItem)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
