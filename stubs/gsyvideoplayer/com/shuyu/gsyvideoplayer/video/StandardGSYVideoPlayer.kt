/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (no version is served): the platform's
 * VideoView plays the URL; the view keeps the URL, looping and whether it plays, is paused or
 * released.
 */
package com.shuyu.gsyvideoplayer.video

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.VideoView
import java.io.File

open class StandardGSYVideoPlayer(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    enum class State { IDLE, PLAYING, PAUSED, RELEASED }

    private val videoView = VideoView(context)
    var playUrl: String? = null
        private set
    var isLooping = false
        private set
    var state = State.IDLE
        private set

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        videoView.setOnPreparedListener { it.isLooping = isLooping }
    }

    /**
     * This stub keeps only the URL and ignores the cache flag, cache path, headers and title,
     * unlike GSYVideoPlayer, which applies them.
     */
    fun setUpLazy(url: String, cacheWithPlay: Boolean, cachePath: File?, mapHeadData: Map<String, String>?, title: String): Boolean {
        playUrl = url
        return true
    }

    fun setLooping(looping: Boolean) {
        isLooping = looping
    }

    fun startPlayLogic() {
        videoView.setVideoURI(Uri.parse(playUrl))
        videoView.start()
        state = State.PLAYING
    }

    fun onVideoPause() {
        if (state != State.PLAYING) return
        videoView.pause()
        state = State.PAUSED
    }

    fun onVideoResume() {
        if (state != State.PAUSED) return
        videoView.start()
        state = State.PLAYING
    }

    fun release() {
        videoView.stopPlayback()
        state = State.RELEASED
    }
}
