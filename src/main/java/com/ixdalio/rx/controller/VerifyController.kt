/*
 * Drives VerifyView through the reset checks: requestPictureVerificationCode shows the picture
 * code, requestVerificationCode requests the SMS with the typed picture code, and
 * requestCheckVerificationCode checks the SMS code. The first two report failures through
 * displayMessage, while the third leaves every outcome to the caller's listener.
 */
package com.ixdalio.rx.controller

import android.graphics.BitmapFactory
import android.util.Base64
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.app.ApiApp
import com.ixdalio.rx.network.app.ImageCodeModel
import com.ixdalio.rx.network.user.ApiUser
import com.ixdalio.rx.view.VerifyView

/** The phone check before a password reset: picture code, SMS code, then the server's check of the SMS code. */
class VerifyController(private val view: VerifyView) {
    companion object {
        /**
         * Sent as the code type with both the picture and the SMS requests.
         */
        private const val TYPE = "reset"
    }

    fun requestPictureVerificationCode(phone: String, token: String) {
        ApiApp.imageCode(phone, TYPE, object : Network.OnResponseModelListener<ImageCodeModel.VCode> {
            override fun onSuccess(model: ImageCodeModel.VCode?) {
                // A null model or code returns without showing anything; otherwise every
                // occurrence of token is removed before Base64 decoding.
                val bytes = Base64.decode(model?.code?.replace(token, "") ?: return, Base64.DEFAULT)
                // decodeByteArray returns null for bytes that are not an image, and then nothing
                // is shown.
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { view.displayPictureVVerification(it) }
            }

            override fun onFailure(status: Int, message: String) = view.displayMessage(message)
            override fun onError(message: String) = view.displayMessage(message)
        })
    }

    fun requestVerificationCode(phone: String, pictureCode: String) {
        ApiApp.smsCode(phone, pictureCode, TYPE, object : Network.OnResponseStringListener {
            override fun onSuccess(text: String) = view.setVerificationCode(text)
            override fun onFailure(status: Int, message: String) = view.displayMessage(message)
            override fun onError(message: String) = view.displayMessage(message)
        })
    }

    fun requestCheckVerificationCode(phone: String, code: String, listener: Network.OnResponseBaseListener) {
        ApiUser.checkSmsCode(phone, code, listener)
    }
}
