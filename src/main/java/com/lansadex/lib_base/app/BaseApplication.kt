package com.lansadex.lib_base.app

import android.app.Application

/** The app's Application: keeps itself where code without a Context (the databases) can reach it. */
open class BaseApplication : Application() {
    companion object {
        var application: Application? = null
    }

    override fun onCreate() {
        super.onCreate()
        application = this
    }
}
