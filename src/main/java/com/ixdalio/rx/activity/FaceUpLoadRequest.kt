/*
 * Asks FaceApi for face-comparison settings for the current section and package. A status of 0
 * dismisses the dialog if one was given, stores the returned bizCode on the activity and starts
 * face verification. Any other status shows the server's message.
 */
package com.ixdalio.rx.activity

import android.content.DialogInterface
import android.util.Log
import android.widget.Toast

import com.ixdalio.rx.network.FaceApi

suspend fun TaoCourseInfoActivity.requestFaceUpLoad(dialog: DialogInterface?) {
    val faceModel = FaceApi.requestFaceCompareConfig(
        currentSectionId, packageId
    )
    if (faceModel.status == 0) {
        dialog?.dismiss()

        bizCode = faceModel.faceIdConfig.bizCode
        startFaceID()
    } else {
        Toast.makeText(
            this@requestFaceUpLoad, faceModel.message,
            Toast.LENGTH_SHORT
        ).show()
    }

    // This runs after either branch, so each request is logged whatever its status.
    Log.d(
        tag,
        "requestFaceConfigValidDate $currentSectionId  $packageId"
    )
}
