/*
 * getInstance builds the Room database once and reuses it afterward. The creation callback fills
 * the table inside Room's create step, so it runs only when the database file is new and not on
 * later opens.
 */
package com.lansadex.module.wallpaper.local

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.module.wallpaper.R

/** The wallpapers that ship with the app, copied from res/raw/wallpaper_live.csv when created. */
@Database(entities = [WallpaperLiveEntity::class], version = 1)
abstract class WallpaperDatabase : RoomDatabase() {
    abstract val dao: WallpaperDao

    companion object {
        private var instance: WallpaperDatabase? = null

        /**
         * Synchronized so that two threads cannot build two databases at the same time.
         */
        @Synchronized
        fun getInstance(): WallpaperDatabase = instance ?: build(BaseApplication.application!!).also { instance = it }

        private fun build(context: Context) = Room.databaseBuilder(context, WallpaperDatabase::class.java, "wallpaper.db")
            .addCallback(object : Callback() {
                override fun onCreate(db: SupportSQLiteDatabase) = fill(context, db)
            })
            .build()

        private fun fill(context: Context, db: SupportSQLiteDatabase) {
            val lines = context.resources.openRawResource(R.raw.wallpaper_live).bufferedReader().readLines()
            val columns = lines.first().split(',')
            for (line in lines.drop(1).filter { it.isNotBlank() }) {
                val values = ContentValues()
                // The header row supplies the column names, and zip pairs each name with the field
                // in the same place, dropping extras on either side. A row with a missing field
                // therefore leaves that column unset.
                columns.zip(line.split(',')).forEach { (column, value) -> values.put(column, value) }
                db.insert("wallpaper_live", SQLiteDatabase.CONFLICT_REPLACE, values)
            }
        }
    }
}
