package com.ixdalio.rx.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.ixdalio.rx.databinding.ActivityTopicInfoBinding
import com.ixdalio.rx.network.Network

/** A topic's H5 page (extras topic_id, and from: where it was opened) in a WebView. */
class TopicInfoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTopicInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // No call of the app sends comments or likes, so their bar stays hidden.
        binding.popupMenu.visibility = View.GONE
        binding.contentDilivLayout.visibility = View.GONE
        binding.contentWebview.settings.javaScriptEnabled = true
        binding.contentWebview.webViewClient = WebViewClient()
        binding.contentWebview.loadUrl("${Network.h5Url}/h5/corner/topicInfo.html?topic_id=" +
                Uri.encode(intent.getStringExtra("topic_id") ?: "") + "&from=" + Uri.encode(intent.getStringExtra("from") ?: ""))
    }
}
