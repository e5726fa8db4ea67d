/*
 * Builds the release-day grid's data source and feed mapper. It also holds static settings: a
 * placement tag string and two feature switches, both of which return false.
 */
package com.zenvavex.goat.releaseday.domain

import android.content.res.Resources
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.grid.domain.GridDataSource
import com.zenvavex.goat.grid.domain.GridMapper
import com.zenvavex.goat.repo.commons.ProductVariantRepository

class ReleaseDayGridModule {

    fun createGridSource(
        productTemplateRepository: ProductVariantRepository,
        currenciesRepository: CurrencyRepository
    ): GridDataSource {
        // The product variant repository supplies the page queries, and the currency repository
        // supplies the prices; see ReleaseDayGridSource.
        return ReleaseDayGridSource(productTemplateRepository, currenciesRepository)
    }

    fun createFeedMapper(resources: Resources): GridMapper {
        return ReleaseDayFeedMapper(resources)
    }

    companion object {

        @JvmStatic
        fun ReleaseDayPlacementTag(): String = "buy_now_release_day"

        @JvmStatic
        fun isCalendarEnabled(): Boolean = false

        @JvmStatic
        fun isPaginationEnabled(): Boolean = false
    }
}
