package com.ralmedor.mobile

import android.app.Application
import com.jakewharton.threetenabp.AndroidThreeTen
import com.ralmedor.analytics.Analytics
import com.ralmedor.analytics.AmplitudeSender
import com.ralmedor.analytics.AppsFlyerSender
import com.ralmedor.constants.Constants
import com.ralmedor.di.apiServicesModule
import com.ralmedor.di.commonModule
import com.ralmedor.di.domainModule
import com.ralmedor.di.repositoriesModule
import com.ralmedor.di.viewModelsModule
import com.ralmedor.push.LocalPush
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import timber.log.Timber

/**
 * Sets up, once per process, what the screens take for granted: time zones, logging, the Koin
 * container with every module, the analytics senders and the local push jobs.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        AndroidThreeTen.init(this)
        if (Constants.IS_LOGCAT_LOGGER_ENABLED) {
            Timber.plant(Timber.DebugTree())
        }
        startKoin {
            androidContext(this@App)
            modules(commonModule, apiServicesModule, repositoriesModule, domainModule, viewModelsModule)
        }
        Analytics.amplitudeSender = AmplitudeSender(this)
        Analytics.appsFlyerSender = AppsFlyerSender(this)
        LocalPush.register(this)
    }

    /**
     * Runs only where the process is emulated (Robolectric ends each test with it), so that the
     * next App started in the same process can start Koin again.
     */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
