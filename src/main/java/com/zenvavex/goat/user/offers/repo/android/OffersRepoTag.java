/*
 * Declares an empty final class with no members beyond the implicit constructor.
 */
package com.zenvavex.goat.user.offers.repo.android;

public final class OffersRepoTag {}
