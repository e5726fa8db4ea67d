/*
 * Kinds of search a result comes from; NO_OP is SearchResult's default.
 */
package com.zenvavex.goat.search.domain.model

enum class SearchType {
    POPULAR,
    RECENT,
    OTHER,
    NO_OP
}
