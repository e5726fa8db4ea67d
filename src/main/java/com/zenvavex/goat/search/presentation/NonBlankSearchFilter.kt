/*
 * True when a submitted search's query has at least one non-whitespace character.
 */
package com.zenvavex.goat.search.presentation

private object NonBlankSearchFilter : (SearchIntent.SubmitSearch) -> Boolean {
    override fun invoke(it: SearchIntent.SubmitSearch): Boolean {
        return it.query.isNotBlank()
    }
}
