/*
 * Lays out two text views in code, the back label first and the title second, centred vertically.
 * The title's style is fixed here, and only its text changes afterwards.
 */
package com.lansadex.lib_base.widget

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** A bar with a back control that closes its activity and a title, first read from android:text. */
class TitleBar(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val title = TextView(context).apply {
        textSize = 18f
        setTypeface(typeface, Typeface.BOLD)
    }

    init {
        gravity = Gravity.CENTER_VERTICAL
        // Reads only android:text from the layout attributes. A bar with no text starts with an
        // empty title until setTitle is called.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        title.text = a.getText(0)
        a.recycle()
        addView(TextView(context).apply {
            text = "‹ 返回"
            textSize = 16f
            setPadding(24, 0, 24, 0)
            // Does nothing when the view's context is not an Activity, for example a wrapped
            // context.
            setOnClickListener { (context as? Activity)?.finish() }
        })
        addView(title)
    }

    fun setTitle(text: String?) {
        title.text = text
    }
}
