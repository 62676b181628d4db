/*
 * Runs a Baidu face liveness screen and sends the captured face to one of several server checks,
 * then closes with an OK or CANCELED result. Request parameters come from an intent extra read in
 * onCreate, and the extra's apiType picks which API receives the image. When liveness reports OK,
 * the first cropped image with base64 data is passed to requestFaceVerify, which shows no dialog
 * itself and relies on the loading dialog opened just before it. Every response path hides that
 * dialog, sets the result and finishes. The camera permission is requested on creation and asked
 * for again while no entry in the result is granted.
 */
package com.ixdalio.rx.face

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.baidu.idl.face.platform.FaceStatusNewEnum
import com.baidu.idl.face.platform.model.ImageInfo
import com.baidu.idl.face.platform.ui.FaceLivenessActivity
import com.ixdalio.rx.R
import com.ixdalio.rx.network.FaceApi
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.scan.ApiScan
import com.ixdalio.rx.utils.UserManager
import com.leaf.library.StatusBarUtil

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BdFaceLivenessActivity: FaceLivenessActivity(){
    /**
     * Keeps the dialog currently shown so it can be dismissed later; each call to
     * showLoadingDialog replaces it.
     */
    var loadingDialog: AlertDialog? = null

    /**
     * Starts as a default instance so the field is never null, even before onCreate reads the
     * intent.
     */
    private var requestData = FaceRequestData()

    /**
     * Dismisses any earlier dialog first, so a second call does not leave an older dialog on
     * screen that nothing can close.
     */
    private fun showLoadingDialog(){
        loadingDialog?.dismiss()
        val contentView = View.inflate(this, R.layout.loading_view, null)
        contentView.findViewById<TextView>(R.id.commonLoadingContent).text = getText(R.string.identification_in_progress)
        loadingDialog = AlertDialog.Builder(this).setView(contentView).show()
    }

    private fun hideLoadingDialog(){
        loadingDialog?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setColor(this,ContextCompat.getColor(this, R.color.white))
        requestPermissions(99, Manifest.permission.CAMERA)
        // The safe cast falls back to a default FaceRequestData when the extra is missing or holds
        // another Parcelable type.
        requestData = intent.getParcelableExtra<Parcelable>(FaceKit.FACE_REQUEST_DATA) as? FaceRequestData ?: FaceRequestData()
    }

    /**
     * Picks the server call from requestData.apiType; in the listener branches onFailure and
     * onError both end as RESULT_CANCELED, so callers cannot tell a rejected face from a network
     * error.
     */
    private fun requestFaceVerify(faceImage: ImageInfo) {

        when(requestData.apiType) {

            FaceVerifyApiType.Verify -> {
                FaceApi.doFaceVerify(faceImage.base64, object : Network.OnResponseBaseListener {

                    override fun onSuccess() {
                        hideLoadingDialog()
                        Toast.makeText(this@BdFaceLivenessActivity, "验证成功", Toast.LENGTH_LONG).show()
                        setResult(Activity.RESULT_OK)
                        finish()
                    }

                    override fun onFailure(status: Int, message: String) {
                        hideLoadingDialog()
                        Toast.makeText(this@BdFaceLivenessActivity, "验证失败，请重新验证", Toast.LENGTH_LONG).show()
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }

                    override fun onError(message: String) {
                        hideLoadingDialog()
                        Toast.makeText(this@BdFaceLivenessActivity, "验证失败，请重新验证", Toast.LENGTH_LONG).show()
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                })
            }

            FaceVerifyApiType.Add -> {
                FaceApi.doFaceAdd(faceImage.base64, object : Network.OnResponseBaseListener {

                    override fun onSuccess() {
                        hideLoadingDialog()
                        Toast.makeText(this@BdFaceLivenessActivity, "人脸录入成功", Toast.LENGTH_LONG).show()
                        setResult(Activity.RESULT_OK)
                        finish()
                    }

                    override fun onFailure(status: Int, message: String) {
                        hideLoadingDialog()
                        Toast.makeText(
                            this@BdFaceLivenessActivity,
                            "人脸录入失败，请重新录入",
                            Toast.LENGTH_LONG
                        ).show()
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }

                    override fun onError(message: String) {
                        hideLoadingDialog()
                        Toast.makeText(
                            this@BdFaceLivenessActivity,
                            "人脸录入失败，请重新录入",
                            Toast.LENGTH_LONG
                        ).show()
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }

                })
            }

            // Besides the image, this branch sends the idCard and realName carried in requestData.
            FaceVerifyApiType.RealNameAuth -> {
                FaceApi.doFaceRealNameAuth(faceImage.base64, requestData.idCard, requestData.realName, object : Network.OnResponseBaseListener {

                    override fun onSuccess() {
                        hideLoadingDialog()
                        Toast.makeText(this@BdFaceLivenessActivity, "人脸录入成功", Toast.LENGTH_LONG).show()
                        setResult(Activity.RESULT_OK)
                        finish()
                    }

                    override fun onFailure(status: Int, message: String) {
                        hideLoadingDialog()
                        Toast.makeText(this@BdFaceLivenessActivity, "人脸录入失败，请重新录入", Toast.LENGTH_LONG).show()
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }

                    override fun onError(message: String) {
                        hideLoadingDialog()
                        Toast.makeText(this@BdFaceLivenessActivity, "人脸录入失败，请重新录入", Toast.LENGTH_LONG).show()
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }

                })
            }

            // The suspend call runs in GlobalScope; a status of 0 gives RESULT_OK and any other
            // value gives RESULT_CANCELED.
            FaceVerifyApiType.ScanVerify -> {
                GlobalScope.launch {
                    val response = ApiScan.scanVerifyFace(requestData.token, faceImage.base64)
                    hideLoadingDialog()
                    if (response.status == 0) {
                        setResult(Activity.RESULT_OK)
                    } else {
                        setResult(Activity.RESULT_CANCELED)
                    }
                    finish()
                }
            }
            // Combines the user id from UserManager with the section, business code, progress,
            // package and compare mode fields of requestData.
            FaceVerifyApiType.VideoPlayingVerify -> {
                GlobalScope.launch {
                    val response = FaceApi.faceVerifyFromVideoPlaying(userId = UserManager.getUserId(this@BdFaceLivenessActivity),
                                                sectionId = requestData.sectionId, bizCode = requestData.bizCode,
                                                studyProgress = requestData.studyProgress, packageId = requestData.packageId,
                                                faceImgBase64 = faceImage.base64, compareMode = requestData.compareMode
                                                )
                    hideLoadingDialog()
                    if (response.status == 0) {
                        setResult(Activity.RESULT_OK)
                    } else {
                        setResult(Activity.RESULT_CANCELED)
                    }
                    finish()
                }
            }
            else -> {}
        }

    }

    /**
     * The superclass handler runs first, so its own handling of the status happens before any
     * request is sent.
     */
    override fun onLivenessCompletion(
        status: FaceStatusNewEnum?,
        message: String?,
        base64ImageCropMap: HashMap<String, ImageInfo?>?,
        base64ImageSrcMap: HashMap<String, ImageInfo?>?,
        currentLivenessCount: Int
    ) {
        super.onLivenessCompletion(
            status,
            message,
            base64ImageCropMap,
            base64ImageSrcMap,
            currentLivenessCount
        )
        if (status == FaceStatusNewEnum.OK) {
            // Only acts when the superclass field mIsCompletion is set, so an OK status alone does
            // not start a request.
            if (mIsCompletion) {
                showLoadingDialog()
                // Verify with the first crop that carries image data
                base64ImageCropMap?.forEach {
                    // The return leaves onLivenessCompletion after the first usable crop, so at
                    // most one request is sent; "first" follows HashMap iteration order. If every
                    // crop is null or empty, no request is made and the loading dialog stays open.
                    it.value?.base64?.let { base64->
                        if (base64.isNotEmpty()) {
                            requestFaceVerify(it.value!!)
                            return
                        }
                    }
                }
            }
        }else if ((status == FaceStatusNewEnum.DetectRemindCodeTimeout)
            || (status == FaceStatusNewEnum.FaceLivenessActionCodeTimeout)
        ) {
            // The two timeout statuses only show a toast; the activity stays open and no result is
            // set here.
            Toast.makeText(this, "长时间未检测到活动动作或人脸,请返回重试", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Sets RESULT_CANCELED so the caller sees a back press as a cancelled check.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Checks for an empty permission name and API level 23 or higher, because runtime permission
     * checks only exist from that level; any exception is printed and otherwise ignored.
     */
    private fun requestPermissions(requestCode: Int, permission: String) {
        if (permission.isNotEmpty()) {
            try {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(arrayOf(permission), requestCode)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Becomes true if any entry was granted. For example, permissions [CAMERA] with
        // grantResults [DENIED] leaves it false, which triggers a new camera request, while
        // [GRANTED] stops the loop of requests.
        var hasPermission = false
        for (i in permissions.indices) {
            hasPermission = hasPermission or (grantResults[i] == PackageManager.PERMISSION_GRANTED)
        }
        if (!hasPermission) {
            // Reuses request code 99 whatever code arrived, so the user is asked for the camera
            // again after each refusal.
            requestPermissions(99, Manifest.permission.CAMERA)
        }
    }

}
