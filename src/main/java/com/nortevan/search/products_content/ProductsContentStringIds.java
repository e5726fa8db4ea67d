/*
 * Holds four string resource IDs as int constants, and those values are compiled into every class
 * that reads them.
 */
package com.nortevan.search.products_content;

/**
 * String resource IDs.
 */
public final class ProductsContentStringIds {
    public static final int firstString = 2131952302;
    public static final int secondString = 2131952309;
    public static final int thirdString = 2131952310;
    public static final int fourthString = 2131952322;
}
