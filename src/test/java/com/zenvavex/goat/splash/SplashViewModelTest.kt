/*
 * Unit-tests SplashViewModel's routing: AppDataEvents are pushed through a PublishSubject-backed
 * AppDataSource, and the ViewEvents it emits are collected in order. AuthPrefs is a reflection
 * proxy that answers only getUser, from a lambda, and throws for any other method.
 */
package com.zenvavex.goat.splash

import com.zenvavex.goat.sharedprefs.AuthPrefs
import com.zenvavex.goat.splash.domain.AppDataSource
import com.zenvavex.goat.splash.domain.AppDataSource.AppDataEvent
import com.zenvavex.goat.splash.domain.SplashViewModel
import com.zenvavex.goat.splash.domain.SplashViewModel.ViewEvent
import com.zenvavex.goat.user.models.User
import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy

/** How the splash routes each outcome of the app data load (the start's rule). */
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {

    /**
     * A PublishSubject delivers only events emitted after subscription, so bindEvents must be
     * subscribed before the first onNext.
     */
    private val events = PublishSubject.create<AppDataEvent>()

    private val source = object : AppDataSource {
        // The load completes at once; outcomes arrive only through the events subject.
        override fun loadAppData(): Completable = Completable.complete()
        override fun getEvents() = events
    }

    /** Preferences whose stored user is the one given (null: a new install). */
    private fun prefs(user: () -> User?) = Proxy.newProxyInstance(AuthPrefs::class.java.classLoader, arrayOf(AuthPrefs::class.java)) { _, m, _ ->
        if (m.name == "getUser") user() else throw UnsupportedOperationException(m.name)
    } as AuthPrefs

    @Test
    fun routesEachLoadOutcome() {
        // The proxy reads stored through a lambda each time, so changing it between events changes
        // what getUser returns.
        var stored: User? = null
        val routed = mutableListOf<ViewEvent>()
        SplashViewModel(source, prefs { stored }).bindEvents().subscribe { routed += it }
        val error = IllegalStateException("load failed")

        // The same AppReady routes to Welcome while no user is stored, and to Main after one is
        // set.
        events.onNext(AppDataEvent.AppReady)
        stored = User()
        events.onNext(AppDataEvent.AppReady)
        events.onNext(AppDataEvent.Offline)
        events.onNext(AppDataEvent.AppDataLoadError(error))
        events.onNext(AppDataEvent.UpdateRequired)
        // Runs anything posted to the main looper before the collected list is checked.
        ShadowLooper.idleMainLooper()

        assertEquals(
            listOf(ViewEvent.NavigateToWelcome, ViewEvent.NavigateToMain, ViewEvent.NavigateToErrorScreen, ViewEvent.ShowError(error), ViewEvent.NavigateToUpdate),
            routed,
        )
    }
}
