/*
 * Stand-in for the com.sc.lib_ad ad SDK wrapper, which is not served: it shows no ad and makes no
 * network call. The container is left empty; only the calls the screens make are here.
 */
package com.sc.lib_ad

import android.view.ViewGroup

fun loadInformationFlowAd(container: ViewGroup) = container.removeAllViews()

fun loadInformationFlowAd(owner: Any, container: ViewGroup) = loadInformationFlowAd(container)

fun destroyInformationFlowAd() = Unit

fun destroyInformationFlowAd(owner: Any) = Unit
