/*
 * Builds the search suggestion list from a suggestions snapshot, using one flag to choose between
 * the fashion data and the sneaker data. A blank query yields an optional recent section and then
 * a popular section, each made of a header plus one row per term. A non-blank query yields the
 * query row with its result count, then a no-results banner when the count is 0, then trending
 * products when there are any. A divider follows every header, term and product row, and its id
 * comes from a shared counter that decreases and is reset at the start of each build.
 */
package com.zenvavex.goat.search.ui.suggestions

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.search.SearchStrings
import com.zenvavex.goat.search.domain.model.SearchProduct as SearchProduct2
import com.zenvavex.goat.search.domain.suggestions.SearchSuggestions
import com.zenvavex.goat.search.ui.suggestions.model.DividerModel
import com.zenvavex.goat.search.ui.suggestions.model.NoResultsBannerModel
import com.zenvavex.goat.search.ui.suggestions.model.QueryItemModel
import com.zenvavex.goat.search.ui.suggestions.model.SuggestionItemModel
import com.zenvavex.goat.search.ui.suggestions.model.SuggestionsHeaderModel
import com.zenvavex.goat.search.ui.suggestions.model.TrendingItemModel

class SuggestionsEpoxyController(
    context: Context,
    private val clickListener: SuggestionsClickListener
) : TypedEpoxyController<SearchSuggestions>() {
    /**
     * Only the application context is kept; it is used just to resolve header title strings.
     */
    private val context = context.applicationContext

    /**
     * Divider ids count down from -2, and -1 is reserved for the divider above the query row.
     * Example: a popular header followed by two terms gets dividers -2, -3 and -4.
     */
    private var dividerIdCounter: Int = -2

    override fun buildModels(searchSuggestions: SearchSuggestions) {
        // The reset gives matching rows the same divider ids on every rebuild, which lets Epoxy
        // diff them by id instead of treating them as new.
        dividerIdCounter = -2

        if (searchSuggestions.query.isBlank()) {
            if (searchSuggestions.isFashionProducts) {
                showEmptyQuerySuggestions(
                    searchSuggestions.recentFashionSearches,
                    searchSuggestions.popularFashionSearches
                )
            } else {
                showEmptyQuerySuggestions(
                    searchSuggestions.recentSearches,
                    searchSuggestions.popularSearches
                )
            }
        } else {
            // The result count and the trending list come from the same fashion or sneaker side
            // that the flag selects.
            showQuerySuggestions(
                searchSuggestions.query,
                if (searchSuggestions.isFashionProducts) searchSuggestions.fashionCount else searchSuggestions.sneakersCount,
                if (searchSuggestions.isFashionProducts) searchSuggestions.trendingFashion else searchSuggestions.trendingSneakers
            )
        }
    }

    private fun addDivider() {
        DividerModel()
            .id(dividerIdCounter--)
            .addTo(this)
    }

    /**
     * Takes an explicit id and no side margin; it is used for the two full-width dividers around
     * the query row.
     */
    private fun addDividerWithoutMargins(id: Int) {
        DividerModel().id(id)
            .setSideMarginDp(0)
            .addTo(this)
    }

    private fun addSuggestionItem(sectionId: Int, itemTitle: String, suggestionType: SuggestionType) {
        SuggestionItemModel()
            .id(itemTitle, sectionId.toLong())
            .itemTitle(itemTitle)
            .suggestionType(suggestionType)
            .clickListener(clickListener)
            .addTo(this)

        addDivider()
    }

    private fun addSuggestionsHeader(titleResId: Int) {
        SuggestionsHeaderModel()
            .id(titleResId)
            .title(context.getString(titleResId))
            .addTo(this)

        addDivider()
    }

    private fun addTrendingItem(product: SearchProduct2, position: Int) {
        TrendingItemModel()
            .id(product.slug)
            .product(product)
            .clickListener(clickListener)
            .position(position)
            .addTo(this)

        addDivider()
    }

    private fun showEmptyQuerySuggestions(
        recentSearches: List<String>,
        popularSearches: List<String>
    ) {
        // An empty recent list drops its whole section, but the popular header is added even when
        // there are no popular terms.
        if (recentSearches.isNotEmpty()) {
            showRecentSearches(recentSearches)
        }

        showPopularSearches(popularSearches)
    }

    private fun showNoResultsBanner() {
        NoResultsBannerModel()
            .id("no results banner")
            .addTo(this)
    }

    private fun showPopularSearches(popularSearches: List<String>) {
        addSuggestionsHeader(SearchStrings.popularSearchesTitle)

        popularSearches.forEach {
            addSuggestionItem(SearchStrings.popularSearchesTitle, it, SuggestionType.POPULAR)
        }
    }

    private fun showQueryItem(query: String, resultsCount: Int) {
        // The fixed id -1 lies outside the range the counter produces.
        addDividerWithoutMargins(-1)

        QueryItemModel()
            .id("search query item")
            .query(query)
            .setResultsCount(resultsCount)
            .clickListener(clickListener)
            .addTo(this)

        // Here the counter still holds -2, because the query branch adds this divider before any
        // other counted divider.
        addDividerWithoutMargins(dividerIdCounter--)
    }

    private fun showQuerySuggestions(
        query: String,
        resultsCount: Int,
        trendingProducts: List<SearchProduct2>?
    ) {
        showQueryItem(query, resultsCount)

        // Only a count of exactly 0 adds the banner; any other value, negative included, shows no
        // banner.
        if (resultsCount == 0) {
            showNoResultsBanner()
        }

        // A null list and an empty list both skip the trending section, header included.
        if (trendingProducts?.isNotEmpty() ?: false) {
            showTrendingProducts(trendingProducts)
        }
    }

    private fun showRecentSearches(recentSearches: List<String>) {
        addSuggestionsHeader(SearchStrings.recentSearchesTitle)

        recentSearches.forEach {
            addSuggestionItem(SearchStrings.recentSearchesTitle, it, SuggestionType.RECENT)
        }
    }

    private fun showTrendingProducts(trendingProducts: List<SearchProduct2>?) {
        addSuggestionsHeader(SearchStrings.trendingTitle)

        // The list index becomes the trending model's position.
        trendingProducts?.forEachIndexed { index, product ->
            addTrendingItem(product, index)
        }
    }
}
