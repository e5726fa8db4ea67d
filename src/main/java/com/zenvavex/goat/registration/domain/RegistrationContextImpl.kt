package com.zenvavex.goat.registration.domain

import com.zenvavex.goat.sizeselection.domain.SizeContext
import com.zenvavex.goat.sizeselection.domain.SizeEvent

import io.reactivex.Observable

/**
 * Delegates every SizeContext member to sizeContext except getSizeEventsObservable, which always
 * throws here.
 */
class RegistrationContextImpl(
    private val sizeContext: SizeContext
) : RegistrationContext, SizeContext by sizeContext {

    private val eventsSubject = io.reactivex.subjects.PublishSubject.create<RegistrationEvent>()

    init {
        // Size events reach the flow as registration events: confirmed size selections complete it.
        sizeContext.getSizeEventsObservable()
            .map { event -> when (event) { SizeEvent.SIZE_SELECTIONS_CONFIRMED -> RegistrationEvent.COMPLETED_FLOW } }
            .subscribe(eventsSubject)
    }

    override fun getSizeEventsObservable(): Observable<SizeEvent> =
        throw UnsupportedOperationException("Registration context does not support size events directly. Get notified of any size related events through getRegistrationEventsObservable().")

    /**
     * Each subscriber first receives EDIT_SIZE_SELECTIONS, so size selection opens as soon as the
     * view attaches.
     */
    override fun registrationEvents(): Observable<RegistrationEvent> =
        eventsSubject.startWith(RegistrationEvent.EDIT_SIZE_SELECTIONS)
}
