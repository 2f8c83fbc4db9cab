package com.lansadex.lib_base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter

object AdapterUtils {

    /** An adapter whose rows are [VB], inflated through its generated inflate method. */
    inline fun <T, reified VB : ViewBinding> createBindingAdapter(
        crossinline bind: (BaseBindingHolder<VB>, T) -> Unit
    ): BindingRvAdapter<T, VB> = object : BindingRvAdapter<T, VB>() {
        override fun onBind(holder: BaseBindingHolder<VB>, item: T) = bind(holder, item)

        override fun getItemBinding(parent: ViewGroup): ViewBinding =
            inflateBinding(VB::class.java, LayoutInflater.from(parent.context), parent)
    }

    /** As [createBindingAdapter]; its empty view type is set with setEmptyView. */
    inline fun <T, reified VB : ViewBinding> createMultiTypeRvAdapter(
        crossinline bind: (BaseBindingHolder<VB>, T) -> Unit
    ): BindingRvAdapter<T, VB> = createBindingAdapter(bind)

    /** Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean). */
    fun <VB : ViewBinding> inflateBinding(cls: Class<VB>, inflater: LayoutInflater, parent: ViewGroup?): VB =
        cls.cast(
            cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, parent, false)
        )!!
}
