/*
 * Named phases of a collapsing animation; the constants carry no data.
 */
package com.nortevan.pdp

enum class CollapsingAnimationState {
    WHITESPACE,
    TRANSFORMING,
    SCROLL,
    PARTIALLY_TRANSFORMED
}
