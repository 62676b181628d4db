package com.ixdalio.rx.view

import android.graphics.Bitmap

/** What VerifyController shows on its screen. */
interface VerifyView {
    fun displayPictureVVerification(bitmap: Bitmap)
    fun displayMessage(msg: String)
    fun setVerificationCode(code: String)
}
