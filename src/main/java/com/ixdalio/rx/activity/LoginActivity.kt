/*
 * Shows a login form with a spinner of hard-coded training platforms, checks the user name and
 * password locally, then signs in through ApiUser. A successful response is kept in userInfoModel,
 * and the user id and platform id become default request arguments. completeLogin then uses
 * preference flags and the user's face-collection state to choose the next step. That step either
 * stores the user and closes the screen, opens real-name authentication and waits in
 * onActivityResult, or runs a face check through FaceKit. The platform id travels from the spinner
 * through GlobalCache into the network defaults and saved preferences.
 */
package com.ixdalio.rx.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.ixdalio.rx.GlobalCache
import com.ixdalio.rx.R
import com.ixdalio.rx.config.Constants
import com.ixdalio.rx.face.FaceKit
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.user.ApiUser
import com.ixdalio.rx.network.user.UserModel.UserInfoModel
import com.ixdalio.rx.utils.PreferenceUtils
import com.ixdalio.rx.utils.ToastUtils
import com.ixdalio.rx.utils.Tool
import com.ixdalio.rx.utils.UserManager

import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : AppCompatActivity() {
    // Set only by a successful sign-in response; completeLogin and faceLogin skip their work while
    // it is null.
    var userInfoModel: UserInfoModel? = null
    private lateinit var preferenceUtils: PreferenceUtils
    // Spinner labels in display order; a spinner position indexes this list, and platformIdMap
    // turns the label into its numeric platform id.
    private val platformIds: ArrayList<String> = arrayListOf()
    private val platformIdMap: MutableMap<String, Int> = mutableMapOf()
    private var platformIdAdapter: SpinnerAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        progressbar_login.visibility = View.GONE//初始化加载动画为不显示
        // Pressing done or enter on the password field acts like tapping the sign-in button, so
        // the same validation runs; returning true consumes the action.
        password.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_NULL || id == EditorInfo.IME_ACTION_DONE) {
                sign_in_button.callOnClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        preferenceUtils = PreferenceUtils(this@LoginActivity)
        if (preferenceUtils.isEnableRegister) {
            registerButton.visibility = View.VISIBLE
        }
        // Builds and preselects the platform spinner before the click handlers are attached.
        requestPlatformIds()
        setupClick()
    }

    // Builds nothing when the list is empty. Preselects the entry whose id equals the platform id
    // saved after the last successful login; a saved id of 0 counts as none, so the spinner keeps
    // its first entry.
    private fun initPlatformIdSpinner() {
        if (platformIds.size > 0) {
            platformIdAdapter = ArrayAdapter(this, R.layout.platform_id_view, platformIds)
            loginSpinner.adapter = platformIdAdapter
            for (i in 0 until platformIds.size) {
                val area = platformIds[i]
                val areaPlatformId = platformIdMap[area]
                val savedPlatformId = preferenceUtils.platformId
                if (areaPlatformId != null && savedPlatformId != 0 && areaPlatformId == savedPlatformId) {
                    loginSpinner.setSelection(i)
                    break
                }
            }
            loginSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                // Copies the chosen label's id into GlobalCache; requestLogin later reads it for
                // the default arguments and saves it to preferences.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val areaPlatformId = platformIdMap[platformIds[position]]
                    areaPlatformId?.let {
                        GlobalCache.getInstance().setPlatformId(it)
                    }
                }

            }
        }
    }


    // Fills the list and the map from two fixed entries, then builds the spinner; each label must
    // appear in both collections, or selecting it yields no id.
    private fun requestPlatformIds() {
        platformIds.add("绍兴职业技能")
        platformIdMap["绍兴职业技能"] = 42

        platformIds.add("河北省职业技能培训平台")
        platformIdMap["河北省职业技能培训平台"] = 20
        initPlatformIdSpinner()
    }

    private fun setupClick() {
        sign_in_button.setOnClickListener {
            // Trimming with it <= ' ' strips spaces and control characters from both ends, so
            // input made only of whitespace becomes blank.
            val userName = user_name.text.toString().trim { it <= ' ' }
            val passwordText = password.text.toString().trim { it <= ' ' }
            when {
                userName.isBlank() -> {
                    user_name.error = getString(R.string.forgot_username_null_tip)
                    user_name.requestFocus()
                }
                Tool.isStringlegal(userName) -> {
                    user_name.error = getString(R.string.forgot_username_ilegel_tip)
                    user_name.requestFocus()
                }
                passwordText.isBlank() -> {
                    password.error = getString(R.string.forgot_password_null_tip)
                    password.requestFocus()
                }
                else -> {
                    hideSoftInput()
                    requestLogin(userName, passwordText)
                }
            }
        }
        // Leaves the screen without signing in.
        visitor.setOnClickListener {
            finish()
        }
        // Finishing here means that returning from registration does not land back on this login
        // screen.
        registerButton.setOnClickListener {
            startActivity(Intent(this@LoginActivity, RegisterActivity::class.java))
            finish()
        }
        forgotPassButton.setOnClickListener {
            startActivity(Intent(this@LoginActivity, VerifyActivity::class.java))
        }
    }

    // Does nothing when no view has focus, since the window token comes from the focused view.
    private fun hideSoftInput() {
        // 隐藏输入法
        val view = currentFocus
        view?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    //前往实名认证界面
    private fun goToRealNameAuth(realName: String?, idCard: String?) {
        // Passes request code 17 along with the realName and idCard values from the sign-in
        // response.
        startActivityForResult(
            Intent(this@LoginActivity, RealNameAuthActivity::class.java).putExtra("realName", realName)
                .putExtra("idCard", idCard), 17
        )
    }

    //人脸采集归来
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result code of 17 stores the user with isGatherFace set to 1 and closes the
        // screen; any other result leaves the login screen open.
        if (resultCode == 17) {
            userInfoModel?.isGatherFace = 1
            userInfoModel?.let {
                UserManager.setUser(this@LoginActivity, it)
            }
            Toast.makeText(this@LoginActivity, this.getText(R.string.login_success), Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    //人脸验证登陆
    private fun faceLogin(loginInfoModel: UserInfoModel) {
        // The callback gets true when the face check passes. If the user has isNeedUpdate set, it
        // is sent to UserSureActivity with its login and nick names and is not stored. Otherwise
        // the user is stored, UserTitleActivity opens when isUpdateTitle is false, and the login
        // broadcast goes out.
        FaceKit.login(this@LoginActivity) {
            if (it) {
                userInfoModel?.run {
                    if (!isNeedUpdate) {
                        UserManager.setUser(this@LoginActivity, this)
                        if (!isUpdateTitle) {
                            startActivity(Intent(this@LoginActivity, UserTitleActivity::class.java))
                        }
                        finish()
                        sendBroadcast(Intent(Constants.LOGIN_ACTION))
                    } else {
                        val intent = Intent(this@LoginActivity, UserSureActivity::class.java)
                        intent.putExtra("LOGIN_NAME", loginName)
                        intent.putExtra("NIKE_NAME", nickName)
                        startActivity(intent)
                        finish()
                    }
                }
            } else {
               // When the check fails, the default request arguments are rebuilt from the user id
               // held by UserManager rather than from the new response, and the screen stays open.
               Network.networkConfig.setDefaultArgs {
                   val userId = UserManager.getUserId(this@LoginActivity)
                   HashMap<String, String>().apply {
                       put("user_id", userId)
                       put("userId", userId)
                       put("webPlatformId", GlobalCache.getInstance().getPlatformId().toString())
                   }
               }
            }
        }
    }

    private fun completeLogin() {
        // Does nothing when the response model is null. With face collection enabled, isGatherFace
        // 0 leads to real-name authentication and 1 leads to a face login or a direct finish; any
        // other value leaves the screen open. With face collection disabled, the user is stored
        // and the screen closes at once.
        userInfoModel?.run {
            //人脸采集功能开启
            if (preferenceUtils.isEnableVerifyFace) {
                //需要采集
                if (isGatherFace == 0) {
                    goToRealNameAuth(realName, idCard)
                    //已经采集
                } else if (isGatherFace == 1) {
                    if (preferenceUtils.isEnableLoginVerifyFace) {
                        //登陆验证人脸
                        faceLogin(this)
                    } else {
                        Toast.makeText(this@LoginActivity, this@LoginActivity.getText(R.string.login_success), Toast.LENGTH_SHORT).show()
                        UserManager.setUser(this@LoginActivity, this)
                        preferenceUtils.firstLogin = false
                        sendBroadcast(Intent(Constants.LOGIN_ACTION))
                        finish()
                    }
                }
            } else {
                Toast.makeText(this@LoginActivity, this@LoginActivity.getText(R.string.login_success), Toast.LENGTH_SHORT).show()
                UserManager.setUser(this@LoginActivity, this)
                preferenceUtils.firstLogin = false
                sendBroadcast(Intent(Constants.LOGIN_ACTION))
                finish()
            }

        }
    }

    //登录
    private fun requestLogin(login_name: String, password: String) {
        // The progress bar shows and the button stops taking taps until one of the three callbacks
        // resets both.
        progressbar_login.visibility = View.VISIBLE
        sign_in_button.isClickable = false
        ApiUser.signIn("", login_name, password,
            object : Network.OnResponseModelListener<UserInfoModel> {

                override fun onError(message: String) {
                    Log.d("LoginActivity", "onFailure: $message")
                    progressbar_login.visibility = View.GONE
                    sign_in_button.isClickable = true
                    ToastUtils.showToast(this@LoginActivity, message)
                }

                override fun onFailure(status: Int, message: String) {
                    Log.d("LoginActivity", "onFailure: $status $message")
                    progressbar_login.visibility = View.GONE
                    sign_in_button.isClickable = true
                    ToastUtils.showToast(this@LoginActivity, message)
                }

                // A null model leaves user_id empty, and completeLogin then does nothing, so the
                // screen stays open with the button enabled again.
                override fun onSuccess(model: UserInfoModel?) {
                    progressbar_login.visibility = View.GONE
                    sign_in_button.isClickable = true
                    userInfoModel = model
                    val user_id = userInfoModel?.id ?: ""
                    // The lambda captures user_id now but reads the platform id from GlobalCache
                    // each time it is evaluated.
                    Network.networkConfig.setDefaultArgs {
                        HashMap<String, String>().apply {
                            put("user_id", user_id)
                            put("userId", user_id)
                            put("webPlatformId", GlobalCache.getInstance().getPlatformId().toString())
                        }
                    }
                    // Saving the platform id here lets initPlatformIdSpinner preselect it on the
                    // next visit.
                    preferenceUtils.savePlatformId(GlobalCache.getInstance().getPlatformId())
                    completeLogin()
                }
            })
    }

    // Only forwards to the superclass; nothing is refreshed when the screen returns.
    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    companion object {
        private const val TAG = "LoginActivity"
    }
}
