/*
 * Shows wallpapers fetched through WallpaperModel for one fixed classify value in a list, and
 * opens the detail screen for a tapped item. The adapter decrypts each thumbnail path before
 * resolving and loading its image. An information-flow ad loads on every resume and is torn down
 * on destroy.
 */
package com.lansadex.module_wallpaper30

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_base.recycler.load
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.WallpaperUtils
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity
import com.lansadex.module_wallpaper30.databinding.ActivityBizhi30Binding
import com.lansadex.module_wallpaper30.databinding.ItemWallpaper302Binding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class Bizhi30Activity : BaseActivity<WallpaperModel, ActivityBizhi30Binding>(ActivityBizhi30Binding::inflate, WallpaperModel::class.java) {

    override fun initView() {
        binding.titleBar.setTitle(intent.getStringExtra("title"))
        binding.rv.adapter = adapter30

        model.getLiveDataByClassify("情侣", 24) {
            adapter30.setNewData(it)
        }
    }

    /**
     * Lazy, so it is built on first access in initView, after the binding exists.
     */
    private val adapter30 by lazy {
        // The !! throws if an item has no thumbnail url.
        AdapterUtils.createBindingAdapter<WallpaperLiveEntity, ItemWallpaper302Binding> { holder, item ->
            // decrypted thumbnail paths may contain backslashes
            WallpaperUtils.getImageUrl(item.thumbUrl!!.decrypt().replace("\\", "/")) { url ->
                holder.binding.itemImg.load(url)
            }
        }.apply {
            setOnClickListener {
                WallpaperInfoActivity.start(this@Bizhi30Activity, it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the ad reloads whenever the screen returns to the foreground.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }
}
