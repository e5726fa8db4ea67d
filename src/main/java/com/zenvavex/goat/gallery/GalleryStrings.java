/*
 * Holds three integer constants given as literals and three that alias R.string entries for the
 * gallery primary and external image label and text.
 */
package com.zenvavex.goat.gallery;

import com.zenvavex.goat.R;

public final class GalleryStrings {

	public static final int stringGalleryEmpty = 0x7f0e0004;

	public static final int stringGalleryError = 0x7f0e0005;

	public static final int stringGalleryTitle = 0x7f0e000a;

	public static final int primaryImageLabel = R.string.gallery_primary_image_label;

	public static final int externalImageLabel = R.string.gallery_external_image_label;

	public static final int externalImageText = R.string.gallery_external_image_text;
}
