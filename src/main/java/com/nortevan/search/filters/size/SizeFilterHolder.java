/*
 * An empty final class; it declares no fields or methods.
 */
package com.nortevan.search.filters.size;

public final class SizeFilterHolder {
}
