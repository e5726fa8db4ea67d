/*
 * Holds two integer constants named for gallery background and foreground attributes.
 */
package com.zenvavex.goat.gallery;

public final class GalleryAttrs {

	public static final int attrGalleryBackground = 0x7f01001e;

	public static final int attrGalleryForeground = 0x7f010032;
}
