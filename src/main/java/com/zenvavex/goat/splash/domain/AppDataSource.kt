/*
 * Defines the startup loading contract: loadAppData runs the load, and its outcome is delivered as
 * an AppDataEvent on getEvents.
 */
package com.zenvavex.goat.splash.domain

import io.reactivex.Completable
import io.reactivex.Observable

interface AppDataSource {
    sealed class AppDataEvent {
        object Offline: AppDataEvent()
        data class AppDataLoadError(val error: Throwable): AppDataEvent()
        object UpdateRequired: AppDataEvent()
        object AppReady: AppDataEvent()
    }

    fun loadAppData(): Completable
    fun getEvents(): Observable<AppDataEvent>
}
