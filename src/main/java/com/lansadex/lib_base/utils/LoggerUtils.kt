/*
 * Writes debug messages to logcat, all under one fixed tag.
 */
package com.lansadex.lib_base.utils

import android.util.Log

object LoggerUtils {
    fun d(msg: String) {
        Log.d("lansadex", msg)
    }
}
