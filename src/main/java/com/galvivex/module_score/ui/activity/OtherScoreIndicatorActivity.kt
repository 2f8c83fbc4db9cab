/*
 * Works like the normal scoreboard but also keeps a list of judgement scores. Each tap on ivPanJue
 * appends the current "score1 : score2" text to scoreList, and binding.rv shows that list through
 * the lazily built adapter. Reset stops the model's timer, zeroes both scores and empties the
 * list. Save checks both team names and stores a ScoreEntity of type "其他" with the final scores
 * and time; the judgement list is not part of it.
 */
package com.galvivex.module_score.ui.activity

import android.widget.Toast
import androidx.core.view.isGone
import com.galvivex.module_score.databinding.ScoreActivityOtherBinding
import com.galvivex.module_score.databinding.ScoreItemOtherBinding
import com.galvivex.module_score.room.ScoreEntity
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.utils.DateTimeUtils
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

/**
 * 其他项目计分页面，可记录判决时的比分
 */
class OtherScoreIndicatorActivity : BaseScoreIndicatorActivity<ScoreActivityOtherBinding>(
    ScoreActivityOtherBinding::inflate
) {

    /**
     * Holds the recorded judgement scores in tap order, from when the screen opens until reset or
     * exit.
     */
    private val scoreList by lazy {
        mutableListOf<String>()
    }

    private val scoreAdapter by lazy {
        // Binds each list string directly into a row's tvScore, with no further formatting.
        AdapterUtils.createBindingAdapter<String, ScoreItemOtherBinding> { holder, item ->
            holder.binding.tvScore.text = item
        }
    }


    override fun initView() {
        setRootStatusBarPadding()

        initTimeCountUp(binding.tvTime)
        // Runs before the ivPanJue listener is set, so binding.rv already has its adapter when the
        // first judgement is added.
        initAdapter()
        binding.ivAddScore1.setOnClickListener { addScore(binding.tvScore1) }
        binding.ivAddScore2.setOnClickListener { addScore(binding.tvScore2) }
        binding.ivReduceScore1.setOnClickListener { reduceScore(binding.tvScore1) }
        binding.ivReduceScore2.setOnClickListener { reduceScore(binding.tvScore2) }
        binding.tvStart.setOnClickListener { startOrPauseTimer(binding.tvStart) }
        binding.tvReset.setOnClickListener { reset() }
        binding.tvSave.apply {
            isGone = false
        }
        binding.tvSave.setOnClickListener { save() }
        binding.ivPanJue.setOnClickListener { addPanJueScore() }

    }

    private fun addPanJueScore() {
        // Records a snapshot of the shown scores. With 5 on the left and 3 on the right this adds
        // "5 : 3". The same score can be added more than once.
        scoreList.add(
            "${binding.tvScore1.text} : ${binding.tvScore2.text}"
        )
        // The whole list is handed to the adapter again, so the new row appears.
        scoreAdapter.setNewData(scoreList)
    }


    private fun initAdapter() {

        binding.rv.adapter = scoreAdapter
        // Starts the adapter on the empty list, so the RecyclerView begins with no rows.
        scoreAdapter.setNewData(scoreList)

    }

    private fun reset() {
        model.stopTimer()
        binding.tvScore1.text = "0"
        binding.tvScore2.text = "0"
        binding.tvStart.text = "开始"
        // Resetting also drops every recorded judgement score, and the adapter is refreshed so the
        // rows disappear.
        scoreList.clear()
        scoreAdapter.setNewData(scoreList)
    }

    private fun save() {
        if (binding.etTeam1.text.isBlank()) {
            showToast("请输入队名1")
            return
        }
        if (binding.etTeam2.text.isBlank()) {
            showToast("请输入队名2")
            return
        }
        // Type "其他" separates these records from the normal scoreboard's "计分器" entries.
        val score = ScoreEntity(
            type = "其他",
            date = DateTimeUtils.toDate(System.currentTimeMillis()),
            time = binding.tvTime.text.toString(),
            team1 = binding.etTeam1.text.toString(),
            team2 = binding.etTeam2.text.toString(),
            score1 = binding.tvScore1.text.toString(),
            score2 = binding.tvScore2.text.toString()
        )

        model.insertScore(score)
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()

        finish()
    }


    override fun onResume() {
        super.onResume()
        // The ad is requested on every resume, including returns from other screens.
        loadInformationFlowAd(this, binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }
}
