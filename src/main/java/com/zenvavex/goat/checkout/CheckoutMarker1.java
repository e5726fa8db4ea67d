/*
 * Empty final class with no fields or methods; only its type identity distinguishes it.
 */
package com.zenvavex.goat.checkout;

public final class CheckoutMarker1 {}
