/*
 * An empty final class declaring no members at all.
 */
package com.nortevan.giftshop.conductor;

public final class GiftShopConductorModule {
}
