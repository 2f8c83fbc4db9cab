/*
 * Home screen of the score module: four image buttons each open a different score-indicator
 * activity, while an information-flow ad is loaded into binding.ad whenever the fragment resumes
 * and released when it is destroyed.
 */
package com.galvivex.module_score.ui

import com.galvivex.module_score.databinding.ScoreFragmentMainBinding
import com.galvivex.module_score.ui.activity.BasketballScoreIndicatorActivity
import com.galvivex.module_score.ui.activity.NormaScoreIndicatorActivity
import com.galvivex.module_score.ui.activity.OtherScoreIndicatorActivity
import com.galvivex.module_score.ui.activity.SoccerScoreIndicatorActivity
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class MainFragment : BaseFragment<BaseViewModel?, ScoreFragmentMainBinding>(ScoreFragmentMainBinding::inflate) {

    override fun initView() {
        setTopView(binding.tvTitle)
        binding.iv1.setOnClickListener {
            goActivity(NormaScoreIndicatorActivity::class.java)
        }
        binding.iv2.setOnClickListener {
            goActivity(BasketballScoreIndicatorActivity::class.java)
        }
        binding.iv3.setOnClickListener {
            goActivity(SoccerScoreIndicatorActivity::class.java)
        }
        binding.iv4.setOnClickListener {
            goActivity(OtherScoreIndicatorActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the ad load repeats each time the fragment
        // comes back to the foreground.
        loadInformationFlowAd(this, binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Counterpart to loadInformationFlowAd, given the same fragment it was loaded for.
        destroyInformationFlowAd(this)
    }
}
