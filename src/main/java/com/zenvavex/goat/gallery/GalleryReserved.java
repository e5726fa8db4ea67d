/*
 * Declares a final class with no members; only its name exists.
 */
package com.zenvavex.goat.gallery;

public final class GalleryReserved {
}
