/*
 * Sealed marker type for gift shop sections such as RevealGroupSection.
 */
package com.nortevan.giftshop

sealed interface GiftShopNode
