/*
 * Converts display width to span count: HALF gives maxSpanCount / 2, so 1 of 2, and FULL gives
 * all.
 */
package com.nortevan.giftshop.ui

import com.nortevan.giftshop.GiftShopSubsection
import com.nortevan.giftshop.GiftShopSubsection.DisplayWidth2

fun GiftShopSubsection.adjustSpanCount(maxSpanCount: Int,) = when(displayWidth){
    DisplayWidth2.HALF -> maxSpanCount / 2
    DisplayWidth2.FULL -> maxSpanCount
}
