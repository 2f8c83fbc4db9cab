/*
 * Backs the wallpaper screens: random category lists from the bundled Room database, favourite
 * flags in shared preferences, and remote media that is saved to the gallery, shared, or handed to
 * the live wallpaper. Each URL-based action runs through download, which reads the bytes on the IO
 * dispatcher inside viewModelScope and passes them to a suspending step. It then toasts the text
 * the step returns, or nothing if the step returns null. A still wallpaper arrives as a Bitmap and
 * is set without any download.
 */
package com.lansadex.module.wallpaper

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module.wallpaper.local.WallpaperDatabase
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

class WallpaperModel : BaseViewModel() {

    /**
     * Opened lazily because the application instance has to exist first; the !! throws if it is
     * still null.
     */
    private val prefs by lazy {
        BaseApplication.application!!.getSharedPreferences("wallpaper_collect", Context.MODE_PRIVATE)
    }

    /** Calls back on the main thread with up to [count] wallpapers of [classify], in random order. */
    fun getLiveDataByClassify(classify: String, count: Int, callback: (List<WallpaperLiveEntity>) -> Unit) {
        // Room runs the suspending query off the main thread and resumes here, so the callback
        // runs on viewModelScope's main dispatcher.
        viewModelScope.launch {
            callback(WallpaperDatabase.getInstance().dao.getByClassify(classify, count))
        }
    }

    /**
     * Images and videos get separate key spaces, so id 7 becomes image_7 or video_7 and the two
     * never clash.
     */
    private fun collectKey(isVideo: Boolean, id: Int) = (if (isVideo) "video_" else "image_") + id

    fun isCollect(isVideo: Boolean, id: Int, callback: (Boolean) -> Unit) =
        callback(prefs.getBoolean(collectKey(isVideo, id), false))

    fun collect(isVideo: Boolean, id: Int, callback: (String) -> Unit) {
        // apply writes to disk later, but the in-memory preferences change at once, so an
        // isCollect right after sees true.
        prefs.edit().putBoolean(collectKey(isVideo, id), true).apply()
        callback("收藏成功")
    }

    fun unCollect(isVideo: Boolean, id: Int, callback: (String) -> Unit) {
        prefs.edit().remove(collectKey(isVideo, id)).apply()
        callback("已取消收藏")
    }

    fun saveVideo(activity: Activity, url: String) =
        saveToGallery(activity, url, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4")

    fun saveBitmap(activity: Activity, url: String) =
        saveToGallery(activity, url, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/png")

    /** Downloads [url] into the gallery collection [collection]; toasts either way. */
    private fun saveToGallery(activity: Activity, url: String, collection: Uri, mime: String) {
        download(activity, url) { bytes ->
            val values = ContentValues().apply {
                // The display name is the URL's last path segment, so .../a/b.png is saved as
                // b.png.
                put(MediaStore.MediaColumns.DISPLAY_NAME, url.substringAfterLast('/'))
                put(MediaStore.MediaColumns.MIME_TYPE, mime)
            }
            val resolver = activity.contentResolver
            // A null insert Uri or stream throws here, and download's runCatching turns that into
            // the failure toast.
            val uri = resolver.insert(collection, values)!!
            resolver.openOutputStream(uri)!!.use { it.write(bytes) }
            "已保存到相册"
        }
    }

    fun shareVideo(activity: Activity, url: String) = shareDownloaded(activity, url, "video/*")

    fun shareImage(activity: Activity, url: String) = shareDownloaded(activity, url, "image/*")

    fun shareImage(activity: Activity, uri: Uri) = share(activity, uri, "image/*")

    private fun shareDownloaded(activity: Activity, url: String, mime: String) {
        download(activity, url) { bytes ->
            val file = File(activity.cacheDir, "share/" + url.substringAfterLast('/'))
            file.parentFile!!.mkdirs()
            file.writeBytes(bytes)
            // The chooser has to be started on the main thread, while download runs this step on
            // the IO dispatcher.
            withContext(Dispatchers.Main) {
                share(activity, FileProvider.getUriForFile(activity, activity.packageName + ".files", file), mime)
            }
            // Returning null suppresses the toast, because the chooser is the visible result.
            null
        }
    }

    private fun share(activity: Activity, uri: Uri, mime: String) {
        val send = Intent(Intent.ACTION_SEND).setType(mime).putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(send, "分享"))
    }

    /** Downloads the video into the app's files and opens the live-wallpaper preview of [VideoWallpaperService]. */
    fun setupVideoWallpaper(activity: Activity, url: String) {
        // The bytes overwrite the one file the service plays, so the newest video replaces any
        // earlier one.
        download(activity, url) { bytes ->
            VideoWallpaperService.videoFile(activity).writeBytes(bytes)
            withContext(Dispatchers.Main) {
                activity.startActivity(
                    Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        ComponentName(activity, VideoWallpaperService::class.java)
                    )
                )
            }
            null
        }
    }

    fun setupWallpaper(activity: Activity, bitmap: Bitmap) {
        // Any exception from setBitmap becomes the failure toast instead of propagating.
        val message = runCatching { WallpaperManager.getInstance(activity).setBitmap(bitmap) }
            .fold({ "设置成功" }, { "设置失败" })
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Reads [url] and hands its bytes to [use] off the main thread; toasts what [use] returns, or
     * the failure.
     */
    private fun download(activity: Activity, url: String, use: suspend (ByteArray) -> String?) {
        viewModelScope.launch {
            val message = withContext(Dispatchers.IO) {
                // runCatching covers both the read and the step, so a failure in either one yields
                // the download-failed text.
                runCatching { use(URL(url).readBytes()) }.getOrElse { "下载失败" }
            }
            if (message != null) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }
}
