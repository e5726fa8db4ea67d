/*
 * Marks a sort option as SELECTED or NONE.
 */
package com.nortevan.producttemplate.search

enum class Status {
    SELECTED,
    NONE
}
