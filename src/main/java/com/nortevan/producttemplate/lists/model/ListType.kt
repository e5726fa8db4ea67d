/*
 * Maps each list type to a fixed integer code in rawValue.
 */
package com.nortevan.producttemplate.lists.model

enum class ListType(val rawValue: Int) {
    LIST_TYPE_INVALID(0),
    DEFAULT(1),
    WANTS(2),
    OWNS(3),
    CUSTOM(4)
}
