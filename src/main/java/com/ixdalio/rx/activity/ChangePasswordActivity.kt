/*
 * Lets the signed-in user change their password. The save button checks the three fields, then
 * sends the old and new passwords, with the stored login name, to the server. The checks run in
 * order and stop at the first failure, showing a toast and focusing the field at fault. On success
 * the returned user replaces the stored one and the screen closes. On failure or error the message
 * is shown and the form stays open for another try.
 */
package com.ixdalio.rx.activity

import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import com.ixdalio.rx.R
import com.ixdalio.rx.base.BaseActivity
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.user.ApiUser
import com.ixdalio.rx.network.user.UserModel
import com.ixdalio.rx.utils.UserManager
import kotlinx.android.synthetic.main.changepassword.*

class ChangePasswordActivity  : BaseActivity() {
    
    override fun getLayoutId(): Int {
        return R.layout.changepassword
    }

    override fun initTitleBar() {
    }
    
    override fun initData() {
        // The title is set here rather than in initTitleBar, which is left empty.
        commonTitleTv?.text = "修改密码"
        setpassword_save_btn.setOnClickListener { view ->
            val oldPwd = oldpassword_edit.editableText.toString()
            val newPwd = newpassword_edit.editableText.toString()
            val newPwd1 = setpassword_surepassword_edit.editableText.toString()
            if (TextUtils.isEmpty(oldPwd)) {
                Toast.makeText(context, R.string.old_pwd_null_tips, Toast.LENGTH_SHORT).show()
                oldpassword_edit.requestFocus()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(newPwd)) {
                Toast.makeText(context, R.string.new_pwd_null_tips, Toast.LENGTH_SHORT).show()
                newpassword_edit.requestFocus()
                return@setOnClickListener
            }
            // This counts characters, so "12345" is rejected and "123456" passes. There is no
            // upper limit.
            if (newPwd.length < 6) {
                Toast.makeText(context, "密码不能小于6位", Toast.LENGTH_SHORT).show()
                newpassword_edit.requestFocus()
                return@setOnClickListener
            }
            // This is only reached with a non-empty new password, so an empty confirmation fails
            // here as a mismatch.
            if (newPwd != newPwd1) {
                // 密码不一致
                Toast.makeText(context, R.string.sure_pwd_null_tips, Toast.LENGTH_SHORT).show()
                setpassword_surepassword_edit.requestFocus()
                return@setOnClickListener
            }
            changePasswordByNet(oldPwd, newPwd)
        }
    }

    override fun initSubView() {
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun changePasswordByNet(oldPwd: String, newPwd: String) {
        // Every callback below calls hideLoading, so the indicator is cleared on each outcome.
        showLoading()
        val username = UserManager.getLoginName(this)
        ApiUser.updatePassword(username, oldPwd, newPwd, object : Network.OnResponseModelListener<UserModel.UserInfoModel> {
            override fun onSuccess(model: UserModel.UserInfoModel?) {
                hideLoading()
                UserManager.setUser(context, model!!)
                Toast.makeText(applicationContext, getString(R.string.save_pwd_success), Toast.LENGTH_SHORT).show()
                finish()
            }

            override fun onFailure(status: Int, message: String) {
                Log.d(TAG, "onFailure: $status $message")
                hideLoading()
                Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
            }

            override fun onError(message: String) {
                Log.d(TAG, "onError: $message")
                hideLoading()
                Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    companion object {
        private const val TAG = "ChangePasswordActivity"
    }
}
