/*
 * Exposes the address database's schema and a factory that builds a database on a given SQLDelight
 * driver, both delegating to addressdb functions.
 */
package com.nortevan.address.db

import com.nortevan.address.db.addressdb.getSchema
import com.nortevan.address.db.addressdb.newDatabase
import com.squareup.sqldelight.db.SqlDriver

interface AddressDatabase {
  companion object {
    fun getSchema(): SqlDriver.Schema = AddressDatabase::class.getSchema()

    fun createDatabase(driver: SqlDriver): AddressDatabase = AddressDatabase::class.newDatabase(driver)
  }
}
