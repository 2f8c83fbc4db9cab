package com.lansadex.lib_base.recycler

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

fun Context.goActivity(cls: Class<*>, block: Intent.() -> Unit = {}) =
    startActivity(Intent(this, cls).apply(block))

fun Fragment.goActivity(cls: Class<*>, block: Intent.() -> Unit = {}) =
    requireContext().goActivity(cls, block)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun ImageView.load(url: String) {
    Glide.with(this).load(url).into(this)
}

/**
 * Hands the text on unchanged: this app writes no decoder for hidden strings, and its data holds
 * plain paths.
 */
fun String.decrypt(): String = this
