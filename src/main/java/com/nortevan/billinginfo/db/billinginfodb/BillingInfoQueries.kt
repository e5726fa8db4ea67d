/*
 * Query holder for the billing-info database, on the same driver as BillingInfoDatabaseImpl. It
 * keeps two copy-on-write lists of Query objects, which can be changed while being iterated.
 */
package com.nortevan.billinginfo.db.billinginfodb

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class BillingInfoQueries(
    private val database: BillingInfoDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver) {
    private val queryListeners: MutableList<Query<*>> = copyOnWriteList()
    private val tableListeners: MutableList<Query<*>> = copyOnWriteList()
}
