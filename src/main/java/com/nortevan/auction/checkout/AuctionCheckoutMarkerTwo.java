/*
 * Empty final class with no fields or methods of its own.
 */
package com.nortevan.auction.checkout;

public final class AuctionCheckoutMarkerTwo {
}
