/*
 * Empty final class with no fields, methods or behavior.
 */
package com.nortevan.product.api;

public final class ProductApiMarkerA {
}
