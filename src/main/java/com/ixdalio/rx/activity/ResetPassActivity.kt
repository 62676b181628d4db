/*
 * Validates the new password when the button is pressed and sends it, with the phone from the
 * intent, to ApiUser.resetPassword. The screen closes only when the server accepts it.
 */
package com.ixdalio.rx.activity

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ixdalio.rx.R
import com.ixdalio.rx.databinding.ActivityResetPassBinding
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.user.ApiUser
import com.ixdalio.rx.utils.ToastUtils

/** A new password for the account of the phone (extra PHONE) that VerifyActivity checked; then back to log in. */
class ResetPassActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityResetPassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.resetPassNewConfirmButton.setOnClickListener {
            val password = binding.resetPassNew.text.toString().trim()
            // The checks run in order on the trimmed text: empty first, then under six characters.
            // For example, " abc12 " trims to five characters and is refused.
            when {
                password.isEmpty() -> binding.resetPassNew.error = getString(R.string.forgot_password_null_tip)
                password.length < 6 -> binding.resetPassNew.error = getString(R.string.forgot_password_too_short)
                else -> ApiUser.resetPassword(intent.getStringExtra("PHONE") ?: "", password, object : Network.OnResponseBaseListener {
                    override fun onSuccess() {
                        // The toast uses the application context because the activity finishes
                        // right after showing it.
                        Toast.makeText(applicationContext, R.string.save_pwd_success, Toast.LENGTH_SHORT).show()
                        finish()
                    }

                    // Failures keep the screen open, so another attempt can be made.
                    override fun onFailure(status: Int, message: String) = ToastUtils.showToast(this@ResetPassActivity, message)
                    override fun onError(message: String) = ToastUtils.showToast(this@ResetPassActivity, message)
                })
            }
        }
    }
}
