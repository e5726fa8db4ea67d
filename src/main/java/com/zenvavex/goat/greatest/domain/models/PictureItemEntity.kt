/*
 * Immutable picture data with four URL sizes, an aspect value and an optional list of markers that
 * tie product templates to a picture.
 */
package com.zenvavex.goat.greatest.domain.models

public data class PictureItemEntity(
    public val id: Int,
    public val smallUrl: String,
    public val mediumUrl: String,
    public val largeUrl: String,
    public val thumbUrl: String,
    public val aspect: Float,
    public val productMarkers: List<ProductMarker>?
) {
    /**
     * Each marker pairs one product template with x and y floats.
     */
    public data class ProductMarker(
        public val id: Int,
        public val x: Float,
        public val y: Float,
        public val productTemplate: ProductTemplateEntity
    )
}
