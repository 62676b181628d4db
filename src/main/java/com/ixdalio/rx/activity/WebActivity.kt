/*
 * Loads the URL from the Url extra with JavaScript and DOM storage turned on, and puts each title
 * the page reports into the toolbar.
 */
package com.ixdalio.rx.activity

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.ixdalio.rx.databinding.ActivityWebBinding

/** An H5 page (extra Url) in a WebView, titled by the page's own title. */
class WebActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.web.settings.javaScriptEnabled = true
        binding.web.settings.domStorageEnabled = true
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        binding.web.webViewClient = WebViewClient()
        binding.web.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                binding.toolbarTitle.text = title
            }
        }
        binding.web.loadUrl(intent.getStringExtra("Url") ?: "")
    }
}
