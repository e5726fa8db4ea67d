/*
 * An empty final class with no members; it holds no state or behavior.
 */
package com.nortevan.buybar;

public final class BuyBarPlaceholder {
}
