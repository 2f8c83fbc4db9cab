/*
 * Exposes score storage to the UI, launching each DAO call in viewModelScope so the work ends when
 * the view model is cleared; the DAO comes lazily from the database singleton.
 */
package com.galvivex.module_score.model

import androidx.lifecycle.viewModelScope
import com.galvivex.module_score.room.ScoreDao
import com.galvivex.module_score.room.ScoreDatabase
import com.galvivex.module_score.room.ScoreEntity
import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

open class ScoreViewModel : BaseViewModel() {
    private val dao: ScoreDao by lazy { ScoreDatabase.getInstance().dao }

    fun insertScore(scoreEntity: ScoreEntity) {
        viewModelScope.launch {
            dao.insertScore(scoreEntity)
        }
    }

    fun getAllScoreRecord(callback: (List<ScoreEntity>) -> Unit) {
        viewModelScope.launch {
            // collectLatest keeps this coroutine running, so the callback fires again on every new
            // emission of the query until the scope ends.
            dao.queryAllScore().collectLatest { callback(it) }
        }
    }

    fun clearAllScore() {
        viewModelScope.launch {
            dao.clearScore()
        }
    }
}
