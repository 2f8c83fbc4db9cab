/*
 * Runs a two-team scoreboard screen. initView wires each side's plus and minus buttons to the base
 * class's addScore and reduceScore, the start button to startOrPauseTimer and tvTime to
 * initTimeCountUp. Saving needs both team names; it stores the shown time and scores and closes
 * the screen. An information-flow ad is loaded on each resume and destroyed with the activity.
 */
package com.galvivex.module_score.ui.activity

import android.widget.Toast
import androidx.core.view.isGone
import com.galvivex.module_score.databinding.ScoreActivityNormalBinding
import com.galvivex.module_score.room.ScoreEntity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

/**
 * 常规计分器页面
 */
class NormaScoreIndicatorActivity : BaseScoreIndicatorActivity<ScoreActivityNormalBinding>(
    ScoreActivityNormalBinding::inflate
) {

    override fun initView() {
        setRootStatusBarPadding()

        initTimeCountUp(binding.tvTime)
        binding.ivAddScore1.setOnClickListener { addScore(binding.tvScore1) }
        binding.ivAddScore2.setOnClickListener { addScore(binding.tvScore2) }
        binding.ivReduceScore1.setOnClickListener { reduceScore(binding.tvScore1) }
        binding.ivReduceScore2.setOnClickListener { reduceScore(binding.tvScore2) }
        binding.tvStart.setOnClickListener { startOrPauseTimer(binding.tvStart) }
        binding.tvReset.setOnClickListener { reset() }
        binding.tvSave.apply {
            // Makes the save button visible on this screen.
            isGone = false
        }
        binding.tvSave.setOnClickListener { save() }

    }


    private fun reset() {
        // The model's timer is stopped first, so the time view stops counting before the scores
        // and label are cleared.
        model.stopTimer()
        binding.tvScore1.text = "0"
        binding.tvScore2.text = "0"
        // Puts the button label back to 开始 (start), because the timer is now stopped.
        binding.tvStart.text = "开始"
    }

    private fun save() {
        // isBlank also rejects names made only of spaces, so nothing is stored until both fields
        // hold visible text.
        if (binding.etTeam1.text.isBlank()) {
            showToast("请输入队名1")
            return
        }
        if (binding.etTeam2.text.isBlank()) {
            showToast("请输入队名2")
            return
        }
        // Scores and elapsed time are copied as the text shown on screen. A 3 to 1 game with
        // tvTime showing 00:12 stores "3", "1" and "00:12". The date comes from the current clock.
        val score = ScoreEntity(
            type = "计分器",
            date = DateTimeUtils.toDate(System.currentTimeMillis()),
            time = binding.tvTime.text.toString(),
            team1 = binding.etTeam1.text.toString(),
            team2 = binding.etTeam2.text.toString(),
            score1 = binding.tvScore1.text.toString(),
            score2 = binding.tvScore2.text.toString()
        )

        model.insertScore(score)
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()

        // The screen closes right after insertScore is called.
        finish()
    }


    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(this, binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }
}
