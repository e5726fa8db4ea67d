/*
 * Declares the typed user-intent streams a size selection view emits, with SizeSelectionViewState
 * as its rendered state and Error as its one navigation event.
 */
package com.zenvavex.goat.sizeselection.ui.selection

import com.zenvavex.goat.mvi.NavigationEvent
import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.mvi.MviView
import com.zenvavex.goat.mvi.ViewState
import com.zenvavex.goat.mvi.NavigationView

import io.reactivex.Observable

interface SizeSelectionView : MviView<SizeSelectionViewState>, NavigationView<SizeSelectionView.Event> {
    fun categorySelectionIntent(): Observable<Intent.CategorySelection>
    fun brandSelectionIntent(): Observable<Intent.BrandSelection>
    fun countrySelectionIntent(): Observable<Intent.CountrySelection>
    fun sizeSelectionIntent(): Observable<Intent.SizeSelection>
    fun saveIntent(): Observable<Intent.Save>
    fun resetIntent(): Observable<Intent.Reset>

    sealed class Intent : MviIntent {
        data class CategorySelection(val category: String?) : Intent()
        data class BrandSelection(val brand: String?) : Intent()
        // Unlike the single-field selections, this one carries the category and brand along with
        // the country.
        data class CountrySelection(val category: String?, val brand: String?, val country: String?) : Intent()
        data class SizeSelection(val size: Float?) : Intent()
        // Holds every current choice, and any of the four may be null.
        data class Save(val category: String?, val brand: String?, val country: String?, val size: Float?) : Intent()
        // Is a singleton with no fields, since a reset needs no input.
        object Reset : Intent()
    }

    sealed class Event : NavigationEvent {
        /**
         * Wraps a failure so it is delivered as a navigation event.
         */
        data class Error(val error: Throwable) : Event()
    }
}
