/*
 * An empty final class; it has no members and no behavior.
 */
package com.zenvavex.goat.currency;

public final class CurrencyModule {

}
