/*
 * The base type that BaseActivity and BaseFragment require for their view models.
 */
package com.lansadex.lib_base.app

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
