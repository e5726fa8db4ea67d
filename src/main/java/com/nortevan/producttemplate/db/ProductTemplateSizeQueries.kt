/*
 * Reads and writes rows of the productTemplateSize table, converting the size column between the
 * Float callers use and the Double stored as REAL through the size adapter. Reads go through a
 * Query object that binds the slug and registers listeners under the table name
 * "productTemplateSize". Insert writes a row and then notifies that same table name, so queries
 * being observed re-run after each insert.
 */
package com.nortevan.producttemplate.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class ProductTemplateSizeQueries(
  driver: SqlDriver,
  internal val productTemplateSizeAdapter: ProductTemplateSize.Adapter,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position 0 to 2, following the table's declared column order that SELECT *
   * returns; the non-null assertions rely on all three columns being NOT NULL.
   */
  public fun <T : Any> getByProductTemplateSlug(productTemplateSlug: String, mapper: (
    productTemplateSlug: String,
    presentation: String,
    size: Float,
  ) -> T): Query<T> = GetByProductTemplateSlugQuery(productTemplateSlug) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      productTemplateSizeAdapter.sizeAdapter.decode(cursor.getDouble(2)!!)
    )
  }

  public fun getByProductTemplateSlug(productTemplateSlug: String): Query<ProductTemplateSize> =
      getByProductTemplateSlug(productTemplateSlug) { productTemplateSlug_, presentation, size ->
    ProductTemplateSize(
      productTemplateSlug_,
      presentation,
      size
    )
  }

  public fun insert(
    productTemplateSlug: String,
    presentation: String,
    size: Float,
  ) {
    // Because the primary key is the whole (slug, presentation, size) triple, inserting a triple
    // that already exists replaces that row instead of failing, while a new size under the same
    // slug adds a row.
    driver.execute(1973600032, """
    |INSERT OR REPLACE INTO productTemplateSize(productTemplateSlug, presentation, size) VALUES (?, ?, ?)
    """.trimMargin(), 3) {
      bindString(0, productTemplateSlug)
      bindString(1, presentation)
      bindDouble(2, productTemplateSizeAdapter.sizeAdapter.encode(size))
    }
    // Runs after the write so that listeners on "productTemplateSize" see the new row when they
    // re-query.
    notifyQueries(1973600032) { emit ->
      emit("productTemplateSize")
    }
  }

  private inner class GetByProductTemplateSlugQuery<out T : Any>(
    public val productTemplateSlug: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("productTemplateSize", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("productTemplateSize", listener = listener)
    }

    /**
     * Rows are ordered by size ascending, so for one slug a size of 8.5 comes back before 10.0.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1968294382, """SELECT * FROM productTemplateSize WHERE productTemplateSlug = ? ORDER BY size ASC""",
        mapper, 1) {
      bindString(0, productTemplateSlug)
    }

    override fun toString(): String = "ProductTemplateSize.sq:getByProductTemplateSlug"
  }
}
