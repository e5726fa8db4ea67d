/*
 * Size context that also publishes registration flow events as an Observable.
 */
package com.zenvavex.goat.registration.domain

import com.zenvavex.goat.sizeselection.domain.SizeContext

import io.reactivex.Observable

interface RegistrationContext : SizeContext {

    fun registrationEvents(): Observable<RegistrationEvent>

}
