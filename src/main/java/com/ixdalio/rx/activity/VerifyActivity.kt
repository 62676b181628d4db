/*
 * Runs a phone-verification screen: the user picks an area, enters a phone number, answers a
 * picture code, requests an SMS code, then submits it before moving to the password-reset screen.
 * initData wires text watchers, the countdown timer and click handlers, then fetches the area
 * list, whose callback builds the spinner. Selecting an area stores its id in GlobalCache and
 * makes every request send it as webPlatformId. The watchers mirror each field into a string
 * property, and the click handlers read only those properties. VerifyController reports back
 * through the VerifyView methods, such as displayPictureVVerification showing the fetched image.
 */
package com.ixdalio.rx.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.SpinnerAdapter
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixdalio.rx.GlobalCache
import com.ixdalio.rx.R
import com.ixdalio.rx.RxApplication
import com.ixdalio.rx.base.BaseActivity
import com.ixdalio.rx.controller.VerifyController
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.user.ApiUser
import com.ixdalio.rx.network.user.PlatformIdModel
import com.ixdalio.rx.utils.ToastUtils
import com.ixdalio.rx.utils.Tool
import com.ixdalio.rx.view.VerifyView

/**
 * Acts as the VerifyView that the controller reports to and as the single click listener for all
 * three buttons, told apart by view id in onClick.
 */
class VerifyActivity : BaseActivity(), VerifyView, View.OnClickListener {
    private var countDownTimer: CountDownTimer? = null
    private lateinit var platformIdAdapter: SpinnerAdapter
    /**
     * The controller is built with this activity as its view, so its picture-code and message
     * results come back to the overrides below.
     */
    var controller: VerifyController = VerifyController(this)
    /**
     * platformIds keeps area names in server order so spinner positions index it directly.
     * platformIdMap resolves a name to its id. With duplicate names the list keeps both rows, but
     * the map keeps the last id, so both rows select the same platform.
     */
    private var platformIds = ArrayList<String>()
    private var platformIdMap = mutableMapOf<String, Int?>()
    /**
     * These three hold the trimmed field contents and stay empty until the user types.
     */
    private var phone = ""
    private var pictureVerificationCode = ""
    private var textVerificationCode = ""

