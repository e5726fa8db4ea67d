/*
 * Holds three layout resource IDs as int constants; because they are compile-time constants, their
 * values are inlined into any code that reads them.
 */
package com.nortevan.search.products_content;

/**
 * Layout resource IDs.
 */
public final class ProductsContentLayoutIds {
    public static final int firstLayout = 2131558628;
    public static final int secondLayout = 2131558780;
    public static final int thirdLayout = 2131559225;
}
