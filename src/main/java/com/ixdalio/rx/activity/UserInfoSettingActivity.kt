/*
 * Shows the user stored by UserManager as read-only labels, one field each, with the avatar drawn
 * by BaseImage.
 */
package com.ixdalio.rx.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixdalio.rx.databinding.ActivityUserinfoSettingBinding
import com.ixdalio.rx.utils.UserManager
import com.longsichao.app.rx.base.image.BaseImage

/** The stored user's avatar, name, account, nickname, sex, mobile, platform and title. */
class UserInfoSettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityUserinfoSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no stored user nothing is filled, and every label keeps the text from its layout.
        UserManager.getUser(this)?.let {
            BaseImage.setAvatar(it.avatar, binding.userHeaderImage)
            binding.usernameLabel.text = it.realName
            binding.accountLabel.text = it.loginName
            binding.nicknameLabel.text = it.nickName
            binding.sexLabel.text = it.sex
            binding.mobileLabel.text = it.mobile
            binding.platformLabel.text = it.platform
            // Shows the stored title, which UserCategory sets to its picked names joined by
            // commas.
            binding.signtitleLabel.text = it.title
        }
    }
}
