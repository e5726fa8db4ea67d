/*
 * Holds one integer constant named for the gallery theme style.
 */
package com.zenvavex.goat.gallery;

public final class GalleryStyles {

	public static final int styleGalleryTheme = 0x7f130324;
}
