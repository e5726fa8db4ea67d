/*
 * An empty final class with no members; nothing in it runs or stores state.
 */
package com.nortevan.search.brand;

public final class BrandSearchModule {
}
