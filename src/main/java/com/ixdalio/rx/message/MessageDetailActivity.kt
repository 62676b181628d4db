/*
 * Fetches one message by the ID extra and the login name. It writes the title, time and content
 * into the views, and toasts the message text on any failure or error.
 */
package com.ixdalio.rx.message

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixdalio.rx.databinding.ActivityMessageDetailBinding
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.message.ApiMessage
import com.ixdalio.rx.network.message.MessageModel
import com.ixdalio.rx.utils.ToastUtils
import com.ixdalio.rx.utils.UserManager

/** The message of extra ID: its title, time and content; the server counts it read. */
class MessageDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMessageDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing ID extra is sent as an empty string, not as null.
        ApiMessage.info(intent.getStringExtra("ID") ?: "", UserManager.getLoginName(this), object : Network.OnResponseModelListener<MessageModel> {
            override fun onSuccess(model: MessageModel?) {
                // A null model sets all three texts to null, which shows them empty.
                binding.messageDetailTitleTv.text = model?.title
                binding.messageDetailTimeTv.text = model?.time
                binding.messageDetailContentTv.text = model?.content
            }

            override fun onFailure(status: Int, message: String) = onError(message)
            override fun onError(message: String) = ToastUtils.showToast(this@MessageDetailActivity, message)
        })
    }
}
