/*
 * Shows the consent screen that comes before a face liveness check. It reads a FaceRequestData
 * from the launching Intent and picks the title and tip text by its apiType. Its button hands the
 * same data to FaceLinvenessConfig, which starts the liveness screen for a result. That result
 * arrives in onActivityResult, which sets the shared is_authorized flag and calls the shared
 * faceListener; the back arrow reports false the same way. FaceKit sets faceListener before
 * launch, and onDestroy resets it once the screen is finishing.
 */
package com.ixdalio.rx.face

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.ixdalio.rx.R
import com.ixdalio.rx.activity.ProcotolActivity
import com.ixdalio.rx.config.Constants
import com.leaf.library.StatusBarUtil
import kotlinx.android.synthetic.main.activity_face_authorize.*

class FaceAuthorizeActivity: AppCompatActivity() {

    // Process-wide state shared by every instance. The listener is the one that the last login or
    // realNameAuth caller registered, until this screen ends for good; it is a no-op otherwise, so
    // invoking it without a registered caller does nothing.
    companion object {
        var is_authorized = false

        //默认回调函数
        var faceListener: ((Boolean) -> Unit) = { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed extra falls back to a default FaceRequestData whose apiType
        // is None, so the screen still opens and shows the generic texts.
        val data = intent.getParcelableExtra<Parcelable>(FaceKit.FACE_REQUEST_DATA) as? FaceRequestData
        val requestData = (data?:FaceRequestData())
        val apiType = requestData.apiType
        setContentView(R.layout.activity_face_authorize)


        StatusBarUtil.setGradientColor(this,toolbar)
        StatusBarUtil.setDarkMode(this)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        // Leaving through the back arrow counts as a failed check: the flag is cleared and the
        // caller gets false before the screen closes.
        toolbar.setNavigationOnClickListener {
            is_authorized = false
            faceListener.invoke(false)
            finish()
        }


        val text = "使用服务即视为您已阅读并同意《认证服务协议》"
        val spannedString = SpannableString(text).apply {
            // The span runs from the opening bracket through the closing one; the end index is
            // indexOf("》") + 1 because setSpan treats its end as exclusive.
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(
                        Intent(
                            this@FaceAuthorizeActivity,
                            ProcotolActivity::class.java
                        ).putExtra(ProcotolActivity.PROTOCOL_TYPE, Constants.AURHORIZE_PROCOTOL)
                    )

                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#FF1565C0")
                }
            }, text.indexOf("《"), text.indexOf("》") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        authorize_tv.movementMethod = LinkMovementMethod.getInstance()
        authorize_tv.text = spannedString


        to_authorize.setOnClickListener {

            FaceLinvenessConfig().faceQueryAndStartActivity(this@FaceAuthorizeActivity,requestData)
        }
        tip_tv.text = if (apiType == FaceVerifyApiType.Verify|| apiType ==FaceVerifyApiType.ScanVerify) "为了确保您学习的有效性，需要您使用人脸验证服务，验证通过后才可正常学习。" else "为了确保您学习的有效性，需要您使用人脸验证服务。"
        tool_title.text = if (apiType == FaceVerifyApiType.Verify || apiType == FaceVerifyApiType.ScanVerify) "身份验证" else "身份认证"

        //实名认证时替换标题
        if (apiType == FaceVerifyApiType.RealNameAuth) {
            // This runs after the title assignment above, so RealNameAuth replaces the 身份认证 title
            // it was given there.
            tool_title.text = getText(R.string.real_name_auth)
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is reset only when the activity is really finishing; a destroy caused by a
        // configuration change keeps it, so the recreated screen can still report to the caller.
        if (isFinishing) faceListener = { }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result of the liveness screen started with this request code is handled here.
        if (requestCode == FaceLinvenessConfig.FACE_LIVENESS_REQUEST_CODE) {

            if (resultCode == Activity.RESULT_OK){
                is_authorized = true
                faceListener.invoke(true)
                finish()
            }else{
                // On failure the screen stays open so the user can retry, and the caller hears
                // false each time; it can therefore get false several times before a true.
                to_authorize.text = "重新验证人脸"
                faceListener.invoke(false)
            }
        }
    }
}
