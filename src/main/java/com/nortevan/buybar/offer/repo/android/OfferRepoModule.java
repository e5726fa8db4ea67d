/*
 * A final class with no fields or methods; it holds no state and does nothing.
 */
package com.nortevan.buybar.offer.repo.android;

public final class OfferRepoModule {
}
