/*
 * Builds one query object per table over a single shared driver and exposes them through
 * ProductTemplateDatabase, with TransacterImpl giving it transactions on that same driver. Schema
 * reports version 1, and its create step runs three CREATE TABLE statements. The productTemplate
 * table is created first, and the picture and size tables come after it because each references
 * productTemplate.slug. Each table's adapter is handed only to that table's query class.
 */
package com.nortevan.producttemplate.implsqldelight

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.nortevan.producttemplate.ProductTemplateDatabase
import com.nortevan.producttemplate.db.ProductTemplate
import com.nortevan.producttemplate.db.ProductTemplatePicture
import com.nortevan.producttemplate.db.ProductTemplatePictureQueries
import com.nortevan.producttemplate.db.ProductTemplateQueries
import com.nortevan.producttemplate.db.ProductTemplateSize
import com.nortevan.producttemplate.db.ProductTemplateSizeQueries

internal class ProductTemplateDatabaseImpl(
  driver: SqlDriver,
  productTemplateAdapter: ProductTemplate.Adapter,
  productTemplatePictureAdapter: ProductTemplatePicture.Adapter,
  productTemplateSizeAdapter: ProductTemplateSize.Adapter,
) : TransacterImpl(driver), ProductTemplateDatabase {
  override val productTemplateQueries: ProductTemplateQueries = ProductTemplateQueries(driver,
      productTemplateAdapter)

  override val productTemplatePictureQueries: ProductTemplatePictureQueries =
      ProductTemplatePictureQueries(driver, productTemplatePictureAdapter)

  override val productTemplateSizeQueries: ProductTemplateSizeQueries =
      ProductTemplateSizeQueries(driver, productTemplateSizeAdapter)

  /**
   * Migrate returns a finished result without running any statement, whatever versions it is
   * given.
   */
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // Slug, not id, is the primary key here and is the column the other two tables reference.
      // The four is* flags are stored as INTEGER NOT NULL.
      driver.execute(null, """
          |CREATE TABLE productTemplate(
          |  id INTEGER NOT NULL,
          |  slug TEXT PRIMARY KEY NOT NULL,
          |  name TEXT NOT NULL,
          |  brand TEXT,
          |  releaseDate TEXT,
          |  season TEXT,
          |  sku TEXT,
          |  nickname TEXT,
          |  details TEXT,
          |  color TEXT,
          |  upperMaterial TEXT,
          |  midsole TEXT,
          |  silhouette TEXT,
          |  designer TEXT,
          |  description TEXT,
          |  isWantable INTEGER NOT NULL,
          |  isResellable INTEGER NOT NULL,
          |  isOwnable INTEGER NOT NULL,
          |  isFashionProduct INTEGER NOT NULL,
          |  sizeUnit TEXT NOT NULL,
          |  genders TEXT NOT NULL
          |  -- TODO: Add other fields
          |)
          """.trimMargin(), 0)
      // The (productTemplateSlug, pictureOrder) key allows only one picture per position for each
      // template. ON DELETE CASCADE removes a template's pictures when its row is deleted, which
      // SQLite enforces only while foreign keys are enabled on the connection.
      driver.execute(null, """
          |CREATE TABLE productTemplatePicture(
          |  productTemplateSlug TEXT NOT NULL,
          |  mainPictureUrl TEXT,
          |  gridPictureUrl TEXT,
          |  sourceUrl TEXT,
          |  attributionUrl TEXT,
          |  aspect REAL,
          |  dominantColor TEXT,
          |  -- Corresponds to the 'order' field. Pre-fixed with picture since order is a keyword
          |  pictureOrder INTEGER NOT NULL,
          |
          |  PRIMARY KEY (productTemplateSlug, pictureOrder),
          |
          |  CONSTRAINT fk_productTemplateSlug FOREIGN KEY(productTemplateSlug) REFERENCES productTemplate(slug) ON DELETE CASCADE
          |)
          """.trimMargin(), 0)
      // Size is part of the key, so the same template can hold both 9.0 and 9.5 under one
      // presentation, or 9.0 under two presentations.
      driver.execute(null, """
          |CREATE TABLE productTemplateSize(
          |  productTemplateSlug TEXT NOT NULL,
          |  presentation TEXT NOT NULL,
          |  size REAL NOT NULL,
          |
          |  PRIMARY KEY (productTemplateSlug, presentation, size),
          |
          |  CONSTRAINT fk_productTemplateSlug FOREIGN KEY(productTemplateSlug) REFERENCES productTemplate(slug) ON DELETE CASCADE
          |)
          """.trimMargin(), 0)
      // Returning QueryResult.Unit reports that creation finished synchronously.
      return QueryResult.Unit
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
