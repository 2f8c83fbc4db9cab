/*
 * Basketball scoreboard where buttons change each team's score and fouls and start or pause the
 * shared timer. Scores live in their labels, while fouls live in two fields that each handler
 * copies back to its label. The ad is loaded on every resume and destroyed with the activity.
 */
package com.galvivex.module_score.ui.activity

import android.view.View
import android.widget.Toast

import com.galvivex.module_score.databinding.ScoreActivityBasketballBinding
import com.galvivex.module_score.room.ScoreEntity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class BasketballScoreIndicatorActivity :
    BaseScoreIndicatorActivity<ScoreActivityBasketballBinding>(ScoreActivityBasketballBinding::inflate) {

    /**
     * Per-team foul tallies. Every change must also rewrite the matching "犯规 n" label so the field
     * and the text stay equal.
     */
    private var foul1 = 0
    private var foul2 = 0

    override fun initView() {
        setRootStatusBarPadding()
        initTimeCountUp(binding.tvTime)

        binding.ivAddScore1.setOnClickListener {
            addScore(binding.tvScore1)
        }

        binding.ivAddScore2.setOnClickListener {
            addScore(binding.tvScore2)
        }

        binding.ivReduceScore1.setOnClickListener {
            reduceScore(binding.tvScore1)
        }

        binding.ivReduceScore2.setOnClickListener {
            reduceScore(binding.tvScore2)
        }

        binding.tvStart.setOnClickListener {
            startOrPauseTimer(binding.tvStart)
        }

        binding.tvFoulAdd1.setOnClickListener {
            foul1++
            binding.tvFoulAdd1.text = "犯规 $foul1"
        }
        binding.tvFoulAdd2.setOnClickListener {
            foul2++
            binding.tvFoulAdd2.text = "犯规 $foul2"
        }
        binding.ivFoulReduce1.setOnClickListener {
            // Never goes below zero, but the label is rewritten even when the count did not
            // change.
            if(foul1 > 0){ foul1-- }
            binding.tvFoulAdd1.text = "犯规 $foul1"
        }
        binding.ivFoulReduce2.setOnClickListener {
            if(foul2 > 0){ foul2-- }
            binding.tvFoulAdd2.text = "犯规 $foul2"
        }

        binding.tvReset.setOnClickListener {
            reset()
        }

        binding.tvSave.visibility = View.VISIBLE
        binding.tvSave.setOnClickListener {
            save()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the ad is loaded again every time the screen returns to the
        // foreground.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    /** 重置 */
    private fun reset() {
        // 停止计时器
        model.stopTimer()

        // These are the same texts the handlers produce for a zero count. The start label goes
        // back to "开始" because the timer has just been stopped.
        binding.tvScore1.text = "0"
        binding.tvScore2.text = "0"
        binding.tvStart.text = "开始"
        binding.tvFoulAdd1.text = "犯规 0"
        binding.tvFoulAdd2.text = "犯规 0"
        foul1 = 0
        foul2 = 0
    }

    /** 保存 */
    private fun save() {

        // Both team names must be non-blank. The first missing name shows a toast and returns, so
        // nothing is saved.
        if (binding.etTeam1.text.isBlank()) {
            showToast("请输入队名1")
            return
        }

        if (binding.etTeam2.text.isBlank()) {
            showToast("请输入队名2")
            return
        }

        // Takes a snapshot of what the labels show. The scores and elapsed time are stored as
        // their displayed strings, such as "12".
        val score = ScoreEntity(
            id = null,
            type = "篮球",
            time = binding.tvTime.text.toString(),
            date = DateTimeUtils.toDate(System.currentTimeMillis()),
            team1 = binding.etTeam1.text.toString(),
            team2 = binding.etTeam2.text.toString(),
            score1 = binding.tvScore1.text.toString(),
            score2 = binding.tvScore2.text.toString()
        )
        model.insertScore(score)
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
        finish()
    }
}
