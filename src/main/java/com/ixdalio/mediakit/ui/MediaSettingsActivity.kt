/*
 * Shows a single switch for MediaKit.resumePlayback, under a toolbar whose back icon closes the
 * screen.
 */
package com.ixdalio.mediakit.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.ixdalio.mediakit.MediaKit
import com.ixdalio.mediakit.R
import com.ixdalio.mediakit.databinding.ActivityMediaSettingBinding

/** The player's settings: whether a video resumes where it was left. */
class MediaSettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMediaSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.settingToolbar.setTitle(R.string.media_settings)
        binding.settingToolbar.setNavigationIcon(R.drawable.ic_back)
        binding.settingToolbar.setNavigationOnClickListener { finish() }
        // The switch starts from the stored value, which is on until turned off.
        binding.settingContent.addView(SwitchCompat(this).apply {
            setText(R.string.media_resume_playback)
            setPadding(32, 32, 32, 32)
            isChecked = MediaKit.resumePlayback
            // Each toggle is written at once, and progressOf reads it on the next play.
            setOnCheckedChangeListener { _, checked -> MediaKit.resumePlayback = checked }
        })
    }
}
