/*
 * Prefills the form from intent extras when a real name is passed, checks both fields when the
 * button is pressed, and hands them to FaceKit's real-name check.
 */
package com.ixdalio.rx.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixdalio.rx.R
import com.ixdalio.rx.databinding.ActivityRealNameAuthBinding
import com.ixdalio.rx.face.FaceKit

/**
 * Real name and ID number (filled in from the extras realName and idCard), then the face check of FaceKit.realNameAuth;
 * on success the screen closes with result 17, which LoginActivity waits for.
 */
class RealNameAuthActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRealNameAuthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRealNameAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val realName = intent.getStringExtra("realName")
        // The ID field and the auto-fill hint are set only when a name came with the intent; an
        // idCard extra without a name is ignored.
        if (!realName.isNullOrEmpty()) {
            binding.realName.setText(realName)
            binding.realNameId.setText(intent.getStringExtra("idCard"))
            binding.realNameAutoFillHit.setText(R.string.real_name_auto_fill)
        }
        binding.realNameNextButton.setOnClickListener {
            val name = binding.realName.text.toString().trim()
            val id = binding.realNameId.text.toString().trim()
            // The fields are checked in order, so only the first empty one shows an error. Both
            // must be non-empty after trimming before the face check starts.
            when {
                name.isEmpty() -> binding.realName.error = getString(R.string.real_name_null_tip)
                id.isEmpty() -> binding.realNameId.error = getString(R.string.id_card_null_tip)
                else -> FaceKit.realNameAuth(this, name, id) {
                    // A failed check leaves the screen open with no result set, so the button can
                    // be pressed again.
                    if (it) {
                        setResult(17)
                        finish()
                    }
                }
            }
        }
    }
}
