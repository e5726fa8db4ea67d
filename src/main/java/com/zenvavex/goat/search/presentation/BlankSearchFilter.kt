/*
 * True for a submitted search whose query is blank, such as only spaces.
 */
package com.zenvavex.goat.search.presentation

private object BlankSearchFilter : (SearchIntent.SubmitSearch) -> Boolean {
    override fun invoke(it: SearchIntent.SubmitSearch): Boolean {
        return it.query.isBlank()
    }
}