    override fun initData() {
        commonTitleTv?.text = getText(R.string.get_verification_code)
        initPhoneWatcher()
        initPictureVerificationCodeWatcher()
        initVerificationCodeWatcher()
        initCountDownTimer()
        findViewById<AppCompatImageButton>(R.id.verifyPictureCodeButton).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.getVerifyVerificationCodeButton).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.verifyNextButton).setOnClickListener(this)
        // Runs last and finishes asynchronously, so the spinner has no adapter until the area list
        // arrives.
        requestPlatformIds()
    }

    private fun initPlatformIdSpinner() {
        // With an empty or missing area list, no adapter is set and the spinner stays empty.
        if (platformIds.size > 0) {
            platformIdAdapter = ArrayAdapter(this, R.layout.platform_id_black_view, platformIds)
            val spinner = findViewById<AppCompatSpinner>(R.id.verifySpinner)
            spinner.adapter = platformIdAdapter
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // A null id skips the platform switch, but the SMS-code field below is still
                    // cleared.
                    val areaPlatformId = platformIdMap[platformIds[position]]
                    //切换地区文本框清空
                    findViewById<EditText>(R.id.verifyVerificationCode).text.clear()
                    if (areaPlatformId != null) {
                        //切换
                        GlobalCache.getInstance().platformId = areaPlatformId
                        // The lambda reads GlobalCache when it runs rather than capturing
                        // `areaPlatformId`, so it always sends the most recently selected
                        // platform as webPlatformId.
                        Network.getNetworkConfig().setDefaultArgs {
                            val map = HashMap<String, String>()
                            map["webPlatformId"] = GlobalCache.getInstance().platformId.toString()
                            map
                        }
                        // Spinners usually report their initial selection too, so this branch can
                        // also run right after the adapter is set. The old picture answer is
                        // cleared in both the field and the property before the new image is
                        // requested, so a stale answer is not sent for the new image.
                        if (phone.isNotEmpty()) {
                            //如果手机号码存在,重新获取图形验证码
                            if (phone.length == 11) {
                                findViewById<EditText>(R.id.verifyPictureCode).text.clear()
                                pictureVerificationCode = ""
                                controller.requestPictureVerificationCode(phone, RxApplication.getTokenId())
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }
        }
    }

    private fun requestPlatformIds() {
        ApiUser.platformIds(object : Network.OnResponseModelListener<PlatformIdModel> {
            override fun onSuccess(model: PlatformIdModel?) {
                // Clearing first keeps a repeated request from duplicating entries. A null model
                // or null data leaves both collections empty.
                platformIds.clear()
                platformIdMap.clear()
                model?.data?.forEach {
                    platformIds.add(it.area)
                    platformIdMap[it.area] = it.id
                }
                // Building the spinner touches views, so it is posted to the UI thread.
                this@VerifyActivity.runOnUiThread {
                    initPlatformIdSpinner()
                }
            }

            // On failure or error the server message is shown and the spinner is never built.
            override fun onFailure(status: Int, message: String) {
                ToastUtils.showToast(this@VerifyActivity, message)
            }

            override fun onError(message: String) {
                ToastUtils.showToast(this@VerifyActivity, message)
            }
        })
    }

    private fun initPhoneWatcher() {
        findViewById<EditText>(R.id.verifyPhone).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                phone = s.toString().trim()
                // Fires on every edit, so each edit that leaves a number passing
                // Tool.isMobileNumber triggers a fresh picture-code request.
                if (Tool.isMobileNumber(phone)) {
                    controller.requestPictureVerificationCode(phone, RxApplication.getTokenId())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun initPictureVerificationCodeWatcher() {
        findViewById<EditText>(R.id.verifyPictureCode).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                pictureVerificationCode = s.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun initVerificationCodeWatcher() {
        findViewById<EditText>(R.id.verifyVerificationCode).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                textVerificationCode = s.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * The picture-code area becomes visible on the first image, and focus moves to its input so
     * the user can type the answer at once.
     */
    override fun displayPictureVVerification(bitmap: Bitmap) {
        findViewById<ConstraintLayout>(R.id.verifyPictureCodeLayout).visibility = View.VISIBLE
        findViewById<EditText>(R.id.verifyPictureCode).requestFocus()
        findViewById<AppCompatImageView>(R.id.verifyPictureCodeImageView).setImageBitmap(bitmap)
    }

    override fun displayMessage(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The code argument is not used; only a "sent" toast is shown.
     */
    override fun setVerificationCode(code: String) {
        Toast.makeText(this, R.string.have_send_sms, Toast.LENGTH_SHORT).show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_verify
    }

    override fun initSubView() {

    }

    override fun initTitleBar() {

    }

    private fun goToResetPass() {
        val intent = Intent(this, ResetPassActivity::class.java)
        // The verified number is handed on under the "PHONE" extra. finish() removes this screen,
        // so Back does not return to it.
        intent.putExtra("PHONE", phone)
        startActivity(intent)
        finish()
    }

    private fun checkTextVerificationCode() {
        // onFailure and onError both show the same generic error toast and drop the server
        // message.
        controller.requestCheckVerificationCode(phone, textVerificationCode, object : Network.OnResponseBaseListener {
            override fun onSuccess() {
                //短信验证成功,跳转
                Toast.makeText(this@VerifyActivity, R.string.right_verification, Toast.LENGTH_SHORT).show()
                goToResetPass()
            }

            override fun onFailure(status: Int, message: String) {
                Toast.makeText(this@VerifyActivity, R.string.error_verification, Toast.LENGTH_SHORT).show()
            }

            override fun onError(message: String) {
                Toast.makeText(this@VerifyActivity, R.string.error_verification, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun initCountDownTimer() {
        // Lasts 60 s with 1 s ticks. The label uses integer seconds, so 45300 ms remaining shows
        // "45 s". onFinish makes the button clickable again and restores its text.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<AppCompatButton>(R.id.getVerifyVerificationCodeButton).text = "${millisUntilFinished / 1000} s"
            }

            override fun onFinish() {
                findViewById<AppCompatButton>(R.id.getVerifyVerificationCodeButton).isClickable = true
                findViewById<AppCompatButton>(R.id.getVerifyVerificationCodeButton).text = getText(R.string.get_verification_code)
            }

        }
    }

    private fun startCountDown() {
        // Cancelling before starting restarts the full 60 s even if a countdown is already
        // running. The button stays unclickable until onFinish or cancelCountDown.
        findViewById<AppCompatButton>(R.id.getVerifyVerificationCodeButton).isClickable = false
        countDownTimer?.cancel()
        countDownTimer?.start()
    }

    private fun cancelCountDown() {
        findViewById<AppCompatButton>(R.id.getVerifyVerificationCodeButton).isClickable = true
        countDownTimer?.cancel()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.getVerifyVerificationCodeButton -> {
                if (Tool.isMobileNumber(phone)) {
                    if (pictureVerificationCode.isNotEmpty()) {
                        // The countdown starts before the request is sent, so it runs even if
                        // sending fails.
                        startCountDown()
                        controller.requestVerificationCode(phone, pictureVerificationCode)
                    } else {
                        Toast.makeText(this, R.string.please_fill_picture_verification, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, R.string.user_change_right_mobile, Toast.LENGTH_SHORT).show()
                }
            }
            R.id.verifyNextButton -> {
                // Only checks that the SMS-code field is non-empty. Its correctness is decided by
                // the server in checkTextVerificationCode.
                if (textVerificationCode.isNotEmpty()) {
                    checkTextVerificationCode()
                } else {
                    Toast.makeText(this, R.string.please_fill_verification, Toast.LENGTH_SHORT).show()
                }
            }
            R.id.verifyPictureCodeButton -> {
                // Unlike the phone watcher, this only checks that the number is non-empty, not
                // that it is a valid mobile number.
                if (phone.isNotEmpty()) {
                    controller.requestPictureVerificationCode(phone, RxApplication.getTokenId())
                } else {
                    Toast.makeText(this, R.string.please_fill_phone, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from updating the button after the activity is
        // destroyed.
        cancelCountDown()
    }
}
