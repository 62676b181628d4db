/*
 * Runs a phone-number sign-up screen. Once the phone field holds a valid mobile number, the screen
 * fetches a picture challenge, and a non-blank answer to it allows an SMS code request. A fully
 * validated form is then sent to the sign-up API. Region labels loaded from the server fill a
 * spinner, and choosing one stores its id in GlobalCache, which the default network arguments and
 * the saved preferences later read. A Handler-driven runnable counts the SMS button down from 60,
 * and the SMS failure callbacks reset it. onResume saves the user once FaceAuthorizeActivity
 * reports authorization.
 */
package com.ixdalio.rx.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SpinnerAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatSpinner

import com.ixdalio.rx.GlobalCache
import com.ixdalio.rx.R
import com.ixdalio.rx.RxApplication
import com.ixdalio.rx.base.BaseActivity
import com.ixdalio.rx.config.Constants
import com.ixdalio.rx.face.FaceAuthorizeActivity
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.app.ApiApp
import com.ixdalio.rx.network.app.ImageCodeModel
import com.ixdalio.rx.network.user.ApiUser
import com.ixdalio.rx.network.user.PlatformId
import com.ixdalio.rx.network.user.PlatformIdModel
import com.ixdalio.rx.network.user.UserModel
import com.ixdalio.rx.utils.PreferenceUtils
import com.ixdalio.rx.utils.ToastUtils
import com.ixdalio.rx.utils.Tool
import com.ixdalio.rx.utils.UserManager

class RegisterActivity : BaseActivity() {
    companion object {
        private const val TAG = "RegisterActivity"

        /**
         * Passed as the type argument to both ApiApp.imageCode and ApiApp.smsCode, so both
         * requests are issued for the register flow.
         */
        private const val TYPE = "register"

    }

    /**
     * Created in initData before the platform request starts; if it were still null, a successful
     * sign-up would save nothing and the screen would not close or move on.
     */
    private var preferenceUtils: PreferenceUtils? = null
    private val isPreferenceUtilsInit: Boolean
        get() = preferenceUtils != null
    /**
     * Set by a successful sign-up; onResume saves it as the current user after face authorization,
     * and while it is null onResume only clears the authorization flag.
     */
    var userInfoModel: UserModel.UserInfoModel? = null
    private lateinit var platformIdAdapter: SpinnerAdapter
    /**
     * Area labels in server order, so a spinner position indexes straight into this list.
     */
    private val platformIds: java.util.ArrayList<String> = ArrayList()
    /**
     * Maps each area label to its platform id; with duplicate labels the last id wins, so every
     * position showing that label resolves to the same id.
     */
    private val platformIdMap: MutableMap<String, Int> = mutableMapOf()
    private var platformIdList: ArrayList<PlatformId>? = null

