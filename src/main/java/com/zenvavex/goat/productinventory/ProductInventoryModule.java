/*
 * Declares an empty final class with no members or behaviour.
 */
package com.zenvavex.goat.productinventory;

public final class ProductInventoryModule {

}
