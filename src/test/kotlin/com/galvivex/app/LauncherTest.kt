/*
 * Checks the launcher's tabs. The activity opens on MainFragment, and clicking each tab in turn
 * swaps the container's fragment and marks only that tab as selected.
 */
package com.galvivex.app

import android.os.Looper.getMainLooper
import android.view.View
import com.galvivex.module_score.ui.MainFragment
import com.galvivex.module_score.ui.RecordFragment
import com.lansadex.module_wallpaper30.Bizhi30Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LauncherTest : AppTest() {
    @Test
    fun opensOnScoreHomeAndEachTabShowsItsFragment() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        assertTrue(shown() is MainFragment)
        val tabs = listOf(
            R.id.tab_record to RecordFragment::class.java,
            R.id.tab_wallpaper to Bizhi30Fragment::class.java,
            R.id.tab_score to MainFragment::class.java
        )
        for ((tab, fragment) in tabs) {
            activity.findViewById<View>(tab).performClick()
            // The tab click's fragment change is queued on the main looper, so the looper has to
            // run before the check.
            shadowOf(getMainLooper()).idle()
            assertEquals(fragment, shown().javaClass)
            // Compares the selected flags of all three tabs with a list that is true only at the
            // clicked tab.
            assertEquals(tabs.map { it.first == tab }, tabs.map { activity.findViewById<View>(it.first).isSelected })
        }
    }
}
