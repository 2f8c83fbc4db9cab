package com.galvivex.app

import android.os.Looper
import com.bumptech.glide.Glide
import com.galvivex.module_score.room.ScoreDatabase
import com.lansadex.module.wallpaper.WallpaperUtils
import com.lansadex.module.wallpaper.local.WallpaperDatabase
import com.lansadex.stub.WallpaperStubServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Runs under Robolectric with the wallpaper stand-in server on this machine, and fresh databases. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val server by lazy { WallpaperStubServer.start(0, Paths.get("../stubs/wallpaper-server/media").toAbsolutePath()) }
    }

    /** The media host that the stand-in server's config names. */
    val host get() = WallpaperStubServer.configUrl(server).replace("android/config.json", "media/")

    @Before
    fun pointAtStubServer() {
        System.setProperty(WallpaperUtils.CONFIG_URL_PROPERTY, WallpaperStubServer.configUrl(server))
    }

    /**
     * The databases, the config read and Glide are app-wide singletons; each test has a new
     * application, so they are dropped. The databases are not closed, as work of the test may still
     * be opening them.
     */
    @After
    fun dropSingletons() {
        for (cls in listOf(ScoreDatabase::class.java, WallpaperDatabase::class.java)) {
            cls.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        for (name in listOf("configUrl", "host")) {
            WallpaperUtils::class.java.getDeclaredField(name).apply { isAccessible = true }.set(WallpaperUtils, null)
        }
        (WallpaperUtils::class.java.getDeclaredField("waiting").apply { isAccessible = true }.get(WallpaperUtils) as MutableList<*>).clear()
        Glide.tearDown()
    }

    /** Runs the main looper until [done], waiting for work on other threads; fails after 10 s. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
