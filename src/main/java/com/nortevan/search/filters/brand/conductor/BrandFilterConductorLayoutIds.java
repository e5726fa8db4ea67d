/*
 * Holds one fixed int constant, named as the brand filter conductor layout.
 */
package com.nortevan.search.filters.brand.conductor;

public final class BrandFilterConductorLayoutIds {
    public static final int brandFilterConductorLayout = 2131558506;
}
