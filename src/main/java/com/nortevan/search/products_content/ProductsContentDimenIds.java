/*
 * Holds two dimension resource IDs as int constants, which are inlined into callers at compile
 * time.
 */
package com.nortevan.search.products_content;

/**
 * Dimension resource IDs.
 */
public final class ProductsContentDimenIds {
    public static final int primaryDimen = 2131165604;
    public static final int secondaryDimen = 2131165810;
}
