/*
 * An empty final class: no state, no behavior, default constructor only.
 */
package com.zenvavex.goat.product.template.api;

public final class ApiStubD { }
