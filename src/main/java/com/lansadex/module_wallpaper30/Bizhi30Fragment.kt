/*
 * Builds a screen of three wallpaper lists, each with its own "more" button that opens
 * Bizhi30Activity with a title extra. initView sets up WallpaperUtils and creates one adapter per
 * list from getAdapter30. It then asks the WallpaperModel for five entities per list and hands
 * each result to that list's adapter. Each item resolves its image URL through a callback before
 * loading it, and tapping an item opens WallpaperInfoActivity. An information-flow ad is loaded
 * into binding.ad on each resume and released in onDestroy.
 */
package com.lansadex.module_wallpaper30

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.load
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.WallpaperUtils
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity
import com.lansadex.module_wallpaper30.databinding.FragmentBizhi30Binding
import com.lansadex.module_wallpaper30.databinding.ItemWallpaper30Binding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class Bizhi30Fragment :
    BaseFragment<WallpaperModel, FragmentBizhi30Binding>(
        FragmentBizhi30Binding::inflate,
        WallpaperModel::class.java
    ) {
    override fun initView() {

        // WallpaperUtils is set up before any adapter binds, because onBind depends on
        // WallpaperUtils.getImageUrl.
        WallpaperUtils.init("https://wallpaper-config.example/android/config.json")

        binding.more1.setOnClickListener {
            goActivity(Bizhi30Activity::class.java) {
                putExtra("title", "今日热门")
            }
        }

        binding.more2.setOnClickListener {
            goActivity(Bizhi30Activity::class.java) {
                putExtra("title", "趋势热榜")
            }
        }

        binding.more3.setOnClickListener {
            goActivity(Bizhi30Activity::class.java) {
                putExtra("title", "不容错过")
            }
        }

        // Each list gets its own adapter instance, so data set on one list does not affect the
        // others.
        val adapter1 = getAdapter30()
        binding.rv1.adapter = adapter1

        val adapter2 = getAdapter30()
        binding.rv2.adapter = adapter2

        val adapter3 = getAdapter30()
        binding.rv3.adapter = adapter3

        // Each callback fills only its own adapter, and setNewData replaces that adapter's current
        // items.
        model.getLiveDataByClassify("情侣", 5) {
            LoggerUtils.d("1  $it")
            adapter1.setNewData(it)
        }

        model.getLiveDataByClassify("情侣", 5) {
            LoggerUtils.d("2  $it")
            adapter2.setNewData(it)
        }

        model.getLiveDataByClassify("情侣", 5) {
            LoggerUtils.d("3  $it")
            adapter3.setNewData(it)
        }
    }

    /**
     * Every call returns a new adapter, and the click listener is attached in apply so each
     * instance opens the detail screen.
     */
    private fun getAdapter30() = object : BindingRvAdapter<WallpaperLiveEntity, ItemWallpaper30Binding>() {
        override fun onBind(holder: BaseBindingHolder<ItemWallpaper30Binding>, item: WallpaperLiveEntity) {
            // Thumbnail paths are stored encrypted and may use backslashes as separators
            WallpaperUtils.getImageUrl(item.thumbUrl!!.decrypt().replace("\\", "/")) {
                // The image loads only once getImageUrl delivers a URL to this callback.
                holder.binding.itemImg.load(it)
            }
        }

        override fun getItemBinding(parent: ViewGroup): ViewBinding =
            ItemWallpaper30Binding.inflate(LayoutInflater.from(parent.context), parent, false)
    }.apply {

        setOnClickListener { entity ->
            WallpaperInfoActivity.start(requireContext(), entity)
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the ad is requested again each time the fragment returns
        // to the foreground.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }
}
