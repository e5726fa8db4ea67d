/*
 * Holds one integer layout resource identifier as a compile-time constant.
 */
package com.nortevan.search.filters.gender.conductor;

public final class GenderFilterConductorLayout {
    public static final int layoutId = 2131558871;
}
