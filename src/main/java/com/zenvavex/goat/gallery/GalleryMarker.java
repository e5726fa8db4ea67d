/*
 * Declares an empty final class that has no fields or methods.
 */
package com.zenvavex.goat.gallery;

public final class GalleryMarker {
}