    override fun initTitleBar() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    /**
     * Pre-checks the agreement box and hides the progress bar, then wires the phone watcher,
     * creates preferences, starts the asynchronous region request and attaches the click handlers.
     */
    override fun initData() {
        commonTitleTv?.text = "注册"
        findViewById<CheckBox>(R.id.checkbox).isChecked = true
        findViewById<View>(R.id.progressbar).visibility = View.GONE
        findViewById<EditText>(R.id.phone_num).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            // Hides the challenge row before every edit, so the row stays visible only while
            // onTextChanged still finds a valid number.
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

                findViewById<LinearLayout>(R.id.image_code_layout).visibility = View.GONE
                findViewById<View>(R.id.line).visibility = View.GONE

            }


            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each change that leaves the text a valid number fires a new image request and
                // moves focus to the answer field, so editing a valid number refetches the picture
                // each time.
                if (Tool.isMobileNumber(s.toString())) {
                    findViewById<LinearLayout>(R.id.image_code_layout).visibility = View.VISIBLE
                    findViewById<View>(R.id.line).visibility = View.VISIBLE
                    // Reads the field instead of s and trims leading and trailing characters at or
                    // below a space, which covers spaces and control characters.
                    val loginName: String =
                        findViewById<EditText>(R.id.phone_num).text.toString().trim { it <= ' ' }
                    requestImageCode(loginName, RxApplication.getTokenId())
                    findViewById<EditText>(R.id.image_code).requestFocus()
                } else {
                    findViewById<LinearLayout>(R.id.image_code_layout).visibility = View.GONE
                    findViewById<View>(R.id.line).visibility = View.GONE
                }

            }
        })


        preferenceUtils = PreferenceUtils(this)


        requestPlatformIds()

        setupClick()
    }

    /**
     * Builds the adapter only when at least one label arrived; with an empty list the spinner
     * keeps no adapter and GlobalCache keeps whatever platform id it already held.
     */
    private fun initPlatformIdSpinner() {
        if (platformIds.size > 0) {
            platformIdAdapter = ArrayAdapter<String>(
                this,
                R.layout.platform_id_black_view, platformIds
            )
            findViewById<AppCompatSpinner>(R.id.registerSpinner).adapter =
                platformIdAdapter
            findViewById<AppCompatSpinner>(R.id.registerSpinner).onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Resolves the selected label back to its id through platformIdMap and
                        // clears any typed SMS code on every selection.
                        val areaPlatformId = platformIdMap.get(platformIds.get(position))
                        findViewById<EditText>(R.id.sns_code).getText().clear()
                        // The id is null only when the label is missing from the map; the cached
                        // platform id is then left unchanged.
                        areaPlatformId?.let {
                            GlobalCache.getInstance().setPlatformId(it)
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                }
        }
    }

    private fun requestPlatformIds() {
        ApiUser.platformIds(object : Network.OnResponseModelListener<PlatformIdModel> {
            override fun onSuccess(data: PlatformIdModel?) {
                // Clears both collections before refilling so a repeated response does not
                // duplicate entries; a null payload leaves them empty and the spinner is not
                // built.
                platformIds.clear()
                platformIdMap.clear()
                data?.data?.forEach {
                    platformIds.add(it.area)
                    platformIdMap.put(it.area, it.id)
                }

                // Runs spinner setup through runOnUiThread because it touches views.
                runOnUiThread {
                    initPlatformIdSpinner()
                }
            }

            override fun onFailure(status: Int, message: String) {
                ToastUtils.showToast(this@RegisterActivity, message)
            }

            override fun onError(message: String) {
                ToastUtils.showToast(this@RegisterActivity, message)
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // The flag is a static field on FaceAuthorizeActivity; it is reset before use, so the
        // success path runs at most once per authorization.
        if (FaceAuthorizeActivity.is_authorized) {
            FaceAuthorizeActivity.is_authorized = false
            userInfoModel?.let {
                // authorized and back to here
                ToastUtils.showToast(context, "注册成功")
                UserManager.setUser(context, it)
                finish()
            }
        } else {
            // Installs a provider lambda that reads the stored user id and the cached platform id
            // each time it runs, not when it is installed; webPlatformId is sent as a string.
            Network.getNetworkConfig().setDefaultArgs {
                val userId = UserManager.getUserId(this)
                hashMapOf(
                    "user_id" to userId,
                    "userId" to userId,
                    "webPlatformId" to "${GlobalCache.getInstance().getPlatformId()}"
                )
            }
        }
    }


    override fun onPause() {
        super.onPause()
    }

    /**
     * Wires the register, SMS code, image refresh and protocol buttons; each handler reads and
     * trims its fields when clicked.
     */
    private fun setupClick() {
        findViewById<TextView>(R.id.register).setOnClickListener {
            val loginName: String = findViewById<EditText>(R.id.phone_num).text.toString().trim { it <= ' ' }
            val snsCode: String = findViewById<EditText>(R.id.sns_code).text.toString().trim { it <= ' ' }
            val password: String = findViewById<EditText>(R.id.password).text.toString().trim { it <= ' ' }
            val name: String = findViewById<EditText>(R.id.nick_name).text.toString().trim { it <= ' ' }
            val mIimageCode: String = findViewById<EditText>(R.id.image_code).text.toString().trim { it <= ' ' }
            // Checks fields in a fixed order and stops at the first failure, setting an error and
            // focus on that field only; for example, a valid phone with a blank image answer and a
            // blank password flags only the image answer.
            if (loginName.isBlank()) {
                findViewById<EditText>(R.id.phone_num).setError(
                    getString(R.string.forgot_username_null_tip)
                )
                findViewById<EditText>(R.id.phone_num).requestFocus()
            } else if (!Tool.isMobileNumber(loginName)) {
                findViewById<EditText>(R.id.phone_num).setError(
                    getString(R.string.user_change_right_mobile)
                )
                findViewById<EditText>(R.id.phone_num).requestFocus()
            } else if (mIimageCode.isBlank()) {
                findViewById<EditText>(R.id.image_code).setError("输入右侧计算结果")
                findViewById<EditText>(R.id.image_code).requestFocus()
            } else if (password.isBlank()) {
                findViewById<EditText>(R.id.password).setError(
                    getString(R.string.forgot_password_null_tip)
                )
                findViewById<EditText>(R.id.password).requestFocus()
            } else if (password.length < 6) {
                findViewById<EditText>(R.id.password).setError(
                    getString(R.string.forgot_password_too_short)
                )
                findViewById<EditText>(R.id.password).requestFocus()
            } else if (snsCode.isBlank()) {
                findViewById<EditText>(R.id.sns_code).setError(
                    getString(R.string.forgot_sns_code_null_tip)
                )
                findViewById<EditText>(R.id.sns_code).requestFocus()
            } else if (name.isBlank()) {
                findViewById<EditText>(R.id.nick_name).setError(
                    getString(R.string.forgot_nick_name_null_tip)
                )
                findViewById<EditText>(R.id.nick_name).requestFocus()
            } else if (Tool.isStringlegal(name)) {
                findViewById<EditText>(R.id.nick_name).setError(
                    getString(R.string.forgot_username_ilegel_tip)
                )
                findViewById<EditText>(R.id.nick_name).requestFocus()
            } else if (name.length > 10) {
                findViewById<EditText>(R.id.nick_name).setError(
                    getString(R.string.login_nickname_less_than_10)
                )
                findViewById<EditText>(R.id.nick_name).requestFocus()
            } else {
                hideSoftInput()
                // The box starts checked from initData, so the registration request goes out
                // unless the user unticks it.
                if (findViewById<CheckBox>(R.id.checkbox).isChecked) {
                    requestRegister(loginName, password, snsCode, name)
                } else {
                    ToastUtils.showToast(context, "请阅读注册协议")
                }
            }
        }

        findViewById<TextView>(R.id.get_sns_code).setOnClickListener {
            val loginName = findViewById<EditText>(R.id.phone_num).text.toString().trim { it <= ' ' }
            val mIimageCode: String = findViewById<EditText>(R.id.image_code).text.toString().trim { it <= ' ' }

            // Uses the same phone checks as registration, then requires a non-blank challenge
            // answer before any SMS request.
            if (loginName.isBlank()) {
                findViewById<EditText>(R.id.phone_num).setError(
                    getString(R.string.forgot_username_null_tip)
                )
                findViewById<EditText>(R.id.phone_num).requestFocus()
            } else if (!Tool.isMobileNumber(loginName)) {
                findViewById<EditText>(R.id.phone_num).setError(
                    getString(R.string.user_change_right_mobile)
                )
                findViewById<EditText>(R.id.phone_num).requestFocus()

            } else if (mIimageCode.isBlank()) {
                findViewById<EditText>(R.id.image_code).setError(getString(R.string.identityCode))
                findViewById<EditText>(R.id.image_code).requestFocus()
            } else {
                // Starts the countdown together with the request rather than on success; the
                // failure and error callbacks of requestSnsCode stop it and restore the button.
                requestSnsCode(loginName, mIimageCode)
                handler.post(runnable)
                findViewById<EditText>(R.id.sns_code).requestFocus()
            }
        }

        findViewById<ImageView>(R.id.refresh_image_code).setOnClickListener {
            val loginName = findViewById<EditText>(R.id.phone_num).text.toString().trim { it <= ' ' }
            // Requests a new challenge image for the current phone text, whether or not that text
            // is a valid number.
            requestImageCode(loginName, RxApplication.getTokenId())
        }
        findViewById<TextView>(R.id.procotol_text1).setOnClickListener {
            val intent = Intent(context, ProcotolActivity::class.java)
            // The extra tells ProcotolActivity to show the user registration agreement.
            intent.putExtra(ProcotolActivity.PROTOCOL_TYPE, Constants.USER_REGISTER_PROCOTOL)
            context.startActivity(intent)
        }
    }


    /**
     * hide soft input method
     */
    override fun hideSoftInput() {
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Does nothing when no view has focus, since there is no window token to pass.
        currentFocus?.let {
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }


    /**
     * go to user real name authentication activity, and finish register activity
     */
    private fun goToRealNameAuth(realName: String?, idCard: String?) {
        // Either extra may be null when the sign-up response lacks it; the activity finishes so
        // going back does not return to the form.
        val intent = Intent(this, RealNameAuthActivity::class.java)
        intent.putExtra("realName", realName)
        intent.putExtra("idCard", idCard)
        startActivity(intent)
        this.finish()
    }


    /**
     * Remaining countdown seconds, shared between the runnable and the SMS failure callbacks,
     * which both reset it to 60.
     */
    internal var time = 60
    /**
     * Handler() binds to the looper of the thread that constructs the activity.
     */
    internal var handler = Handler()
    internal var runnable: Runnable =
        object : Runnable {
            override fun run() {
                // Trace: the first run turns 60 into 59 and shows 59, and each later tick a second
                // apart decrements once, down to 0. The next run restores the label, re-enables
                // the button and resets time to 60, about 60 seconds after the start.
                if (time > 0) {
                    --time
                    runOnUiThread {
                        findViewById<TextView>(R.id.get_sns_code).isEnabled = false
                        findViewById<TextView>(R.id.get_sns_code).text = "" + time + "秒"
                    }
                    // Reposts the same runnable instance, which is what lets
                    // removeCallbacks(runnable) cancel the pending tick.
                    handler.postDelayed(this, 1000)
                } else {
                    runOnUiThread {
                        findViewById<TextView>(R.id.get_sns_code).text = "获取验证码"
                        findViewById<TextView>(R.id.get_sns_code).isEnabled = true
                    }
                    time = 60
                }
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending tick so the countdown does not keep reposting itself after the
        // activity is destroyed.
        handler.removeCallbacks(runnable)
    }

    /**
     * request user register network api
     */
    private fun requestRegister(loginName: String, password: String, snsCode: String, name: String) {
        // Shows progress and makes the button unclickable until a callback runs, so the form
        // cannot be submitted twice while a request is pending.
        findViewById<View>(R.id.progressbar).visibility = View.VISIBLE
        findViewById<TextView>(R.id.register).isClickable = false

        ApiUser.signUp(loginName, name, password, snsCode, object : Network.OnResponseModelListener<UserModel.UserInfoModel> {
            override fun onSuccess(data: UserModel.UserInfoModel?) {
                findViewById<View>(R.id.progressbar).visibility = View.GONE
                findViewById<TextView>(R.id.register).isClickable = true
                userInfoModel = data
                // Falls back to an empty id when the response or its id is null.
                val userId = userInfoModel?.id ?: ""
                // Unlike onResume, the lambda captures this fixed id from the response rather than
                // reading UserManager.
                Network.getNetworkConfig().setDefaultArgs {
                    hashMapOf(
                        "user_id" to userId,
                        "userId" to userId,
                        "webPlatformId" to "${GlobalCache.getInstance().getPlatformId()}"
                    )
                }
                if (isPreferenceUtilsInit) {
                    // Persists the region chosen in the spinner, then the face-verification
                    // preference decides between real-name authentication and finishing with a
                    // success toast.
                    preferenceUtils!!.savePlatformId(GlobalCache.getInstance().getPlatformId())
                    if (preferenceUtils!!.isEnableVerifyFace()) {
                        // go to user real name authentication method
                        goToRealNameAuth(data?.realName, data?.idCard)
                    } else {
                        Toast.makeText(this@RegisterActivity, R.string.register_success, Toast.LENGTH_SHORT).show()
                        this@RegisterActivity.finish()
                    }
                }
            }

            // Logs the failure, restores the button and progress bar so the user can retry, and
            // shows the server message.
            override fun onFailure(status: Int, message: String) {
                Log.d(TAG, "onFailure: $status $message")
                findViewById<View>(R.id.progressbar).visibility = View.GONE
                findViewById<TextView>(R.id.register).isClickable = true
                ToastUtils.showToast(context, message)
            }

            override fun onError(message: String) {
                Log.d(TAG, "onError: $message")
                findViewById<View>(R.id.progressbar).visibility = View.GONE
                findViewById<TextView>(R.id.register).isClickable = true
                ToastUtils.showToast(context, message)
            }

        })
    }


    /**
     * Shows progress for the duration of the SMS request; both the failure and the error path undo
     * the countdown that the click handler started.
     */
    private fun requestSnsCode(loginName: String, mIimageCode: String) {
        findViewById<View>(R.id.progressbar).visibility = View.VISIBLE

        ApiApp.smsCode(loginName,mIimageCode,TYPE, object : Network.OnResponseStringListener{
            override fun onSuccess(text: String) {
                findViewById<View>(R.id.progressbar).visibility = View.GONE
                // Appends whatever text the server returned to the success toast, which is empty
                // when the server sent nothing.
                val sns = if (text.isEmpty()) "" else text
                ToastUtils.showToast(context, "获取验证成功$sns")
                val loginName: String =
                    findViewById<EditText>(R.id.phone_num).text.toString().trim { it <= ' ' }
                // After a successful SMS request a fresh challenge image is fetched for the phone
                // number now in the field.
                requestImageCode(loginName, RxApplication.getTokenId())
            }

            override fun onFailure(status: Int, message: String) {
                Log.d(TAG, "onFailure: $status $message")
                findViewById<View>(R.id.progressbar).visibility = View.GONE
                // Cancels the pending tick, restores the button label and enables it, and resets
                // time so the next press counts from 60 again.
                handler.removeCallbacks(runnable)
                findViewById<TextView>(R.id.get_sns_code).text = "获取验证码"
                findViewById<TextView>(R.id.get_sns_code).isEnabled = true
                time = 60
                ToastUtils.showToast(context, message)
            }

            override fun onError(message: String) {
                Log.d(TAG, "onError: $message")
                findViewById<View>(R.id.progressbar).visibility = View.GONE
                handler.removeCallbacks(runnable)
                findViewById<TextView>(R.id.get_sns_code).text = "获取验证码"
                findViewById<TextView>(R.id.get_sns_code).isEnabled = true
                time = 60
                ToastUtils.showToast(context, message)
            }

        })

    }

    override fun initSubView() {

    }

    /**
     * The token argument is stripped from the returned code string before Base64 decoding; each
     * call shows progress until a callback hides it.
     */
    fun requestImageCode(loginName: String, token: String) {
        findViewById<View>(R.id.progressbar).visibility = View.VISIBLE

        ApiApp.imageCode(loginName,TYPE,object : Network.OnResponseModelListener<ImageCodeModel.VCode>{
            override fun onSuccess(data: ImageCodeModel.VCode?) {
                findViewById<View>(R.id.progressbar).visibility = View.GONE
                // A null payload leaves the previous challenge image in place.
                if (data == null) {
                    return
                }
                // the server prefixes the Base64 image data with the token
                val CodeBase: ByteArray = Base64.decode(
                    data.code!!.replace(
                        token, ""
                    ), Base64.DEFAULT
                )
                // decodeByteArray returns null when the bytes are not an image, and
                // setImageBitmap(null) then clears the view.
                val bitmap = BitmapFactory.decodeByteArray(CodeBase, 0, CodeBase.size)
                findViewById<ImageView>(R.id.image).setImageBitmap(bitmap)
            }

            // Hides progress and shows the server message; the previous image stays in place.
            override fun onFailure(status: Int, message: String) {
                findViewById<View>(R.id.progressbar).visibility = View.GONE
                ToastUtils.showToast(context, message)
            }

            override fun onError(message: String) {
                findViewById<View>(R.id.progressbar).visibility = View.GONE
                ToastUtils.showToast(context, message)
            }

        })

    }


}
