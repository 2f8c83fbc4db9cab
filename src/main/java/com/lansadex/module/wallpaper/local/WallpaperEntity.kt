package com.lansadex.module.wallpaper.local

/** A still wallpaper; videoUrl holds the path of its image. */
data class WallpaperEntity(val id: Int, val videoUrl: String?)
