package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** Inflates [VB] as the view, makes the [VM] of [vmClass] (none when null) and calls [initView]. */
abstract class BaseFragment<VM : BaseViewModel?, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val vmClass: Class<VM>? = null
) : Fragment() {

    lateinit var binding: VB

    val model: VM by lazy { createModel(this, vmClass) }

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /** Moves [view] below the status bar. */
    fun setTopView(view: View) = view.padStatusBar()

    @JvmName("padTopView")
    fun View.setTopView() = padStatusBar()
}
