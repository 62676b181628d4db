/*
 * Opens the magazine page under Network.h5Url in a WebView with JavaScript on; the plain
 * WebViewClient keeps followed links inside this WebView instead of handing them to another app.
 */
package com.ixdalio.rx.activity

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.ixdalio.rx.databinding.ActivityMagazineBinding
import com.ixdalio.rx.network.Network

/** The magazine's H5 page in a WebView. */
class MagazineActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMagazineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.magazineWebview.settings.javaScriptEnabled = true
        binding.magazineWebview.webViewClient = WebViewClient()
        binding.magazineWebview.loadUrl("${Network.h5Url}/h5/magazine/index.html")
    }
}
