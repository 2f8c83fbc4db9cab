/*
 * One saved score record with every value kept as text; Room generates id when a row is inserted
 * with id left null.
 */
package com.galvivex.module_score.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity("score")
data class ScoreEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var type: String,
    var time: String,
    var date: String,
    var team1: String, // 队伍 1
    var team2: String, // 队伍 2
    var score1: String, // 队伍 1 的比分
    var score2: String // 队伍 2 的比分
)
