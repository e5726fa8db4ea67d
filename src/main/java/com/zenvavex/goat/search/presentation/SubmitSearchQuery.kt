/*
 * Extracts the raw, untrimmed query string from a submitted search intent.
 */
package com.zenvavex.goat.search.presentation

private object SubmitSearchQuery : (SearchIntent.SubmitSearch) -> String {
    override fun invoke(search: SearchIntent.SubmitSearch) = search.query
}
