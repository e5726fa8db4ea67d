/*
 * Merges address-form intents from five sources into one Observable: its own save-enable subject,
 * the main and China contexts, and two coroutine-based sources converted to Rx with asObservable.
 * setSaveEnabled pushes onto a PublishSubject, so only current subscribers of getIntents see the
 * value.
 */
package com.zenvavex.goat.addressforms.domain.context

import com.nortevan.address.forms.presentation.AddressFormIntent
import com.nortevan.address.forms.presentation.AddressFormPresenter
import com.nortevan.address.forms.presentation.international.InternationalFormHandler
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.rx2.asObservable

class AddressFormsContext(
    private val mainAddressFormContext: AddressFormInteractor,
    private val chinaAddressFormContext: ChinaAddressFormsContext,
    private val newChinaAddressFormContext : AddressFormPresenter,
    private val internationalAddressFormContext: InternationalFormHandler,
) {

    private val intentSubject: PublishSubject<AddressFormIntent> = PublishSubject.create()

    fun setSaveEnabled(enableSave: Boolean) {
        intentSubject.onNext(AddressFormIntent.EnableSaveIntent(enableSave))
    }

    fun getIntents(): Observable<AddressFormIntent> {

        // mergeArray subscribes to every source together and interleaves items in arrival order;
        // an error from any source ends the merged stream.
        return Observable.mergeArray(
                intentSubject,
                mainAddressFormContext.getIntents(),
                chinaAddressFormContext.getIntents(),
                newChinaAddressFormContext.intents().asObservable(),
                internationalAddressFormContext.getEvents().asObservable(),
        )
    }
}
