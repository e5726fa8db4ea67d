/*
 * Two product kinds, WANT and OWN; save events key sizes and defaults by them.
 */
package com.nortevan.saveproduct

enum class ProductType {
    WANT,
    OWN,
}
