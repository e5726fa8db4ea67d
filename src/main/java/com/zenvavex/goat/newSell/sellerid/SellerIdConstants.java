/*
 * Declares an empty final class that holds no constants or state.
 */
package com.zenvavex.goat.newSell.sellerid;

public final class SellerIdConstants {
}
