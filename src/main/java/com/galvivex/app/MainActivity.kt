/*
 * Switches the launcher between its three tab fragments. Each click builds a new fragment from
 * that tab's constructor reference and puts it in the container in place of the current one, and
 * only the clicked tab is marked selected.
 */
package com.galvivex.app

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galvivex.module_score.ui.MainFragment
import com.galvivex.module_score.ui.RecordFragment
import com.lansadex.module_wallpaper30.Bizhi30Fragment

/** The launcher: three tabs, the score home, the records and the wallpapers, each a fragment. */
class MainActivity : AppCompatActivity() {

    private val tabs = listOf(
        R.id.tab_score to ::MainFragment,
        R.id.tab_record to ::RecordFragment,
        R.id.tab_wallpaper to ::Bizhi30Fragment
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tabs.forEach { (tab, create) -> findViewById<View>(tab).setOnClickListener { select(tab, create()) } }
        // This runs only on a first start. After recreation the fragment manager restores the
        // fragment that was showing, and adding one here would replace it.
        if (savedInstanceState == null) select(R.id.tab_score, MainFragment())
    }

    private fun select(tab: Int, fragment: Fragment) {
        tabs.forEach { (id, _) -> findViewById<View>(id).isSelected = id == tab }
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
