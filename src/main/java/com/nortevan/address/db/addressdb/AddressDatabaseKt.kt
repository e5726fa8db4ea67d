/*
 * Returns the one shared Schema object for the address database class.
 */
package com.nortevan.address.db.addressdb

import com.nortevan.address.db.AddressDatabase
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

fun KClass<AddressDatabase>.getSchema(): SqlDriver.Schema = AddressDatabaseImpl.Schema
