package com.zenvavex.goat.releaseday

import io.reactivex.Observable
import io.reactivex.subjects.b

object ReleasesPageStream {
    private val pagesSubject: b<Instance> = b.e()

    /**
     * hide() exposes the subject read-only, so outside callers cannot push pages.
     */
    fun getReleasesPages(): Observable<Instance> {
        return pagesSubject.hide()
    }

    enum class Instance {
        CALENDAR
    }
}
