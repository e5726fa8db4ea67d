/*
 * The internal implementation of BillingInfoDatabaseFactory, built on a SqlDriver. Its version 1
 * schema creates the billingInfo table, and a queries object runs on the same driver.
 */
package com.nortevan.billinginfo.db.billinginfodb

import com.nortevan.billinginfo.db.BillingInfoDatabaseFactory
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class BillingInfoDatabaseImpl(driver: SqlDriver) :
    TransacterImpl(driver),
    BillingInfoDatabaseFactory {

    object BillingInfoSchema : SqlDriver.Schema {
        override val version: Int
            get() = 1

        override fun create(driver: SqlDriver) {
            // Runs one CREATE TABLE with no identifier and zero bound parameters; trimMargin
            // strips each line up to its | prefix.
            driver.execute(
                    null, """CREATE TABLE billingInfo(
              |  id INTEGER PRIMARY KEY NOT NULL,
              |  last4Digits TEXT,
              |  cardBrand TEXT,
              |  email TEXT,
              |  paymentType TEXT NOT NULL,
              |  addressId INTEGER NOT NULL
              |)""".trimMargin(), 0
            )
        }

        override fun migrate(driver: SqlDriver, oldVersion: Int, newVersion: Int) {
        }
    }

    private val queries: BillingInfoQueries = BillingInfoQueries(this, driver)
}
