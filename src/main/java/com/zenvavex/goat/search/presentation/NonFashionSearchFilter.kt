/*
 * True for submitted searches made with fashion not selected.
 */
package com.zenvavex.goat.search.presentation

private object NonFashionSearchFilter : (SearchIntent.SubmitSearch) -> Boolean {
    override fun invoke(it: SearchIntent.SubmitSearch) = !it.isFashionSelected
}
