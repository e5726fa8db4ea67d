/*
 * Broadcasts 401 events across the process: error mappers call emitUnauthorized, and subscribers
 * to the hidden PublishSubject get only events emitted after they subscribe.
 */
package com.zenvavex.goat.api2

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object UnauthorizedState
{
    private val subject  = PublishSubject.create<Boolean>()

    fun observeUnauthorized(): Observable<Boolean> = subject.hide()

    @Synchronized
    fun emitUnauthorized(){
        subject.onNext(true)
    }
}
