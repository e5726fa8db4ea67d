/*
 * Holds one picture row linked to a product template by its slug, with optional URLs, aspect and
 * colour, and a required order value.
 */
package com.nortevan.producttemplate.db

import app.cash.sqldelight.ColumnAdapter

public data class ProductTemplatePicture(
  public val productTemplateSlug: String,
  public val mainPictureUrl: String?,
  public val gridPictureUrl: String?,
  public val sourceUrl: String?,
  public val attributionUrl: String?,
  public val aspect: Float?,
  public val dominantColor: String?,
  public val pictureOrder: Int,
) {
  /**
   * Aspect is stored as Double and order as Long, narrowed to Float and Int.
   */
  public class Adapter(
    public val aspectAdapter: ColumnAdapter<Float, Double>,
    public val pictureOrderAdapter: ColumnAdapter<Int, Long>,
  )
}
