package com.zenvavex.goat.newSell.inactivelisting;

/**
 * Has no members, so nothing can be stored in or called on it.
 */
public final class InactiveListingPlaceholderB {
}
