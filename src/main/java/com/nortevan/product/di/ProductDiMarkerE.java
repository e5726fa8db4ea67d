/*
 * Empty final class with no fields, methods or behavior.
 */
package com.nortevan.product.di;

public final class ProductDiMarkerE {
}
