/*
 * A transacter bound to the address database's driver that keeps two copy-on-write lists of Query
 * objects, both empty when constructed.
 */
package com.nortevan.address.db.addressdb

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class AddressQueries(
  private val database: AddressDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver) {
  val queries: MutableList<Query<*>> = copyOnWriteList()

  val mutators: MutableList<Query<*>> = copyOnWriteList()
}
