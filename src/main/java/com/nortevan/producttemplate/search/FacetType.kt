/*
 * Kinds of facet selection; NONE is the fallback for unrecognized strings.
 */
package com.nortevan.producttemplate.search

enum class FacetType {
    SINGLE,
    MULTIPLE,
    RANGE,
    NONE
}
