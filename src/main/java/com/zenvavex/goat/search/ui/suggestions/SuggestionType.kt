/*
 * Tells which suggestion list a tapped search term came from: recent or popular.
 */
package com.zenvavex.goat.search.ui.suggestions

enum class SuggestionType {
    RECENT, POPULAR
}
