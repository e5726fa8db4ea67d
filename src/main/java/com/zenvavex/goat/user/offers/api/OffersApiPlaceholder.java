/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenvavex.goat.user.offers.api;

public final class OffersApiPlaceholder {}
