package com.ixdalio.rx.network

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ixdalio.rx.R
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The app's way to its backend. load() makes a Retrofit service whose replies Gson reads, createApi() one whose replies
 * Moshi reads. Whatever host a URL names, each request goes to [server], with the default args of [networkConfig].
 */
object Network {
    private const val BASE_URL = "https://api.example/"

    /** The backend's origin, e.g. http://127.0.0.1:8080: R.string.server_url, read by [init]; a test sets its own. */
    lateinit var server: String

    /** The application's context, for what the network layer keeps in the app's private files. */
    lateinit var context: Context
        private set

    val h5Url: String
        get() = server

    @JvmField
    val networkConfig = NetworkConfig()

    fun getNetworkConfig() = networkConfig

    /** Called once at start by the application. */
    fun init(context: Context) {
        this.context = context.applicationContext
        server = context.getString(R.string.server_url).trimEnd('/')
    }

    val client: OkHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
        val to = HttpUrl.get(server)
        val url = chain.request().url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port())
        networkConfig.args().forEach { (name, value) -> url.addQueryParameter(name, value) }
        chain.proceed(chain.request().newBuilder().url(url.build()).build())
    }.build()

    @JvmOverloads
    fun <T> load(service: Class<T>, baseUrl: String = BASE_URL): T =
        retrofit(baseUrl, GsonConverterFactory.create()).create(service)

    fun <T> createApi(service: Class<T>, baseUrl: String = BASE_URL): T =
        retrofit(baseUrl, MoshiConverterFactory.create()).create(service)

    // Results are handed over on the main thread, as Retrofit does by itself on a device.
    private fun retrofit(baseUrl: String, converter: Converter.Factory) = Retrofit.Builder().baseUrl(baseUrl)
        .client(client).addConverterFactory(converter).callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()

    class NetworkConfig {
        private var defaultArgs: () -> Map<String, String> = { emptyMap() }

        /** The supplier is called for every request, and its pairs are added to that request's query. */
        fun setDefaultArgs(supplier: () -> Map<String, String>) {
            defaultArgs = supplier
        }

        internal fun args() = defaultArgs()
    }

    interface OnResponseBaseListener {
        fun onSuccess()
        fun onFailure(status: Int, message: String)
        fun onError(message: String)
    }

    interface OnResponseModelListener<T> {
        fun onSuccess(model: T?)
        fun onFailure(status: Int, message: String)
        fun onError(message: String)
    }

    interface OnResponseListListener<T> {
        fun onSuccess(list: List<T?>?)
        fun onFailure(status: Int, message: String)
        fun onError(message: String)
    }

    interface OnResponseStringListener {
        fun onSuccess(text: String)
        fun onFailure(status: Int, message: String)
        fun onError(message: String)
    }
}
