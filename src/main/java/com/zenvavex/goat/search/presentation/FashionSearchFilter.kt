/*
 * True only for submitted searches made with fashion selected.
 */
package com.zenvavex.goat.search.presentation

private object FashionSearchFilter : (SearchIntent.SubmitSearch) -> Boolean {
    override fun invoke(it: SearchIntent.SubmitSearch): Boolean = it.isFashionSelected
}
