package com.ixdalio.rx.scan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.webkit.URLUtil
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ixdalio.rx.face.FaceKit
import com.ixdalio.rx.network.scan.ApiScan
import com.ixdalio.rx.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * QR-code login from the home tab: scans a code once the camera is granted. A login URL opens ScanLoginActivity;
 * any other code is the uuid of a face-verified login, marked scanned and then confirmed by FaceKit.scanVerify.
 */
object ScanManager {
    private const val REQUEST_CAMERA = 1001

    /** The activity waiting for the camera permission. */
    private var waiting: WeakReference<Activity>? = null

    fun openScan(activity: Activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            scan(activity)
        } else {
            waiting = WeakReference(activity)
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
        }
    }

    /** The activity's permission results (MainActivity forwards them): scans once the camera was granted. */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        if (requestCode != REQUEST_CAMERA) return
        val activity = waiting?.get()
        waiting = null
        if (activity != null && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            scan(activity)
        }
    }

    private fun scan(activity: Activity) = QrScanner.scan(activity) { text ->
        if (URLUtil.isNetworkUrl(text)) {
            activity.startActivity(Intent(activity, ScanLoginActivity::class.java).putExtra(ScanLoginActivity.ACTION_URL, text))
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                val failure = try {
                    ApiScan.scanVerifyUuid(text).run { if (status == 0) null else message }
                } catch (e: Exception) {
                    e.message ?: ""
                }
                if (failure == null) FaceKit.scanVerify(activity, text) else ToastUtils.showToast(activity, failure)
            }
        }
    }
}
