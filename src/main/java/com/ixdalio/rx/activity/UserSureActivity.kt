/*
 * Pre-fills the nickname field from the NIKE_NAME extra and, on login, checks the trimmed name and
 * sends it with the LOGIN_NAME extra to the server. A successful answer stores the returned user,
 * announces the login with a LOGIN_ACTION broadcast and closes the screen. A failure only shows
 * the server's message and leaves the screen open for another try.
 */
package com.ixdalio.rx.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ixdalio.rx.R
import com.ixdalio.rx.config.Constants
import com.ixdalio.rx.databinding.ActivityUserSureBinding
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.user.ApiUser
import com.ixdalio.rx.network.user.UserModel
import com.ixdalio.rx.utils.ToastUtils
import com.ixdalio.rx.utils.Tool
import com.ixdalio.rx.utils.UserManager

/** Confirms or changes the nickname (extras LOGIN_NAME, NIKE_NAME) of a user whose profile needs it, then logs in. */
class UserSureActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityUserSureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val nickName = binding.editRegisterUName
        nickName.setText(intent.getStringExtra("NIKE_NAME"))
        binding.nicknameClear.setOnClickListener { nickName.text.clear() }
        // The agreement text opens the registration agreement in ProcotolActivity.
        binding.procotolText1.setOnClickListener {
            startActivity(Intent(this, ProcotolActivity::class.java).putExtra(ProcotolActivity.PROTOCOL_TYPE, Constants.USER_REGISTER_PROCOTOL))
        }
        binding.buttonLogin.setOnClickListener {
            val name = nickName.text.toString().trim()
            // Checks run in order and stop at the first that fails, showing its message on the
            // field: empty, then rejected by Tool.isStringlegal, then longer than 10 characters,
            // so "  abcdefghijk " trims to 11 characters and fails the last check.
            when {
                name.isEmpty() -> nickName.error = getString(R.string.forgot_nick_name_null_tip)
                Tool.isStringlegal(name) -> nickName.error = getString(R.string.forgot_username_ilegel_tip)
                name.length > 10 -> nickName.error = getString(R.string.login_nickname_less_than_10)
                else -> ApiUser.updateNickName(intent.getStringExtra("LOGIN_NAME") ?: "", name,
                    object : Network.OnResponseModelListener<UserModel.UserInfoModel> {
                        override fun onSuccess(model: UserModel.UserInfoModel?) {
                            // A null model is not stored, but the success toast, the broadcast and
                            // finish still run.
                            model?.let { UserManager.setUser(this@UserSureActivity, it) }
                            // The application context keeps the toast showing after finish closes
                            // this activity.
                            Toast.makeText(applicationContext, R.string.login_success, Toast.LENGTH_SHORT).show()
                            sendBroadcast(Intent(Constants.LOGIN_ACTION))
                            finish()
                        }

                        override fun onFailure(status: Int, message: String) = ToastUtils.showToast(this@UserSureActivity, message)
                        override fun onError(message: String) = ToastUtils.showToast(this@UserSureActivity, message)
                    })
            }
        }
    }
}
