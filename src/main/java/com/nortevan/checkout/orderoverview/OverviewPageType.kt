/*
 * Enumerates overview page kinds and derives each feature or style flag purely by comparing
 * against fixed constants.
 */
package com.nortevan.checkout.orderoverview

enum class OverviewPageType {
    ORDER,
    OFFER,
    AUCTION,
    CART,
    RESERVATION,
    UPGRADE_ORDER_SHIPPING,
    ;

    // Feature Toggles:
    fun hideDragHandler(): Boolean = this == UPGRADE_ORDER_SHIPPING

    /**
     * UPGRADE_ORDER_SHIPPING is the only kind that hides both drag handler and address.
     */
    fun hideAddress(): Boolean = this == UPGRADE_ORDER_SHIPPING

    fun containsPromoCodeCell(): Boolean = this == ORDER || this == CART

    /**
     * CART and ORDER share this flag with the upgrade page.
     */
    fun containsGOATCredit(): Boolean =
        this == ORDER || this == UPGRADE_ORDER_SHIPPING || this == CART

    fun containsPriceCalculation(): Boolean =
        this != AUCTION

    fun containsBuyerProtection(): Boolean =
        this != RESERVATION

    // Style Toggles:
    fun isFullScreen(): Boolean = this == OFFER

    /**
     * Every kind except ORDER, including CART, is dark.
     */
    fun isDarkMode(): Boolean = this != ORDER
}
