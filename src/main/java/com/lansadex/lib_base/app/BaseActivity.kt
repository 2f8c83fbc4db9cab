package com.lansadex.lib_base.app

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/** How the status bar is drawn: under it (fullScreen) and with dark icons (light). */
data class BarState(val fullScreen: Boolean = false, val light: Boolean = false)

/** Inflates [VB] as the content, makes the [VM] of [vmClass] (none when null) and calls [initView]. */
abstract class BaseActivity<VM : BaseViewModel?, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
    private val vmClass: Class<VM>? = null
) : AppCompatActivity() {

    lateinit var binding: VB

    // Named apart on the JVM so that subclasses may also declare getModel().
    @get:JvmName("obtainModel")
    val model: VM by lazy { createModel(this, vmClass) }

    private var barState = BarState()

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    fun setRootStatusBarPadding() = binding.root.padStatusBar()

    fun showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    fun changeBarState(change: BarState.() -> BarState) {
        barState = barState.change()
        var flags = View.SYSTEM_UI_FLAG_VISIBLE
        if (barState.fullScreen) {
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        }
        if (barState.light) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
    }
}

@Suppress("UNCHECKED_CAST")
internal fun <VM> createModel(owner: androidx.lifecycle.ViewModelStoreOwner, vmClass: Class<VM>?): VM =
    vmClass?.let { ViewModelProvider(owner).get(it as Class<ViewModel>) } as VM

/** Adds the status bar's height to the view's top padding. */
internal fun View.padStatusBar() {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
    setPadding(paddingLeft, paddingTop + height, paddingRight, paddingBottom)
}
