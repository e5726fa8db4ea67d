/*
 * Reads and writes rows of the productTemplatePicture table through the shared SqlDriver,
 * converting aspect and pictureOrder with the supplied adapter. A select call returns a lazy Query
 * that, when executed, binds the slug and turns each cursor row into a caller-chosen type. insert
 * writes one row and then notifies the table name, so listeners registered by any live select
 * query learn that its results may be stale.
 */
package com.nortevan.producttemplate.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class ProductTemplatePictureQueries(
  driver: SqlDriver,
  private val productTemplatePictureAdapter: ProductTemplatePicture.Adapter,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position 0–7, matching the table's column order because the query uses
   * SELECT *. A null slug or pictureOrder would throw at the non-null assertion, while a null
   * aspect stays null and skips the adapter.
   */
  public fun <T : Any> selectProductTemplatePhotos(productTemplateSlug: String, mapper: (
    productTemplateSlug: String,
    mainPictureUrl: String?,
    gridPictureUrl: String?,
    sourceUrl: String?,
    attributionUrl: String?,
    aspect: Float?,
    dominantColor: String?,
    pictureOrder: Int,
  ) -> T): Query<T> = SelectProductTemplatePhotosQuery(productTemplateSlug) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getDouble(5)?.let { productTemplatePictureAdapter.aspectAdapter.decode(it) },
      cursor.getString(6),
      productTemplatePictureAdapter.pictureOrderAdapter.decode(cursor.getLong(7)!!)
    )
  }

  /**
   * Overload that maps each row straight into a ProductTemplatePicture.
   */
  public fun selectProductTemplatePhotos(productTemplateSlug: String): Query<ProductTemplatePicture>
      = selectProductTemplatePhotos(productTemplateSlug) { productTemplateSlug_, mainPictureUrl, gridPictureUrl, sourceUrl, attributionUrl, aspect, dominantColor, pictureOrder ->
    ProductTemplatePicture(
      productTemplateSlug_,
      mainPictureUrl,
      gridPictureUrl,
      sourceUrl,
      attributionUrl,
      aspect,
      dominantColor,
      pictureOrder
    )
  }

  public fun insert(
    productTemplateSlug: String,
    mainPictureUrl: String?,
    gridPictureUrl: String?,
    sourceUrl: String?,
    attributionUrl: String?,
    aspect: Float?,
    dominantColor: String?,
    pictureOrder: Int,
  ) {
    // INSERT OR REPLACE makes a row that breaks a uniqueness constraint replace the existing row
    // instead of failing.
    driver.execute(-1888594451, """
        |INSERT OR REPLACE INTO productTemplatePicture(
        |  productTemplateSlug, mainPictureUrl, gridPictureUrl, sourceUrl, attributionUrl, aspect,
        |  dominantColor, pictureOrder
        |)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 8) {
          bindString(0, productTemplateSlug)
          bindString(1, mainPictureUrl)
          bindString(2, gridPictureUrl)
          bindString(3, sourceUrl)
          bindString(4, attributionUrl)
          // A null aspect is bound as SQL NULL; otherwise the adapter encodes it to a double.
          bindDouble(5, aspect?.let { productTemplatePictureAdapter.aspectAdapter.encode(it) })
          bindString(6, dominantColor)
          bindLong(7, productTemplatePictureAdapter.pictureOrderAdapter.encode(pictureOrder))
        }
    // Emitting the table name reaches listeners added through addListener below, prompting queries
    // on this table to re-run.
    notifyQueries(-1888594451) { emit ->
      emit("productTemplatePicture")
    }
  }

  private inner class SelectProductTemplatePhotosQuery<out T : Any>(
    public val productTemplateSlug: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("productTemplatePicture", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("productTemplatePicture", listener = listener)
    }

    /**
     * Ascending pictureOrder means stored orders 2, 0, 1 come back as 0, 1, 2.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(1643630106, """
    |SELECT * FROM productTemplatePicture
    |WHERE productTemplateSlug = ?
    |ORDER BY pictureOrder ASC
    """.trimMargin(), mapper, 1) {
      bindString(0, productTemplateSlug)
    }

    override fun toString(): String = "ProductTemplatePicture.sq:selectProductTemplatePhotos"
  }
}
