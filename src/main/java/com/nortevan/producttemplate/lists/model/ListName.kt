/*
 * Enumerates two list names, WANTS and OWNS, without numeric codes.
 */
package com.nortevan.producttemplate.lists.model

enum class ListName {
    WANTS, OWNS
}
