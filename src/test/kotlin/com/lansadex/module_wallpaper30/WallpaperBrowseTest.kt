/*
 * Tests the wallpaper browse flow against the stub server. The wallpaper tab's Bizhi30Fragment
 * fills three rows, and each "more" button starts Bizhi30Activity with its own title. A tap in
 * that list opens WallpaperInfoActivity with the tapped item. Two further tests check that
 * WallpaperModel.getLiveDataByClassify keeps to the category and the count, and that
 * WallpaperUtils.getImageUrl holds its callback until the config arrives. `host`, `server` and
 * `waitUntil` come from AppTest.
 */
package com.lansadex.module_wallpaper30

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.R as GlideR
import com.galvivex.app.AppTest
import com.galvivex.app.MainActivity
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.WallpaperUtils
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity
import com.lansadex.stub.WallpaperStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class WallpaperBrowseTest : AppTest() {


    /**
     * The cast is unchecked because the adapter's type arguments are erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private val RecyclerView.items get() = (adapter as BindingRvAdapter<WallpaperLiveEntity, *>).data

    /** Waits until every shown thumbnail of [rv] asked Glide for the host joined to its item's path. */
    private fun assertThumbnailUrls(rv: RecyclerView) = waitUntil {
        // Measuring and laying out on each poll makes the RecyclerView create and bind its
        // children without a window.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        // `childCount > 0` keeps `all` from passing on an empty list before any child exists.
        rv.childCount > 0 && (0 until rv.childCount).all {
            // Each child is mapped to its adapter position, because the first child need not be
            // item 0.
            val item = rv.items[rv.getChildAdapterPosition(rv.getChildAt(it))]
            rv.getChildAt(it).getTag(GlideR.id.glide_custom_view_target_tag)?.toString()
                ?.contains("model=$host${item.thumbUrl}") == true
        }
    }

    @Test
    fun rowsFillFromTheDataAndEachMoreOpensTheTitledListWhoseTapOpensTheDetail() {
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        launcher.findViewById<View>(com.galvivex.app.R.id.tab_wallpaper).performClick()
        // Idling the main looper commits the fragment transaction started by the tab click.
        shadowOf(getMainLooper()).idle()
        val fragment = launcher.supportFragmentManager.fragments.single() as Bizhi30Fragment
        val rows = with(fragment.binding) { listOf(rv1, rv2, rv3) }
        // Each row fills with five items.
        waitUntil { rows.all { it.items.size == 5 } }
        rows.forEach { row -> assertTrue(row.items.all { it.classify == "情侣" }) }
        assertThumbnailUrls(rows[0])
        // Each click starts its intent at once, so taking it right after the click pairs each
        // button with its intent.
        val started = with(fragment.binding) { listOf(more1, more2, more3) }.map {
            it.performClick()
            shadowOf(launcher).nextStartedActivity
        }
        assertEquals(listOf("今日热门", "趋势热榜", "不容错过"), started.map { it.getStringExtra("title") })

        // Opens the list with the intent from the second button, titled "趋势热榜".
        val list = Robolectric.buildActivity(Bizhi30Activity::class.java, started[1]).setup().get()
        assertEquals("趋势热榜", (list.binding.titleBar.getChildAt(1) as TextView).text)
        val rv = list.binding.rv
        waitUntil { rv.items.size == 24 }
        assertThumbnailUrls(rv)
        // With the list scrolled to the top, child 2 is item 2, which the next check relies on.
        rv.getChildAt(2).performClick()
        assertEquals(WallpaperInfoActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        // The tapped item is handed over through WallpaperInfoActivity's static liveEntity, not as
        // an intent extra.
        assertEquals(rv.items[2], WallpaperInfoActivity.liveEntity)
    }

    @Test
    fun queryKeepsToTheCategoryAndTheCount() {
        val found = mutableMapOf<Pair<String, Int>, List<WallpaperLiveEntity>>()
        val queries = listOf("风景" to 10, "情侣" to 24, "情侣" to 3)
        for (query in queries) {
            // The queries run concurrently and are keyed by the (category, count) pair, so "情侣"
            // with 24 and "情侣" with 3 stay apart.
            WallpaperModel().getLiveDataByClassify(query.first, query.second) { found[query] = it }
        }
        waitUntil { found.size == 3 }
        // "风景" asked for 10 gives 4, so the count is an upper bound capped by what the category
        // has; "情侣" gives exactly 24 and 3.
        assertEquals(listOf(4, 24, 3), queries.map { found.getValue(it).size })
        assertEquals(setOf("风景"), found.getValue("风景" to 10).map { it.classify }.toSet())
        assertEquals(setOf("情侣"), found.getValue("情侣" to 24).map { it.classify }.toSet())
        // All 24 items are distinct, so the query repeats no item to reach the count.
        assertEquals(24, found.getValue("情侣" to 24).distinct().size)
    }

    @Test
    fun anImageUrlAskedBeforeTheConfigArrivesIsGivenWhenItDoes() {
        System.setProperty(WallpaperUtils.CONFIG_URL_PROPERTY, WallpaperStubServer.configUrl(server) + "?again")
        WallpaperUtils.init("https://wallpaper-config.example/android/config.json")
        var url: String? = null
        WallpaperUtils.getImageUrl("thumb/fengjing_01.png") { url = it }
        // Still null right after the call: before the config arrives the callback is held, not
        // called at once.
        assertNull(url)
        waitUntil { url != null }
        // For example, the path "thumb/fengjing_01.png" becomes `host + "thumb/fengjing_01.png"`.
        assertEquals(host + "thumb/fengjing_01.png", url)
    }
}
