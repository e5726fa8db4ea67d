/*
 * Exposes one process-wide stream of release page values, and hide() stops subscribers from
 * casting it back to the subject and emitting.
 */
package com.zenvavex.goat.releaseday

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object ReleasesPageStream {
    private val pagesSubject: PublishSubject<Instance> = PublishSubject.create()

    fun getReleasesPages(): Observable<Instance> {
        return pagesSubject.hide()
    }

    enum class Instance {
        CALENDAR
    }
}
