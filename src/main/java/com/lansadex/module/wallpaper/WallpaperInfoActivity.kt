/*
 * Shows one wallpaper full screen, either a remote image, a remote looping video or a local image
 * given by Uri, with buttons to collect, save, share and apply it. Callers choose the mode through
 * one of three companion start overloads. Each overload stores the item in companion fields before
 * launching, so these values are shared by every instance, and the latest call wins. initView
 * branches on the mode and, for remote items, gets the final url from a WallpaperUtils.getImageUrl
 * callback. The button handlers all delegate to WallpaperModel. The ad is loaded on every resume
 * and destroyed with the screen.
 */
package com.lansadex.module.wallpaper

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.core.view.drawToBitmap
import com.bumptech.glide.Glide
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.module.wallpaper.databinding.ActivityWallpaperInfoBinding
import com.lansadex.module.wallpaper.local.WallpaperEntity
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

class WallpaperInfoActivity :
    BaseWallpaperActivity<WallpaperModel, ActivityWallpaperInfoBinding>(
        ActivityWallpaperInfoBinding::inflate, WallpaperModel::class.java
    ) {

    companion object {
        /**
         * Every start overload sets mode and its matching field before launching, and initView
         * reads them back. When no start call has set mode, as when the system recreates the
         * screen in a new process, initView closes the screen.
         */
        private var mode: WallpaperMode? = null
        /**
         * Read in IMAGE mode by initView and the collect handler; touching it when no IMAGE start
         * call has ever run throws UninitializedPropertyAccessException.
         */
        lateinit var entity: WallpaperEntity
        /**
         * VIDEO-mode counterpart of entity, read by initView and the collect handler.
         */
        lateinit var liveEntity: WallpaperLiveEntity
        private lateinit var uri: Uri

        fun start(context: Context, entity: WallpaperEntity) {
            mode = WallpaperMode.IMAGE
            this.entity = entity
            context.goActivity(WallpaperInfoActivity::class.java)
        }

        fun start(context: Context, uri: Uri) {
            mode = WallpaperMode.LOCAL
            this.uri = uri
            context.goActivity(WallpaperInfoActivity::class.java)
        }

        fun start(context: Context, liveEntity: WallpaperLiveEntity) {
            mode = WallpaperMode.VIDEO
            this.liveEntity = liveEntity
            context.goActivity(WallpaperInfoActivity::class.java)
        }
    }

    /**
     * Assigned only inside the getImageUrl callbacks; until that callback has run, the save, share
     * and video setup handlers do nothing.
     */
    lateinit var url: String

    override fun initView() {

        changeBarState { copy(fullScreen = true, light = true) }

        // Set before the VIDEO branch configures the player, so it is in place when playback
        // starts.
        GSYVideoType.setShowType(4)

        binding.back.setOnClickListener { finish() }

        when (mode) {
            WallpaperMode.VIDEO -> {
                initButton(true)
                getModel()?.isCollect(true, liveEntity.id) { binding.collect.isSelected = it }
                with(binding.video) {
                    show()
                    // The player follows this screen's lifecycle; onDestroy removes it again, but
                    // only in VIDEO mode, since that is the only mode that adds it.
                    this@WallpaperInfoActivity.lifecycle.addObserver(this)
                    // The !! throws if the entity has no videoUrl. After decrypting, backslashes
                    // become forward slashes, so a path like a\b\c.mp4 becomes a/b/c.mp4.
                    WallpaperUtils.getImageUrl(liveEntity.videoUrl!!.decrypt().replace("\\", "/")) {
                        url = it
                        // Playback is set up and started only once the callback supplies the url.
                        setUpLazy(url, false, null, null, "")
                        setLooping(true)
                        startPlayLogic()
                    }
                }
            }

            WallpaperMode.IMAGE -> {
                initButton(false)
                getModel()?.isCollect(false, entity.id) { binding.collect.isSelected = it }
                binding.img.show()
                WallpaperUtils.getImageUrl(entity.videoUrl!!.decrypt().replace("\\", "/")) {
                    url = it
                    Glide.with(this).load(url).into(binding.img)
                }
            }

            WallpaperMode.LOCAL -> {
                // Local images have no stored entity, so collect and save are hidden. Share and
                // setup use the Uri or the displayed pixels directly.
                binding.collect.hide()
                binding.save.hide()
                binding.img.show()
                binding.share.setOnClickListener { getModel()?.shareImage(this, uri) }
                // The wallpaper comes from the ImageView as rendered, not from the original file.
                // drawToBitmap throws if the view has not been laid out yet.
                binding.setup.setOnClickListener { getModel()?.setupWallpaper(this, binding.img.drawToBitmap()) }
                Glide.with(this).load(uri).into(binding.img)
            }

            // Finishing here does not return early, so the ad layout listener below is still
            // registered.
            null -> finish()
        }

        // Keep the content scrolled to the bottom whenever the ad's layout changes
        binding.ad.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            binding.scrollView.post {
                // Scrolls to the full height of the first child, which is the bottom of the
                // scrollable content.
                binding.scrollView.smoothScrollTo(0, binding.scrollView.getChildAt(0).height)
            }
        }
    }

    private fun initButton(isVideo: Boolean) {
        binding.collect.setOnClickListener {
            // The selected state says whether the item is currently collected. It picks unCollect
            // or collect, and the model's callback reports the outcome as a toast.
            val isSelected = binding.collect.isSelected
            if (isSelected) {
                if (isVideo) getModel()?.unCollect(true, liveEntity.id) { showMessage(it) }
                else getModel()?.unCollect(false, entity.id) { showMessage(it) }
            } else {
                if (isVideo) getModel()?.collect(true, liveEntity.id) { showMessage(it) }
                else getModel()?.collect(false, entity.id) { showMessage(it) }
            }
            // The icon flips as soon as it is tapped, without waiting for the model's callback.
            binding.collect.isSelected = !binding.collect.isSelected
        }
        binding.save.setOnClickListener {
            if (!::url.isInitialized) return@setOnClickListener
            if (isVideo) getModel()?.saveVideo(this, url)
            else getModel()?.saveBitmap(this, url)
        }
        binding.share.setOnClickListener {
            if (!::url.isInitialized) return@setOnClickListener
            if (isVideo) getModel()?.shareVideo(this, url)
            else getModel()?.shareImage(this, url)
        }
        binding.setup.setOnClickListener {
            // The image path needs no url because it captures whatever the ImageView shows at tap
            // time, even before Glide has finished loading.
            if (isVideo && !::url.isInitialized) return@setOnClickListener
            if (isVideo) getModel()?.setupVideoWallpaper(this, url)
            else getModel()?.setupWallpaper(this, binding.img.drawToBitmap())
        }
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(this, binding.ad)
    }

    override fun onDestroy() {
        if (mode == WallpaperMode.VIDEO) lifecycle.removeObserver(binding.video)
        super.onDestroy()
        destroyInformationFlowAd(this)
    }

}
