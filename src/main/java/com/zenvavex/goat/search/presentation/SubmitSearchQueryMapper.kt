/*
 * Maps a submitted search intent to its query text, untrimmed.
 */
package com.zenvavex.goat.search.presentation

private object SubmitSearchQueryMapper : (SearchIntent.SubmitSearch) -> String {
    override fun invoke(search: SearchIntent.SubmitSearch) = search.query
}
