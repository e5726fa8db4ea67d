/*
 * Empty final class with no fields or methods.
 */
package com.zenvavex.goat.productinventory.ui.trust;

public final class TrustHelper {
}
