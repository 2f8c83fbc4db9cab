package com.lansadex.module.wallpaper

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel

/** What the wallpaper detail shows: a remote image, a local image (a Uri) or a live video. */
enum class WallpaperMode { IMAGE, LOCAL, VIDEO }

abstract class BaseWallpaperActivity<VM : BaseViewModel, VB : ViewBinding>(
    inflate: (LayoutInflater) -> VB,
    vmClass: Class<VM>
) : BaseActivity<VM, VB>(inflate, vmClass) {

    fun getModel(): VM? = model
}
