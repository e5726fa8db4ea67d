/*
 * Declares a final class with nothing inside it.
 */
package com.nortevan.auction;

public final class AuctionPlaceholder {
}
