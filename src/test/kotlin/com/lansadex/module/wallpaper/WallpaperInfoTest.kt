/*
 * Tests WallpaperInfoActivity under Robolectric, with media served by the wallpaper stub server.
 * Each test first opens the detail screen as the lists do: a plain caller activity makes a start
 * call, and the screen is then set up from a controller built with no intent. The tests then tap
 * its buttons and check the started intents, the toasts, the player state, the saved or copied
 * bytes and the system wallpaper. The values `host`, `server` and `waitUntil` come from AppTest.
 */
package com.lansadex.module.wallpaper

import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.R as GlideR
import com.galvivex.app.AppTest
import com.lansadex.module.wallpaper.local.WallpaperEntity
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity
import com.lansadex.stub.WallpaperStubServer
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer.State
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

class WallpaperInfoTest : AppTest() {


    /** Opens the detail as the wallpaper lists do: through a start call, after the config read unless [configRead] is false. */
    private fun open(configRead: Boolean = true, start: (Activity) -> Unit) = Robolectric.buildActivity(WallpaperInfoActivity::class.java).also { controller ->
        WallpaperUtils.init("https://wallpaper-config.example/android/config.json")
        // When the config read is skipped, `known` starts out true, so the wait below passes at
        // once.
        var known = !configRead
        // An image URL is only given once the config host is known, as the last
        // WallpaperBrowseTest test shows, so this callback marks the end of the config read.
        WallpaperUtils.getImageUrl("") { known = true }
        waitUntil { known }
        // The caller is set up so that its shadow records the intent that the start call sends.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(caller)
        // Taking this intent consumes it, so `started` later sees only intents sent by the detail
        // screen.
        assertEquals(WallpaperInfoActivity::class.java.name, shadowOf(caller).nextStartedActivity.component!!.className)
        // The controller has no intent, so the screen depends on what the start call left in the
        // activity's static state (see the last test).
        controller.setup()
    }

