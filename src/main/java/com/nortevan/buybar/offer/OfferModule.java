/*
 * Declares a final class with no members, so it carries no state.
 */
package com.nortevan.buybar.offer;

public final class OfferModule {
}
