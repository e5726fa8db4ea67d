/*
 * Declares an empty final class that carries no state or behavior.
 */
package com.nortevan.search.products_content;

public final class ProductsContentStub {
}
