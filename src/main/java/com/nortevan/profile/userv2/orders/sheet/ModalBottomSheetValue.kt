/*
 * Lists three sheet positions: hidden, fully expanded, or half expanded.
 */
package com.nortevan.profile.userv2.orders.sheet

enum class ModalBottomSheetValue {
    Hidden,
    Expanded,
    HalfExpanded
}
