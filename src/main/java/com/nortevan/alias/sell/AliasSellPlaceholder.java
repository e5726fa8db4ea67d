/*
 * Declares a final class that has no fields and no methods.
 */
package com.nortevan.alias.sell;

public final class AliasSellPlaceholder {
}
