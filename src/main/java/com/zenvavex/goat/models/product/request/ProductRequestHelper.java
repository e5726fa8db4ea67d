/*
 * An empty final class: no fields or methods, and no subclasses allowed.
 */
package com.zenvavex.goat.models.product.request;

public final class ProductRequestHelper {
}
