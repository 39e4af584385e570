package com.meldatro.apps.circsched.application

import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import billing.BillingClientLifecycle

/** The app's process-wide Application. */
class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // init runs before the observer is added below, so lifecycle callbacks reach a client that
        // is already set up.
        BillingClientLifecycle.INSTANCE.init(this)
        // Without the merged manifest's androidx.startup provider nothing has attached ProcessLifecycleOwner yet.
        if (ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.INITIALIZED)
            ProcessLifecycleOwner::class.java.getMethod("init\$lifecycle_process_release", Context::class.java).invoke(null, this)
        // Added only after the attach above; from then on the observer follows the app going to
        // foreground and background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(BillingClientLifecycle.INSTANCE)
        // With no saved THEME_PREF, the night mode comes from "default".
        helper.ThemeHelper.setDefaultNightMode(common.utils.AppPrefs.getString(this, "THEME_PREF", "default")!!)
    }

    // Called only in emulated processes (Robolectric ends each test with it): the next process registers afresh.
    override fun onTerminate() {
        super.onTerminate()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(BillingClientLifecycle.INSTANCE)
    }
}
