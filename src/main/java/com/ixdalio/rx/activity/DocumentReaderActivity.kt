/*
 * Opens a document with whatever app on the device views its type. read decides the source: a
 * local path is opened directly, a URL's cached copy is opened if it exists, and otherwise
 * download fetches the URL into the cache and then opens it. open hands the file over through a
 * FileProvider URI. Failures show a message in coinTv instead.
 */
package com.ixdalio.rx.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.ixdalio.rx.R
import com.ixdalio.rx.databinding.ActivityDocumentReaderBinding
import com.ixdalio.rx.network.Network
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url
import java.io.File

/** A document: the file at "url" (a path, or a URL downloaded first into the cache), opened with the system viewer. */
class DocumentReaderActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDocumentReaderBinding
    private lateinit var url: String

    /**
     * Takes the full URL per call, so any address can be fetched through the shared network layer.
     */
    private interface DocumentService {
        @GET
        fun download(@Url url: String): Call<ResponseBody>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        url = intent.getStringExtra("url") ?: ""
        // Both a path and a URL are titled by their last segment.
        binding.toolbarTitle.text = Uri.parse(url).lastPathSegment
        binding.toolBar.setNavigationIcon(R.drawable.ic_back)
        binding.toolBar.setNavigationOnClickListener { finish() }
        binding.toDownload.setOnClickListener { read() }
        // Both buttons run read again, so a failed download or open can be retried.
        binding.fab.setOnClickListener { read() }
        read()
    }

    private fun read() {
        val remote = url.contains("://")
        // A remote document is cached under its last path segment, so a cached copy opens without
        // downloading again.
        val file = if (remote) File(cacheDir, "documents/" + Uri.parse(url).lastPathSegment) else File(url)
        when {
            file.exists() -> open(file)
            // A missing local file is not downloaded; only a URL is.
            !remote -> binding.coinTv.setText(R.string.document_not_found)
            else -> download(file)
        }
    }

    private fun download(file: File) {
        binding.loading.visibility = View.VISIBLE
        Network.load(DocumentService::class.java).download(url).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                binding.loading.visibility = View.GONE
                // Retrofit gives a null body for unsuccessful responses, and that case shows the
                // download-failed text.
                val body = response.body() ?: return binding.coinTv.setText(R.string.document_download_failed)
                // The documents folder may not exist on the first download.
                file.parentFile?.mkdirs()
                file.writeBytes(body.bytes())
                open(file)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                binding.loading.visibility = View.GONE
                binding.coinTv.setText(R.string.document_download_failed)
            }
        })
    }

    private fun open(file: File) {
        // The authority must match a FileProvider the app declares, whose paths cover both the
        // cache and the given file.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "*/*"
        try {
            // The read grant lets the viewer app open the content URI.
            startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        } catch (e: ActivityNotFoundException) {
            binding.coinTv.setText(R.string.document_no_viewer)
        }
    }

    companion object {
        @JvmStatic
        fun show(activity: Activity, url: String) {
            activity.startActivity(Intent(activity, DocumentReaderActivity::class.java).putExtra("url", url))
        }
    }
}
