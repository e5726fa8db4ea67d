/*
 * Two-state enum marking a product card as collapsed or expanded.
 */
package com.nortevan.profile.userv2.shared.transition

enum class ProductCardTransitionState { COLLAPSED, EXPANDED }
