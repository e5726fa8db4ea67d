/*
 * Turns each ViewState into list rows: one item model per currency, all sharing the PublishSubject
 * that row clicks push Intent2 values into, plus an empty-result row for an empty list.
 */
package com.zenvavex.goat.currency.ui.main.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.currency.ui.main.CurrencyListViewModel.Intent2
import com.zenvavex.goat.currency.ui.main.CurrencyListViewModel.ViewState
import io.reactivex.subjects.PublishSubject

class CurrencyEpoxyController(private val subject: PublishSubject<Intent2>) :
  TypedEpoxyController<ViewState>() {

  override fun buildModels(data: ViewState) {
    data.currencies?.forEach { currency ->
      CurrencyItemModel()
        .apply {
          // The ISO code is the row's Epoxy id, so it must be unique within the list.
          id(currency.isoCode)
          clickSubject(subject)
          currencyItem(currency)
          selectedCurrency(data.selectedCurrency)
        }
        .addTo(this)
    }

    // A null list shows nothing; only a present but empty list shows the empty result model.
    if (data.currencies?.isEmpty() == true) {
      EmptySearchResultModel().id("EmptySearchResultModel").addTo(this)
    }
  }
}
