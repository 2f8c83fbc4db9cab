/*
 * A soccer scoreboard screen. The plus and minus buttons change each team's score text through the
 * inherited addScore and reduceScore. Each press also updates one of two per-team tally pairs,
 * picked by the ivDianQiu toggle. The tallies are shown as two "a:b" rows in a list that the
 * toggle shows or hides. The timer and storage come from the base class's model, and save writes
 * the team names, time and displayed scores and then closes the screen.
 */
package com.galvivex.module_score.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.galvivex.module_score.R
import com.galvivex.module_score.databinding.ScoreActivitySoccerBinding
import com.galvivex.module_score.databinding.ScoreItemSoccerBinding
import com.galvivex.module_score.room.ScoreEntity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.DateTimeUtils
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class SoccerScoreIndicatorActivity :
    BaseScoreIndicatorActivity<ScoreActivitySoccerBinding>(ScoreActivitySoccerBinding::inflate) {

    /**
     * Presses made while the toggle is on go to the dianQiu pair, and presses made while it is off
     * go to the noDianQiu pair.
     */
    private var dianQiuScore1 = 0
    private var dianQiuScore2 = 0
    private var noDianQiuScore1 = 0
    private var noDianQiuScore2 = 0
    private var isDianQiu = false
    /**
     * Row 0 holds the off-toggle tally and row 1 the on-toggle tally. This list is rebuilt from
     * the four counters after every change.
     */
    private val scoreList: MutableList<Pair<Int, String>> by lazy { mutableListOf(Pair(R.mipmap.score_ic_zuqiu, "0:0"), Pair(R.mipmap.score_ic_zuqiu_dianqiu, "0:0")) }
    private val scoreAdapter: BindingRvAdapter<Pair<Int, String>, ScoreItemSoccerBinding> by lazy {
        object : BindingRvAdapter<Pair<Int, String>, ScoreItemSoccerBinding>() {
            override fun onBind(holder: BaseBindingHolder<ScoreItemSoccerBinding>, item: Pair<Int, String>) {
                with(holder.binding) {
                    ivImg.setImageResource(item.first)
                    tvScore.text = item.second
                }
            }

            override fun getItemBinding(parent: ViewGroup): ScoreItemSoccerBinding {
                return ScoreItemSoccerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
    }

    override fun initView() {
        setRootStatusBarPadding()
        initTimeCountUp(binding.tvTime)
        initAdapter()
        binding.ivAddScore1.setOnClickListener {
            addScore(binding.tvScore1)
            setDianQiuScore(0)
        }
        binding.ivAddScore2.setOnClickListener {
            addScore(binding.tvScore2)
            setDianQiuScore(1)
        }
        binding.ivReduceScore1.setOnClickListener {
            reduceScore(binding.tvScore1)
            setDianQiuScore(2)
        }
        binding.ivReduceScore2.setOnClickListener {
            reduceScore(binding.tvScore2)
            setDianQiuScore(3)
        }
        binding.tvStart.setOnClickListener {
            startOrPauseTimer(binding.tvStart)
        }
        binding.tvReset.setOnClickListener { reset() }
        binding.tvSave.visibility = View.VISIBLE
        binding.tvSave.setOnClickListener { save() }
        // Switching the toggle only changes list visibility and where later presses are counted.
        // Counts already recorded are kept.
        binding.ivDianQiu.setOnClickListener {
            isDianQiu = !isDianQiu
            if (isDianQiu) {
                binding.rv.show()
            } else {
                binding.rv.hide()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The ad is requested on every resume and released only in onDestroy.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    private fun initAdapter() {
        binding.rv.adapter = scoreAdapter
        scoreAdapter.setNewData(scoreList)
    }

    // type: 0/1 adds to team 1/2, 2/3 subtracts from team 1/2 (never below zero)
    private fun setDianQiuScore(type: Int) {
        if (isDianQiu) {
            // For example, with the toggle on and a tally of 1:0, a team 1 reduce (type 2) gives
            // 0:0, and a second press leaves it at 0:0. Any type other than 0 to 2 falls to the
            // else branch, which treats it as type 3.
            when (type) {
                0 -> dianQiuScore1++
                1 -> dianQiuScore2++
                2 -> if (dianQiuScore1 > 0) dianQiuScore1--
                else -> if (dianQiuScore2 > 0) dianQiuScore2--
            }
        } else {
            when (type) {
                0 -> noDianQiuScore1++
                1 -> noDianQiuScore2++
                2 -> if (noDianQiuScore1 > 0) noDianQiuScore1--
                else -> if (noDianQiuScore2 > 0) noDianQiuScore2--
            }
        }
        // The same lazily created list is refilled in place and then handed to the adapter again.
        scoreList.clear()
        scoreList.addAll(listOf(Pair(R.mipmap.score_ic_zuqiu, "$noDianQiuScore1:$noDianQiuScore2"), Pair(R.mipmap.score_ic_zuqiu_dianqiu, "$dianQiuScore1:$dianQiuScore2")))
        scoreAdapter.setNewData(scoreList)
    }

    private fun reset() {
        // The timer is stopped and the start button gets back its start label. All counters are
        // zeroed and the toggle is turned off, and hiding the list below matches that off state.
        model.stopTimer()
        binding.tvScore1.text = "0"
        binding.tvScore2.text = "0"
        binding.tvStart.text = "开始"
        isDianQiu = false
        noDianQiuScore1 = 0
        noDianQiuScore2 = 0
        dianQiuScore1 = 0
        dianQiuScore2 = 0
        scoreList.clear()
        scoreList.addAll(listOf(Pair(R.mipmap.score_ic_zuqiu, "$noDianQiuScore1:$noDianQiuScore2"), Pair(R.mipmap.score_ic_zuqiu_dianqiu, "$dianQiuScore1:$dianQiuScore2")))
        scoreAdapter.setNewData(scoreList)
        binding.rv.hide()
    }

    private fun save() {
        // Blank names, whether empty or whitespace only, stop the save with a toast before
        // anything is stored.
        if (binding.etTeam1.text.isBlank()) {
            showToast("请输入队名1")
            return
        }
        if (binding.etTeam2.text.isBlank()) {
            showToast("请输入队名2")
            return
        }
        // Only the displayed score texts are stored, not the tallies, together with the
        // elapsed-time text and today's date from DateTimeUtils.
        val entity = ScoreEntity(
            null,
            "足球", binding.tvTime.text.toString(), DateTimeUtils.toDate(System.currentTimeMillis()),
            binding.etTeam1.text.toString(), binding.etTeam2.text.toString(), binding.tvScore1.text.toString(), binding.tvScore2.text.toString()
        )
        model.insertScore(entity)
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
        // The screen closes right after the insert is requested.
        finish()
    }
}
