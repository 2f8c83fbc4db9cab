/*
 * Shows the saved score records in a list, opens the score indicator screen from the empty view's
 * create button, and asks the view model to clear the scores after a confirmation dialog. The view
 * model's record callback feeds the lazily built adapter, and each delivery replaces the whole
 * list. The delete dialog is built on the first clear tap and kept in a field for later taps. An
 * information-flow ad is loaded on every resume and destroyed in onDestroy.
 */
package com.galvivex.module_score.ui

import android.app.Dialog
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.galvivex.module_score.R
import com.galvivex.module_score.databinding.ScoreDialogDeleteBinding
import com.galvivex.module_score.databinding.ScoreFragmentRecordBinding
import com.galvivex.module_score.databinding.ScoreItemRecordBinding
import com.galvivex.module_score.model.ScoreViewModel
import com.galvivex.module_score.room.ScoreEntity
import com.galvivex.module_score.ui.activity.NormaScoreIndicatorActivity
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class RecordFragment :
    BaseFragment<ScoreViewModel, ScoreFragmentRecordBinding>(
        ScoreFragmentRecordBinding::inflate,
        ScoreViewModel::class.java
    ) {

    /**
     * Keys are record type texts; a type missing from this map gets the normal icon when the item
     * is bound.
     */
    val imgMap = hashMapOf(
        "计分器" to R.mipmap.score_ic_record_normal,
        "篮球" to R.mipmap.score_ic_record_basketball,
        "足球" to R.mipmap.score_ic_record_soccer,
        "其他" to R.mipmap.score_ic_record_other
    )

    override fun initView() {
        binding.tvTitle.setTopView()
        binding.tvClear.setTopView()

        adapter.apply {
            setEmptyView(R.layout.score_empty_record)
            bindEmpty {
                it.findViewById<ImageView>(R.id.iv_create).setOnClickListener {
                    goActivity(NormaScoreIndicatorActivity::class.java)
                }
            }
        }
        binding.rv.adapter = adapter


        model.getAllScoreRecord {
            // setNewData replaces the whole list rather than appending, so each delivery shows the
            // current set of records.
            adapter.setNewData(it)
        }

        binding.tvClear.setOnClickListener {
            // With no records there is nothing to clear, so no dialog is built or shown.
            if (adapter.data.isEmpty()) {
                return@setOnClickListener
            }

            // The confirmation dialog is built once and reused afterwards
            dialog?.show() ?: run {
                dialog = DialogBuilder(requireContext())
                    .createCustomDialogBuilder<ScoreDialogDeleteBinding>()
                    .onBind {
                        it.tvCancel.setOnClickListener {
                            // hide keeps the stored dialog, so a later tap can show it again.
                            dialog?.hide()
                        }
                        it.tvDelete.setOnClickListener {
                            // The dialog is hidden first, then the view model is asked to clear
                            // the scores.
                            dialog?.hide()
                            model.clearAllScore()
                        }
                    }
                    .createDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the ad is loaded again each time the fragment returns to the
        // foreground.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }


    /**
     * Null until the first clear tap while records exist, then holds the dialog for reuse.
     */
    private var dialog: Dialog? = null

    /**
     * Built on first use in initView, and its bind callback calls requireContext to load each
     * icon.
     */
    private val adapter by lazy {
        AdapterUtils.createMultiTypeRvAdapter<ScoreEntity, ScoreItemRecordBinding> { holder, item ->
            holder.binding.apply {
                tvType.text = item.type
                tvType.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    AppCompatResources.getDrawable(
                        requireContext(),
                        imgMap[item.type]
                            ?: R.mipmap.score_ic_record_normal
                    ),
                    null,
                    null
                )
                tvTime.text = item.time
                tvDate.text = item.date
                tvTeam1.text = item.team1
                tvTeam2.text = item.team2
                tvScore1.text = item.score1
                tvScore2.text = item.score2
            }
        }
    }

}
