/*
 * Enumerates three aggregation request types: search results, calendar and none.
 */
package com.nortevan.producttemplate.consumersearch

enum class AggregationRequestType {
    SEARCH_RESULTS,
    CALENDAR,
    NONE
}
