/*
 * Holds one integer layout resource identifier as a compile-time constant.
 */
package com.nortevan.search.filters.gender.ui;

public final class GenderFilterItemLayout {
    public static final int layoutId = 2131558870;
}
