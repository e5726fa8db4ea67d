/*
 * Lists garment size labels, from one-size through XXXXS to XXXXL.
 */
package com.nortevan.producttemplate.search

enum class SizeRepresentation {
    ONE_SIZE,
    XXXXS,
    XXXS,
    XXS,
    XS,
    S,
    M,
    L,
    XL,
    XXL,
    XXXL,
    XXXXL
}
