package com.lansadex.module.wallpaper.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A live wallpaper of one category; both paths are relative to the media host. */
@Entity("wallpaper_live")
data class WallpaperLiveEntity(
    @PrimaryKey val id: Int,
    val classify: String,
    val thumbUrl: String?,
    val videoUrl: String?
)
