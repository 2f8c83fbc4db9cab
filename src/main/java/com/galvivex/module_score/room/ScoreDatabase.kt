/*
 * Holds the one Room database for score rows, stored in score.db and exposing ScoreDao; callers
 * reach it only through getInstance, which builds it lazily from the application context.
 */
package com.galvivex.module_score.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [ScoreEntity::class], version = 1)
abstract class ScoreDatabase : RoomDatabase() {
    abstract val dao: ScoreDao

    companion object {
        @Volatile
        private var instance: ScoreDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the database exists, and
         * re-reading instance inside the lock keeps two racing threads from building it twice.
         */
        fun getInstance(): ScoreDatabase {
            var res: ScoreDatabase? = instance
            if (res == null) {
                synchronized(this) {
                    // BaseApplication.application must already be set here, or the !! throws.
                    val context = BaseApplication.application!!
                    res = instance ?: Room.databaseBuilder(
                        context,
                        ScoreDatabase::class.java,
                        "score.db"
                    )
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .build()
                    instance = res
                }
            }
            return res!!
        }
    }
}