    /**
     * Waits because share and setup may start their activity only after asynchronous work; the
     * returned intent is consumed.
     */
    private fun started(activity: Activity): Intent {
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun videoPlaysTheResolvedUrlWithTheScreenAndSetsTheAppsLiveWallpaper() {
        val controller = open { WallpaperInfoActivity.start(it, WallpaperLiveEntity(3, "情侣", "thumb/qinglv_03.png", "video\\qinglv_03.mp4")) }
        val activity = controller.get()
        val player = activity.binding.video
        waitUntil { player.state == State.PLAYING }
        assertEquals(host + "video/qinglv_03.mp4", player.playUrl)
        assertTrue(player.isLooping)
        val flags = activity.window.decorView.systemUiVisibility
        // Masks the flags down to these two bits, so other flags on the decor view do not matter,
        // but both bits must be set.
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, flags and (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR))

        activity.binding.setup.performClick()
        val preview = started(activity)
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.action)
        assertEquals(VideoWallpaperService::class.java.name, preview.getParcelableExtra<android.content.ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)!!.className)
        // Setup also copies the downloaded video into VideoWallpaperService.videoFile, byte for
        // byte as the stub server's media file.
        assertArrayEquals(File("../stubs/wallpaper-server/media/video/qinglv_03.mp4").readBytes(), VideoWallpaperService.videoFile(activity).readBytes())

        // Pausing and resuming the screen pauses and restarts the player.
        controller.pause()
        assertEquals(State.PAUSED, player.state)
        controller.resume()
        assertEquals(State.PLAYING, player.state)
        activity.binding.back.performClick()
        assertTrue(activity.isFinishing)
        // Destroying the screen releases the player.
        controller.pause().stop().destroy()
        assertEquals(State.RELEASED, player.state)
        assertEquals(Lifecycle.State.DESTROYED, activity.lifecycle.currentState)
    }

    @Test
    fun imageShowsCollectsLastinglySavesSharesAndSetsTheWallpaper() {
        val image = WallpaperEntity(8, "thumb/fengjing_02.png")
        val activity = open { WallpaperInfoActivity.start(it, image) }.get()
        assertEquals(View.VISIBLE, activity.binding.img.visibility)
        waitUntil { activity.binding.img.drawable != null }
        assertTrue(activity.binding.img.getTag(GlideR.id.glide_custom_view_target_tag).toString().contains("model=${host}thumb/fengjing_02.png"))

        assertFalse(activity.binding.collect.isSelected)
        activity.binding.collect.performClick()
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        // Reopening the same image shows it already collected, so the collection outlives the
        // screen.
        assertTrue(open { WallpaperInfoActivity.start(it, image) }.get().binding.collect.isSelected)
        // A live entity with the same id 8 is not shown as collected, so image and live
        // collections are kept apart.
        assertFalse(open { WallpaperInfoActivity.start(it, WallpaperLiveEntity(8, "风景", null, "v.mp4")) }.get().binding.collect.isSelected)

        val saved = ByteArrayOutputStream()
        // The save is expected to insert row 1 of the MediaStore images table; registering that
        // URI captures the written bytes in `saved`.
        shadowOf(activity.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved)
        activity.binding.save.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "已保存到相册" }
        assertArrayEquals(File("../stubs/wallpaper-server/media/thumb/fengjing_02.png").readBytes(), saved.toByteArray())

        activity.binding.share.performClick()
        val chooser = started(activity)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "image/*"), listOf(chooser.action, send.action, send.type))
        // The share URI uses the app's file provider, with the file named after the last segment
        // of the image path.
        assertEquals("content://com.galvivex.app.files/share/fengjing_02.png", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())

        // Lays out the image view at 60 by 96, so the width of 60 checked below shows that the
        // wallpaper bitmap is taken at the view's size.
        activity.binding.img.layout(0, 0, 60, 96)
        activity.binding.setup.performClick()
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast())
        assertEquals(60, shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM)!!.width)
    }

    @Test
    fun aLocalImageHidesCollectAndSaveAndSharesItsUri() {
        val uri = Uri.parse("content://media/external/images/media/5")
        val activity = open { WallpaperInfoActivity.start(it, uri) }.get()
        // A local image shows neither collect nor save.
        assertEquals(listOf(View.GONE, View.GONE), listOf(activity.binding.collect.visibility, activity.binding.save.visibility))
        activity.binding.share.performClick()
        // A local image is shared by its own URI, unchanged.
        assertEquals(uri, started(activity).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun aFailedDownloadToastsItsFailure() {
        // The stub media folder has no such file, so the server answers 404 and saving fails.
        val activity = open { WallpaperInfoActivity.start(it, WallpaperEntity(9, "thumb/missing.png")) }.get()
        activity.binding.save.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "下载失败" }
    }

    @Test
    fun tapsBeforeTheUrlIsKnownDoNothing() {
        // The config URL now points at a file the stub server lacks, so the host never becomes
        // known; `configRead = false` keeps `open` from waiting for it.
        System.setProperty(WallpaperUtils.CONFIG_URL_PROPERTY, WallpaperStubServer.configUrl(server).replace("config.json", "missing.json"))
        val activity = open(configRead = false) { WallpaperInfoActivity.start(it, WallpaperLiveEntity(3, "情侣", null, "video/qinglv_03.mp4")) }.get()
        listOf(activity.binding.save, activity.binding.share, activity.binding.setup).forEach { it.performClick() }
        // No click started an activity; the toasts are not checked.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aScreenRecreatedWithoutAStartCallCloses() {
        // Clears the static `mode` left by earlier start calls; the null receiver works because
        // the field is static.
        WallpaperInfoActivity::class.java.getDeclaredField("mode").apply { isAccessible = true }.set(null, null)
        assertTrue(Robolectric.buildActivity(WallpaperInfoActivity::class.java).setup().get().isFinishing)
    }
}
