/*
 * Relays integer section-edit events through a private PublishSubject that onBack feeds and
 * sectionEditEventsObservable exposes read-only. Only subscribers present at emission time receive
 * an event.
 */
package com.zenvavex.goat.editprofile.domain.models

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class EditProfileContextImpl : EditProfileContext {

    private val eventsSubject: PublishSubject<Int> = PublishSubject.create()

    @SectionEditEvents
    val backEvent: Int = BACK_EVENT

    override val sectionEditEventsObservable: Observable<Int>
        get() = eventsSubject.hide()

    override fun onBack(): Completable {
        // Nothing is emitted until the returned Completable is subscribed, and then the emission
        // runs on an io thread.
        return Completable.fromCallable { eventsSubject.onNext(backEvent) }.subscribeOn(Schedulers.io())
    }

    companion object {
        const val BACK_EVENT = 0

        @Retention(AnnotationRetention.SOURCE)
        annotation class SectionEditEvents
    }
}
