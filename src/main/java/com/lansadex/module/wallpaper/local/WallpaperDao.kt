/*
 * Fetches up to count wallpaper_live rows of one classify value, shuffled by SQLite's RANDOM().
 */
package com.lansadex.module.wallpaper.local

import androidx.room.Dao
import androidx.room.Query

@Dao
interface WallpaperDao {
    @Query("SELECT * FROM wallpaper_live WHERE classify = :classify ORDER BY RANDOM() LIMIT :count")
    suspend fun getByClassify(classify: String, count: Int): List<WallpaperLiveEntity>
}
