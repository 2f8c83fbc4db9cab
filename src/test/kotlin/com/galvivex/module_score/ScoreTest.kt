/*
 * Exercises the score module through its screens under Robolectric. It covers the home page's four
 * entries, each scoring screen's counters, clock, fouls and tallies, saving a match into
 * ScoreDatabase, the records list with its clear dialog, and TimeViewModel's countdown. Taps run
 * the main looper after each click so posted work finishes before the next check. Database writes
 * and clock ticks finish later, so they are awaited with waitUntil.
 */
package com.galvivex.module_score

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvivex.app.AppTest
import com.galvivex.app.MainActivity
import com.galvivex.module_score.model.TimeViewModel
import com.galvivex.module_score.room.ScoreDatabase
import com.galvivex.module_score.room.ScoreEntity
import com.galvivex.module_score.ui.MainFragment
import com.galvivex.module_score.ui.RecordFragment
import com.galvivex.module_score.ui.activity.BasketballScoreIndicatorActivity
import com.galvivex.module_score.ui.activity.NormaScoreIndicatorActivity
import com.galvivex.module_score.ui.activity.OtherScoreIndicatorActivity
import com.galvivex.module_score.ui.activity.SoccerScoreIndicatorActivity
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.utils.DateTimeUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ScoreTest : AppTest() {

    private fun <T : Activity> open(cls: Class<T>) = Robolectric.buildActivity(cls).setup().get()

    /**
     * Idling after the click runs whatever the handler posted, so text read right after a tap
     * already shows the update.
     */
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick().also { shadowOf(getMainLooper()).idle() }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The adapter's element type differs per screen, so the cast to Any elements is unchecked;
     * rows returns the adapter's data list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Activity.rows() = (findViewById<RecyclerView>(R.id.rv).adapter as BindingRvAdapter<Any, *>).data

    private fun records() = runBlocking { ScoreDatabase.getInstance().dao.queryAllScore().first() }

    @Test
    fun homeOpensTheFourScoringScreens() {
        val activity = open(MainActivity::class.java)
        val home = activity.supportFragmentManager.fragments.single() as MainFragment
        val screens = mapOf(
            home.binding.iv1 to NormaScoreIndicatorActivity::class.java,
            home.binding.iv2 to BasketballScoreIndicatorActivity::class.java,
            home.binding.iv3 to SoccerScoreIndicatorActivity::class.java,
            home.binding.iv4 to OtherScoreIndicatorActivity::class.java
        )
        for ((image, screen) in screens) {
            image.performClick()
            // nextStartedActivity consumes the queued intent, so each iteration reads the intent
            // from its own click.
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun scoresStayAtOrAboveZeroAndTheClockStartsPausesResumesAndResets() {
        val activity = open(NormaScoreIndicatorActivity::class.java)
        assertEquals("0", activity.text(R.id.tv_score1))
        // Two adds and then three reductions would give 2 - 3 = -1, so reading 0 shows that the
        // score stops at zero.
        repeat(2) { activity.tap(R.id.iv_add_score1) }
        repeat(3) { activity.tap(R.id.iv_reduce_score1) }
        activity.tap(R.id.iv_add_score2)
        assertEquals(listOf("0", "1"), listOf(activity.text(R.id.tv_score1), activity.text(R.id.tv_score2)))

        activity.tap(R.id.tv_start)
        // The start button switching to its pause label marks the clock as running, and the test
        // then waits until one second has been counted.
        waitUntil { activity.text(R.id.tv_start) == "暂停" }
        waitUntil { activity.text(R.id.tv_time) == "00 : 01" }
        activity.tap(R.id.tv_start)
        assertEquals("开始", activity.text(R.id.tv_start))
        // Sleeping past a second while paused and then running the looper shows that the clock
        // stays at 00 : 01.
        Thread.sleep(1200)
        shadowOf(getMainLooper()).idle()
        assertEquals("00 : 01", activity.text(R.id.tv_time))
        activity.tap(R.id.tv_start)
        waitUntil { activity.text(R.id.tv_time) == "00 : 02" }

        activity.tap(R.id.tv_reset)
        waitUntil { activity.text(R.id.tv_time) == "00 : 00" }
        assertEquals(listOf("0", "0", "开始"), listOf(R.id.tv_score1, R.id.tv_score2, R.id.tv_start).map { activity.text(it) })
    }

    @Test
    fun basketballFoulsCountPerTeamAndReset() {
        val activity = open(BasketballScoreIndicatorActivity::class.java)
        repeat(2) { activity.tap(R.id.tv_foul_add1) }
        assertEquals("犯规 2", activity.text(R.id.tv_foul_add1))
        // Two fouls show 2, and three reductions from 2 stop at 0 rather than -1; team two's
        // counter moves on its own.
        repeat(3) { activity.tap(R.id.iv_foul_reduce1) }
        activity.tap(R.id.tv_foul_add2)
        assertEquals(listOf("犯规 0", "犯规 1"), listOf(activity.text(R.id.tv_foul_add1), activity.text(R.id.tv_foul_add2)))
        activity.tap(R.id.tv_reset)
        assertEquals(listOf("犯规 0", "犯规 0"), listOf(activity.text(R.id.tv_foul_add1), activity.text(R.id.tv_foul_add2)))
    }

    @Test
    fun soccerTalliesFollowThePenaltyMode() {
        val activity = open(SoccerScoreIndicatorActivity::class.java)
        val rv = activity.findViewById<View>(R.id.rv)
        activity.tap(R.id.iv_add_score1)
        activity.tap(R.id.iv_dian_qiu)
        assertEquals(View.VISIBLE, rv.visibility)
        repeat(2) { activity.tap(R.id.iv_add_score2) }
        activity.tap(R.id.iv_reduce_score2)
        activity.tap(R.id.iv_reduce_score1)
        // Taps after the toggle change only the penalty row. Team two goes to 2 and then 1, and
        // team one's reduction from 0 stays at 0, while the normal row keeps the 1:0 from before.
        assertEquals(
            listOf(R.mipmap.score_ic_zuqiu to "1:0", R.mipmap.score_ic_zuqiu_dianqiu to "0:1"),
            activity.rows()
        )
        activity.tap(R.id.iv_dian_qiu)
        assertEquals(View.GONE, rv.visibility)
        // With penalty mode back on, reset zeroes both tallies and the list is hidden again.
        activity.tap(R.id.iv_dian_qiu)
        activity.tap(R.id.tv_reset)
        assertEquals(listOf("0:0", "0:0"), activity.rows().map { (it as Pair<*, *>).second })
        assertEquals(View.GONE, rv.visibility)
    }

    @Test
    fun otherRecordsTheCurrentScoreAsARowUntilReset() {
        val activity = open(OtherScoreIndicatorActivity::class.java)
        activity.tap(R.id.iv_add_score1)
        // Each pan_jue tap appends the current score as a row, so the rows read 1 : 0 and then 1 :
        // 1.
        activity.tap(R.id.iv_pan_jue)
        activity.tap(R.id.iv_add_score2)
        activity.tap(R.id.iv_pan_jue)
        assertEquals(listOf("1 : 0", "1 : 1"), activity.rows())
        activity.tap(R.id.tv_reset)
        assertEquals(emptyList<String>(), activity.rows())
    }

    @Test
    fun saveNeedsBothTeamNamesThenStoresTheScreensRecordAndCloses() {
        val screens = listOf(
            NormaScoreIndicatorActivity::class.java to "计分器",
            BasketballScoreIndicatorActivity::class.java to "篮球",
            SoccerScoreIndicatorActivity::class.java to "足球",
            OtherScoreIndicatorActivity::class.java to "其他"
        )
        for ((screen, type) in screens) {
            val activity = open(screen)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_save).visibility)
            activity.tap(R.id.iv_add_score1)
            // Saving with both names empty shows the team-one prompt first.
            activity.tap(R.id.tv_save)
            assertEquals("请输入队名1", ShadowToast.getTextOfLatestToast())
            activity.findViewById<EditText>(R.id.et_team1).setText("红队")
            // A name made only of spaces counts as missing, so the team-two prompt shows and the
            // screen stays open.
            activity.findViewById<EditText>(R.id.et_team2).setText("  ")
            activity.tap(R.id.tv_save)
            assertEquals("请输入队名2", ShadowToast.getTextOfLatestToast())
            assertFalse(activity.isFinishing)
            activity.findViewById<EditText>(R.id.et_team2).setText("蓝队")
            activity.tap(R.id.tv_save)
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
            assertTrue(activity.isFinishing)
            val today = DateTimeUtils.toDate(System.currentTimeMillis())
            // The insert finishes later, and earlier iterations' records stay, so the expected
            // count is this screen's position plus one.
            waitUntil { records().size == screens.indexOfFirst { it.first == screen } + 1 }
            // The id comes from the stored row; the rest must be the type, a zero clock, today,
            // both names, and scores 1 and 0.
            assertEquals(ScoreEntity(records().last().id, type, "00 : 00", today, "红队", "蓝队", "1", "0"), records().last())
        }
    }

    @Test
    fun recordsShowTheEmptyViewOrTheRowsAndClearAfterConfirming() {
        val activity = open(MainActivity::class.java)
        activity.tap(com.galvivex.app.R.id.tab_record)
        val fragment = activity.supportFragmentManager.fragments.single() as RecordFragment
        val rv = fragment.binding.rv
        // With no records the list shows a create item, which opens the plain scoring screen.
        waitUntil { rv.findViewById<View>(R.id.iv_create) != null }
        rv.findViewById<View>(R.id.iv_create).performClick()
        assertEquals(NormaScoreIndicatorActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        fragment.binding.tvClear.performClick()
        assertEquals(null, ShadowDialog.getLatestDialog())

        // The list updates by itself after a direct DAO insert, so it follows the database.
        runBlocking { ScoreDatabase.getInstance().dao.insertScore(ScoreEntity(null, "篮球", "12 : 00", "2026-12-16", "甲", "乙", "88", "90")) }
        waitUntil { rv.findViewById<TextView>(R.id.tv_team1)?.text == "甲" }
        val row = listOf(R.id.tv_type, R.id.tv_time, R.id.tv_date, R.id.tv_team2, R.id.tv_score1, R.id.tv_score2)
        assertEquals(listOf("篮球", "12 : 00", "2026-12-16", "乙", "88", "90"), row.map { rv.findViewById<TextView>(it).text.toString() })
        // compoundDrawables index 1 is the top drawable, and its source resource must be the
        // basketball record icon.
        val icon = rv.findViewById<TextView>(R.id.tv_type).compoundDrawables[1]
        assertEquals(R.mipmap.score_ic_record_basketball, shadowOf(icon).createdFromResId)

        fragment.binding.tvClear.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tv_cancel).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(1, records().size)
        fragment.binding.tvClear.performClick()
        assertTrue(dialog.isShowing)
        // Delete empties the table, and the list falls back to its create item.
        dialog.findViewById<View>(R.id.tv_delete).performClick()
        waitUntil { rv.findViewById<View>(R.id.iv_create) != null }
        assertEquals(0, records().size)
    }

    @Test
    fun countdownRunsToStopAndResumesCountingDown() {
        val model = TimeViewModel()
        // Waiting for elapsedTime to fall between 1 and 300 catches the timer partway through its
        // count.
        model.startOrPauseTimer(500, 100)
        waitUntil { model.elapsedTime.value in 1..300 }
        model.startOrPauseTimer(timeMillis = 100)
        assertEquals(TimeViewModel.TimerState.Pause, model.timerState.value)
        // A third call resumes the timer, which runs until it reaches its stop state with
        // elapsedTime at 0.
        model.startOrPauseTimer(timeMillis = 100)
        waitUntil { model.timerState.value == TimeViewModel.TimerState.Stop }
        assertEquals(0L, model.elapsedTime.value)
        // timeToStr formats minutes and seconds as two digits each: 9 s gives 00 : 09, 75 s gives
        // 01 : 15, and one hour gives 60 : 00 rather than rolling into hours.
        assertEquals(listOf("00 : 09", "01 : 15", "60 : 00"), listOf(9000L, 75000L, 3600000L).map(model::timeToStr))
    }
}
