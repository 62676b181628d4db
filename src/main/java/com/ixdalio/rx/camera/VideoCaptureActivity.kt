/*
 * Records one video clip of a fixed length, then lets the user keep it or record it again. The
 * length in seconds comes from the launching intent and drives both the button countdown and the
 * snapshot length. A record tap disables the button and records into an app-private file. When the
 * listener reports the finished video, the record button is swapped for confirm and retake.
 * Confirm returns the file under result code 2321, and retake deletes it and restores the record
 * button.
 */
package com.ixdalio.rx.camera

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.ixdalio.rx.camera.R
import com.ixdalio.rx.camera.view.CameraButton
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.VideoResult
import java.io.File
import java.util.Calendar

class VideoCaptureActivity : AppCompatActivity() {

    /**
     * Placeholder only; onCreate replaces it from the intent, defaulting to 15, before any click
     * can read it.
     */
    private var captureDuration = 10

    private val videoCaptureCameraView: CameraView by lazy {
        findViewById<CameraView>(R.id.videoCaptureCameraView)
    }

    private val videoCaptureCameraButton: CameraButton by lazy {
        findViewById<CameraButton>(R.id.videoCaptureCameraButton)
    }

    private val videoCaptureCameraConfirmButton: AppCompatButton by lazy {
        findViewById<AppCompatButton>(R.id.videoCaptureCameraConfirmButton)
    }

    private val videoCaptureCameraReTakeButton: AppCompatButton by lazy {
        findViewById<AppCompatButton>(R.id.videoCaptureCameraReTakeButton)
    }

    /**
     * Lazy, so the name is fixed on first use. Every retake records again to the same path, and
     * the file is deleted in between.
     */
    private val outputFile: File by lazy {
        File(filesDir, "${Calendar.getInstance().time}.mp4")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_capture)
        // A translucent status bar, with fitsSystemWindows off on the layout root, lets the
        // content draw beneath the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val content = window.findViewById<ViewGroup>(android.R.id.content)
        content.getChildAt(0)?.fitsSystemWindows = false

        // Binding to this lifecycle lets the view open and close the camera along with the
        // activity.
        videoCaptureCameraView.setLifecycleOwner(this)
        videoCaptureCameraView.addCameraListener(cameraListener)
        videoCaptureCameraButton.setOnClickListener {
            // Stays disabled while recording so a second tap cannot start another snapshot; only
            // retake enables it again.
            videoCaptureCameraButton.isClickable = false
            videoCaptureCameraButton.startCountDown()
            captureVideoSnapshot()
        }
        videoCaptureCameraConfirmButton.setOnClickListener {
            val intent = Intent()
            // File is Serializable, so this uses the Serializable overload of putExtra.
            intent.putExtra(videoFile, outputFile)
            setResult(videoCapture, intent)
            finish()
        }
        videoCaptureCameraReTakeButton.setOnClickListener {
            videoCaptureCameraButton.visibility = View.VISIBLE
            videoCaptureCameraConfirmButton.visibility = View.INVISIBLE
            videoCaptureCameraReTakeButton.visibility = View.INVISIBLE
            videoCaptureCameraButton.isClickable = true
            videoCaptureCameraButton.setNVideoDuration(captureDuration)
            if (outputFile.exists()) {
                outputFile.delete()
            }
        }
        captureDuration = intent.getIntExtra(videoDurationKey, 15)
        videoCaptureCameraButton.setNVideoDuration(captureDuration)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //禁用掉返回键的返回处理
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    private fun captureVideoSnapshot() {
        // Seconds become milliseconds for the snapshot limit, for example 15 becomes 15000.
        videoCaptureCameraView.takeVideoSnapshot(outputFile, captureDuration * 1000)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // all() on an empty array is true, so an empty grantResults also counts as granted.
        val granted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (granted && !videoCaptureCameraView.isOpened) {
            videoCaptureCameraView.open()
        }
    }

    private val cameraListener = object : CameraListener() {

        override fun onVideoTaken(result: VideoResult) {
            super.onVideoTaken(result)
            // Wraps the view changes so they run on the main thread whatever thread delivers the
            // callback.
            runOnUiThread {
                videoCaptureCameraButton.visibility = View.INVISIBLE
                videoCaptureCameraConfirmButton.visibility = View.VISIBLE
                videoCaptureCameraReTakeButton.visibility = View.VISIBLE
            }
        }

        override fun onVideoRecordingEnd() {
            super.onVideoRecordingEnd()
        }

        override fun onVideoRecordingStart() {
            super.onVideoRecordingStart()
        }
    }

    /**
     * Intent keys and result code shared with callers that launch this screen and read its result.
     */
    companion object {
        const val videoDurationKey = "videoDuration"
        const val videoFile = "videoFile"
        const val videoCapture = 2321
    }

}
