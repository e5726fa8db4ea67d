/*
 * Entry point to the billing-info SQLDelight database. Its companion exposes the schema and builds
 * instances from a SqlDriver through extensions on this interface's KClass.
 */
package com.nortevan.billinginfo.db

import com.nortevan.billinginfo.db.billinginfodb.newDatabase
import com.nortevan.billinginfo.db.billinginfodb.schema
import com.squareup.sqldelight.db.SqlDriver

interface BillingInfoDatabaseFactory {

    companion object {
        val schema: SqlDriver.Schema
            get() = BillingInfoDatabaseFactory::class.schema

        fun newInstance(driver: SqlDriver): BillingInfoDatabaseFactory =
            BillingInfoDatabaseFactory::class.newDatabase(driver)
    }

}
