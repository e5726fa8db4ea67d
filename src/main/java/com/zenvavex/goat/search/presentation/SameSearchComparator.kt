/*
 * Two submitted searches count as equal when both query text and fashion flag match; "boots" with
 * and without fashion differ.
 */
package com.zenvavex.goat.search.presentation

private object SameSearchComparator : (SearchIntent.SubmitSearch, SearchIntent.SubmitSearch) -> Boolean {
    override fun invoke(
        search: SearchIntent.SubmitSearch,
        previousSearch: SearchIntent.SubmitSearch,
    ): Boolean = search.query == previousSearch.query && search.isFashionSelected == previousSearch.isFashionSelected
}
