/*
 * Builds the product template database. It opens a driver from the given factory on the
 * productTemplate.db file with the generated schema, then supplies the column adapters each
 * table's typed columns need.
 */
package com.nortevan.producttemplate.db

import app.cash.sqldelight.adapter.primitive.FloatColumnAdapter
import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import com.nortevan.db.DriverFactory
import com.nortevan.db.EnumListAdapter
import com.nortevan.db.InstantAdapter
import com.nortevan.producttemplate.Gender
import com.nortevan.producttemplate.ProductTemplateDatabase

public object ProductTemplateDbModule {
  public fun provideProductTemplateDatabase(sqlDriverFactory: DriverFactory): ProductTemplateDatabase {
    val driver = sqlDriverFactory.createDriver(ProductTemplateDatabase.schema, "productTemplate.db")
    // Stored genders are read back by name through Gender::valueOf, which throws for any name that
    // is not a current constant. Renaming a Gender constant therefore breaks rows already written.
    return ProductTemplateDatabase(
      driver,
      productTemplateAdapter = ProductTemplate.Adapter(InstantAdapter(),
          EnumListAdapter<Gender>(Gender::valueOf)),
      productTemplatePictureAdapter =
          ProductTemplatePicture.Adapter(FloatColumnAdapter, IntColumnAdapter),
      productTemplateSizeAdapter = ProductTemplateSize.Adapter(FloatColumnAdapter)
    )
  }
}
