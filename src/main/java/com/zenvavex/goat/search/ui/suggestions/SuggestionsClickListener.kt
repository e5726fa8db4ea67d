/*
 * Callbacks from the suggestion list for a query row tap, a tapped recent or popular term, and a
 * tapped trending product.
 */
package com.zenvavex.goat.search.ui.suggestions

import android.view.View
import com.zenvavex.goat.search.domain.model.SearchProduct as SearchProduct2

interface SuggestionsClickListener {
    fun onHeaderClick()
    fun onSuggestionSelected(value: String, suggestionType: SuggestionType)
    fun onTrendingProductClick(product: SearchProduct2, position: Int, productImage: View)
}
