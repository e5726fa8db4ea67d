/*
 * Holds one product template row as an immutable data class. Optional attributes are nullable,
 * while the flags, size unit and gender list are always present. The nested Adapter carries the
 * converters for the two columns that have no direct SQL type.
 */
package com.nortevan.producttemplate.db

import app.cash.sqldelight.ColumnAdapter
import com.nortevan.producttemplate.Gender
import java.time.Instant

public data class ProductTemplate(
  public val id: Long,
  public val slug: String,
  public val name: String,
  public val brand: String?,
  public val releaseDate: Instant?,
  public val season: String?,
  public val sku: String?,
  public val nickname: String?,
  public val details: String?,
  public val color: String?,
  public val upperMaterial: String?,
  public val midsole: String?,
  public val silhouette: String?,
  public val designer: String?,
  public val description: String?,
  public val isWantable: Boolean,
  public val isResellable: Boolean,
  public val isOwnable: Boolean,
  public val isFashionProduct: Boolean,
  public val sizeUnit: String,
  public val genders: List<Gender>,
) {
  /**
   * releaseDate and genders are stored as String columns, so each needs a ColumnAdapter that
   * converts between the stored text and the Kotlin value. All other columns map directly.
   */
  public class Adapter(
    public val releaseDateAdapter: ColumnAdapter<Instant, String>,
    public val gendersAdapter: ColumnAdapter<List<Gender>, String>,
  )
}
