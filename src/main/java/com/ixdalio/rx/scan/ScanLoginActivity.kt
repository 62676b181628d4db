/*
 * Confirms a login that was started by scanning a code, using a URL passed in the ACTION_URL
 * extra. onCreate shows a loading state and at once asks the handler to notify that URL with
 * step=scan; success reveals the user's avatar, nickname and buttons, failure shows a toast and
 * closes. The login button sends a second message that calls the same URL with step=login and the
 * user's login name, closing on success. Both requests run through the handler and read actionUri,
 * which onCreate must have set.
 */
package com.ixdalio.rx.scan

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ixdalio.rx.R
import com.ixdalio.rx.network.scan.ApiScan
import com.ixdalio.rx.utils.UserManager
import com.longsichao.app.rx.base.image.BaseImage

class ScanLoginActivity : AppCompatActivity() {
    companion object {
        const val ACTION_URL = "ACTION_URL"

        private const val MSG_NOTICE_SCAN = 0
        private const val MSG_NOTICE_LOGIN = 1

        private const val QP_STEP = "step"
        private const val QP_LOGIN_NAME = "login_name"

        private const val QV_SCAN = "scan"
        private const val QV_LOGIN = "login"

        private const val TAG = "ScanLoginActivity"
    }

    /**
     * Stays empty until onCreate copies the extra; the handler branches parse it on every message.
     */
    private var actionUri = ""

    /**
     * The callback returns true for the two known message types and false for any other what
     * value, leaving those unhandled.
     */
    private val handler = Handler { msg ->
        when (msg.what) {
            MSG_NOTICE_SCAN -> {
                val scanUrl = Uri.parse(actionUri).buildUpon()
                    .appendQueryParameter(QP_STEP, QV_SCAN).build().toString()
                Log.d(TAG, "扫描结果通知 $scanUrl")
                ApiScan.scanLogin(scanUrl, {
                    showConfirm()
                }, { _, message ->
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                    finish()
                })
            }
            MSG_NOTICE_LOGIN -> {
                val loginUrl = Uri.parse(actionUri).buildUpon()
                    .appendQueryParameter(QP_STEP, QV_LOGIN)
                    .appendQueryParameter(QP_LOGIN_NAME,  UserManager.getLoginName(this))
                    .build().toString()
                Log.d(TAG, "扫描登陆 $loginUrl")
                ApiScan.scanLogin(loginUrl, {
                    // A failed login only shows the toast and leaves the screen open with its
                    // buttons, so the user can press login again.
                    finish()
                }, { _, message ->
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                })
            }
            else -> return@Handler false
        }
        true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_login)

        // A missing extra is treated the same as an empty one.
        actionUri = intent.getStringExtra(ACTION_URL) ?: ""

        // Returning here skips wiring the views and sending the scan notice, so no request is made
        // with a blank URL.
        if (actionUri.isBlank()) {
            Toast.makeText(this, R.string.label_scan_url_empty, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        findViewById<ImageView>(R.id.scan_close).setOnClickListener {
            finish()
        }

        // 给用户显示的东西
        BaseImage.setAvatar(UserManager.getAvatarUrl(this), findViewById(R.id.scan_user_avatar))
        findViewById<TextView>(R.id.scan_user_nick_name).text = UserManager.getNickName(this)

        findViewById<Button>(R.id.scan_login).setOnClickListener {
            handler.sendEmptyMessage(MSG_NOTICE_LOGIN)
        }

        findViewById<Button>(R.id.scan_cancel_login).setOnClickListener {
            finish()
        }

        // Loading hides the avatar, name, tip and buttons, so nothing can be confirmed until the
        // scan notice succeeds and showConfirm runs.
        showLoading()
        handler.sendEmptyMessage(MSG_NOTICE_SCAN)
    }

    private fun showLoading() {
        findViewById<ProgressBar>(R.id.scan_loading).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.scan_user_avatar).visibility = View.GONE
        findViewById<TextView>(R.id.scan_user_nick_name).visibility = View.GONE
        findViewById<TextView>(R.id.scan_tip).visibility = View.GONE
        findViewById<Button>(R.id.scan_login).visibility = View.GONE
        findViewById<Button>(R.id.scan_cancel_login).visibility = View.GONE
    }

    /**
     * Reverses showLoading view by view; called from the scan notice's success callback.
     */
    internal fun showConfirm() {
        findViewById<ProgressBar>(R.id.scan_loading).visibility = View.GONE
        findViewById<ImageView>(R.id.scan_user_avatar).visibility = View.VISIBLE
        findViewById<TextView>(R.id.scan_user_nick_name).visibility = View.VISIBLE
        findViewById<TextView>(R.id.scan_tip).visibility = View.VISIBLE
        findViewById<Button>(R.id.scan_login).visibility = View.VISIBLE
        findViewById<Button>(R.id.scan_cancel_login).visibility = View.VISIBLE
    }
}
