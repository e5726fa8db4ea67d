/*
 * An empty final class with no members; it holds no state or behavior.
 */
package com.nortevan.buy.bar;

public final class BuyBarApiPlaceholder {
}
