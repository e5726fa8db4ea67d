package com.nortevan.filter.algolia

/**
 * One condition of an index query: the attribute it targets and the query text it renders to.
 * FilterGroup joins the rendered texts of its filters.
 */
abstract class Filter {
    abstract val name: AttributeName

    abstract fun toQueryString(): String
}
