/*
 * Plays the video at the path videoFile gives as a muted, looping live wallpaper. Each engine
 * builds its own MediaPlayer on its surface once that surface exists, starts or pauses it as the
 * wallpaper shows or hides, and releases it when the surface goes away.
 * WallpaperModel.setupVideoWallpaper writes that file before it opens the system preview.
 */
package com.lansadex.module.wallpaper

import android.content.Context
import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import java.io.File

/** The app's live wallpaper: plays the video that the detail screen downloaded, looping and muted. */
class VideoWallpaperService : WallpaperService() {

    companion object {
        fun videoFile(context: Context) = File(context.filesDir, "video_wallpaper.mp4")
    }

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var player: MediaPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            player = MediaPlayer().apply {
                setSurface(holder.surface)
                setDataSource(videoFile(this@VideoWallpaperService).path)
                isLooping = true
                setVolume(0f, 0f)
                setOnPreparedListener { it.start() }
                prepareAsync()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            player?.run { if (visible) start() else pause() }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            player?.release()
            // Clearing the field turns later visibility changes into no-ops until a new surface is
            // created.
            player = null
            super.onSurfaceDestroyed(holder)
        }
    }
}
