/*
 * Makes dialogs whose content is a view binding. The reified helper captures the binding class,
 * and onBind stores a callback. createDialog inflates the binding by reflection, runs that
 * callback, then sets the content and shows the dialog.
 */
package com.lansadex.lib_dialog.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.AdapterUtils

class DialogBuilder(private val context: Context) {

    inline fun <reified VB : ViewBinding> createCustomDialogBuilder() = CustomDialogBuilder(VB::class.java)

    /** Builds a dialog whose content is [VB]. */
    inner class CustomDialogBuilder<VB : ViewBinding>(private val cls: Class<VB>) {
        private var binder: (VB) -> Unit = {}

        fun onBind(binder: (VB) -> Unit) = apply { this.binder = binder }

        /** Creates the dialog, binds its views and shows it. */
        fun createDialog(): Dialog {
            val binding = AdapterUtils.inflateBinding(cls, LayoutInflater.from(context), null)
            // Runs before show, so text and listeners are in place when the dialog appears.
            binder(binding)
            return Dialog(context).apply {
                setContentView(binding.root)
                show()
            }
        }
    }
}
