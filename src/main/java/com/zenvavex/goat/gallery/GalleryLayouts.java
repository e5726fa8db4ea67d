/*
 * Holds the two layout integers that the binding classes pass to inflate.
 */
package com.zenvavex.goat.gallery;

public final class GalleryLayouts {

	public static final int layoutGalleryItem = 0x7f0d019e;

	public static final int layoutGalleryViewPager = 0x7f0d019d;
}
