/*
 * Implements the address database over an SQLDelight driver: newDatabase wraps the driver, and
 * Schema creates the single address table at version 1.
 */
package com.nortevan.address.db.addressdb

import com.nortevan.address.db.AddressDatabase
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

internal fun KClass<AddressDatabase>.newDatabase(driver: SqlDriver): AddressDatabase = AddressDatabaseImpl(driver)

internal class AddressDatabaseImpl(driver: SqlDriver) : TransacterImpl(driver), AddressDatabase {
  // Created once per database instance and given the same driver, so queries and transactions run
  // on one connection source.
  internal val queries: AddressQueries = AddressQueries(this, driver)

  object Schema : SqlDriver.Schema {
    override val version: Int
      get() = 1

    override fun create(driver: SqlDriver) {
      // Runs the DDL with a null identifier and zero bound parameters, and trimMargin strips the
      // leading bars so the driver receives plain SQL.
      driver.execute(null, """
          |CREATE TABLE address(
          |  id INTEGER PRIMARY KEY NOT NULL,
          |  name TEXT NOT NULL,
          |  address1 TEXT NOT NULL,
          |  address2 TEXT,
          |  district TEXT,
          |  city TEXT NOT NULL,
          |  state TEXT,
          |  stateCode TEXT,
          |  postalCode TEXT,
          |  country TEXT NOT NULL,
          |  countryCode TEXT,
          |  phone TEXT,
          |  upsAvailable INTEGER,
          |  addressType TEXT NOT NULL
          |)
          """.trimMargin(), 0)
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
    }
  }
}
