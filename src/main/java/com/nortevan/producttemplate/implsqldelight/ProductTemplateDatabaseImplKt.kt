/*
 * Adds extension members on the KClass of ProductTemplateDatabase so callers can get the schema
 * and build a database without naming the implementation class. The schema getter returns the
 * single Schema object every time. Each newInstance call constructs a new
 * ProductTemplateDatabaseImpl around the given driver and adapters.
 */
package com.nortevan.producttemplate.implsqldelight

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.nortevan.producttemplate.ProductTemplateDatabase
import com.nortevan.producttemplate.db.ProductTemplate
import com.nortevan.producttemplate.db.ProductTemplatePicture
import com.nortevan.producttemplate.db.ProductTemplateSize
import kotlin.reflect.KClass

internal val KClass<ProductTemplateDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = ProductTemplateDatabaseImpl.Schema

/**
 * The adapters are passed to the constructor in table order: template, picture, then size.
 */
internal fun KClass<ProductTemplateDatabase>.newInstance(
  driver: SqlDriver,
  productTemplateAdapter: ProductTemplate.Adapter,
  productTemplatePictureAdapter: ProductTemplatePicture.Adapter,
  productTemplateSizeAdapter: ProductTemplateSize.Adapter,
): ProductTemplateDatabase = ProductTemplateDatabaseImpl(driver, productTemplateAdapter,
    productTemplatePictureAdapter, productTemplateSizeAdapter)
