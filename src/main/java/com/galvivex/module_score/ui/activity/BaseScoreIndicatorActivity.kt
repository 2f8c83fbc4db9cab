/*
 * Shared scoreboard logic for screens backed by TimeViewModel. Each score is stored only as the
 * text of its TextView, so changing it means parsing and rewriting that text. The timer's elapsed
 * time and play state are collected in lifecycleScope, which keeps the labels in step with the
 * model.
 */
package com.galvivex.module_score.ui.activity

import android.view.LayoutInflater
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.galvivex.module_score.model.TimeViewModel
import com.lansadex.lib_base.app.BaseActivity

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BaseScoreIndicatorActivity<VB : ViewBinding>(
    inflater: (LayoutInflater) -> VB
) : BaseActivity<TimeViewModel, VB>(inflater, TimeViewModel::class.java) {

    /** 增加比分 */
    fun addScore(textView: TextView) {
        // The label holds the score, so its text must parse as an Int. For example "7" becomes
        // "8", and non-numeric text makes toInt throw.
        textView.text = (textView.text.toString().toInt() + 1).toString()
    }

    /** 减少比分 */
    fun reduceScore(textView: TextView) {
        val score = textView.text.toString().toInt()
        // Clamps at zero: "0" stays "0", and "3" becomes "2".
        textView.text = if (score == 0) {
            0
        } else {
            score - 1
        }.toString()
    }

    /** 初始化计时器 */
    fun initTimeCountUp(textView: TextView) {
        lifecycleScope.launch {
            model.elapsedTime.collectLatest {
                textView.text = model.timeToStr(it)
            }
        }
    }

    /** 开始或暂停计时 */
    fun startOrPauseTimer(textView: TextView) {
        model.startOrPauseTimer()
        lifecycleScope.launch {
            model.timerState.collectLatest {
                // The label names the action the next tap will perform. It reads "暂停" while
                // Playing and "开始" in every other state.
                textView.text = if(it == TimeViewModel.TimerState.Playing){
                    "暂停"
                }else{
                    "开始"
                }
            }
        }
    }
}
