/*
 * Declares an empty final holder type with no members or behavior.
 */
package com.zenvavex.goat.newSell.sellerid;

public final class SellerIdComponentHolder {
}
