/*
 * Lists the user's messages in a ListView backed by a local list. A load lambda asks ApiMessage
 * for the list, then refills the local list and shows or hides the empty layout. It runs once in
 * onCreate and again on each pull to refresh. Tapping a row starts MessageDetailActivity with that
 * message's id under "ID".
 */
package com.ixdalio.rx.message

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ixdalio.rx.R
import com.ixdalio.rx.adapter.CommonAdapter
import com.ixdalio.rx.databinding.ActivityMessageCenterBinding
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.message.ApiMessage
import com.ixdalio.rx.network.message.MessageModel
import com.ixdalio.rx.utils.ToastUtils
import com.ixdalio.rx.utils.UserManager
import com.ixdalio.rx.utils.ViewHolder

/** The user's messages, newest first (no_data_layout when there are none); a tap opens the message. */
class MessageCenterActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMessageCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val messages = ArrayList<MessageModel>()
        val adapter = object : CommonAdapter<MessageModel>(messages, R.layout.message_list_item_layout) {
            override fun convert(holder: ViewHolder, item: MessageModel) {
                holder.setText(R.id.message_list_item_title_tv, item.title).setText(R.id.message_list_item_time_tv, item.time)
                    .setText(R.id.message_list_item_content_tv, item.content)
            }
        }
        binding.messageLv.adapter = adapter
        binding.messageLv.setOnItemClickListener { _, _, position, _ ->
            startActivity(Intent(this, MessageDetailActivity::class.java).putExtra("ID", messages[position].id))
        }
        val load = {
            ApiMessage.list(UserManager.getLoginName(this), object : Network.OnResponseListListener<MessageModel> {
                override fun onSuccess(list: List<MessageModel?>?) {
                    // Both onSuccess and onError stop the spinner, so a pull refresh ends
                    // whichever way it finishes; onFailure forwards to onError.
                    binding.swipeContainer.isRefreshing = false
                    messages.clear()
                    // Null entries are dropped, and a null answer leaves the list empty, which
                    // shows no_data_layout.
                    list?.filterNotNullTo(messages)
                    adapter.notifyDataSetChanged()
                    binding.noDataLayout.root.visibility = if (messages.isEmpty()) View.VISIBLE else View.GONE
                }

                override fun onFailure(status: Int, message: String) = onError(message)
                override fun onError(message: String) {
                    binding.swipeContainer.isRefreshing = false
                    ToastUtils.showToast(this@MessageCenterActivity, message)
                }
            })
        }
        binding.swipeContainer.setOnRefreshListener { load() }
        // The first load runs with no spinner showing, so turning the spinner off in the callbacks
        // then has no visible effect.
        load()
    }
}
