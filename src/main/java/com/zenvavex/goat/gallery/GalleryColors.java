/*
 * Holds one integer constant named for the gallery background color.
 */
package com.zenvavex.goat.gallery;

public final class GalleryColors {

	public static final int colorGalleryBackground = 0x7f0600d6;
}
