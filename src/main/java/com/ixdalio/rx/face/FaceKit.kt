/*
 * Provides the entry points for the face flows. scanVerify, login, register and realNameAuth open
 * FaceAuthorizeActivity with a FaceRequestData whose apiType names the flow.
 * courseVideoPlayingVerify skips that screen and starts the liveness check directly, so the result
 * returns to the given activity's onActivityResult. Only login and realNameAuth register a
 * callback.
 */
package com.ixdalio.rx.face

import android.app.Activity
import android.content.Context
import android.content.Intent

object FaceKit {

    const val FACE_REQUEST_DATA = "FaceRequestData"

    /**
     * 人脸扫码登陆校验
     */
    fun scanVerify(context: Context, token: String) {
        // No callback is set here, so results go to whatever faceListener holds: the no-op
        // default, unless an earlier login or realNameAuth screen has not finished yet.
        val intent = Intent(context, FaceAuthorizeActivity::class.java)
        intent.putExtra(FACE_REQUEST_DATA,FaceRequestData(apiType = FaceVerifyApiType.ScanVerify, token = token))
        context.startActivity(intent)
    }
    /**
     * 人脸登陆
     */
    fun login(context: Context, callback: (Boolean) -> Unit){
        // The callback must be assigned before the activity starts, because the screen reads the
        // shared faceListener rather than anything in the Intent.
        FaceAuthorizeActivity.faceListener = callback
        val intent = Intent(context, FaceAuthorizeActivity::class.java)
        intent.putExtra(FACE_REQUEST_DATA,FaceRequestData(apiType = FaceVerifyApiType.Verify))
        context.startActivity(intent)
    }

    fun register(context: Context){
        val intent = Intent(context, FaceAuthorizeActivity::class.java)
        intent.putExtra(FACE_REQUEST_DATA,FaceRequestData(apiType = FaceVerifyApiType.Add))
        context.startActivity(intent)
    }

    /**
     * 实名认证
     */
    fun realNameAuth(context: Context, realName: String, id:String, callback: (Boolean) -> Unit) {
        FaceAuthorizeActivity.faceListener = callback
        val intent = Intent(context, FaceAuthorizeActivity::class.java)
        intent.putExtra(
            FACE_REQUEST_DATA,
            FaceRequestData(apiType = FaceVerifyApiType.RealNameAuth, realName = realName, idCard = id)
        )
        context.startActivity(intent)
    }

    /**
     * 课程音视频播放时人脸校验
     */
    fun courseVideoPlayingVerify(
        activity: Activity,
        bizCode: String,
        studyProgress: Int,
        courseId: String,
        sectionId: String,
        packageId: String,
        compareMode:Int,
    ) {
        // The result comes back to the given activity under FACE_LIVENESS_REQUEST_CODE, and
        // VideoPlayingVerify gets a single liveness action.
        FaceLinvenessConfig().faceQueryAndStartActivity(
            activity,
            FaceRequestData(
                apiType = FaceVerifyApiType.VideoPlayingVerify,
                courseId = courseId,
                sectionId = sectionId,
                compareMode = compareMode,
                packageId = packageId,
                bizCode = bizCode,
                studyProgress = studyProgress
            )
        )

    }
}
