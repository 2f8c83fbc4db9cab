/*
 * Extends the GSY standard player so that a lifecycle owner can drive it. Once the player is
 * registered as that owner's observer, pause and resume map to the player's video pause and
 * resume, and destroy releases it; other events are ignored.
 */
package com.lansadex.module.wallpaper.widget

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/** The video player of the wallpaper detail: pauses, resumes and releases with its screen. */
class LifecycleVideoPlayer(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs), LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> onVideoPause()
            Lifecycle.Event.ON_RESUME -> onVideoResume()
            Lifecycle.Event.ON_DESTROY -> release()
            else -> Unit
        }
    }
}
