/*
 * Declares an integer section-edit event stream and a Completable back action.
 */
package com.zenvavex.goat.editprofile.domain.models

import io.reactivex.Completable
import io.reactivex.Observable

interface EditProfileContext {
    val sectionEditEventsObservable: Observable<Int>

    fun onBack(): Completable
}
