/*
 * Contract for the country picker: the view supplies search-text events as its only intent and
 * renders Data states.
 */
package com.zenvavex.goat.twofa.ui.countrypicker

import com.zenvavex.goat.mvi.MviView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import io.reactivex.Observable

interface CountryPickerView: MviView<CountryPickerViewState.Data> {

    fun countrySearchTextChanges(): Observable<TextViewTextChangeEvent>

}
