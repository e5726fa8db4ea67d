/*
 * Names the filter operations: includes, excludes, between, boolean true, and an invalid marker.
 */
package com.nortevan.producttemplate.searchmetadata

enum class FilterOperation {
    FILTER_OPERATION_INVALID,
    FILTER_OPERATION_INCLUDES,
    FILTER_OPERATION_EXCLUDES,
    FILTER_OPERATION_BETWEEN,
    FILTER_OPERATION_BOOL_TRUE
}
