/*
 * Holds two color resource IDs as int constants, which are inlined into callers at compile time.
 */
package com.nortevan.search.products_content;

/**
 * Color resource IDs.
 */
public final class ProductsContentColorIds {
    public static final int primaryColor = 2131099862;
    public static final int secondaryColor = 2131099888;
}
