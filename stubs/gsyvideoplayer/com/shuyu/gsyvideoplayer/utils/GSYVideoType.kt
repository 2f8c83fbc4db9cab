/* Stand-in for GSYVideoPlayer's GSYVideoType (no version is served): keeps the show type. */
package com.shuyu.gsyvideoplayer.utils

object GSYVideoType {
    var type = 0
        private set

    fun setShowType(type: Int) {
        this.type = type
    }
}
