/*
 * Android calls onCreate once per process before any activity, service or receiver is created.
 * Prefs is initialised first and Analytics after it.
 */
package com.selvetia.belote

import android.app.Application
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.data.prefs.Prefs

/** The process start: settings and analytics are set up before any screen reads them. */
class BeloteApp : Application() {

    override fun onCreate() {
        super.onCreate()
        Prefs.init(this)
        Analytics.init(this)
    }
}
