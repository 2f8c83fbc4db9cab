package com.lansadex.module.wallpaper

import android.os.Handler
import android.os.Looper
import com.lansadex.lib_base.utils.LoggerUtils
import org.json.JSONObject
import java.net.URL
import kotlin.concurrent.thread

/**
 * Reads the remote config, a JSON object whose "host" names the media host, and joins that host
 * to media paths. The system property [CONFIG_URL_PROPERTY], where set, replaces the config URL.
 * All state is kept on the main thread.
 */
object WallpaperUtils {
    const val CONFIG_URL_PROPERTY = "wallpaper.config.url"

    private var configUrl: String? = null
    private var host: String? = null
    private val waiting = mutableListOf<Pair<String, (String) -> Unit>>()

    /** Reads the config of [url] once; a later call with the same URL does nothing. */
    fun init(url: String) {
        val read = System.getProperty(CONFIG_URL_PROPERTY) ?: url
        if (read == configUrl) return
        configUrl = read
        host = null
        thread {
            val result = runCatching { JSONObject(URL(read).readText()).getString("host") }
            Handler(Looper.getMainLooper()).post {
                result.onSuccess { if (read == configUrl) ready(it) }
                    .onFailure {
                        LoggerUtils.d("config $read: $it")
                        if (read == configUrl) configUrl = null
                    }
            }
        }
    }

    /** Calls back with the media host joined to [path], at once or when the config is in. */
    fun getImageUrl(path: String, callback: (String) -> Unit) {
        val known = host
        if (known == null) waiting += path to callback else callback(join(known, path))
    }

    private fun ready(known: String) {
        host = known
        val calls = waiting.toList()
        waiting.clear()
        calls.forEach { (path, callback) -> callback(join(known, path)) }
    }

    private fun join(host: String, path: String) = host.trimEnd('/') + "/" + path.trimStart('/')
}
