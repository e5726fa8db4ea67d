/*
 * Builds Epoxy rows for the entries inside one scrollable masonry list. It picks a price row or a
 * rank row by section type and gives each row the same BannerClickListener.
 */
package com.nortevan.search.landing.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.search.SearchSectionType
import com.nortevan.search.landing.MasonryListDetailItemData

class MasonryScrollableListEpoxyController(private val listener: BannerClickListener) :
    TypedEpoxyController<List<MasonryListDetailItemData>?>() {
    override fun buildModels(masonryDetailItemList: List<MasonryListDetailItemData>?) {
        // A null list builds no models, and entries of any other section type are skipped.
        masonryDetailItemList?.forEach {
            if (it.type == SearchSectionType.PRICE_LIST_SECTION) {
                PriceListItemViewModel()
                    .apply {
                        id(it.id)
                        setData(it)
                        setListener(listener)
                    }
                    .addTo(this)
            } else if (it.type == SearchSectionType.RANK_LIST_SECTION) {
                RankListItemViewModel()
                    .apply {
                        id(it.id)
                        setData(it)
                        setListener(listener)
                    }
                    .addTo(this)
            }
        }
    }
}
