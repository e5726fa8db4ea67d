/*
 * True when a submitted search query is empty or only whitespace.
 */
package com.zenvavex.goat.search.presentation

private object BlankQueryCheck : (SearchIntent.SubmitSearch) -> Boolean {
    override fun invoke(it: SearchIntent.SubmitSearch) = it.query.isBlank()
}
