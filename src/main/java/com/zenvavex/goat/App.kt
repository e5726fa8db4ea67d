package com.zenvavex.goat

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import io.paperdb.Paper
import com.zenvavex.goat.dagger.AppComponent
import com.nortevan.flyknit.ViewStateLifecycleCallbacks
import com.nortevan.inject.ComponentHolder
import com.zenvavex.goat.inject.core.AppHost

/**
 * The application: builds the one app graph on create and hands it out to the screens.
 */
open class App : GoatApplication(), ComponentHolder, AppHost {

    /**
     * The graph built in onCreate; the same instance as App.appComponent.
     */
    val appComponent: AppComponent
        get() = Companion.appComponent

    val componentCache: AppComponent
        get() = Companion.appComponent

    override val appConfig: com.zenvavex.goat.base.AppComponent
        get() = Companion.appComponent

    /**
     * The graph that screens reading ComponentHolder cast to the component interface they need.
     */
    override val component: Any
        get() = Companion.appComponent

    /**
     * The graph that the feature components built through AppHost (shared prefs, user repo, ...) read.
     */
    override fun getComponent(): com.zenvavex.goat.inject.core.AppComponent = Companion.appComponent

    /**
     * The one graph lives as long as the process, so there is nothing to release.
     */
    override fun release() {
    }

    override fun onCreate() {
        instance = this
        AppHost.initialize(this)
        // The user and order caches are Paper books, which need Paper's storage set up first.
        Paper.init(this)
        // Built before super.onCreate, which reads the environment and OneTrust settings from it.
        Companion.appComponent = componentFactory.createComponent(this)
        super.onCreate()
        // Binds every MviView activity and fragment to its view model.
        registerActivityLifecycleCallbacks(ViewStateLifecycleCallbacks())
        ProcessLifecycleOwner.get().lifecycle.addObserver(appComponent.getMaintenanceLifecycleObserver())
    }

    object Components {
        @JvmStatic
        fun get(context: Context): AppComponent = App[context].appComponent
    }

    companion object {
        lateinit var instance: App
        lateinit var appComponent: AppComponent

        val componentFactory: AppComponent.AppComponentFactory = object : AppComponent.AppComponentFactory {
            override fun createComponent(context: Context): AppComponent = AppComponent.createComponent(context)
        }

        operator fun get(context: Context): App = context.applicationContext as App

        fun from(context: Context): App = get(context)
    }
}
