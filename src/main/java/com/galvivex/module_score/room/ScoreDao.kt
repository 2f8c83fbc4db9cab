/*
 * Room access methods for the score table; single-row insert and delete are suspend calls, while
 * clearing and reading all rows are not.
 */
package com.galvivex.module_score.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ScoreDao {
    @Insert
    suspend fun insertScore(scoreEntity: ScoreEntity)

    @Delete
    suspend fun deleteScore(scoreEntity: ScoreEntity)

    @Query("DELETE FROM score")
    fun clearScore()

    /**
     * Room re-emits the whole row list each time the score table changes.
     */
    @Query("SELECT * FROM score")
    fun queryAllScore(): Flow<List<ScoreEntity>>
}
