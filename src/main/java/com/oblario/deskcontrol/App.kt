/*
 * Sets up the application process: onCreate stores this instance in the companion object and then
 * runs each library and app initializer in a fixed sequence. The Dagger injector is built once
 * here and exposed with a private setter; because it is lateinit, reading it before onCreate runs
 * throws. The RxJava error handler logs undeliverable exceptions and rethrows every other error
 * wrapped in a RuntimeException.
 */
package com.oblario.deskcontrol

import android.app.Application
import android.os.Build
import com.jakewharton.threetenabp.AndroidThreeTen
import com.oblario.deskcontrol.logic.injection.components.DaggerInjector
import com.oblario.deskcontrol.logic.injection.components.Injector
import com.oblario.deskcontrol.logic.injection.modules.AppModule
import com.oblario.deskcontrol.notifications.NotificationChannelHandler
import com.oblario.deskcontrol.service.tracking.TrackingManager
import com.oblario.sdk.Oblario
import dk.nodes.nstack.NStack
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import jonathanfinerty.once.Once
import timber.log.Timber

class App : Application() {

    /**
     * Assigned only by initDagger.
     */
    lateinit var injector: Injector
        private set

    override fun onCreate() {
        super.onCreate()
        // Set before any initializer runs, so code they call can already read App.instance.
        instance = this

        init310()
        initTimber()
        initNStack()
        initDagger()
        initStetho()
        initOblario()
        initOnce()
        initNotificationChannels()
        initDeskUsageTracking()
        catchUndeliverableRxJavaExceptions()
    }

    private fun init310() {
        AndroidThreeTen.init(this)
    }

    private fun initTimber() {}

    private fun initNStack() {
        NStack.getStack().translationClass(Translation::class.java)
    }

    private fun initDagger() {
        injector = DaggerInjector.builder().appModule(AppModule(this)).build()
    }

    private fun initStetho() {}

    private fun initOnce() {
        Once.initialise(this)
    }

    private fun initOblario() {
        Oblario.init(this)
    }

    private fun initNotificationChannels() {
        // Notification channels exist only from Android O, so older versions skip registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelHandler.registerChannels(this)
        }
    }

    private fun initDeskUsageTracking() {
        TrackingManager.init(this)
    }

    private fun catchUndeliverableRxJavaExceptions() {
        // RxJava passes errors here when it cannot deliver them to a subscriber, so
        // UndeliverableException is only logged.
        RxJavaPlugins.setErrorHandler { throwable ->
            when (throwable) {
                is UndeliverableException -> {
                    Timber.e(throwable, "Exception couldn't be delivered")
                }
                else -> {
                    throw RuntimeException(throwable)
                }
            }
        }
    }

    companion object {
        /**
         * Declared as Application, so callers who need the injector must cast to App.
         */
        lateinit var instance: Application
            private set
    }
}
