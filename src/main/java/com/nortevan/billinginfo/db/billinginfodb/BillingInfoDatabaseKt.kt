/*
 * Extensions on the factory interface's KClass. They let its companion reach the internal schema
 * object and constructor without exposing BillingInfoDatabaseImpl.
 */
package com.nortevan.billinginfo.db.billinginfodb

import com.nortevan.billinginfo.db.BillingInfoDatabaseFactory
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

internal val KClass<BillingInfoDatabaseFactory>.schema: SqlDriver.Schema
    get() = BillingInfoDatabaseImpl.BillingInfoSchema

internal fun KClass<BillingInfoDatabaseFactory>.newDatabase(driver: SqlDriver): BillingInfoDatabaseFactory =
        BillingInfoDatabaseImpl(driver)
