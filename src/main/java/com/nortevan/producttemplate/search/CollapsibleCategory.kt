/*
 * Declares three fixed category constants: accessories, bags and jewelry.
 */
package com.nortevan.producttemplate.search

enum class CollapsibleCategory {
    ACCESSORIES,
    BAGS,
    JEWELRY
}
