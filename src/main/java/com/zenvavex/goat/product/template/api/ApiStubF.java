/*
 * An empty final class with nothing declared inside it.
 */
package com.zenvavex.goat.product.template.api;

public final class ApiStubF { }
