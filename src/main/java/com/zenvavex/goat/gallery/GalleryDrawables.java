/*
 * Holds one integer constant named for the gallery placeholder drawable.
 */
package com.zenvavex.goat.gallery;

public final class GalleryDrawables {

	public static final int drawableGalleryPlaceholder = 0x7f0803e2;
}
