/*
 * Turns the brand list into one row model per brand, all sharing the screen's intent subject. Each
 * row's Epoxy id is its brand name, which keeps rows stable across rebuilds.
 */
package com.zenvavex.goat.filters.ui.brands.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.filters.domain.BrandsMapping
import com.zenvavex.goat.filters.presentation.BrandsFilterViewModel
import io.reactivex.subjects.PublishSubject

class BrandsFilterEpoxyController(private val intentSubject: PublishSubject<BrandsFilterViewModel.Intent>) :
  TypedEpoxyController<List<BrandsMapping>>() {

  override fun buildModels(data: List<BrandsMapping>) {
    data.forEach { brandOption ->
      BrandFilterEpoxyModel()
        .id(brandOption.brandName)
        .intentsSubject(intentSubject)
        .eachBrandOption(brandOption)
        .also(::add)
    }
  }
}
