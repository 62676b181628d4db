package com.ixdalio.rx.activity

import android.content.Intent
import android.graphics.Point
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import com.ixdalio.rx.R
import com.ixdalio.rx.base.BaseActivity
import com.ixdalio.rx.config.Constants
import com.ixdalio.rx.utils.UpdateUtils
import kotlinx.android.synthetic.main.activity_about_layout.*

class AboutActivity : BaseActivity(), View.OnClickListener {

    private var oldScreenBrightness = 0f
    private var isQrCodeClicked = false
    private var hideClickCount = 0
    private var oldQrCodeWidth = 0
    private var oldQrCodeHeight = 0
    // Edge length for the enlarged QR code. It is the display width in pixels, used for both width
    // and height so the code stays square.
    private var qrCodeViewSize = 0

    override fun initTitleBar() {
        if (commonTitleTv != null) {
            commonTitleTv!!.text = "关于"
        }
    }

    override fun getLayoutId() = R.layout.activity_about_layout

    override fun initSubView() {
        aboutCopyright.text = getString(R.string.about_copyright, 2023)
        // A fixed version string, shown until getCurrentVersion replaces it with the installed one
        // when that is available.
        aboutVersion.text = getString(R.string.version_lable, "1.4.4")
        getCurrentVersion()
    }

    override fun initData() {
        val qrCodeParams = aboutQrCode.layoutParams
        oldQrCodeWidth = qrCodeParams.width
        oldQrCodeHeight = qrCodeParams.height
        val point = Point()
        windowManager.defaultDisplay.getSize(point)
        qrCodeViewSize = point.x
        // Captured once so that toggling back and onPause both return to the window's own setting.
        // A negative value is the platform's no-override setting, so restoring it hands brightness
        // back to the system.
        oldScreenBrightness = window.attributes.screenBrightness
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // 恢复原来的亮度
        val attributes = window.attributes
        attributes.screenBrightness = oldScreenBrightness
        window.attributes = attributes
    }

    private fun getCurrentVersion() {
        // A missing key or a null value leaves the fixed version text in place.
        val curVersionName = UpdateUtils.getCurrentVersion(context)["curVersionName"] as String?
        if (curVersionName != null) {
            aboutVersion.text = curVersionName
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.aboutShareLayout -> {
                setShares("分享", "工作用电脑,学习用手机", "", "", false)
                onBaseClick(shareIb)
            }
            R.id.aboutServiceProtocol -> {
                Intent(context, ProcotolActivity::class.java).apply {
                    putExtra(ProcotolActivity.PROTOCOL_TYPE, Constants.SERVICE_PROCOTOL)
                    context.startActivity(this)
                }
            }
            R.id.aboutPrivatePolicies -> {
                Intent(context, ProcotolActivity::class.java).apply {
                    putExtra(ProcotolActivity.PROTOCOL_TYPE, Constants.PRIVATE_PROCOTOL)
                    context.startActivity(this)
                }
            }
            R.id.aboutCheckUpdateLayout -> {
                Toast.makeText(this, R.string.latest_version, Toast.LENGTH_LONG).show()
            }
            R.id.aboutQrCode -> {
                // Each click flips the state, so an even number of clicks returns the visibility,
                // size and brightness to what initData recorded.
                isQrCodeClicked = !isQrCodeClicked
                aboutBottomLayout.visibility = if (isQrCodeClicked) LinearLayout.GONE else LinearLayout.VISIBLE
                aboutTopLayout.visibility = if (isQrCodeClicked) LinearLayout.GONE  else LinearLayout.VISIBLE
                aboutCenterLayout.visibility = if (isQrCodeClicked) LinearLayout.GONE else LinearLayout.VISIBLE
                // 变成全屏显示二维码
                val params = aboutQrCode.layoutParams
                params.width = if (isQrCodeClicked) qrCodeViewSize else oldQrCodeWidth
                params.height = if (isQrCodeClicked) qrCodeViewSize else oldQrCodeHeight
                aboutQrCode.layoutParams = params
                val attributes = window.attributes
                // 二维码最亮
                attributes.screenBrightness = if (isQrCodeClicked) 1f else oldScreenBrightness
                window.attributes = attributes
            }
            R.id.aboutBottomLayout -> {
                // The counter is never reset, so the result is set on the sixth click and on every
                // click after it.
                hideClickCount += 1
                if (hideClickCount > 5) {
                    setResult(RESULT_OK)
                }
            }
        }
    }
}
