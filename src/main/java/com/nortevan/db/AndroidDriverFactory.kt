/*
 * Supplies SQLDelight drivers backed by Android SQLite, using the context given at construction.
 */
package com.nortevan.db

import android.content.Context
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

class AndroidDriverFactory(private val context: Context) : DriverFactory {
    override fun createDriver(schema: SqlSchema<QueryResult.Value<Unit>>, name: String?): SqlDriver {
        // The name is passed straight through, and a null name gives an in-memory database in
        // AndroidSqliteDriver.
        return AndroidSqliteDriver(schema, context, name)
    }
}
